/*
 * Follows a launch from the launcher to the splash activity and waits for a splash ad to appear in
 * its container. It then taps the ad's skip text and checks that the next intent opens the main
 * calendar with is_from_flash_page set. text() searches a view tree for a TextView whose text
 * matches exactly.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashAdHelperTest {

    /**
     * Searches depth-first and returns the first match, or null; contentEquals compares against
     * any CharSequence, so spanned text matches too.
     */
    static TextView text(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = text(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    /** 从桌面启动：启动页放出配置的开屏广告（穿山甲），点广告上的跳过后进入首页 */
    @Test
    public void splashAdShowsThenSkipLeadsToMainScreen() throws Exception {
        // The local app server is started before launch so the splash has a server to reach.
        server.AppServer.ensureStarted();
        // Clears the first-launch flag before starting.
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        Intent flash = ProgramStart.next(ProgramStart.open(ProgramStart.launcherIntent()).get()).intent;
        FlashUI ui = (FlashUI) ProgramStart.open(flash).get();
        while (shadowOf(ui).getNextStartedActivity() != null) ;
        // Polls up to 100 times at 100 ms each, so the ad has about ten seconds to show.
        for (int i = 0; i < 100 && text(ui.mSplashContainer, "广告") == null; i++) ProgramStart.run(100);
        assertTrue(text(ui.mSplashContainer, "广告").isShown());

        text(ui.mSplashContainer, "跳过").performClick();
        Intent main = ProgramStart.next(ui).intent;
        assertEquals(CalendarActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("is_from_flash_page", false));
    }
}
