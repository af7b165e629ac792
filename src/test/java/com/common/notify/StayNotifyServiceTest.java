/*
 * Tests StayNotifyService, the foreground notification started when the app starts. The service is
 * built from the start intent recorded during application start, and each later start command must
 * post the next layout in turn: almanac yi and ji, weather with tomorrow's condition from the
 * server, then a 福 layout, each showing today's lunar text and tapping through FlashUI with its
 * own notify_type. Turning off the almanac switch in NotifySettingActivity must remove the
 * notification and stop later start commands from posting a new one.
 */
package com.common.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.common.bean.Huanglidata;
import com.common.huangli.LunarCalendar;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.discovery.activity.NotifySettingActivity;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StayNotifyServiceTest {

    /** 等服务贴出新的前台通知（天气要等服务端回答） */
    private static Notification shown(ServiceController<StayNotifyService> sc, Notification before, int notifyType) {
        // Polls up to 50 times, each after ProgramStart.run(100), until the last foreground
        // notification is a different object from before; if it never changes and before is null,
        // reading n.contentIntent throws.
        Notification n = before;
        for (int i = 0; i < 50 && n == before; i++) {
            ProgramStart.run(100);
            n = shadowOf(sc.get()).getLastForegroundNotification();
        }
        // Every layout must open FlashUI when tapped; the expected notify_type is checked per
        // layout.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(FlashUI.class.getName(), tap.getComponent().getClassName());
        assertEquals(notifyType, tap.getIntExtra("notify_type", 0));
        return n;
    }

    private static String text(Notification n, int id) {
        // Inflates the RemoteViews into real views so that field text can be read.
        View v = n.contentView.apply(RuntimeEnvironment.getApplication(), null);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** 保活在启动时拉起常驻通知服务，之后每次启动换一种样式：黄历宜忌、天气（明天一行是明天的天气）、福字，都显示今天的农历；通知设置里关掉黄历通知后收起，不再显示 */
    @Test
    public void keepAliveStartsStayNotificationThatRotates() throws Exception {
        server.AppServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        // The service started during application start must be StayNotifyService, and this same
        // intent builds the controller.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(StayNotifyService.class.getName(), start.getComponent().getClassName());
        // 万年历页算出的今日宜忌
        App.huangliData = new Huanglidata();
        // The five yi items go in this order but are expected as 出行 搬家 祭祀 开市, so the notification
        // reorders them and drops 纳财.
        App.huangliData.yi_things = "祭祀 出行 搬家 开市 纳财";
        App.huangliData.ji_things = "动土 安葬";
        Calendar c = Calendar.getInstance();
        String lunar = LunarCalendar.getInstance().setupLunarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));

        // 每次之前都换算过别的月份的日子
        LunarCalendar.getInstance().setupLunarDate(2020, 5, 5);
        // create() runs onCreate only, and the first layout must appear without a start command.
        ServiceController<StayNotifyService> sc = Robolectric.buildService(StayNotifyService.class, start).create();
        Notification almanac = shown(sc, null, 9);
        assertEquals(lunar, text(almanac, R.id.tv_almanac_month_date));
        assertEquals("出行 搬家 祭祀 开市", text(almanac, R.id.tv_yi_things));
        assertEquals("动土 安葬", text(almanac, R.id.tv_ji_things));

        LunarCalendar.getInstance().setupLunarDate(2020, 5, 5);
        // The service start that this triggers is taken from the queue and delivered as start id
        // 2.
        NotifyUtil.showNextNotifyStay();
        sc.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        Notification weather = shown(sc, almanac, 5);
        assertEquals(lunar, text(weather, R.id.tv_day_shadow));
        // Tomorrow's condition comes from the server's answer, which is why shown keeps polling.
        assertEquals("雷阵雨", text(weather, R.id.tv_tomorrow_weather));

        LunarCalendar.getInstance().setupLunarDate(2020, 5, 5);
        // startCommand reuses the controller's last intent with start id 3, and the layout still
        // moves on to the next one.
        sc.startCommand(0, 3);
        Notification fu = shown(sc, weather, 9);
        assertEquals(lunar, text(fu, R.id.tv_weather_name));

        NotifySettingActivity setting = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        ((Switch) setting.findViewById(R.id.switch_almanac)).setChecked(false);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(nm).getNotification(NotifyUtil.STAY_NOTIFY_ID));
        sc.startCommand(0, 4);
        ProgramStart.run(1000);
        // The next start command must not post anything new, so the last foreground notification
        // is still the same object fu.
        assertSame(fu, shadowOf(sc.get()).getLastForegroundNotification());
        assertNull(shadowOf(nm).getNotification(NotifyUtil.STAY_NOTIFY_ID));
    }
}
