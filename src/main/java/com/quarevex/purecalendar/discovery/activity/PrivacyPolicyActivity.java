/*
 * Shows the privacy policy screen: initData loads AppConfig.privacyPolicyUrl into the bound
 * WebView and sets the title. The only click handler closes the activity.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.quarevex.wealthcalendar.R;

import app.constants.AppConfig;

/**
 * 隐私条款
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        webView.loadUrl(AppConfig.privacyPolicyUrl);
        tvTitle.setText(R.string.privacy_policy);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode();
    }

    /**
     * Bound only to iv_back, so the clicked view needs no check before finishing.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }
}
