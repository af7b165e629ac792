/*
 * Shows a small dialog-sized window with the progress of an APK download identified by the url
 * extra. A Timer thread polls ApkDownloader every 166 ms from the start and posts each value to
 * the UI thread, where the confirm button's text shows the percentage. onDestroy cancels the timer
 * before the activity is torn down. The confirm button closes the window; the other button also
 * cancels notification 10 before closing.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.quarevex.purecalendar.kalendar.service.ApkDownloader;
import com.quarevex.wealthcalendar.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 安装包下载进度对话框
 */
public class DownApkDialogActivity extends BaseActivity {

    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    @BindView(R.id.update_title)
    TextView tvVersionTitle;
    @BindView(R.id.update_version_name)
    TextView tvVersionName;
    @BindView(R.id.update_message)
    TextView tvVersionMessage;
    @BindView(R.id.update_positive_button)
    Button btnDownloaded;
    @BindView(R.id.update_cancel_button)
    Button cancelDownloaded;
    /**
     * Created with the activity and scheduled once in initData, then cancelled and cleared in
     * onDestroy.
     */
    private Timer progressTimer = new Timer();
    private String apkUrl = null;
    @OnClick
    public void close(View v){
        finish();
    }



    @Override
    protected void initData(Bundle savedInstanceState) {
        // The starting intent must carry extras with a url, and that same string keys the progress
        // lookup.
        apkUrl = getIntent().getExtras().getString("url");
        setText(tvVersionTitle,"下载中");
        setVisibility(tvVersionName,View.GONE);
        setVisibility(tvVersionMessage,View.GONE);
        // The first run is immediate, then the task repeats every 166 ms until cancelled.
        progressTimer.schedule(new TimerTask() {
            private void updateProgress(int progress) {
                // The button may already be unbound when a late update arrives, so a null button
                // is skipped.
                if (btnDownloaded != null) {
                    setText(btnDownloaded,"已下载" + progress + "%");
                    LogUtils.i("DownApkDialogActivity", "已下载=" + progress);
                }

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void run() {
                // Read on the timer thread; only the text update moves to the UI thread.
                int progress = ApkDownloader.getInstance().getProgress(apkUrl);
                LogUtils.i("DownApkDialogActivity", "progress=" + progress);

                runOnUiThread(()->{
                    updateProgress(progress);
                });
            }
        }, 0, 166);
    }

    @Override
    protected void onDestroy() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentViewBefore() {
        // Fixes the window at 300 dp wide with a height that wraps its content, before the layout
        // is set.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = SizeUtils.dp2px(300.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_dialog;
    }


    @OnClick
    public void updateClick(View view) {
        // Any other click, here the cancel button, clears the notification with id 10 before
        // closing.
        if (view.getId() == R.id.update_positive_button) {
            finish();
        } else {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(10);
            finish();
        }
    }
}
