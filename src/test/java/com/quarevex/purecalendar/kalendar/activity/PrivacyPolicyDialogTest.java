/*
 * Drives first-launch consent. The splash (flash) asks PrivacyPolicyDialog for a result, and the
 * test hands the dialog's result code and intent back to the splash itself. The dialog sets code
 * 888 on decline and 777 on agreement, and the test checks these together with the stored
 * IS_FIRST_IN flag. The second launch asks again because the first run never agreed. launch and
 * answer are the shared steps, and answer needs the splash to have a started activity that has not
 * yet been read.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.discovery.activity.PrivacyPolicyActivity;
import com.quarevex.purecalendar.kalendar.fragment.FindFragmentTest;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyDialogTest {

    /**
     * 首次启动，闪屏上弹隐私协议。不同意时再确认：“返回查看”重开协议，“仍不同意”关掉闪屏。
     * 再次启动，点《隐私策略》打开隐私政策页；不勾选不能同意；勾选同意后记下已同意、启动 SDK 替身（推送注册拿到设备号），闪屏往首页走。
     */
    @Test
    public void firstRunAsksForConsent() throws Exception {
        // Starts the local server the app talks to, so the work that runs after consent can set
        // App.lastUrl.
        server.AppServer.ensureStarted();
        Activity flash = launch();
        // Declining shows a confirm dialog on the splash; answer returns the policy activity so
        // its result code can be checked.
        Activity dialog = answer(flash, R.id.tv_exit);
        assertEquals(888, shadowOf(dialog).getResultCode());
        // "Back to view" on the confirm dialog reopens the policy, which the next answer call
        // declines again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        answer(flash, R.id.tv_exit);
        // "Still disagree" finishes the splash, so this first run ends without consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(flash.isFinishing());

        flash = launch();
        IntentForResult ask = ProgramStart.next(flash);
        dialog = ProgramStart.open(ask.intent).get();
        TextView xieyi = dialog.findViewById(R.id.tv_xieyi);
        // The ClickableSpan is found at the first character of 《隐私策略》 inside the agreement text.
        int at = xieyi.getText().toString().indexOf("《隐私策略》");
        ((Spanned) xieyi.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(xieyi);
        assertEquals(PrivacyPolicyActivity.class.getName(), ProgramStart.next(dialog).intent.getComponent().getClassName());
        // Agreeing before check_agree is ticked must do nothing: the dialog stays open,
        // IS_FIRST_IN keeps its default of true and no URL is recorded.
        dialog.findViewById(R.id.btn_positiveButton).performClick();
        ProgramStart.run(300);
        assertFalse(dialog.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("IS_FIRST_IN", true));
        assertNull(App.lastUrl);
        dialog.findViewById(R.id.check_agree).performClick();
        dialog.findViewById(R.id.btn_positiveButton).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(777, shadowOf(dialog).getResultCode());
        assertFalse(SPUtils.getInstance().getBoolean("IS_FIRST_IN", true));
        // The work after consent runs asynchronously, so the test polls until App.lastUrl is set.
        FindFragmentTest.waitFor(() -> App.lastUrl != null);
        assertNotNull(App.lastUrl);
        // Handing 777 back to the splash is what sends it on to CalendarActivity.
        shadowOf(flash).receiveResult(ask.intent, 777, null);
        assertEquals(CalendarActivity.class.getName(), ProgramStart.next(flash).intent.getComponent().getClassName());
    }

    /** 从桌面启动到闪屏 */
    private static Activity launch() throws Exception {
        // The launcher intent opens an entry activity, which then starts the splash; the second
        // activity is the one returned.
        Activity entry = ProgramStart.open(ProgramStart.launcherIntent()).get();
        return ProgramStart.open(ProgramStart.next(entry).intent).get();
    }

    /** 闪屏弹出的协议页上点 button，结果交回闪屏 */
    private static Activity answer(Activity flash, int button) throws Exception {
        // Takes the request the splash made, checks that it targets PrivacyPolicyDialog, clicks
        // the given button and hands the outcome back to the splash.
        IntentForResult ask = ProgramStart.next(flash);
        assertEquals(PrivacyPolicyDialog.class.getName(), ask.intent.getComponent().getClassName());
        Activity dialog = ProgramStart.open(ask.intent).get();
        dialog.findViewById(button).performClick();
        shadowOf(flash).receiveResult(ask.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // Runs 300 ms of queued main-looper work so the splash reacts to the result before the
        // caller goes on.
        ProgramStart.run(300);
        return dialog;
    }
}
