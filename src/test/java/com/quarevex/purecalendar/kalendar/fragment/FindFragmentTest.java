/*
 * Drives the discovery tab of the main calendar screen and checks what each tapped banner slide,
 * tile, card and "everyone is watching" link starts, and what each row of the settings screen
 * opens. Two static helpers are shared with other tests. opened() clicks a view and returns the
 * activity intent that the click started. waitFor() polls a condition between ProgramStart.run
 * calls. Tiles are found by their visible text through Pages.find, so renaming a label in the app
 * breaks the matching step here.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.discovery.activity.AboutUsActivity;
import com.quarevex.purecalendar.discovery.activity.FeedbackActivity;
import com.quarevex.purecalendar.discovery.activity.NotifySettingActivity;
import com.quarevex.purecalendar.discovery.activity.SettingActivity;
import com.quarevex.purecalendar.discovery.activity.YinsiSettingActivity;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.GuaUI;
import com.quarevex.purecalendar.kalendar.activity.WebView2Activity;
import com.quarevex.purecalendar.kalendar.service.DownloadIntentService;
import com.quarevex.purecalendar.remind.activity.AlarmClockActivity;
import com.quarevex.purecalendar.remind.activity.RemindActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /** 发现页：轮播、工具格、卡片和“大家都在看”由启动数据的各位置生成，每格打开它的页面或链接；设置页各行打开各自的页面 */
    @Test
    public void tilesOpenTheirScreensOrLinks() throws Exception {
        CalendarActivity main = Pages.openMain();
        View page = Pages.tab(main, 4).getView();

        // The banner container's first child is a ViewGroup of slides, and the first slide is the
        // one clicked.
        ViewGroup banner = (ViewGroup) ((ViewGroup) page.findViewById(R.id.iv_large1)).getChildAt(0);
        Intent link = opened(main, banner.getChildAt(0));
        assertEquals(WebView2Activity.class.getName(), link.getComponent().getClassName());
        // Both the URL suffix and the hasOutAd extra are checked in one assertion. hasOutAd
        // defaults to false in the getter, so the assertion fails if the extra is missing.
        assertTrue(link.getStringExtra("url").endsWith("h5/jiri.html") && link.getBooleanExtra("hasOutAd", false));

        assertEquals(AlarmClockActivity.class.getName(), opened(main, page, "闹钟").getComponent().getClassName());
        assertEquals(GuaUI.class.getName(), opened(main, page, "今日卦象").getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), opened(main, page, "关于").getComponent().getClassName());
        ViewGroup cards = page.findViewById(R.id.rv_find1);
        // Index 1 is the second card in the card list. Its link must end in h5/health.html.
        assertTrue(opened(main, cards.getChildAt(1)).getStringExtra("url").endsWith("h5/health.html"));

        // “大家都在看”：标题按分号分成两行，点开链接；以 apk 结尾的链接交给下载服务
        assertNotNull(Pages.find(page, "按生辰八字取名"));
        assertTrue(opened(main, page, "宝宝起名").getStringExtra("url").endsWith("h5/naming.html"));
        // An apk link starts a service, not an activity, so it is clicked directly instead of
        // going through opened().
        Pages.click(page, "天气小工具");
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Skips any other services queued before the download service. Each getNextStartedService
        // call removes one intent from the queue.
        while (!DownloadIntentService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertTrue(download.getStringExtra("url").endsWith("download/weather_widget.apk"));

        // The settings button's intent is launched through ProgramStart.open so the rows can be
        // clicked on a live SettingActivity.
        Activity settings = ProgramStart.open(opened(main, page.findViewById(R.id.btn_iv_setting))).get();
        assertEquals(SettingActivity.class, settings.getClass());
        View root = settings.getWindow().getDecorView();
        // rows[i] is the label of a settings row and screens[i] is the activity it must open. Keep
        // both arrays the same length and in the same order.
        String[] rows = {"提醒", "通知设置", "隐私设置", "意见反馈", "关于我们"};
        Class<?>[] screens = {RemindActivity.class, NotifySettingActivity.class, YinsiSettingActivity.class, FeedbackActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), opened(settings, root, rows[i]).getComponent().getClassName());
        }
    }

    /** 等到 done 成立（网络应答、后台下载），至多约十秒 */
    public static void waitFor(BooleanSupplier done) {
        // The condition is checked before each round, and there are at most 500 rounds of
        // run(100), which is about ten seconds. On timeout the method returns quietly, and the
        // caller's next assertion reports the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) ProgramStart.run(100);
    }

    /** 点文字为 text 的格，返回它打开的页面 */
    public static Intent opened(Activity from, View page, String text) {
        return opened(from, Pages.find(page, text));
    }

    public static Intent opened(Activity from, View v) {
        // The empty loop drains intents already queued on the activity and on the application.
        // After this, the intent read after the click is the one this click caused.
        while (shadowOf(from).getNextStartedActivity() != null || shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ProgramStart.run(300);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Some screens are started from the application context rather than the activity, so the
        // application's queue is the fallback.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
