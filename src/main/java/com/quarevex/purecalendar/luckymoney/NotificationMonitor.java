/*
 * Listens to posted status-bar notifications and raises a red-packet alert when one of two watched
 * messaging packages posts text carrying a keyword tag. onNotificationPosted hands each
 * notification to handleNotification, which filters by package, per-app preference switches and a
 * daily time window from RedPacketUtils. It then builds one RedPacketAlerter lazily, with its
 * sound taken from the "voice" preference via App.voiceSoundMap. That alerter is the only state
 * the methods share, and it is released on destroy or task removal. Starting the service, or
 * losing the listener connection, toggles the component off and on to get a fresh binding, and a
 * rebind opens the system listener settings screen.
 */
package com.quarevex.purecalendar.luckymoney;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.luckymoney.sound.RedPacketAlerter;
import com.quarevex.purecalendar.luckymoney.util.RedPacketUtils;

import java.util.Calendar;

/**
 * Monitor the notification of Wechat and QQ
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotificationMonitor extends NotificationListenerService {
    /**
     * Stays null until handleNotification first needs it, then is reused for every later alert;
     * onDestroy and onTaskRemoved check for null before releasing it.
     */
    private RedPacketAlerter alerter = null;

    private void resetListener() {

        toggleComponent(this);

    }

    // 初始化
    private void initAlerter(StatusBarNotification sbn) {
        // The anonymous configuration reads the sound id on every call, so a change to the "voice"
        // preference applies to the next alert without rebuilding the alerter.
        alerter = new RedPacketAlerter(new BaseConfiguration(getApplicationContext()) {
            // 设置声音
            @Override
            public Integer getSoundId() {
                String voiceName = SPUtils.getInstance().getString("voice", "默认");
                // Null when the stored name has no entry in the map; RedPacketAlerter then skips
                // only the sound.
                Integer voiceId = App.voiceSoundMap.get(voiceName);
                return voiceId;
            }
        });
    }

    /**
     * Source codes passed to the alerter, which stores them as the saved item's type.
     */
    private static final int WECHAT_RED_PACKET = 0;


    private static final int QQ_RED_PACKET = 1;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void handleNotification(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        boolean have_wechat = SPUtils.getInstance().getBoolean("Have_wechat", true);
        boolean have_qq = SPUtils.getInstance().getBoolean("Have_qq", true);
        // Only the two watched package names pass; each can also be switched off by its own
        // preference flag, and both flags default to on.
        if (!"com.tencent.mm".equals(packageName) && !"com.tencent.mobileqq".equals(packageName))
            return;

        if (!have_qq && "com.tencent.mobileqq".equals(packageName))
            return;

        if (!have_wechat && "com.tencent.mm".equals(packageName))
            return;

        // Expects at least four values, used below as start hour, start minute, end hour and end
        // minute.
        int[] mInts = RedPacketUtils.loadAlarmTime();
        int mStartHour = mInts[0];
        int mStartMin = mInts[1];
        int mEndHour = mInts[2];
        int mEndMin = mInts[3];

        // All four at zero (00:00 to 00:00) means no window, so alerts pass at any time of day.
        boolean allday = (mStartHour == 0 && mEndHour == 0 && mStartMin == 0 && mEndMin == 0);
        Calendar calendar = Calendar.getInstance();//获取当前时间
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        if (!allday) {
            // Take a 09:30–18:00 window. At 08:50 the start hour 9 > 8 rejects, and at 09:15 the
            // start minute 30 > 15 rejects. At 18:05 the end minute 0 < 5 rejects, while 18:00 and
            // 12:40 both pass.
            if (mStartHour > hour || mEndHour < hour) {
                return;
            }
            if (mStartHour == hour && mStartMin > min) {
                return;
            }
            if (mEndHour == hour && mEndMin < min) {
                return;
            }
        }
        Notification notification = sbn.getNotification();
        if (notification == null) {
            return;
        }
        Bundle extras = notification.extras;
        if (extras != null) {
            // Turning the text into a String here lets both missing and empty text stop at the
            // isEmpty check.
            CharSequence notificationTextSeq = extras.getCharSequence(Notification.EXTRA_TEXT, "");
            String notificationText = notificationTextSeq == null ? "" : notificationTextSeq.toString();
            if (!TextUtils.isEmpty(notificationText)) {
                // Built on the first notification that passes every filter and has text, even if
                // that text carries neither keyword.
                if (alerter == null) {
                    initAlerter(sbn);
                }
                // 根据红包关键字提醒
                if (notificationText.contains("[微信红包]")) {
                    alerter.alert(WECHAT_RED_PACKET, notification);
                } else if (notificationText.contains("[QQ红包]")) {
                    alerter.alert(QQ_RED_PACKET, notification);
                }
            }
        }
    }


    /**
     * Disabling and then re-enabling the service component makes the system drop its binding to
     * this listener and bind it again. DONT_KILL_APP keeps the app process running through both
     * changes.
     */
    public static void toggleComponent(Context context) {
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationMonitor.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationMonitor.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Forces a fresh binding each time the app starts the service. The system's own binding
        // does not come here, so the re-bind that the toggle causes does not toggle again.
        resetListener();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Frees the sound pool only if an alert ever created the alerter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alerter != null) {
            alerter.release();
        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        Log.d("NotificationMonitor", "onListenerDisconnected");
        // Toggling asks the system to bind the listener again after the connection was dropped.
        toggleComponent(this);
    }

    /**
     * 当系统收到新的通知后出发回调
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onNotificationPosted(StatusBarNotification sbn) {
        Log.d("NotificationMonitor", "onNotificationPosted");
        handleNotification(sbn);
    }

    /**
     *
     * 移除通知后使用
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Log.d("NotificationMonitor", "onNotificationRemoved");
    }

    /**
     * 开启通知读取服务
     */
    @Override
    public void onRebind(Intent intent) {
        // Opens the system notification-listener settings screen. FLAG_ACTIVITY_NEW_TASK is
        // required because a service has no task to start an activity in, and any failure, such as
        // no screen handling the action, is printed and dropped.
        try {
            Intent mIntent = null;
            // Below API 22 the Settings constant cannot be referenced, so the same action string
            // is spelled out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                mIntent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            } else {
                mIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            }
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also frees the sound pool when the user removes the app's task.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        if (alerter != null) {
            alerter.release();
        }
    }
}
