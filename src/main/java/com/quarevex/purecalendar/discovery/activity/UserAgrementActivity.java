/*
 * Shows the user agreement page in a WebView under a titled toolbar. initData loads
 * AppConfig.USER_AGREEMENT_URL once, and the back icon closes the screen.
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

public class UserAgrementActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The page load starts once per creation. onResume only restyles the status bar and does
        // not reload the page.
        webView.loadUrl(AppConfig.USER_AGREEMENT_URL);
        tvTitle.setText(R.string.user_agreement);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode();
    }

    /**
     * Only iv_back is bound to this handler, so the view argument is never inspected.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

}
