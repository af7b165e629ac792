/*
 * Shows the privacy settings screen: it sets the title, then handles taps on the back arrow, the
 * user agreement entry, the privacy policy entry and the permission entry. Back closes the screen,
 * the two document entries open in-app activities, and the permission entry leaves the app for the
 * system's details page of this package, where the user manages permissions.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.quarevex.wealthcalendar.R;

/**
 * 隐私设置：用户协议、隐私政策和系统权限管理
 */
public class YinsiSettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(tvTitle, "隐私设置");
    }

    /**
     * ButterKnife wires this one handler to all four ids. The switch tells them apart by view id,
     * and any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.tv_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, UserAgrementActivity.class));
                break;
            case R.id.tv_privacy_policy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.tv_permission:
                // The package: URI carries this app's own package name, which picks the app whose
                // details page the system settings screen opens.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)));
                break;
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinsi_setting;
    }
}
