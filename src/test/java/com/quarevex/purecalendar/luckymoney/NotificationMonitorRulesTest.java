/*
 * Checks which posted notifications NotificationMonitor counts as a lucky-money alert, judging
 * only by whether the "RED_CURRENT" preference counter grows. Before each test, setUp turns both
 * app switches on, writes "0,0,0,0" as the alert window and builds a fresh monitor. Each test then
 * changes one preference and posts through alerts. alertsAt moves the default time zone so the
 * current local time falls in a chosen minute, and restoreZone puts the original zone back after
 * each test so later tests see real local time.
 */
package com.quarevex.purecalendar.luckymoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationMonitorRulesTest {
    private static final String WECHAT = "com.tencent.mm", QQ = "com.tencent.mobileqq";
    /**
     * Captured when the test instance is built, before any alertsAt call replaces the default
     * zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private NotificationMonitor monitor;

    @Before
    public void setUp() {
        SPUtils.getInstance().put("Have_wechat", true);
        SPUtils.getInstance().put("Have_qq", true);
        // The tests other than quietHoursRunAcrossMidnight expect a marked WeChat or QQ message to
        // alert at whatever time they happen to run, with this window in place.
        SPUtils.getInstance().put("RED_ALA_TIME", "0,0,0,0");
        monitor = Robolectric.setupService(NotificationMonitor.class);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** 系统绑定时建起的服务不开关自己的组件（否则每次重绑又重建、来回不停）；应用启动它时才开关一次，让系统重新绑定 */
    @Test
    public void onlyAnAppStartTogglesTheListener() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName self = new ComponentName(RuntimeEnvironment.getApplication(), NotificationMonitor.class);
        ServiceController<NotificationMonitor> service = Robolectric.buildService(NotificationMonitor.class);
        // Reset to DEFAULT first, so the check after create shows that create alone leaves the
        // setting untouched.
        pm.setComponentEnabledSetting(self, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
        service.create();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(self));
        service.startCommand(0, 1);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(self));
    }

    /** 提醒时段 08:00~23:00：其外的 23:00 到次日 08:00 跨零点都不提醒，两端含在时段内 */
    @Test
    public void quietHoursRunAcrossMidnight() {
        SPUtils.getInstance().put("RED_ALA_TIME", "8,0,23,0");
        assertFalse(alertsAt(23, 30));
        assertFalse(alertsAt(3, 0));
        assertFalse(alertsAt(7, 59));
        assertTrue(alertsAt(8, 0));
        assertTrue(alertsAt(23, 0));
    }

    /** 关掉 QQ 开关后 QQ 红包不提醒，微信照常 */
    @Test
    public void switchedOffAppIsIgnored() {
        SPUtils.getInstance().put("Have_qq", false);
        assertFalse(alerts(QQ, "[QQ红包]恭喜发财"));
        assertTrue(alerts(WECHAT, "[微信红包]恭喜发财"));
    }

    /** 没有红包标记的消息、微信和 QQ 以外的应用发来的带标记消息都不提醒 */
    @Test
    public void onlyMarkedTextFromWechatOrQqAlerts() {
        assertFalse(alerts(WECHAT, "晚上一起吃饭"));
        assertFalse(alerts("com.example.chat", "[QQ红包]恭喜发财"));
        assertTrue(alerts(QQ, "[QQ红包]恭喜发财"));
    }

    private boolean alertsAt(int hour, int minute) {
        // now is the UTC time of day in ms. The offset below is the target minus now plus 30 s,
        // raised by a day and reduced mod a day so it stays in [0, day). Example: now 10:00 UTC
        // and target 23:30 give 84,600,000 - 36,000,000 + 30,000 + 86,400,000 = 135,030,000, which
        // mod day is 48,630,000 (+13:30:30). Local time then reads 23:30:30, and the 30 s keeps
        // the clock inside the target minute while the post runs.
        long day = 24 * 3600_000L, now = System.currentTimeMillis() % day;
        TimeZone.setDefault(new SimpleTimeZone((int) (((hour * 60 + minute) * 60_000L - now + 30_000 + day) % day), "test"));
        return alerts(WECHAT, "[微信红包]恭喜发财");
    }

    private boolean alerts(String pkg, String text) {
        int before = SPUtils.getInstance().getInt("RED_CURRENT", 0);
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "msg")
                .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle("群聊").setContentText(text).build();
        monitor.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 10086, 0, 0, n, Process.myUserHandle(), n.when));
        // Comparing with the value read before the post (0 when absent) tells this post's alert
        // apart from counts left by earlier posts.
        return SPUtils.getInstance().getInt("RED_CURRENT", 0) > before;
    }
}
