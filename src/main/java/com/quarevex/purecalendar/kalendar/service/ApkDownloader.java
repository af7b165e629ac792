/*
 * Uses FileDownloader to fetch an APK into the app's external Downloads folder and passes
 * percentage progress, completion and failure to an UpdateCallback. A lazily created singleton
 * keeps the latest percentage for each URL in progressMap, which getProgress reads back. A file
 * left at the target path is deleted when the task becomes pending and again after an error.
 */
package com.quarevex.purecalendar.kalendar.service;

import android.os.Environment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.common.constant.Constant;
import com.common.manager.UpdateManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.quarevex.purecalendar.App;

import java.io.File;
import java.util.HashMap;

public class ApkDownloader {
    private static ApkDownloader instance;
    /**
     * Keyed by download URL, with values from 0 to 100; startDownload resets the entry for its URL
     * to 0.
     */
    HashMap<String, Integer> progressMap = new HashMap<>();

    private ApkDownloader() {
    }

    /**
     * Double-checked creation under the class lock; later calls return the same instance.
     */
    public static ApkDownloader getInstance() {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null) {
                    instance = new ApkDownloader();
                }
            }
        }
        return instance;
    }

    public void startDownload(final long id, final String url, String fileName, final UpdateManager.UpdateCallback updateCallback) {
        progressMap.put(url, 0);
        // Files go into a "downlaod" subfolder of the app-specific external Downloads directory;
        // for example, fileName "a.apk" ends up at <external files>/Download/downlaod/a.apk.
        String fileDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/downlaod/";
        final String path = new File(fileDir, fileName).getAbsolutePath();

        BaseDownloadTask m = FileDownloader.getImpl().create(url);
        m.setPath(path);
        // FileDownloader retries a failed task up to three times before it reports error.
        m.setAutoRetryTimes(3);
        m.setListener(new FileDownloadListener() {
            @Override
            protected void blockComplete(BaseDownloadTask task) throws Throwable {
                super.blockComplete(task);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("UpdateApkService", "update paused=" + task);
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                //下载任务准备开始之前的状态
                if (FileUtils.isFileExists(path)&&FileUtils.isFile(path)){
                    FileUtils.delete(path);
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // A zero or negative total means the size is unknown, so no percentage is stored
                // or reported.
                if (totalBytes <= 0) {
                    return;
                }

                // The percentage is truncated: 512 of 2048 bytes gives 25, and 2047 of 2048 gives
                // 99.
                int mProgress = (int) ((float) soFarBytes / (float) totalBytes * 100);
                progressMap.put(url, mProgress);
                if (updateCallback != null) {
                    updateCallback.onProgress((int) mProgress);
                }
                //下载总大小totalBytes，已经下载的大小：soFarBytes
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                LogUtils.i("UpdateApkService", "startDownload completed=" + task.getPath());
                LogUtils.i("MyDownloader", "completed path=" + task.getPath());

                if (updateCallback != null) {
                    updateCallback.onFinish(task);
                }
                //下载完成
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                LogUtils.e("UpdateApkService", "update error=" + e);
                LogUtils.e("MyDownloader", "update error=" + e);
                if (updateCallback != null) {
                    updateCallback.onError(task);
                }
                // After the callback, a short "download failed" toast is shown, then the
                // incomplete file is removed.
                ToastUtils.showShort("下载失败");
                if (FileUtils.isFileExists(path)&&FileUtils.isFile(path)){
                    FileUtils.delete(path);
                }

            }

            @Override
            protected void warn(BaseDownloadTask task) {
                LogUtils.d("UpdateApkService", "update warn=" + task);
            }
        });
        m.start();
    }

    /**
     * Returns 0 for a URL that was never started, and also right after a start until the first
     * progress event.
     */
    public int getProgress(String url) {
        if (progressMap.containsKey(url)) {
            return progressMap.get(url);
        }
        return 0;
    }

}
