/*
 * A foreground service that downloads an update APK through UpdateManager, shows progress in
 * notification 20, and asks AndPermission to install the finished file. Each start command posts
 * the foreground notification again, stores the version extras in static fields, and starts a
 * download when a URL is given. Destroying the service pauses the stored download id and removes
 * the notification.
 */
package com.quarevex.purecalendar.kalendar.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.manager.UpdateManager;
import com.common.util.AppUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.UpdateDialogActivity;
import com.quarevex.wealthcalendar.R;
import com.liulishuo.filedownloader.BaseDownloadTask;

import app.constants.AppConfig;

import java.io.File;

public class UpdateApkService extends Service {
    public static String versionName;
    public static String versionMsg;
    /**
     * Static and overwritten by each start command. downloadId stays -1 until the first download
     * starts, and it is the id onDestroy pauses.
     */
    public static int downloadId = -1;
    private NotificationManager notificationManager;
    // 创建前台时需要
    private Notification foregroundNotification;
    private Notification.Builder foregroundBuilder;
    public UpdateApkService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onBind throws, so the service can only be started, not bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Posting here puts the service in the foreground before any command is handled;
        // onStartCommand posts it again on each start.
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        UpdateManager.getInstance().pauseById(downloadId);
        // stopForeground(true) removes notification 20 along with foreground status.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForegroundNotification();
        if (intent != null) {
            String url = intent.getStringExtra("url");
            // These are overwritten even when url is empty, so a command without version extras
            // sets them to null.
            versionName = intent.getStringExtra("version_name");
            versionMsg = intent.getStringExtra("version_msg");
            LogUtils.i("UpdateApkService", "UpdateManager url=" + url);
            if (ObjectUtils.isNotEmpty(url)) {
                // The id returned by UpdateManager is kept so onDestroy can pause that download.
                downloadId = UpdateManager.getInstance().startDownload(url, new UpdateManager.UpdateCallback() {
                    @Override
                    public void onError(BaseDownloadTask task) {
                        stopForeground(true);
                    }

                    @Override
                    public void onFinish(BaseDownloadTask task) {
                        Log.d("UpdateApkService", "更新1：" + downloadId);
                        // Asks AndPermission to install the file at task.getPath(). Granted only
                        // logs; denied logs and opens a settings screen through AppUtils.
                        com.yanzhenjie.permission.install.InstallRequest request = com.yanzhenjie.permission.AndPermission.with(App.getInstance()).install();
                        request.file(new File(task.getPath()));
                        request.onGranted((url) -> {
                            LogUtils.i("UpdateApkService", "AndPermission 授权开始安装");
                        });
                        request.onDenied((url) -> {
                            LogUtils.i("UpdateApkService", "AndPermission 未授权引导");
                            AppUtils.openXiaomiSettings(App.getInstance());
                        });
                        request.start();
                        // Removes the notification and foreground status; the service itself is
                        // not stopped here.
                        stopForeground(true);
                    }

                    @Override
                    public void onProgress(int currentProgress) {
                        updateProgressNotification(currentProgress);
                    }
                });

                Log.d("UpdateApkService", "更新2：" + downloadId);
            }
        }

        // START_STICKY lets the system recreate the service after it is killed, with a null
        // intent, which the null check above turns into only a notification post.
        return START_STICKY;
    }


    /**
     * 创建前台通知
     */
    private void startForegroundNotification() {
        Intent intent = new Intent();
        intent.setClass(this, UpdateDialogActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("12", "UpdateApkService",
                                                                              NotificationManager.IMPORTANCE_LOW);
            notificationManager = (NotificationManager) this.getSystemService(Service.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            foregroundBuilder = new Notification.Builder(getApplicationContext(), "12")
                                .setContentIntent(PendingIntent.getActivity(this, 0, intent, 0))
                                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                                .setAutoCancel(true)
                                .setContentTitle(AppConfig.APP_NAME + "更新包下载中……")
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentText("已下载0%")
                                .setProgress(100, 0, false)  //   设置通知伴随的进度条
                                .setWhen(System.currentTimeMillis()); //   设置通知的时间
            foregroundNotification = foregroundBuilder.build();
            // Id 20 differs from DownloadIntentService's 10, so both notifications can show at the
            // same time.
            startForeground(20, foregroundNotification);
        } else {

            // Before API 26 the builder needs no channel; the content is the same but without
            // auto-cancel.
            foregroundBuilder = new Notification.Builder(getApplicationContext())
                    .setContentIntent(PendingIntent.getActivity(this, 0, intent, 0))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(AppConfig.APP_NAME + "更新包下载中……")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("已下载0%")
                    .setProgress(100, 0, false)  //   设置通知伴随的进度条
                    .setWhen(System.currentTimeMillis()); //   设置通知的时间
            foregroundNotification = foregroundBuilder.build();
            startForeground(20, foregroundNotification);
        }


    }

    /**
     * 更新进度条
     *
     * @param currentProgress 进度条
     */
    private void updateProgressNotification(int currentProgress) {
        // Does nothing until startForegroundNotification has built both the builder and the
        // notification.
        if (foregroundBuilder != null && foregroundNotification != null) {
            // Values of 99 and above show as 100; for example, a callback of 99 displays
            // "已下载100%".
            if (currentProgress >= 99) {
                currentProgress = 100;
            }

            foregroundBuilder.setContentText("已下载" + currentProgress + "%").setProgress(100, currentProgress, false);
            // Calling startForeground again with id 20 replaces the shown notification with the
            // new progress.
            startForeground(20, foregroundBuilder.build());
        }
    }

}
