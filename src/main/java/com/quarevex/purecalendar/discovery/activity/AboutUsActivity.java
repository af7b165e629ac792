/*
 * Shows a fixed title and the app's version name, and routes four taps: back closes the screen,
 * check-update runs the manual version check, and the two text links open the user-agreement and
 * privacy-policy activities. The view fields and click wiring are filled by
 * AboutUsActivity_ViewBinding, so the ids here must match the ones it binds.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.util.AppUtils;
import com.common.util.OtherUtils;
import com.quarevex.wealthcalendar.R;

/**
 * 关于我们：版本号、手动检查更新、用户协议和隐私政策
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(tvTitle, "关于我们");
        setText(tvVersion, "版本号 " + AppUtils.getAppVersionName(this));
    }

    /**
     * Every id listed here must exist in activity_about_us, since the binding looks each one up as
     * required and fails when one is missing.
     */
    @OnClick({R.id.iv_back, R.id.tv_check_update, R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check_update:
                OtherUtils.checkVersionManually(this);
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, UserAgrementActivity.class));
                break;
            case R.id.tv_privacy_policy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
