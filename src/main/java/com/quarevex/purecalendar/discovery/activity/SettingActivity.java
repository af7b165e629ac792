/*
 * Settings screen whose layout, taken from getLayoutId, holds a title and a set of rows. The
 * single click handler onViewClicked maps each row's id to opening another screen, closing this
 * one, or asking before clearing the internal cache. Status bar styling is split between
 * setContentViewBefore, which makes it translucent, and onResume, which applies light mode again
 * each time the screen returns.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.CustomDialog;
import com.quarevex.purecalendar.remind.activity.RemindActivity;
import com.quarevex.wealthcalendar.R;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Relies on tvTitle having already been filled in by SettingActivity_ViewBinding; it stays
        // null until that binding has run.
        tvTitle.setText(R.string.settings);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so the light status bar styling comes back
        // whenever this screen returns to the front.
        setLightStateMode();
    }

    /**
     * Builds a confirm and cancel dialog with the given message. Both buttons dismiss it. Only
     * confirm passes R.string.clear_finished to ToastUtils.showShort.
     */
    public void showClearDataDialog(String msg) {
        CustomDialog.Builder b = new CustomDialog.Builder(this);
        b.setMessage(msg);
        b.setTitle(R.string.delete_data);
        b.setPositiveButton(getResources().getString(R.string.confirm),
                (dialog, which) -> {
                    // The cache is cleared on the UI thread inside the click callback before the
                    // toast and the dismissal, so the toast appears only after clearing returns.
                    CleanUtils.cleanInternalCache();
                    ToastUtils.showShort(R.string.clear_finished);
                    dialog.dismiss();
                });
        b.setNegativeButton(getResources().getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss());
        b.create().show();
    }

    @OnClick({R.id.alarm_btn,R.id.iv_back, R.id.rl_notify_settings, R.id.rl_notice_settings, R.id.rl_yinsi_settings, R.id.rl_feedback_settings, R.id.rl_about_us, R.id.rl_cache_clear})
    public void onViewClicked(View view) {
        // Dispatch is by view id. The binding wires every id in the @OnClick list to this method,
        // and an id with no case here reaches default and does nothing.
        switch (view.getId()) {
            case R.id.alarm_btn:
                ActivityUtils.startActivity(RemindActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_notify_settings:
                startActivity(new Intent(this, NotifySettingActivity.class));
                break;
            case R.id.rl_yinsi_settings:
                startActivity(new Intent(this, YinsiSettingActivity.class));
                break;
            case R.id.rl_feedback_settings:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.rl_about_us:
                ActivityUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.rl_cache_clear:
                // The message comes from resources here, while the title is set inside
                // showClearDataDialog.
                showClearDataDialog(getString(R.string.delete_notice2));
                break;
            default:
                break;
        }

    }


}
