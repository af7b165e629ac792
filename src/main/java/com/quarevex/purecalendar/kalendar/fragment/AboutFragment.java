/*
 * Serves as the app's settings page. It titles itself, hides its back arrow and turns taps on its
 * rows into new screens or a cache-clear confirmation. ButterKnife fills tvTitle and ivBack and
 * sends every bound tap to onViewClicked, which picks the action by view id. initData runs on
 * those bound fields, so the views must be bound before it runs.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.CustomDialog;
import com.common.base.ui.Ui;
import com.quarevex.purecalendar.discovery.activity.AboutUsActivity;
import com.quarevex.purecalendar.discovery.activity.FeedbackActivity;
import com.quarevex.purecalendar.discovery.activity.NotifySettingActivity;
import com.quarevex.purecalendar.discovery.activity.YinsiSettingActivity;
import com.quarevex.purecalendar.remind.activity.RemindActivity;
import com.quarevex.wealthcalendar.R;

public class AboutFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Sets no arguments Bundle, so every instance starts the same and has nothing to restore from
     * arguments.
     */
    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    /**
     * 清除缓存确认框
     */
    public void showClearCacheDialog(String str) {
        // getActivity() is the dialog's context, so this must only be called while the fragment is
        // attached; otherwise it returns null.
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage(str);
        builder.setTitle(R.string.delete_data);
        // The confirm action empties the app's cache folder, shows the finished toast and closes
        // the dialog.
        builder.setPositiveButton(getResources().getString(R.string.confirm), (dialog, which) -> {
            CleanUtils.cleanInternalCache();
            ToastUtils.showShort(R.string.clear_finished);
            dialog.dismiss();
        });
        // Cancel only closes the dialog and leaves the cache untouched.
        builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    protected void initData(View contentView, @Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.settings);
        // The arrow stays bound and clickable in code; only its visibility changes.
        Ui.setVisibility(ivBack, View.GONE);

    }

    /**
     * These ids must match the listeners set in AboutFragment_ViewBinding. iv_back and
     * rl_notice_settings have no case below, so their taps reach the default branch and nothing
     * happens.
     */
    @OnClick({R.id.iv_back, R.id.alarm_btn, R.id.rl_about_us, R.id.rl_notify_settings, R.id.rl_notice_settings,
            R.id.rl_yinsi_settings, R.id.rl_feedback_settings, R.id.rl_cache_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alarm_btn:
                // ActivityUtils launches the screen by class without using this fragment's
                // context, unlike the Intent-based cases below.
                ActivityUtils.startActivity(RemindActivity.class);

                break;

            case R.id.rl_yinsi_settings:
                startActivity(new Intent(getActivity(), YinsiSettingActivity.class));
                break;

            case R.id.rl_notify_settings:
                startActivity(new Intent(getActivity(), NotifySettingActivity.class));
                break;

            case R.id.rl_feedback_settings:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.rl_cache_clear:
                // The cache is not cleared here; clearing waits for the dialog's confirm button.
                showClearCacheDialog(getString(R.string.delete_notice2));
                break;
            case R.id.rl_about_us:
                ActivityUtils.startActivity(AboutUsActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every id that the binder looks up, because each lookup is required
        // and fails if the id is missing.
        return R.layout.fragment_setting;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only passes the flag on to the superclass and adds no behaviour of its own.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
