/*
 * Tests the hourly notification check and how CalendarActivity routes notification taps. It takes
 * the scheduled alarm that has a listener, fires it by hand, and moves the default time zone so
 * local time reads a chosen hour: at 9 the almanac notification appears once, at 13 a local
 * notification of the link type, and at 14 nothing. The captured taps then go through FlashUI and
 * new intents to CalendarActivity to check the selected tab or started activity, and the zone in
 * use before the test is restored in finally.
 */
package com.common.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.FestivalActivity;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.purecalendar.kalendar.activity.WebView2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.TimeZone;

import app.constants.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class NotifyManagerTest {

    /** 换到让本地时间落在 hour 点的时区，返回它的时差 */
    private static int setHour(int hour) {
        // Current UTC hour; the clock is not changed, only the zone.
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Brings hour minus the UTC hour into 0 to 23: with UTC at 20 and hour 9, (9 - 20) % 24 is
        // -11, plus 24 is 13, and % 24 keeps 13.
        int offset = ((hour - utc) % 24 + 24) % 24;
        // Offsets above 12 lose 24 to land in -11 to 12, so 13 becomes -11, and GMT-11 at 20 UTC
        // reads 9 o'clock.
        return setOffset(offset > 12 ? offset - 24 : offset);
    }

    private static int setOffset(int offset) {
        // %+d always writes a sign, giving IDs such as GMT+8, GMT-11 or GMT+0.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        return offset;
    }

    private static Intent localTap(NotificationManager nm, int id) {
        Notification n = shadowOf(nm).getNotification(id);
        // Null when no notification with that id is posted, which lets the test assert absence.
        return n == null ? null : shadowOf(n.contentIntent).getSavedIntent();
    }

    /** 每小时的检查：黄历通知只在 7–12 点、每天一次，午后时段换成一条轮播的本地通知；点通知经闪屏进首页，首页按通知类型去向 */
    @Test
    public void hourlyCheckAndNotifyRouting() throws Exception {
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Takes the first scheduled alarm that uses a listener; get() throws if there is none.
        AlarmManager.OnAlarmListener hourly = alarms.getScheduledAlarms().stream()
                .filter(a -> a.onAlarmListener != null).findFirst().get().onAlarmListener;
        TimeZone zone = TimeZone.getDefault();
        try {
            setHour(9);
            // Fired directly, so the hour seen is whatever setHour just made local time.
            hourly.onAlarm();
            Intent almanac = localTap(nm, NotifyUtil.LOCAL_NOTIFY_ID);
            assertEquals(FlashUI.class.getName(), almanac.getComponent().getClassName());
            assertEquals(NotifyUtil.TYPE_ALARMHOME, almanac.getIntExtra("notify_type", 0));
            // Clearing the posted notification lets the null check below show that the second run
            // at 9 posted nothing.
            nm.cancelAll();
            hourly.onAlarm();
            assertNull(localTap(nm, NotifyUtil.LOCAL_NOTIFY_ID));

            int offset = setHour(13);
            hourly.onAlarm();
            Intent link = localTap(nm, NotifyUtil.LOCAL_NOTIFY_ID);
            assertEquals(NotifyUtil.TYPE_LOCAL_NOTIFY_LINK, link.getIntExtra("notify_type", 0));
            nm.cancelAll();
            // One hour later, local 14 o'clock, the check must post nothing.
            setOffset(offset + 1);
            hourly.onAlarm();
            assertNull(localTap(nm, NotifyUtil.LOCAL_NOTIFY_ID));
            // Posted directly, not by the hourly check, to get a festival tap intent for the
            // routing checks below.
            NotifyManager.getInstance().showNotifyFestival(true, "春节", "阖家团圆");
            Intent festival = localTap(nm, NotifyUtil.LOCAL_NOTIFY_FESTIVAL_ID);

            // The 9 o'clock tap goes through FlashUI, and the intent it forwards builds
            // CalendarActivity, which must open on the 黄历 tab.
            Intent home = ProgramStart.next(ProgramStart.open(almanac).get()).intent;
            ActivityController<CalendarActivity> cal = Robolectric.buildActivity(CalendarActivity.class, home).setup();
            ProgramStart.run(1000);
            assertEquals(AppConfig.defaultTabs.indexOf("黄历"), cal.get().vpMain.getCurrentItem());

            // putExtras copies only the extras of the captured tap, such as notify_type, into a
            // new intent for the running activity.
            cal.newIntent(new Intent(app, CalendarActivity.class).putExtras(link));
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(WebView2Activity.class.getName(), web.getComponent().getClassName());
            // The festival tap must open FestivalActivity with the name given above carried as
            // holidayName.
            cal.newIntent(new Intent(app, CalendarActivity.class).putExtras(festival));
            Intent holiday = shadowOf(app).getNextStartedActivity();
            assertEquals(FestivalActivity.class.getName(), holiday.getComponent().getClassName());
            assertEquals("春节", holiday.getStringExtra("holidayName"));
            cal.newIntent(new Intent(app, CalendarActivity.class).putExtra("notify_type", NotifyUtil.TYPE_WEATHER));
            assertEquals(AppConfig.defaultTabs.indexOf("天气"), cal.get().vpMain.getCurrentItem());
        } finally {
            // TimeZone.setDefault is process-wide, so the zone is restored even when an assertion
            // fails.
            TimeZone.setDefault(zone);
        }
    }
}
