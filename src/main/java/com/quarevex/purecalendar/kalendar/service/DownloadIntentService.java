/*
 * Starts one APK download for each intent from the IntentService worker thread, showing progress
 * in notification id 10. handleDownload reads the URL and version extras and builds a
 * notification; tapping it opens UpdateDialogActivity for updates and DownApkDialogActivity
 * otherwise. It then passes the URL to ApkDownloader with a callback. The callback rewrites that
 * notification on each progress step, cancels it on finish or error, and then either installs the
 * file or shows an update dialog. onHandleIntent catches any exception from this and only prints
 * it.
 */
package com.quarevex.purecalendar.kalendar.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.manager.UpdateManager;
import com.common.util.MD5Util;
import com.common.util.MyBlankjAppUtils;
import com.common.util.OtherUtils;
import com.quarevex.purecalendar.kalendar.activity.DownApkDialogActivity;
import com.quarevex.purecalendar.kalendar.activity.UpdateDialogActivity;
import com.quarevex.wealthcalendar.R;
import com.liulishuo.filedownloader.BaseDownloadTask;

import app.constants.AppConfig;

public class DownloadIntentService extends IntentService {
    private NotificationManager notificationManager;

    /**
     * remoteViews and compatBuilder are set only below API 26, and notificationBuilder only from
     * API 26 up; onProgress uses whichever matches the running version.
     */
    RemoteViews remoteViews;
    NotificationCompat.Builder compatBuilder;
    Notification.Builder notificationBuilder;
    private Notification notification;
    /**
     * Default title; it is replaced by version_msg when that message contains "下载" (download).
     */
    private String notificationTitle = AppConfig.APP_NAME + "更新下载中……";
    private String apkFileName;




    public DownloadIntentService() {
        super("InitializeService");
    }


    protected void handleDownload(@Nullable Intent intent) {
        // Expects a non-null intent with a "url" extra and a non-null "version_msg". If either is
        // missing, an exception is thrown here or at the contains check, and onHandleIntent
        // catches it.
        Bundle extras = intent.getExtras();
        final String url = extras.getString("url");
        String version_name = intent.getStringExtra("version_name");
        // A missing version name becomes empty, so the file name is just the URL digest plus
        // ".apk".
        if (version_name == null) {
            version_name = "";
        }
        String version_msg = intent.getStringExtra("version_msg");
        boolean isUpdate = intent.getBooleanExtra("is_update", false);
        final boolean installDirectly = intent.getBooleanExtra("install_directly", true);
        // The file name is the MD5Util digest of the URL followed by the version; for example,
        // version "2.1" gives "<digest>2.1.apk".
        apkFileName = MD5Util.digest(url) + version_name + ".apk";

        if (version_msg.contains("下载")) {
            notificationTitle = version_msg;
        }
        Intent pendoingIntent = new Intent();
        // The tap target is resolved against the current top activity. isUpdate picks
        // UpdateDialogActivity, otherwise DownApkDialogActivity, and the URL is added as an extra.
        pendoingIntent.setClass(ActivityUtils.getTopActivity(),isUpdate? UpdateDialogActivity.class : DownApkDialogActivity.class);
        pendoingIntent.putExtra("url", url);
        // From API 26 a notification must name a channel, so channel "12" is created at low
        // importance before building.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("12", "DownloadIntentService",
                                                                              NotificationManager.IMPORTANCE_LOW);
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new Notification.Builder(getApplicationContext(), "12")
                                  .setContentIntent(PendingIntent.getActivity(this, 0, pendoingIntent, 0))
                                  .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                                  .setAutoCancel(true)
                                  .setContentTitle(notificationTitle)
                                  .setSmallIcon(R.mipmap.ic_launcher)
                                  .setContentText("已下载0%")
                                  .setProgress(100, 0, false)  //   设置通知伴随的进度条
                                  .setWhen(System.currentTimeMillis()); //   设置通知的时间
            notification = notificationBuilder.build();
            // Both branches post under id 10, which onProgress posts again and onError and
            // onFinish cancel.
            notificationManager.notify(10, notification);
        } else {
            // Older versions draw progress in the custom notify_download layout, starting at 0%.
            remoteViews = new RemoteViews(getPackageName(), R.layout.notify_download);
            remoteViews.setProgressBar(R.id.pb_progress, 100, 0, false);
            remoteViews.setTextViewText(R.id.tv_progress, "已下载" + 0 + "%");
            remoteViews.setTextViewText(R.id.tv_title, AppConfig.APP_NAME);
            compatBuilder = new NotificationCompat.Builder(this).setContentIntent(PendingIntent.getActivity(this, 0, pendoingIntent, 0)).setContent(
                                remoteViews).setTicker("正在下载").setSmallIcon(R.mipmap.ic_launcher);
            notification = compatBuilder.build();
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(10, notification);

        }

        // ApkDownloader only starts the task, so everything after this happens through the
        // callback.
        ApkDownloader.getInstance().startDownload(0, url,apkFileName, new UpdateManager.UpdateCallback() {
            @Override
            public void onError(BaseDownloadTask task) {
                notificationManager.cancel(10);
            }

            @Override
            public void onFinish(BaseDownloadTask task) {
                notificationManager.cancel(10);
                // Only an update with install_directly set to false shows the dialog. Every other
                // case installs at once, and install_directly defaults to true.
                if (isUpdate && !installDirectly) {
                    OtherUtils.showUpdataAlertDialog(task.getTargetFilePath());
                } else {
                    MyBlankjAppUtils.installApp(task.getTargetFilePath());
                }
            }

            @Override
            public void onProgress(int currentProgress) {
                try {
                    // Reposting under the same id 10 updates the bar in place instead of adding
                    // new notifications.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationBuilder.setContentText("已下载" + currentProgress + "%")
                        .setProgress(100, currentProgress, false);
                        notificationManager.notify(10, notificationBuilder.build());
                    } else {
                        // 修改通知栏view
                        if (remoteViews != null) {
                            remoteViews.setProgressBar(R.id.pb_progress, 100, currentProgress, false);
                            remoteViews.setTextViewText(R.id.tv_progress, "已下载" + currentProgress + "%");
                        }
                        if (compatBuilder != null) {
                            compatBuilder.setContentText("已下载" + currentProgress + "%")
                            .setProgress(100, currentProgress, false);
                            notificationManager.notify(10, compatBuilder.build());
                        }
                    }
                } catch (Exception e) {
                    // Errors while reposting are printed and not thrown back into the download
                    // callback.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            handleDownload(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
