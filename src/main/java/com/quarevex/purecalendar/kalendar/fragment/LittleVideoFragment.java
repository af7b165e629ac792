/*
 * Hosts a web page in a fragment and switches between a list page and a full-screen video page by
 * watching the URLs the page reports. initData takes the start URL from the arguments set by
 * newInstance and then calls initWebView. initWebView hands flWebParent to WebViewManager and
 * registers its callbacks: showWebView swaps the loading frame for the web frame, onReceivedTitle
 * records currentUrl and trades the host activity's toolbar for llVideoToolbar, and detail links
 * open WebView2Activity. currentUrl and videoPageShown are shared with the back and refresh paths,
 * so handleBackPress and reloadUrl act on whichever page was last reported.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.base.ui.BaseFragment;
import com.common.manager.WebViewManager;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.LittleVideoActivity;
import com.quarevex.purecalendar.kalendar.activity.WebView2Activity;
import com.quarevex.wealthcalendar.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Random;

public class LittleVideoFragment extends BaseFragment {
    @BindView(R.id.btn_refresh)
    RoundedImageView btnRefresh;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.fl_web_parent)
    FrameLayout flWebParent;
    @BindView(R.id.ll_video_toolbar)
    LinearLayout llVideoToolbar;
    @BindView(R.id.ll_web_error)
    LinearLayout llWebError;
    @BindView(R.id.shimmer_view_container)
    LottieAnimationView shimmerFrameLayout;
    LittleVideoActivity activity;
    private WebViewManager webViewManager = new WebViewManager();
    /**
     * Default start page; it is replaced in initData when the "url" argument is non-empty and
     * overwritten on every onReceivedTitle callback.
     */
    private String currentUrl = "https://cpu.baidu.com/1085/APP_ID?scid=SCID";
    /**
     * Lets the first non-video title pass without touching the toolbars; that first call clears
     * it.
     */
    boolean firstLoad = true;
    /**
     * True while the last reported URL contained "smallvideo"; handleBackPress reads it to decide
     * whether to finish the activity.
     */
    boolean videoPageShown;
    /**
     * Set once downward scrolling reaches ScreenUtils.getScreenHeight(); cleared only when the page is back at
     * scrollY 0.
     */
    private boolean reachedBottom;

    /**
     * Opens the given URL in WebView2Activity with the ad flag off and a fixed title; an empty
     * value does nothing.
     */
    private void openDetailPage(String detail) {
        if (ObjectUtils.isEmpty(detail)) {
            return;
        }

        Intent intent = new Intent(getActivity(), WebView2Activity.class)
                .putExtra("is_show_ad", false)
                .putExtra("title", "小视频")
                .putExtra("op", "video")
                .putExtra("url", detail);
        ActivityUtils.startActivity(intent);
    }

    private void initWebView() {
        // After this call the web view is read back through getWebView and each use is
        // null-checked, so the scroll listener and transparent background are skipped if setup
        // yields no view.
        webViewManager.setupWebViewWithFragment(currentUrl, this, flWebParent, -1, -1, 50, new WebViewManager.WebCallbackEx() {
            @Override
            public void showWebView() {
                showWebContent();
            }

            @Override
            public void hideWebView() {

            }

            @Override
            public void onReceivedTitle(String view, String url) {
                currentUrl = url;
                // A URL containing "smallvideo" marks the video page: the activity toolbar is
                // hidden and llVideoToolbar shown. Any later URL without it reverses both, but the
                // very first such URL only clears firstLoad.
                if (url.contains("smallvideo")) {
                    LogUtils.i("LittleVideoFragment", "onReceivedTitle 小视频被点击了=" + url);
                    setVisibility(activity.toolbar, View.GONE);
                    videoPageShown = true;
                    if ((llVideoToolbar != null) && (llVideoToolbar.getVisibility() != View.VISIBLE)) {
                        setVisibility(llVideoToolbar, View.VISIBLE);
                    }
                } else {
                    if (!firstLoad) {
                        videoPageShown = false;
                        LogUtils.i("LittleVideoFragment", "onReceivedTitle 小视频返回=" + url);
                        setVisibility(activity.toolbar, View.VISIBLE);
                        if ((llVideoToolbar != null) && (llVideoToolbar.getVisibility() == View.VISIBLE)) {
                            setVisibility(llVideoToolbar, View.GONE);
                        }
                    } else {
                        firstLoad = false;
                    }
                }
            }

            @Override
            public void onGoWebDetail(String view) {
                openDetailPage(view);
            }
        });
        webViewManager.setErrorView(llWebError);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices there is no
        // scroll tracking and reachedBottom stays false.
        if (Build.VERSION.SDK_INT >= 23) {
            if (webViewManager.getWebView() != null) {
                webViewManager.getWebView().setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                });
            }
        }
        if (webViewManager.getWebView() != null) {
            webViewManager.getWebView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void onScrollChange(final View v, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        if (scrollY == 0 && reachedBottom) {
            reachedBottom = false;
        }
        if (oldScrollY - scrollY > 0) {// 下滑
        } else if (scrollY - oldScrollY > 0) {// 上滑
            // Example: with a screen height of 1920, scrolling from 1800 to 1950 sets
            // reachedBottom, and it stays set until scrollY is back at 0.
            if (scrollY >= ScreenUtils.getScreenHeight() && !reachedBottom) {
                reachedBottom = true;
            }
        }
    }

    /**
     * The URL is stored under "url", and initData reads it back with getString.
     */
    public static LittleVideoFragment newInstance(String url) {
        LittleVideoFragment fragment = new LittleVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showWebContent() {
        setVisibility(flWebParent, View.VISIBLE);
        setVisibility(flLoading, View.GONE);
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    /**
     * canGoBackInWeb runs first on every call, so on a video page it already steps the web view
     * back. The activity finishes only when no video page is shown and that check returned true;
     * for example, back on the list page closes the activity.
     */
    public void handleBackPress() {
        boolean isWebBack = canGoBackInWeb();
        if (!this.videoPageShown && isWebBack) {
            activity.finish();
        }
    }

    /**
     * Only for a URL containing "smallvideo" does this try webViewManager.goBack and return its
     * result; for any other URL, or an empty one, it returns true without navigating.
     */
    public boolean canGoBackInWeb() {
        if (!StringUtils.isEmpty(currentUrl)) {
            if (currentUrl.contains("smallvideo")) {
                if (webViewManager.goBack()) {
                    return true;
                } else {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    protected void initData(View view, @Nullable Bundle bundle) {
        shimmerFrameLayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fadeinout));
        // The cast requires the host to be LittleVideoActivity, whose toolbar onReceivedTitle
        // toggles.
        activity = (LittleVideoActivity) getActivity();
        // getArguments is expected to hold the bundle from newInstance; an empty url keeps the
        // default.
        if (!StringUtils.isEmpty(getArguments().getString("url"))) {
            currentUrl = getArguments().getString("url");
        }
        initWebView();
    }

    public void reloadUrl() {
        // Falls back to App.newsH5Url when no URL starting with "http" has been recorded.
        if (TextUtils.isEmpty(currentUrl) || !currentUrl.startsWith("http")) {
            currentUrl = App.newsH5Url;
        }
        // Appends a random chk of 0 to 9999 so each reload asks for a different URL, joining an
        // existing query with "&", e.g. "...?scid=SCID&chk=4821", or starting one with "?".
        webViewManager.loadUrl(currentUrl + (currentUrl.contains("?") ? "&" : "?") + "chk=" + new java.util.Random().nextInt(10000));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_news;
    }

    @Override
    public void onDestroyView() {
        // The web view is torn down before the base class handles view destruction.
        webViewManager.destroyWeb();
        super.onDestroyView();
    }

    @Override
    protected void onLazyLoadFinish(final View rootView) {
        super.onLazyLoadFinish(rootView);
    }

    @Override
    public void onPause() {
        LogUtils.i("LittleVideoFragment", "onPause===");
        super.onPause();
    }

    /**
     * The generated binding wires this to btn_refresh through a debounced listener.
     */
    @OnClick
    public void onRefreshClick(View view) {
        reloadUrl();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The generated binding wires this to iv_video_back, and it acts like a back press.
     */
    @OnClick
    public void onVideoBack(View view) {
        handleBackPress();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
