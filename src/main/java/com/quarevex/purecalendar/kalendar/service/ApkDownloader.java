package com.quarevex.purecalendar.kalendar.service;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.j;
import com.common.constant.Constant;
import com.common.manager.UpdateManager;
import com.liulishuo.filedownloader.a;
import com.liulishuo.filedownloader.i;
import com.liulishuo.filedownloader.q;

import java.io.File;
import java.util.HashMap;

public class ApkDownloader {
    private static ApkDownloader instance;
    HashMap<String, Integer> progressMap = new HashMap<>();

    private ApkDownloader() {
    }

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
        String fileDir = Constant.APP_ROOT_PATH + "/downlaod/";
        final String path = new File(fileDir, fileName).getAbsolutePath();

        a m = q.f().e(url);
        m.y(path);
        m.t(3);
        m.x(new i() {
            @Override
            protected void blockComplete(a task) throws Throwable {
                super.blockComplete(task);
            }

            @Override
            protected void connected(a task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            }

            @Override
            protected void paused(a task, int soFarBytes, int totalBytes) {
                LogUtils.M("UpdateApkService", "update paused=" + task);
            }

            @Override
            protected void pending(a task, int soFarBytes, int totalBytes) {
                //下载任务准备开始之前的状态
                if (j.k(path)&&j.i(path)){
                    j.d(path);
                }
            }

            @Override
            protected void progress(a task, int soFarBytes, int totalBytes) {

                int mProgress = (int) ((float) soFarBytes / (float) totalBytes * 100);
                progressMap.put(url, mProgress);
                if (updateCallback != null) {
                    updateCallback.onProgress((int) mProgress);
                }
                //下载总大小totalBytes，已经下载的大小：soFarBytes
            }

            @Override
            protected void completed(a task) {
                LogUtils.i("UpdateApkService", "startDownload completed=" + task.getPath());
                LogUtils.i("MyDownloader", "completed path=" + task.getPath());

                if (updateCallback != null) {
                    updateCallback.onFinish(task);
                }
                //下载完成
            }

            @Override
            protected void error(a task, Throwable e) {
                LogUtils.l("UpdateApkService", "update error=" + e);
                LogUtils.l("MyDownloader", "update error=" + e);
                if (updateCallback != null) {
                    updateCallback.onError(task);
                }
                ToastUtils.t("下载失败");
                if (j.k(path)&&j.i(path)){
                    j.d(path);
                }

            }

            @Override
            protected void warn(a task) {
                LogUtils.M("UpdateApkService", "update warn=" + task);
            }
        });
        m.start();
    }

    public int getProgress(String url) {
        if (progressMap.containsKey(url)) {
            return progressMap.get(url);
        }
        return 0;
    }

}
