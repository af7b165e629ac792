/*
 * Walks the find-page flow through the real main activity. It opens the bottom tab at index 4,
 * taps its video entry, and starts the Kuaishou page from the recorded intent. It then dismisses
 * the entry ad, presses back, and feeds the result to the calendar. Each ProgramStart.run gives
 * pending work and ads time before the next check.
 */
package com.quarevex.ad.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KsVideoActivityTest {

    /** 发现页的快手视频条：进入时弹进入广告，页内是快手内容页；点返回交回结果 100，发现页随即弹返回广告 */
    @Test
    public void findBarOpensKuaishouContentPage() throws Exception {
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        CalendarActivity calendar = ProgramStart.launchMain();
        ProgramStart.run(2000);
        ((ViewGroup) ((ViewGroup) calendar.findViewById(R.id.tab_bottom)).getChildAt(0)).getChildAt(4).performClick();
        ProgramStart.run(1000);
        ((FragmentStatePagerAdapter) calendar.vpMain.getAdapter()).getItem(4).getView().findViewById(R.id.ll_tv).performClick();
        IntentForResult ks;
        // Skips other activities started for result until the KsVideoActivity intent turns up.
        do {
            ks = shadowOf(calendar).getNextStartedActivityForResult();
        } while (!KsVideoActivity.class.getName().equals(ks.intent.getComponent().getClassName()));

        // The page is opened by hand from the recorded intent, because Robolectric records starts
        // without launching them.
        KsVideoActivity page = (KsVideoActivity) ProgramStart.open(ks.intent).get();
        ProgramStart.run(1000);
        Dialog inAd = ShadowDialog.getLatestDialog();
        assertTrue(inAd.isShowing());
        inAd.dismiss();
        ProgramStart.run(500);
        // The first child of fl_web_parent must show the text 小视频.
        assertEquals("小视频", ((TextView) ((ViewGroup) page.findViewById(R.id.fl_web_parent)).getChildAt(0)).getText().toString());
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
        assertEquals(100, shadowOf(page).getResultCode());

        // Hands the page's result code and intent to the calendar as an activity result, which
        // should make it show the return ad.
        shadowOf(calendar).receiveResult(ks.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        ProgramStart.run(1000);
        // A different dialog from the dismissed entry ad must now be showing.
        assertNotSame(inAd, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
