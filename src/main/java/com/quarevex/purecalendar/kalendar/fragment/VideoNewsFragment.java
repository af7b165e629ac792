/*
 * Hosts a video web page inside a CalendarActivity and records the page the user is on in
 * currentUrl; the toolbar, refresh button and the activity's float are adjusted from it. Setup is
 * lazy: initData only starts the loading animation. onLazyLoadFinish picks the start URL, builds
 * the WebView through WebViewManager and binds the top image and weather view. WebView callbacks
 * feed onReceivedTitle, which updates currentUrl and the UI, and back handling and refresh read
 * the same URL. Every call on getCalendarActivity assumes the host activity is a CalendarActivity.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.BaseFragment;
import com.common.bean.ThirdpartyEntity;
import com.common.manager.LitePal;
import com.common.manager.WebViewManager;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.WebView2Activity;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Random;

/**
 * 小视频
 */
public class VideoNewsFragment extends BaseFragment {

    @BindView(R.id.shimmer_view_container)
    LottieAnimationView shimmerFrameLayout;

    /**
     * One manager per fragment; it owns the WebView, which onDestroyView destroys.
     */
    private WebViewManager webViewManager = new WebViewManager();

    /**
     * Set and cleared only by onWebScroll.
     */
    private boolean isAtBottom;
    /**
     * Default page. onLazyLoadFinish replaces it with App.newsH5Url unless StringUtils.isEmpty(App.newsH5Url)
     * holds. After that it is overwritten by each URL that onReceivedTitle reports. The toolbar,
     * refresh and back logic all test it for "smallvideo", "scid" and "chk".
     */
    private String currentUrl = "https://cpu.baidu.com/1085/YOUR_APP_ID?scid=55325";
    @BindView(R.id.toolbar_red_packet)
    ImageView ivRedPacket;
    @BindView(R.id.stv_weather)
    SuperTextView stvWeather;
    @BindView(R.id.ll_web_error)
    LinearLayout llWebError;
    @BindView(R.id.fl_web_parent)
    FrameLayout flWebParent;
    @BindView(R.id.fl_loading)
    FrameLayout flLoading;
    @BindView(R.id.btn_refresh)
    RoundedImageView btnRefresh;
    @BindView(R.id.ll_video_toolbar)
    LinearLayout llVideoToolbar;
    /**
     * Lets reloadWebIfNeeded reload at most once per fragment instance; nothing resets it.
     */
    private boolean hasReloaded = false;

    /**
     * The float is hidden first. The toolbar and float are shown again only when currentUrl has neither
     * "scid" nor "chk". A refreshed list page carries both (see loadUrlWithRandomParam), so the
     * toolbar stays hidden there.
     */
    private void updateToolbar() {
        if (getCalendarActivity() != null) {
            getCalendarActivity().setFloatHidden(true);
        }

        if (llVideoToolbar != null) {
            if (currentUrl.contains("scid") || currentUrl.contains("chk")) {
                setVisibility(llVideoToolbar, View.GONE);
            } else {
                if (getCalendarActivity() != null) {
                    getCalendarActivity().setFloatHidden(false);
                }
                setVisibility(llVideoToolbar, View.VISIBLE);
            }
        }
    }

    /**
     * The layer type ends up hardware, since setHardwareLayer runs right after the software call.
     */
    public void setSoftwareLayer() {
        if (webViewManager.getWebView() != null) {
            webViewManager.getWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
        }
        setHardwareLayer();
    }

    public static VideoNewsFragment newInstance() {
        VideoNewsFragment fragment = new VideoNewsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_news;
    }

    /**
     * Returns null when the fragment is detached, and throws ClassCastException if the host is
     * another activity type.
     */
    public CalendarActivity getCalendarActivity() {
        return (CalendarActivity) getActivity();
    }

    @Override
    public String getPageName() {
        return "百度视频";
    }

    @Override
    protected void onLazyLoadFinish(View contentView) {
        super.onLazyLoadFinish(contentView);

        // Must run before initWebView, which loads whatever currentUrl holds at that moment.
        if (!StringUtils.isEmpty(App.newsH5Url)) {
            currentUrl = App.newsH5Url;
        }

        initWebView();
        loadTopAd();
    }

