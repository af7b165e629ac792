/*
 * Embeds an AgentWeb-hosted WebView in a caller-supplied container, loads a url into it, and tells
 * a WebCallback when the page should be shown or hidden. One of the two setup methods must run
 * first: it stores the url and callback and builds mAgentWeb. Until then, and after destroyWeb,
 * most other methods do nothing or return null, false or an empty string. AgentWebViewClient
 * routes navigations by scheme and shows the error view on main-frame failures.
 * AgentWebChromeClient shows the page once loading reaches a progress threshold, and clicks on the
 * error view hide it and reload the stored url.
 */
package com.common.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.base.ui.Ui;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.quarevex.wealthcalendar.R;

import app.constants.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * webView管理
 */
public class WebViewManager {

    private static final String TAG = "WebViewManager";
    /**
     * A public, mutable, static list that isDisableJavascript matches by substring; both the http
     * and https forms are listed.
     */
    public static List<String> BLACK_LIST_OF_URL_TO_DISABLE_JAVASCRIPT = new ArrayList<>();


    static {
        BLACK_LIST_OF_URL_TO_DISABLE_JAVASCRIPT.add("https://baijiahao.baidu.com/");
        BLACK_LIST_OF_URL_TO_DISABLE_JAVASCRIPT.add("http://baijiahao.baidu.com/");
    }

    /**
     * Null until a setup call passes its argument checks, and null again after destroyWeb.
     */
    private AgentWeb mAgentWeb;

    private Activity activity;
    private View mErrorView;
    /**
     * Starts true and is set false by the first non-APK navigation in shouldOverrideUrlLoading;
     * the shown code never sets it back. After that, onProgressChanged ignores progress and only
     * onPageFinished calls showWebView.
     */
    private boolean isRefresh = true;

    private WebCallback callback;

    /**
     * The first url given to setup; the error view's retry reloads this url, and loadUrl does not
     * change it.
     */
    private String mUrl;

    /***
     * 设置添加webView
     * @param url        加载的网页地址
     * @param activity   承载该webView的页面
     * @param parent   填充webView在哪个布局里面
     * @param parentWidth  布局宽度
     * @param parentHeight 布局高度
     * @param onProgress 达到该加载进度时显示webView
     * @param webCallback 回调
     */
    public void setupWebViewWithActivity(String url, Activity activity,
                                         ViewGroup parent, int parentWidth, int parentHeight,
                                         int onProgress, WebCallback webCallback) {
        // Returns silently on a null argument or a zero size; unlike the fragment variant, this
        // one accepts a null callback.
        if (url == null || activity == null || parent == null || parentWidth == 0 || parentHeight == 0) {
            return;
        }
        mUrl = url;
        this.activity = activity;
        this.callback = webCallback;
        // Builds the WebView with this class's client, chrome client and UI controller, blocks
        // opening other apps, and go(url) starts the first load.
        mAgentWeb = AgentWeb.with(activity)
                .setAgentWebParent(parent, -1,
                        new LinearLayout.LayoutParams(parentWidth, parentHeight))
                .closeIndicator()
                .setWebViewClient(new AgentWebViewClient())
                .setWebChromeClient(new AgentWebChromeClient(onProgress))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(getAgentWebUiController())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        // AgentWeb debug mode is switched on only when DebugLog reports a debug build.
        if (DebugLog.isDebug())
            AgentWebConfig.debug();

    }

    /***
     * 设置添加webView
     * @param url        加载的网页地址
     * @param fragment   承载该webView的页面
     * @param parent   填充webView在哪个布局里面
     * @param parentWidth  布局宽度
     * @param parentHeight 布局高度
     * @param onProgress 达到该加载进度时显示webView
     * @param webCallback 回调
     */

