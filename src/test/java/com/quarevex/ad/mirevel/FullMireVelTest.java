/*
 * Configures the weather-tab entry ad and enters that tab from the main page. It checks a
 * full-screen video, a template interstitial drawn in FullAdDialogFragment, and an own ad when no
 * platform serves. AdMarkManager must report marks while a platform ad shows and none after it
 * closes. Each config call replaces the previous one before the next entry.
 */
package com.quarevex.ad.mirevel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.quarevex.net.UidVo;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.mirevel.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class FullMireVelTest {

    /**
     * Writes a single-slot config for the weather entry position; platform, ad form and render
     * form vary, while the own-ad type stays the interstitial substitute.
     */
    static void config(int platform, String form, String render) {
        AdConfigManager.getInstance().updateConfig(new Gson().fromJson("{\"configurationVos\":[{\"adPos\":\"天气进入广告\",\"state\":\"打开\","
                + "\"limitType\":0,\"ownAdType\":\"插屏替补\",\"adDaysVo\":{\"adDays\":[0],\"adCount\":[1],\"platform\":[" + platform + "],\"adCode\":[\"909\"],"
                + "\"rendeForm\":[\"" + render + "\"],\"frequency\":[0],\"intervals\":[0],\"adStyle\":[\"a\"],\"adForm\":[\"" + form + "\"]}}]}", UidVo.class));
    }

    /**
     * Switches to tab 0 and then to tab 2, so the weather tab is entered afresh each time. Returns
     * the fragment tagged full_ad, or null if none was added.
     */
    static FullAdDialogFragment enterWeather(CalendarActivity main) {
        Pages.tab(main, 0);
        Pages.tab(main, 2);
        ProgramStart.run(500);
        return (FullAdDialogFragment) main.getSupportFragmentManager().findFragmentByTag("full_ad");
    }

    /** 进天气标签时的进入广告：穿山甲全屏视频、广点通模板插屏各自全屏放出，关掉后不再标记有广告；平台都不可用时放插屏替补的自有广告，点开是它的网页 */
    @Test
    public void weatherEntryAdShowsFullScreenOnEachPlatformAndCloses() throws Exception {
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        CalendarActivity main = ProgramStart.launchMain();
        ProgramStart.run(2000);

        config(1, "视频", "模板渲染");
        enterWeather(main);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing() && AdMarkManager.getInstance().hasMarks());
        // The video dialog is closed through the view whose text is ×.
        Pages.find(video.getWindow().getDecorView(), "×").performClick();
        ProgramStart.run(200);
        assertFalse(video.isShowing() || AdMarkManager.getInstance().hasMarks());

        config(2, "插屏", "模板渲染");
        FullAdDialogFragment gdt = enterWeather(main);
        // The platform ad must be the last child of flAd while the fragment's dialog shows.
        assertTrue(gdt.getDialog().isShowing() && gdt.flAd.getChildAt(gdt.flAd.getChildCount() - 1) instanceof NativeExpressADView);
        gdt.ivClose.performClick();
        ProgramStart.run(200);
        // After closing, the fragment must be removed, not just hidden.
        assertFalse(gdt.isAdded() || AdMarkManager.getInstance().hasMarks());

        config(0, "插屏", "模板渲染");
        while (shadowOf(main).getNextStartedActivity() != null) ;
        FullAdDialogFragment own = enterWeather(main);
        assertTrue(own.ivAd.isShown());
        own.ivAd.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("own_full.html"));
    }
}
