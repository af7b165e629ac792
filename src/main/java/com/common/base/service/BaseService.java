/*
 * Runs a subclass as a foreground service with an ongoing notification that opens CalendarActivity
 * when tapped. Both onCreate and every onStartCommand call startForegroundWithNotification. On
 * Android O and later it first registers a low-importance channel from the subclass's getChannelID
 * and getChannelName. It then hands the builder to getNotification and promotes the service under
 * one fixed ID. onDestroy drops foreground state and removes that notification, the service cannot
 * be bound, and START_STICKY asks the system to recreate it after it is killed.
 */
package com.common.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.common.notify.NotifyUtil;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

public abstract class BaseService extends Service {
    /**
     * Assigned only on Android O and later, inside startForegroundWithNotification, so it stays
     * null on older releases.
     */
    protected NotificationManager manager;
    private static final int NOTIFY_ID = 0x01 + 0;

    public static void stopBaseService(Intent intent) {
        // A null intent is ignored. Otherwise the stop request goes through the application
        // instance, so callers need no context of their own.
        if (null == intent) return;
        App.getInstance().stopService(intent);
    }

    private void stopNotify() {
        // Passing true also removes the notification posted under NOTIFY_ID.
        stopForeground(true);
    }

    protected abstract String getChannelName();

    protected abstract String getChannelID();

    protected Notification getNotification(NotificationCompat.Builder builder) {
        Intent notificationIntent = new Intent(this, CalendarActivity.class);
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's extras
        // instead of a new one being created.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                NotifyUtil.getRequestCode(),
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setSmallIcon(R.drawable.default_logo_48);
        builder.setContentTitle("服务运行中")
                .setContentText("正在计算黄历数据")
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Plain assignment replaces whatever flags build() set, so the result carries only the
        // ongoing and no-clear flags.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR;

        return notification;
    }

    @Override
    public void onCreate() {
        startForegroundWithNotification();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        stopNotify();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundWithNotification();
        return START_STICKY;
    }

    protected void startForegroundWithNotification() {
        Context context = getApplicationContext();

        NotificationCompat.Builder builder;

        // Channels exist only from Android O. Creating a channel whose ID is already registered
        // does not add a second one, so repeating this on every start command is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getChannelID(), getChannelName(), NotificationManager.IMPORTANCE_LOW);
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(context, getChannelID());
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // Because the ID is constant, each repeated start command replaces the same notification
        // rather than posting another.
        startForeground(NOTIFY_ID, getNotification(builder));
    }
}
