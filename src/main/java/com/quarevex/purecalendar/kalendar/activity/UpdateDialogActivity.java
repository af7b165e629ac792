/*
 * Dialog-styled screen for an app update download tracked by UpdateApkService's static downloadId,
 * versionName and versionMsg. initData closes at once when no download exists. Otherwise it shows
 * the version text and polls UpdateManager every 100 ms on a Timer, writing the percentage into
 * the positive button and finishing once the download completes. The positive button only closes
 * the dialog, the cancel button stops UpdateApkService first, and onDestroy cancels the Timer so
 * polling stops with the activity.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.common.base.service.BaseService;
import com.common.base.ui.BaseActivity;
import com.common.manager.UpdateManager;
import com.quarevex.purecalendar.kalendar.service.UpdateApkService;
import com.quarevex.wealthcalendar.R;

import java.util.Timer;
import java.util.TimerTask;

public class UpdateDialogActivity extends BaseActivity {


    @BindView(R.id.update_positive_button)
    Button btnDownloaded;
    @BindView(R.id.update_cancel_button)
    Button cancelDownloaded;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.update_version_name)
    TextView tvVersionName;
    @BindView(R.id.update_message)
    TextView tvVersionMessage;


    @Override
    protected void setContentViewBefore() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A fixed width of 300 dp with wrap-content height gives the window its dialog shape.
        layoutParams.width = SizeUtils.dp2px(300.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_dialog;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A downloadId of -1 means no download to track, so the dialog closes without starting the
        // timer.
        if (UpdateApkService.downloadId == -1) {
            LogUtils.i("UpdateDialogActivity", "finish=2");
            finish();
            return;
        }
        setText(tvVersionName, "新版本：" + UpdateApkService.versionName);
        setText(tvVersionMessage, UpdateApkService.versionMsg);
        // No initial delay and a 100 ms period. run executes on the Timer's background thread, so
        // view updates are posted with runOnUiThread.
        timer.schedule(new TimerTask() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // Progress is read on the timer thread and then captured by the UI lambda.
                int progress = UpdateManager.getInstance().getProgress(UpdateApkService.downloadId);
                LogUtils.i("UpdateDialogActivity", "progress=" + progress);
                runOnUiThread(() -> {
                    // finish only requests closing; the timer keeps ticking until onDestroy
                    // cancels it.
                    if (UpdateManager.getInstance().isFinish(UpdateApkService.downloadId)) {
                        LogUtils.i("UpdateDialogActivity", "finish=1");
                        finish();

                    }
                    // Guards against the button field having been set to null by unbind.
                    if (btnDownloaded != null) {
                        setText(btnDownloaded, "已下载" + progress + "%");
                    }
                });
            }
        }, 0, 100);
    }

    @OnClick
    public void close(View view) {
        LogUtils.i("UpdateDialogActivity", "finish=3");
        finish();
    }

    @OnClick
    public void updateClick(View view) {
        switch (view.getId()) {
            case R.id.update_positive_button:
                LogUtils.i("UpdateDialogActivity", "finish=4");
                finish();
                break;
            case R.id.update_cancel_button:
                // Stops the download service before closing, unlike the positive button.
                BaseService.stopBaseService(new Intent(getApplicationContext(), UpdateApkService.class));
                LogUtils.i("UpdateDialogActivity", "finish=5");
                finish();
                break;
        }
    }

    /**
     * Created when the activity is constructed; initData schedules the polling task on it.
     */
    private Timer timer = new Timer();

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from calling into the finished activity.
        timer.cancel();
        super.onDestroy();

    }
}
