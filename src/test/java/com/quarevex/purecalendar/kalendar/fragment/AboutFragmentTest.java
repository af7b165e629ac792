/*
 * Checks the settings rows on the home tab at index 5. My reminders opens RemindActivity, each of
 * the notification page's three switches changes a system effect, and clear cache empties the
 * cache directory after a confirmation. The switch effects are read back from shadows and prefs:
 * the calendar notification in NotificationManager, the almanac flag in SPUtils plus the
 * StayNotifyService start, and the number of registered LockScreenReceiver objects. toast is
 * package-visible so other tests can read the last toast the same way.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.common.notify.NotifyUtil;
import com.common.notify.StayNotifyService;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.receiver.LockScreenReceiver;
import com.quarevex.purecalendar.remind.activity.RemindActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    /** 关于页：我的提醒打开提醒页；通知栏设置的日历、黄历天气通知和锁屏开关各自生效；清除缓存先确认，再清空缓存目录并提示 */
    @Test
    public void settingsRowsTakeEffect() throws Exception {
        CalendarActivity main = Pages.openMain();
        View page = Pages.tab(main, 5).getView();
        // FindFragmentTest.opened clicks the row with this label and returns the intent it
        // started.
        assertEquals(RemindActivity.class.getName(), FindFragmentTest.opened(main, page, "我的提醒").getComponent().getClassName());

        Activity notify = ProgramStart.open(FindFragmentTest.opened(main, page, "通知栏设置")).get();
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Switch calendar = notify.findViewById(R.id.switch_calendar), almanac = notify.findViewById(R.id.switch_almanac),
                lock = notify.findViewById(R.id.switch_lock);
        // The defaults are calendar notification off, almanac and lock on.
        assertTrue(!calendar.isChecked() && almanac.isChecked() && lock.isChecked());
        // Switching the calendar row on posts a notification under CALENDAR_NOTIFY_ID, and
        // switching it off removes it.
        calendar.performClick();
        assertNotNull(shadowOf(nm).getNotification(NotifyUtil.CALENDAR_NOTIFY_ID));
        calendar.performClick();
        assertNull(shadowOf(nm).getNotification(NotifyUtil.CALENDAR_NOTIFY_ID));
        almanac.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("almanac_notify", true));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drains the services started so far, so the next read is the one started when almanac is
        // switched back on.
        while (app.getNextStartedService() != null) {
        }
        almanac.performClick();
        assertEquals(StayNotifyService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        // With lock on there are two LockScreenReceiver registrations; switching it off removes
        // both, and switching it on again adds two back.
        assertEquals(2, lockReceivers(app));
        lock.performClick();
        assertEquals(0, lockReceivers(app));
        assertFalse(SPUtils.getInstance().getBoolean("lock_settings", true));
        assertEquals(main.getString(R.string.notify_closed), ((TextView) notify.findViewById(R.id.tv_lock_state)).getText().toString());
        lock.performClick();
        assertEquals(2, lockReceivers(app));

        // Creates a file so that an empty cache directory afterwards shows the clearing really
        // ran.
        assertTrue(new File(main.getCacheDir(), "page.tmp").createNewFile());
        Pages.click(page, "清除缓存");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.delete_notice2), ((TextView) dialog.findViewById(R.id.custom_dialog_message)).getText().toString());
        dialog.findViewById(R.id.custom_dialog_positive).performClick();
        // After confirmation, 300 ms of main-looper time must be enough to close the dialog, clear
        // the directory and show clear_finished.
        ProgramStart.run(300);
        assertFalse(dialog.isShowing());
        assertEquals(main.getString(R.string.clear_finished), toast());
        assertEquals(0, main.getCacheDir().list().length);
    }

    /**
     * Counts registered receivers whose object is a LockScreenReceiver, ignoring all others; gives
     * 0 when there are none.
     */
    private static int lockReceivers(ShadowApplication app) {
        int n = 0;
        for (ShadowApplication.Wrapper w : app.getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof LockScreenReceiver) n++;
        }
        return n;
    }

    /** 工具类的提示用自己的视图，字在 message 里 */
    static String toast() {
        // The text is read from android.R.id.message inside the toast's own view; this throws if
        // no toast has been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