    @Override
    protected void initData(View contentView, @Nullable Bundle savedInstanceState) {
        // The loading animation starts here; showWebContent later swaps flLoading for the web
        // content.
        shimmerFrameLayout.startAnimation(AnimationUtils.loadAnimation(getCalendarActivity(), R.anim.fadeinout));
    }

    private void loadTopAd() {
        //顶部红包广告位
        List<ThirdpartyEntity> ts = LitePal.where("location = ?", "小视频顶部").find(ThirdpartyEntity.class);
        // INVISIBLE keeps the image's space in the layout while no row exists; the image becomes
        // visible only when the first row is non-empty.
        setVisibility(ivRedPacket, View.INVISIBLE);
        if (OtherUtils.isNotEmpty(ts) && OtherUtils.isNotEmpty(ts.get(0))) {
            setVisibility(ivRedPacket, View.VISIBLE);
            OtherUtils.setThirdUI(this, ts.get(0), ivRedPacket);
        }

        WeatherManager.getInstance().bindWeatherView(stvWeather);

    }

    private void initWebView() {
        // The callbacks below run from WebViewManager. showWebView ends the loading state, and
        // onGoWebDetail opens links in a separate activity.
        webViewManager.setupWebViewWithFragment(currentUrl, this, flWebParent, -1,
                -1, 50, new WebViewManager.WebCallbackEx() {
                    @Override
                    public void showWebView() {
                        showWebContent();
                    }

                    @Override
                    public void hideWebView() {
                    }

                    @Override
                    public void onReceivedTitle(String title, String url) {

                        // Stored first so that updateToolbar below tests the new URL, not the
                        // previous one.
                        currentUrl = url;

                        // A URL containing smallvideo shows the toolbar and float and hides
                        // refresh. The default ...?scid=55325 takes the else branch instead, where
                        // updateToolbar hides the toolbar because of scid.
                        if (url.contains("smallvideo")) {
                            LogUtils.i("VideoNewsFragment", "onReceivedTitle 小视频被点击了=" + url);
                            setVisibility(btnRefresh, View.GONE);

                            UmengUtils.onEvent("9008", "\t小视频点击量");
                            // The visibility check skips a redundant set when the toolbar is
                            // already shown.
                            if (llVideoToolbar != null && llVideoToolbar.getVisibility() != View.VISIBLE) {
                                setVisibility(llVideoToolbar, View.VISIBLE);
                            }
                            if (getCalendarActivity() != null) {
                                getCalendarActivity().setFloatHidden(false);
                            }
                        } else {
                            LogUtils.i("VideoNewsFragment", "onReceivedTitle 小视频返回=" + url);
                            setVisibility(btnRefresh, View.VISIBLE);
                            updateToolbar();
                        }
                    }

                    @Override
                    public void onGoWebDetail(String url) {
                        openDetail(url);
                    }
                });
        webViewManager.setErrorView(llWebError);

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // tracking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (webViewManager.getWebView() != null) {
                webViewManager.getWebView().setOnScrollChangeListener(this::onWebScroll);
            }
        }

        if (webViewManager.getWebView() != null) {
            webViewManager.getWebView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void onWebScroll(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // isAtBottom latches. It is set once scrollY reaches ScreenUtils.getScreenHeight() while moving down,
        // and it is cleared only when scrollY returns to 0.
        if (scrollY == 0 && isAtBottom) {
            isAtBottom = false;
        }

        // Scrolls toward the top stop here, after the reset above, so reaching 0 while scrolling
        // up still clears the latch.
        if (oldScrollY - scrollY > 0) {
            return;
        }

        //向上划 scrollY - oldScrollY > 0，向下划 oldScrollY - scrollY > 0

        if ((scrollY - oldScrollY) > 0 && scrollY >= ScreenUtils.getScreenHeight() && !isAtBottom) {
            // Example: on a 2000-pixel screen, moving from 1990 to 2010 sets the latch. Later
            // downward scrolls leave it set until scrollY is 0 again.
            isAtBottom = true;
            if (getCalendarActivity() != null) {
                getCalendarActivity().getCurrentPosition();
            }

        }
    }

    /**
     * Reached through the showWebView callback; it swaps the loading frame for the web parent.
     */
    private void showWebContent() {
        setVisibility(flWebParent, View.VISIBLE);
        setVisibility(flLoading, View.GONE);
    }

    public boolean tryGoBack() {
        // Returns true without navigating when StringUtils.isEmpty(currentUrl) holds, or on a non-"smallvideo"
        // page carrying "scid" or "chk". Otherwise the result is whether webViewManager.goBack()
        // went back.
        if (StringUtils.isEmpty(currentUrl) || (!currentUrl.contains("smallvideo") && (currentUrl.contains("scid") || currentUrl.contains("chk")))) {
            return true;
        }
        if (webViewManager.goBack()) {
            return true;
        }
        return false;
    }

    private void openDetail(String url) {
        // Empty or null URLs are ignored, so no detail screen opens.
        if (ObjectUtils.isEmpty(url)) {
            return;
        }

        // The detail screen gets the URL plus fixed extras: ads off, a fixed title and op set to
        // video.
        ActivityUtils.startActivity(new Intent(getCalendarActivity(), WebView2Activity.class)
                .putExtra("is_show_ad", false)
                .putExtra("title", "小视频")
                .putExtra("op", "video")
                .putExtra("url", url));
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base class's own view teardown runs.
        webViewManager.destroyWeb();
        super.onDestroyView();
    }

    @Override
    public void destroyAdOnDestroyView() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void setHardwareLayer() {
        if (webViewManager.getWebView() != null) {
            webViewManager.getWebView().setLayerType(View.LAYER_TYPE_HARDWARE, new Paint());
        }
    }

    /**
     * Reached from btn_refresh, which onReceivedTitle hides on smallvideo pages and shows
     * elsewhere.
     */
    @OnClick({R.id.btn_refresh})
    public void onRefreshClick(View view) {
        loadUrlWithRandomParam();
    }

    public void loadUrlWithRandomParam() {
        // Falls back to App.newsH5Url when currentUrl is empty or does not start with http. The
        // suffix joins a query string with "&" and starts one with "?", so "...?scid=55325"
        // becomes "...?scid=55325&chk=4821". nextInt(10000) gives 0 to 9999, which makes each
        // refresh URL differ.
        if (TextUtils.isEmpty(currentUrl) || !currentUrl.startsWith("http")) {
            currentUrl = App.newsH5Url;
        }
        // Only the loaded URL gets the chk suffix; currentUrl keeps its old value until
        // onReceivedTitle reports the new page.
        webViewManager.loadUrl(currentUrl + (currentUrl.contains("?") ? "&" : "?") + "chk=" + new Random().nextInt(10000));
    }

    @OnClick({R.id.stv_weather})
    public void onClickWeather(View view) {
        // Assumes the fragment is attached, since getCalendarActivity returns null otherwise.
        getCalendarActivity().showWeatherTab();
    }

    @OnClick({R.id.iv_video_back})
    public void onVideoBack(View view) {
        handleBack();
    }

    /**
     * Hides the toolbar and float first, whatever tryGoBack decides. It returns false only when
     * tryGoBack does, that is, when the WebView did not go back on a page that tryGoBack lets
     * through.
     */
    public boolean handleBack() {
        if (llVideoToolbar != null && llVideoToolbar.getVisibility() == View.VISIBLE) {
            setVisibility(llVideoToolbar, View.GONE);
        }

        if (getCalendarActivity() != null) {
            getCalendarActivity().setFloatHidden(true);
        }

        if (!tryGoBack()) {
            if (llVideoToolbar != null) {
                // The back event is logged only while llVideoToolbar is bound, since the field is
                // null otherwise.
                UmengUtils.onEvent("9011", "\t小视频返回");
            }
            return false;
        }
        return true;
    }

    public void reloadWebIfNeeded() {
        if (!hasReloaded) {
            hasReloaded = true;
            // Later calls do nothing, even after the WebView changes pages.
            webViewManager.reloadUrl();
        }
    }
}