    public void setupWebViewWithFragment(String url, Fragment fragment,
                                         ViewGroup parent, int parentWidth, int parentHeight,
                                         int onProgress, WebCallback webCallback) {
        // Also requires a non-null callback, so in fragment mode the inner clients always have
        // one.
        if (url == null || fragment == null || parent == null || parentWidth == 0 || parentHeight == 0 || webCallback == null) {
            return;
        }
        mUrl = url;
        // The activity field is not set in this variant.
        this.callback = webCallback;
        mAgentWeb = AgentWeb.with(fragment)
                .setAgentWebParent(parent, -1, new LinearLayout.LayoutParams(parentWidth, parentHeight))
                .closeIndicator()
                .setWebViewClient(new AgentWebViewClient())
                .setWebChromeClient(new AgentWebChromeClient(onProgress))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(getAgentWebUiController())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        if (DebugLog.isDebug())
            AgentWebConfig.debug();

    }

    public String getCurrUrl() {
        if (getWebView() == null) return "";
        return getWebView().getUrl();
    }

    public WebView getWebView() {
        try {
            if (mAgentWeb != null) {
                // Any exception while reaching the WebView is logged and the method returns null.
                return mAgentWeb.getWebCreator().getWebView();
            }
        } catch (Exception e) {

            LogUtils.e(TAG, "getWebView error=" + e);
        }

        return null;
    }

    /**
     * 返回true，代表webView未能回退，需由外部处理回退操作；webView能回退时自行回退并返回false
     *
     * @return 是否需要外部处理回退
     */
    public boolean goBack() {
        boolean useSuper = false;
        if (mAgentWeb != null) {
            // back() reports whether AgentWeb handled the back press, so the negation means the
            // caller should handle it.
            useSuper = !mAgentWeb.back();
        }

        return useSuper;
    }

    //判断url是否在需要禁用js的黑名单（百家号）中
    public boolean isDisableJavascript(final String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        boolean isContain = false;
        for (String blackUrl : BLACK_LIST_OF_URL_TO_DISABLE_JAVASCRIPT) {
            if (url.contains(blackUrl)) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    public void loadUrl(String url) {
        LogUtils.i(TAG, "loadUrl：" + url);
        if (mAgentWeb != null) {
            mAgentWeb.getUrlLoader().loadUrl(url);
        }
    }

    /**
     * 释放webView
     */
    public void destroyWeb() {
        if (mAgentWeb != null) {
            // Set to null so later calls are no-ops; a setup method must run again before this
            // manager can be reused.
            mAgentWeb.destroy();
            mAgentWeb = null;
        }
    }

    public AgentWeb getAgentWeb() {
        return mAgentWeb;
    }

    public void pauseWeb() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }

    public void reloadUrl() {
        if (mAgentWeb != null) {
            // Reloads whatever page is current, while the error retry loads the stored mUrl
            // instead.
            mAgentWeb.getUrlLoader().reload();
        }
    }

    public void resumeWeb() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    public void setErrorView(View view) {
        // A null view is ignored and any earlier error view is kept.
        if (view == null) {
            return;
        }

        mErrorView = view;
        // Both a click anywhere on the error view and a click on its btn_reload button retry the
        // load.
        Ui.setOnClickListener(mErrorView, clickedView -> onErrorViewClick(view, clickedView));
        Ui.setOnClickListener(
                (Button) Ui.findViewById(mErrorView, R.id.btn_reload),
                clickedView -> onReloadButtonClick(view, clickedView));

    }

    private void onErrorViewClick(View errorView, View clickedView) {
        // Hides the error view and the WebView, then loads mUrl; showWebView comes later from
        // onPageFinished or the progress threshold.
        Ui.setVisibility(errorView, View.GONE);
        callback.hideWebView();
        loadUrl(mUrl);
    }

    private void onReloadButtonClick(View errorView, View clickedView) {
        Ui.setVisibility(errorView, View.GONE);
        callback.hideWebView();
        loadUrl(mUrl);
        LogUtils.i(TAG,"mUrlmUrlmUrl==="+mUrl);
    }

    private AgentWebUIControllerImplBase getAgentWebUiController() {
        return new AgentWebUIControllerImplBase() {
            @Override
            public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
                // Only logs; the error view is shown from AgentWebViewClient.onReceivedError
                // instead.
                LogUtils.i(TAG, "onMainFrameError===" + errorCode + ",description===" + description + ",failingUrl===" + failingUrl);
            }


        };
    }

