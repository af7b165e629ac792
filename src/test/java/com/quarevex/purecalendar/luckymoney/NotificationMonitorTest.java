/*
 * Runs one WeChat lucky-money notification through the whole feature. The red-envelope page is
 * opened first, then a NotificationMonitor receives the post. The test checks the sound, the
 * vibration, the app's own notification and the row added to the page. It then follows the row's
 * button back to the sender's intent, and the "more" button to the full history. field reads
 * private members by reflection to reach the SoundPool inside the monitor.
 */
package com.quarevex.purecalendar.luckymoney;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Process;
import android.os.Vibrator;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.common.notify.NotifyUtil;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.luckymoney.activity.RedEvelopeActivity;
import com.quarevex.purecalendar.luckymoney.activity.RedenvelopeDetailActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NotificationMonitorTest {

    /** 从桌面快捷方式打开红包页，微信发来[微信红包]通知：响所选提示音、振动、发出本应用的红包通知，红包记在页上和全部记录里，点“去查看”回到微信 */
    @Test
    public void wechatPacketAlertsAndIsRecorded() throws Exception {
        // Called before the first page opens, as in the other page tests here.
        server.AppServer.ensureStarted();
        // The sound choice is stored before the monitor exists; the check below expects this
        // choice to play R.raw.v2.
        SPUtils.getInstance().put("voice", "金币声");
        Application app = RuntimeEnvironment.getApplication();
        RedEvelopeActivity home = (RedEvelopeActivity) ProgramStart.open(new Intent(app, RedEvelopeActivity.class).setAction(Intent.ACTION_VIEW)).get();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.fragment_red).getView();

        NotificationMonitor monitor = Robolectric.setupService(NotificationMonitor.class);
        PendingIntent toWechat = PendingIntent.getActivity(app, 0, new Intent("wechat.chat"), PendingIntent.FLAG_IMMUTABLE);
        Notification n = new Notification.Builder(app, "msg").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("张三").setContentText("[微信红包]恭喜发财，大吉大利").setContentIntent(toWechat).build();
        // The package name is given as both package and op package, and the content intent built
        // above travels inside the notification.
        monitor.onNotificationPosted(new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null, 10086, 0, 0, n, Process.myUserHandle(), n.when));
        ProgramStart.run(300);

        SoundPool pool = (SoundPool) field(field(monitor, "alerter"), "soundPool");
        // The shadow SoundPool reports a resource as loaded only when told to; the played check
        // relies on the alerter playing once its load completes.
        shadowOf(pool).notifyResourceLoaded(R.raw.v2, true);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.v2));
        // This is the exact pattern array handed to the vibrator, with off and on durations
        // alternating from an initial delay.
        assertArrayEquals(new long[]{200, 100, 400, 100}, shadowOf(app.getSystemService(Vibrator.class)).getPattern());
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(NotifyUtil.RED_ALMANAC_NOTIFY_ID);
        // assertSame requires the shown notification to carry the very PendingIntent from the
        // WeChat post, so tapping it opens the chat intent.
        assertSame(toWechat, shown.contentIntent);

        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_has_red).getVisibility());
        View row = ((RecyclerView) page.findViewById(R.id.rv_lucky_money)).getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_lucky_title)).getText().toString());
        assertEquals("微信给你发来一个红包", ((TextView) row.findViewById(R.id.tv_lucky_describe)).getText().toString());
        TextView go = row.findViewById(R.id.tv_task_num);
        go.performClick();
        // Clicking the row's button starts the source notification's intent, recognised by its
        // "wechat.chat" action.
        assertEquals("wechat.chat", shadowOf(app).getNextStartedActivity().getAction());
        ProgramStart.run(100);
        assertEquals("已查看", ((TextView) ((RecyclerView) page.findViewById(R.id.rv_lucky_money)).getChildAt(0).findViewById(R.id.tv_task_num)).getText().toString());

        page.findViewById(R.id.btn_go_more).performClick();
        // The "more" button records a start of the history activity; open turns that recorded
        // intent into a running page.
        Activity all = ProgramStart.open(shadowOf(app).getNextStartedActivity()).get();
        ProgramStart.run(100);
        View first = ((RecyclerView) all.findViewById(R.id.rv_red_history)).getChildAt(0);
        assertEquals("张三", ((TextView) first.findViewById(R.id.tv_lucky_title)).getText().toString());
        assertEquals(RedenvelopeDetailActivity.class, all.getClass());
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so the field must be declared
        // there and not in a superclass; setAccessible lets a private field be read.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
