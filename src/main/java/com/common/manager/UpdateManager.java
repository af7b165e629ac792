/*
 * Downloads an update APK with FileDownloader to one fixed file, update.apk, in the app's external
 * downloads directory, and exposes pause, clear and progress queries keyed by the task id. A
 * single shared instance is created through a nested holder class. startDownload deletes any
 * existing file, creates a task with three automatic retries and relays progress, completion and
 * failure to an UpdateCallback. It returns the task id that the other methods take. Every task
 * writes to the same path, so starting a second download deletes the first one's file.
 */
package com.common.manager;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.wealthcalendar.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * 更新管理
 */
public class UpdateManager {
    private static final String TAG = "UpdateManager";
    /**
     * Field initializers run before the constructor body, so context is already set when the
     * constructor builds mApkPath from it.
     */
    private Context context = App.getInstance();
    /**
     * The one target path shared by every task this manager starts; clear and all the listener
     * cleanup steps act on this file.
     */
    private String mApkPath;



    private UpdateManager() {
        // The File returned by getExternalFilesDir is turned into its path string by
        // concatenation, giving a path ending in update.apk inside the Download directory.
        mApkPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "update.apk";
    }

    /**
     * 获取单例
     *
     * @return UpdateManager
     */
    public static UpdateManager getInstance() {
        // The JVM initializes UpdateInner only when it is first accessed, so the instance is built
        // once, on the first call here.
        return UpdateManager.UpdateInner.manager;
    }


    public static class UpdateInner {
        public static final UpdateManager manager = new UpdateManager();
    }

    /**
     * 取消下载
     *
     * @param downloadId id
     */
    public void clear(int downloadId) {
        // Clears the task's stored data together with the shared mApkPath file.
        FileDownloader.getImpl().clear(downloadId, mApkPath);
    }

    /**
     * 取消所有下载
     */
    public void clearAll() {
        FileDownloader.getImpl().clearAllTaskData();
    }

    /**
     * 获取下载进度
     *
     * @param downloadById id
     * @return 进度值
     */
    public int getProgress(int downloadById) {
        // getProgress gives a percentage truncated toward zero: 512 of 2048 bytes gives 512 /
        // 2048.0 * 100 = 25.
        long a = (long) FileDownloader.getImpl().getSoFar(downloadById);
        long b = (long) FileDownloader.getImpl().getTotal(downloadById);
        // With a total of 0 the float division yields NaN (when soFar is also 0), which casts to
        // 0, or Infinity, which casts to Integer.MAX_VALUE.
        float f = a / (float) b * 100;
        return (int) f;
    }

    /**
     * 当前下载任务是否完成
     *
     * @param downloadById id
     * @return boolean
     */
    public boolean isFinish(int downloadById) {
        // True once bytes downloaded equal the total reported for that id.
        return FileDownloader.getImpl().getSoFar(downloadById) == FileDownloader.getImpl().getTotal(downloadById);
    }

    /**
     * 停止所有下载
     */
    public void pauseAll() {
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * 停止指定下载
     *
     * @param downloadId id
     */
    public int pauseById(int downloadId) {
        FileDownloader.getImpl().pause(downloadId);
        // Returns the same id it was given.
        return downloadId;
    }


    /**
     * 开始下载
     *
     * @param url 下载地址
     */
    public int startDownload(String url, final UpdateManager.UpdateCallback callback) {
        LogUtils.i("UpdateApkService","startDownload mApkPath="+mApkPath);
        // Removes an APK left from an earlier download so the new task starts on an empty path.
        if (FileUtils.isFileExists(mApkPath) && FileUtils.isFile(mApkPath)) {
            FileUtils.delete(mApkPath);
            LogUtils.v("UpdateApkService","startDownload isFileExists");
        }
        LogUtils.i("UpdateApkService","startDownload delete");
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url);
        baseDownloadTask.setPath(mApkPath);
        // A failing task is retried up to three times before error is called.
        baseDownloadTask.setAutoRetryTimes(3);
        baseDownloadTask.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                // Shows a notice when the task is queued, then deletes the target file once more
                // before any bytes arrive.
                ToastUtils.showShort(R.string.update_apk_alert);
                if (FileUtils.isFileExists(mApkPath) && FileUtils.isFile(mApkPath)) {
                    FileUtils.delete(mApkPath);
                }
            }

            @Override
            protected void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                // Skips reporting while the total size is unknown or zero, which also avoids
                // dividing by zero below.
                if (totalBytes <= 0) {
                    return;
                }
                // For example, 1,500,000 of 3,000,000 bytes gives 0.5 * 100 = 50.
                final int progress = (int) (((float) soFarBytes / totalBytes) * 100);
                LogUtils.i("UpdateApkService","startDownload soFarBytes="+soFarBytes);
                LogUtils.i("UpdateManager", "soFarBytes=" + soFarBytes + ",totalBytes=" + totalBytes + ",progress=" + progress);
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) throws Throwable {
                super.blockComplete(task);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                LogUtils.i("UpdateApkService","startDownload completed="+task.getPath());
                LogUtils.i("UpdateManager", "completed path=" + task.getPath());
                if (callback != null) {
                    // The finished file's location is available to the caller through
                    // task.getPath().
                    callback.onFinish(task);
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                LogUtils.e("UpdateApkService","update error="+e);
                LogUtils.e("UpdateManager", "update error=" + e);
                // The callback is told first, then a failure toast is shown and the partial file
                // is deleted so a half-written APK is not left behind.
                if (callback != null) {
                    callback.onError(task);
                }
                ToastUtils.showShort("下载失败");
                if (FileUtils.isFileExists(mApkPath) && FileUtils.isFile(mApkPath)) {
                    FileUtils.delete(mApkPath);
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LogUtils.d("UpdateApkService","update paused="+task);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                LogUtils.d("UpdateApkService","update warn="+task);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isCo, int sof, int tot) {
                // Passes the connection to the superclass before logging.
                super.connected(task, etag, isCo, sof, tot);
                LogUtils.d("UpdateApkService","update warn="+task);
            }
        });
        // start() returns the id that pauseById, clear, getProgress and isFinish take.
        int downloadTaskId = baseDownloadTask.start();
        LogUtils.i("UpdateApkService","startDownload downloadId="+downloadTaskId);
        return downloadTaskId;
    }


    /**
     * Called from the startDownload listener: onProgress receives 0 to 100, and only when the
     * total size is positive.
     */
    public interface UpdateCallback {
        void onProgress(int progress);

        void onFinish(BaseDownloadTask task);

        void onError(BaseDownloadTask task);
    }

    /**
     * A listener whose overrides all do nothing; as a non-static inner class, it can only be
     * created through an UpdateManager instance.
     */
    public class UpdateListener extends FileDownloadListener {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void completed(BaseDownloadTask task) {
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    }
}