    public interface WebCallback {
        void showWebView();

        void hideWebView();

        void onGoWebDetail(String url);
    }

    public interface WebCallbackEx extends WebCallback {

        void onReceivedTitle(String title, String url);
    }

    class AgentWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (callback != null) {
                // Each finished page load asks the callback to show the WebView.
                callback.showWebView();
            }
        }

        @Override
        public void onPageStarted(WebView view, String target, Bitmap favicon) {
            LogUtils.i(TAG, "onPageStarted mUrl:" + target + " onPageStarted  target:" + target);
            Ui.setVisibility(mErrorView, View.GONE);//当开始加载的时候，隐藏error页面
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            // Only main-frame failures are forwarded to the legacy overload, so a failed image or
            // script does not bring up the error view.
            if (request.isForMainFrame()) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }


        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // The request and response are serialized with Gson purely for the log line.
            Gson gson = new Gson();
            LogUtils.i(TAG, "onReceivedHttpError:3  request:" + gson.toJson(request) + "  errorResponse:" + gson.toJson(errorResponse));
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.i(TAG, "7.0以上 shouldOverrideUrlLoading:" + request.getUrl().toString());
            // Sends the request form to the string overload so both callback forms share the same
            // scheme routing.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Nullable
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtils.e(TAG, "onReceivedError=" + errorCode + " =" + description + " =" + failingUrl);
            // Negative codes are WebViewClient's ERROR_* constants, for example ERROR_HOST_LOOKUP
            // (-2), so any such code, a 404, a 500 or a disconnected-network description shows the
            // error view.
            if (errorCode < 0 || errorCode == 404 || errorCode == 500 || description.contains("ERR_INTERNET_DISCONNECTED")) {
                Ui.setVisibility(mErrorView, View.VISIBLE);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.i(TAG, "shouldOverrideUrlLoading:" + url);

            // Returning true stops the WebView from loading the url, so any link containing .apk
            // is never opened.
            if (url.endsWith(".apk") || url.contains(".apk")) {
                return true;
            } else {
                isRefresh = false;
                // 解析自定义协议内容
                int firstColonIndex = url.indexOf(":");
                String scheme = url.substring(0, firstColonIndex);

                if ("http".equals(scheme) || "https".equals(scheme)) {
                    // false lets the WebView load http and https pages itself.
                    return false;
                } else if ("weixin".equals(scheme)) {
                    // weixin and alipays links go to the system as ACTION_VIEW intents, and true
                    // keeps the WebView from loading them.
                    ActivityUtils.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                } else if ("alipays".equals(scheme)) {
                    ActivityUtils.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                } else if ("qqnews".equals(scheme)) {
                    // qqnews and appmarket links are consumed without opening anything.
                    return true;
                } else if ("appmarket".equals(scheme)) {
                    return true;
                }
                // Any other scheme is left to the WebView.
                return false;
            }
        }

    }

    class AgentWebChromeClient extends WebChromeClient {
        /**
         * The load percentage at which the page is revealed, taken from the setup call's
         * onProgress.
         */
        private int progress;

        public AgentWebChromeClient(int onProgress) {
            this.progress = onProgress;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            LogUtils.i(TAG, "WebChromeClient1 onHideCustomView=============");
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (callback == null) {
                return;
            }
            if (!isRefresh) {
                return;
            }
            // An about:blank page shows the error view instead. Otherwise, with a threshold of 80,
            // showWebView is called at every progress update of 80 or more.
            if ("about:blank".equals(view.getUrl()) && mErrorView != null) {
                Ui.setVisibility(mErrorView, View.VISIBLE);
            } else {
                if (newProgress >= progress) {
                    callback.showWebView();
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.i(TAG, "onReceivedTitle:" + title + "  view:" + view.getUrl());
            // Only callbacks that implement WebCallbackEx receive page titles.
            if (callback != null && callback instanceof WebCallbackEx) {
                ((WebCallbackEx) callback).onReceivedTitle(title, view.getUrl());
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            LogUtils.i(TAG, "WebChromeClient1 onShowCustomView==================" + view);
        }
    }
}
