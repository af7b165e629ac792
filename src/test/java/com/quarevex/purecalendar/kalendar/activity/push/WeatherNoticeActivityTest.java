package com.quarevex.purecalendar.kalendar.activity.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.purecalendar.kalendar.receiver.WeatherReceiver;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WeatherNoticeActivityTest {

    /**
     * Returns the text of the TextView with this id; the cast fails if the view is missing or is
     * not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 天气通知点击、lddapp://weather 链接、天气推送详情页的返回，都到首页的天气标签；推送按 id 显示提醒 */
    @Test
    public void weatherNoticesLeadToTheWeatherTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);

        // An empty intent is enough for the receiver to start an activity with notify_type 5, the
        // same type the rain-forecast shortcut uses.
        new WeatherReceiver().onReceive(app, new Intent());
        Intent fromNotify = shadowOf(app).getNextStartedActivity();
        assertEquals(5, fromNotify.getIntExtra("notify_type", 0));
        @SuppressWarnings("unchecked")
        ActivityController<CalendarActivity> main = (ActivityController<CalendarActivity>) ProgramStart.open(fromNotify);
        ProgramStart.run(1000);
        CalendarActivity calendar = main.get();
        // The tab index is looked up by its label, so the test does not depend on tab order.
        int weatherTab = calendar.getTabIndex("天气");
        assertEquals(weatherTab, calendar.vpMain.getCurrentItem());

        calendar.showFirstTab();
        // The weather link switches the tab in place on the existing activity.
        AdNavigator.openLink(calendar, "lddapp://weather", false, false);
        assertEquals(weatherTab, calendar.vpMain.getCurrentItem());

        calendar.showFirstTab();
        while (shadowOf(calendar).getNextStartedActivityForResult() != null) ;
        String body = "{\"body\":{\"after_open\":\"go_activity\",\"activity\":\"" + FlashUI.class.getName() + "\"},"
                + "\"extra\":{\"op\":\"weather\",\"id\":\"1\",\"c\":\"北京\",\"tip1\":\"明天有雨\",\"tip2\":\"记得带伞\"}}";
        Activity push = ProgramStart.open(new Intent(app, MipushActivity.class).putExtra("body", body)).get();
        Intent flash = ProgramStart.next(push).intent;
        Intent toNotice = ProgramStart.next(ProgramStart.open(flash).get()).intent;
        Activity notice = ProgramStart.open(toNotice).get();
        assertEquals(WeatherNoticeActivity.class, notice.getClass());
        // This push, with id 1, must show the rain-alert title, and tv_notice4 must hold the fixed
        // driving advice.
        assertEquals("降雨提醒", text(notice, R.id.tv_title));
        assertEquals("北京", text(notice, R.id.tv_city));
        assertEquals("明天有雨", text(notice, R.id.tv_tip1));
        assertEquals("驾车时应保持良好视野、减速谨慎驾驶、保持车辆距离、防止轮胎侧滑", text(notice, R.id.tv_notice4));

        notice.onBackPressed();
        Intent back = shadowOf(notice).getNextStartedActivity();
        assertEquals("weather", back.getStringExtra("TargetFragment"));
        // Handing the back intent to the existing activity through newIntent checks that
        // TargetFragment is honoured without recreating the activity.
        main.newIntent(back);
        assertEquals(weatherTab, calendar.vpMain.getCurrentItem());
    }
}
