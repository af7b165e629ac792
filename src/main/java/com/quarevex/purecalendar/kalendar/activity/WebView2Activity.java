/*
 * Shows a web page through WebViewManager inside a screen with a toolbar, and sets it up from the
 * launching intent's extras. initData reads the extras, may preload a full-screen ad, then calls
 * setupWebView and initToolbar; the manager's callbacks switch between the loading overlay and the
 * web layout. The system back key, the toolbar back icon and the close icon all end in handleBack
 * or goBackToMain, which either step back in web history or leave for a destination chosen by the
 * "op" extra. webUrl and operation are set in initData and replaced by onNewIntent. onDestroy
 * tears down the web view first and then shows any pending exit ad.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.keepalive.MyAppWidgetProvider;
import com.common.manager.WebViewManager;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.common.util.ViewUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.R;
import com.quarevex.ad.mirevel.FullMireVel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Random;

/**
 * Fields marked BindView are assigned by WebView2Activity_ViewBinding, so they are null before
 * binding and again after unbind.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class WebView2Activity extends BaseActivity {
    /**
     * The URL this page was opened with. Back and refresh compare against it.
     */
    private String webUrl;
    /**
     * flWebLayout is the web view's container: it is INVISIBLE while loading, and initToolbar sets
     * its top margin to the toolbar height.
     */
    @BindView(com.quarevex.wealthcalendar.R.id.fl_web_layout)
    FrameLayout flWebLayout;
    /**
     * llWebError is handed to webViewManager as its error view in setupWebView.
     */
    @BindView(com.quarevex.wealthcalendar.R.id.ll_web_error)
    LinearLayout llWebError;
    @BindView(com.quarevex.wealthcalendar.R.id.tv_web_title)
    TextView tvTitle;
    @BindView(com.quarevex.wealthcalendar.R.id.iv_shard)
    ImageView ivShard;
    @BindView(com.quarevex.wealthcalendar.R.id.iv_close)
    ImageView ivClose;
    /**
     * Clicks on ivBack reach onclick and then handleBack, the same path as the system back key.
     */
    @BindView(com.quarevex.wealthcalendar.R.id.webview_back)
    ImageView ivBack;
    @BindView(com.quarevex.wealthcalendar.R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(com.quarevex.wealthcalendar.R.id.btn_refresh)
    RoundedImageView btnRefresh;
    @BindView(com.quarevex.wealthcalendar.R.id.shimmer_view_container)
    LottieAnimationView shimmerFrameLayout;
    @BindView(com.quarevex.wealthcalendar.R.id.toolbar)
    Toolbar toolbar;
    /**
     * flLoading is always toggled opposite to flWebLayout by showLoading and showWebContent.
     */
    @BindView(com.quarevex.wealthcalendar.R.id.fl_loading)
    FrameLayout flLoading;
    /**
     * Read from the "is_show_ad" extra in initData and defaults to true when the extra is absent.
     */
    private boolean isShowAd = true;
    /**
     * These come from the "op", "id", "title" and "btn" extras; operation decides the analytics
     * event and the screen opened on exit.
     */
    private String operation, itemId, title, btnText;
    /**
     * True only when op is "push"; then back leaves the page directly without walking the web
     * history.
     */
    private boolean fromPush = false;
    /**
     * Both default to true: hasInAd preloads a full-screen ad in initData, and hasOutAd lets
     * onDestroy show the pending ad.
     */
    private boolean hasInAd, hasOutAd;
    /**
     * Defaults to false; when true, initData calls notifyAdClose(1000) and every exit path calls
     * notifyAdOther(1000).
     */
    private boolean hasVideoAd;
    @BindView(com.quarevex.wealthcalendar.R.id.tv_next)
    TextView tvNext;


    /**
     * type is forwarded as the "title" extra to LuckDayQueryDetailActivity or as the "type" extra
     * to ZodiacUI.
     */
    private String type;
    /**
     * lkType picks the ad slot in initData; values other than 0 or 1 load no ad.
     */
    private int lkType;
    /**
     * When set, the page text zoom becomes 110 percent.
     */
    private boolean changeTextSize;

    private WebViewManager webViewManager = new WebViewManager();

    // cycles the stored counter through 0, 1, 2
    private void incrementNotifyCount() {
        // A missing key reads as 0, so the first call stores 1; after that a stored 1 becomes 2
        // and a stored 2 wraps to 0.
        int lastNotifyCount = SPUtils.getInstance().getInt("notify_count", 0);
        if (lastNotifyCount == 2) {
            lastNotifyCount = 0;
        } else {
            lastNotifyCount += 1;
        }
        SPUtils.getInstance().put("notify_count", lastNotifyCount);
    }

    /**
     * An empty or null operation skips every branch and only finishes. "push" opens the splash
     * screen when no CalendarActivity exists, otherwise the calendar's news tab. "ad" opens
     * nothing. "weather" opens the weather tab. Any other non-empty value opens CalendarActivity.
     */
    private void goBackToMain() {
        LogUtils.i("WebView2Activity", "goBackToMainOrFlash op=" + operation);
        if (ObjectUtils.isNotEmpty(operation)) {
            if ("push".equals(operation)) {
                if (!ViewUtils.isExistMainActivity(this, CalendarActivity.class)) {
                    ActivityUtils.startActivity(new Intent(this, FlashUI.class).putExtra("is_from_push_news", true));
                } else {
                    ActivityUtils.startActivity(new Intent(this, CalendarActivity.class).putExtra("is_from_push_news", true).putExtra("TargetFragment", "MainNews"));
                }
                UmengUtils.onEvent("1070", "推送的新闻消息“返回”按钮\t点击");
            } else if ("ad".equals(operation)) {
                UmengUtils.onEvent("1050", "第三方链接返回\t点击");
            } else if ("weather".equals(operation)) {
                //极端天气详情返回
                ActivityUtils.startActivity(new Intent(this, CalendarActivity.class).putExtra("TargetFragment", "weather"));
                // Only item "97" logs this extra event; other weather items just return to the
                // weather tab.
                if ("97".equals(itemId)) {
                    UmengUtils.onEvent("2083", "从极端天气详情返回应用");
                }
            } else {
                if ("good_day".equals(operation)) {
                    UmengUtils.onEvent("2057", "从黄历择吉日详情返回应用");
                } else if ("zodiac".equals(operation)) {
                    UmengUtils.onEvent("2060", "从生肖推送详情返回应用");
                } else if ("big_ad".equals(operation)) {
                    UmengUtils.onEvent("2063", "从节日/电商推送详情返回应用");
                }
                ActivityUtils.startActivity(new Intent(this, CalendarActivity.class));
            }
        }
        // This pairs with the notifyAdClose(1000) call made in initData.
        if (hasVideoAd) {
            CalendarActivity.notifyAdOther(1000);
        }
        finish();
    }

    /**
     * Links the manager passes on open in a new instance of this activity tagged op "news"; an
     * empty URL opens nothing.
     */
    private void openNewsPage(String url) {
        if (ObjectUtils.isEmpty(url)) {
            return;
        }
        ActivityUtils.startActivity(new Intent(this, WebView2Activity.class).putExtra("url", url).putExtra("op", "news"));
    }

    private void initToolbar() {
        // A non-empty title extra overrides these defaults because it is set afterwards.
        if ("ring_tones".equals(operation)) {
            setText(tvTitle, "最热铃声");
        } else if ("ping_duo".equals(operation)) {
            setText(tvTitle, "领取红包");
        }
        if (ObjectUtils.isNotEmpty(title)) {
            setText(tvTitle, title);
        }
        // Gives the web container a top margin equal to the toolbar's layout height so the page
        // starts below the toolbar.
        FrameLayout.LayoutParams l = (FrameLayout.LayoutParams) flWebLayout.getLayoutParams();
        l.topMargin = rlToolbar.getLayoutParams().height;
        setBackgroundColor(rlToolbar, getResources().getColor(R.color.white));
        setImageResource(ivBack, com.quarevex.wealthcalendar.R.drawable.btn_returnarrow_hei);
        setVisibility(tvTitle, View.VISIBLE);
        setVisibility(ivClose, View.VISIBLE);
        setVisibility(findViewById(com.quarevex.wealthcalendar.R.id.toolbar_line), View.VISIBLE);
        // The title is hidden here, after the general block above has made it visible.
        if ("video".equals(operation)) {
            setVisibility(tvTitle, View.GONE);
        }
    }

    private void showLoading() {
        LogUtils.i("WebView2Activity", "httpweb 隐藏网页布局");
        setVisibility(flWebLayout, View.INVISIBLE);
        setVisibility(flLoading, View.VISIBLE);
    }

    /**
     * The loading overlay is shown before the manager starts, so the page stays hidden until the
     * manager calls showWebView.
     */
    private void setupWebView() {
        showLoading();
        webViewManager.setupWebViewWithActivity(webUrl, this, flWebLayout, -1, -1, 30, new WebViewManager.WebCallbackEx() {
            @Override
            public void hideWebView() {
                showLoading();
            }

            @Override
            public void onGoWebDetail(String url) {
                openNewsPage(url);
            }

            @Override
            public void onReceivedTitle(String url, String title) {
                onWebTitleReceived();
            }

            @Override
            public void showWebView() {
                showWebContent();
            }
        });
        webViewManager.setErrorView(llWebError);
        // These settings need the web view that setupWebViewWithActivity just created; if there is
        // none, they are skipped.
        if (webViewManager.getWebView() != null && webViewManager.getWebView().getSettings() != null) {
            webViewManager.getWebView().getSettings().setUseWideViewPort(true);
            webViewManager.getWebView().getSettings().setLoadWithOverviewMode(true);
            // The manager decides per URL whether JavaScript stays on; only a true answer turns it
            // off.
            if (webViewManager.isDisableJavascript(webUrl)) {
                webViewManager.getWebView().getSettings().setJavaScriptEnabled(false);
            }
            if (changeTextSize) {
                webViewManager.getWebView().getSettings().setTextZoom(110);
            }
        }
    }

    private void onWebTitleReceived() {
        if (!isShowAd) {
        }
    }

    private void showWebContent() {
        setVisibility(flWebLayout, View.VISIBLE);
        setVisibility(flLoading, View.INVISIBLE);
    }

    /**
     * Checks run in order: offline or push leaves at once, no AgentWeb finishes without the
     * navigation logic, and otherwise web history is tried.
     */
    public void handleBack() {
        if (!OtherUtils.isConnected()) {
            goBackToMain();
            return;
        }
        if (fromPush) {
            goBackToMain();
            return;
        }
        AgentWeb agentWeb = webViewManager.getAgentWeb();
        if (agentWeb == null) {
            if (hasVideoAd) {
                CalendarActivity.notifyAdOther(1000);
            }
            finish();
            return;
        }
        WebView webView = agentWeb.getWebCreator().getWebView();
        // Example: opened at A and now on B, back goes to A; once on A, back leaves the screen
        // even if history exists before A.
        if (webView.canGoBack() && !webView.getUrl().equals(webUrl)) {
            webView.goBack();
        } else {
            goBackToMain();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs on every open, before any extras are read.
        incrementNotifyCount();
        Intent intent = getIntent();
        webUrl = intent.getStringExtra("url");
        operation = intent.getStringExtra("op");
        itemId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        btnText = intent.getStringExtra("btn");
        type = intent.getStringExtra("type");
        lkType = intent.getIntExtra("lk_type", 0);
        changeTextSize = intent.getBooleanExtra("change_textsize", false);
        hasInAd = getIntent().getBooleanExtra("hasInAd", true);
        hasOutAd = getIntent().getBooleanExtra("hasOutAd", true);
        hasVideoAd = getIntent().getBooleanExtra("has_video_ad", false);
        LogUtils.i("WebView2Activity", "initData url=" + webUrl + ",op=" + operation);
        // A title of "CCTV" always uses slot 153; otherwise only URLs that do not contain
        // "baidu.com" load an ad, with lkType choosing the slot.
        if (hasInAd) {
            if (OtherUtils.equalsStr(title, "CCTV")) {
                FullMireVel.loadFullAd(this, 153);
            } else if (webUrl != null && !webUrl.contains("baidu.com")) {
                if (lkType == 0) {
                    FullMireVel.loadFullAd(this, 141);
                } else if (lkType == 1) {
                    FullMireVel.loadFullAd(this, 309);
                }
            }
        }
        if (hasVideoAd) {
            CalendarActivity.notifyAdClose(1000);
        }
        // The push case also hides the close icon, so back is the only way out.
        fromPush = ObjectUtils.isNotEmpty(operation) && "push".equals(operation);
        if (fromPush) {
            setVisibility(ivClose, View.GONE);
            UmengUtils.onEvent("2050", "打开新闻推送");
        }
        isShowAd = getIntent().getBooleanExtra("is_show_ad", true);
        // With no URL, the method returns before the web view, toolbar and next button are set up.
        if (ObjectUtils.isEmpty(webUrl)) {
            return;
        }
        setupWebView();
        initToolbar();

        // The next button appears only for good_day and zodiac; it finishes after launching, so
        // this page leaves the back stack.
        if ("good_day".equals(operation) || "zodiac".equals(operation)) {
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setText(btnText);
            tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("good_day".equals(operation)) {
                        UmengUtils.onEvent("2058", "从黄历择吉日详情进入择吉日");
                        startActivity(new Intent(WebView2Activity.this, LuckDayQueryDetailActivity.class).putExtra("title", type).putExtra("is_yi", true));
                    } else if ("zodiac".equals(operation)) {
                        UmengUtils.onEvent("2061", "从生肖推送详情进入每日运势");
                        startActivity(new Intent(WebView2Activity.this, ZodiacUI.class).putExtra("type", type));
                    }
                    finish();
                }
            });
        } else {
            tvNext.setVisibility(View.GONE);
        }
        if (MyAppWidgetProvider.addToLancher(this)) {
        }
    }


    /**
     * Called from onDestroy after super.onDestroy, using this activity as the context.
     */
    public void showExitAd() {
        if (hasOutAd) {
            FullMireVel.showPendingAd(this);
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @OnClick
    public void onClose(View v) {
        if ("CCTV".equals(title)) {
            UmengUtils.onEvent("1059", "天气视频预报返回\t点击");
        }
        if ("ad".equals(operation)) {
            UmengUtils.onEvent("1050", "第三方链接返回\t点击");
        }
        if ("weather".equals(operation)) {
        }
        goBackToMain();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the framework teardown, and the exit ad comes last.
        webViewManager.destroyWeb();
        super.onDestroy();
        showExitAd();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.i("WebView2Activity", "onNewIntent intent=" + intent);
        if (null != intent) {
            // Only the URL and op are replaced; fromPush, the ad flags and the toolbar keep the
            // values from initData.
            webUrl = intent.getStringExtra("url");
            operation = intent.getStringExtra("op");
            LogUtils.i("WebView2Activity", "onNewIntent url=" + webUrl);
            webViewManager.loadUrl(webUrl);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick
    public void onRefreshUrl(View v) {
        // A random 0–9999 suffix makes each reload URL distinct, e.g. "…?a=1" becomes
        // "…?a=1&chk=4821" and "…/a" becomes "…/a?chk=4821".
        webViewManager.loadUrl(webUrl + (webUrl.contains("?") ? "&" : "?") + "chk=" + new Random().nextInt(10000));
    }

    @Override
    protected void onResume() {
        LogUtils.i("WebView2Activity", "webonResume");
        onWebTitleReceived();
        super.onResume();
        setLightStateMode();
    }

    @OnClick
    public void onShare(View v) {
        // Shares the manager's current URL rather than webUrl; if that URL is empty, nothing is
        // shared.
        if (ObjectUtils.isEmpty(webViewManager.getCurrUrl())) {
            return;
        }
        startActivity(IntentUtils.getShareTextIntent(webViewManager.getCurrUrl()));
    }

    @OnClick
    public void onclick() {
        handleBack();
    }

    @Override
    protected void setContentViewBefore() {
        // Runs before the content view is set, so the status bar is translucent when the layout
        // inflates.
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return com.quarevex.wealthcalendar.R.layout.activity_web_view2;
    }
}
