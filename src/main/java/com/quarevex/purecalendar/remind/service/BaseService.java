/*
 * Base for services that run in the foreground on Android O and later: subclasses name a
 * notification channel, and each time the service is created a low-importance channel is
 * registered and an empty notification with id 1 is shown through startForeground, which onDestroy
 * removes.
 */
package com.quarevex.purecalendar.remind.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * 描述：service 基类
 */

public abstract class BaseService extends Service {

    private NotificationManager notificationManager;

    protected abstract String channelId();
    protected abstract String channelName();

    private void showForegroundNotification(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId(), channelName(), NotificationManager.IMPORTANCE_LOW);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            startForeground(1, new Notification.Builder(getApplicationContext(), channelId()).build());
        }
    }

    private void stopForegroundNotification(){
        stopForeground(true);
    }
    @Override
    public void onCreate() {
        showForegroundNotification();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        stopForegroundNotification();
        super.onDestroy();
    }

    /**
     * Each start command enters the foreground and leaves it again at once, removing the
     * notification, and START_STICKY asks the system to recreate the service after a kill, with a
     * null intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showForegroundNotification();
        stopForegroundNotification();
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients can only start this service, not bind to it.
        return null;
    }
}
