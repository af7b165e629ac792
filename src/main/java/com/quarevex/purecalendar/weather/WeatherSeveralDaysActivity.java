/*
 * Shows a multi-day forecast chart with a banner ad below it. Once the user scrolls far enough, it
 * swaps the forecast block for a news feed in the same scroll view. The caller must put weather
 * into the static weatherHolder before starting the activity; initData takes and clears it, draws
 * it, loads the ads and then wires up scrolling. Scroll events lead to showNewsTitle and the
 * back-to button leads to showForecastTitle, which toggle the same views in opposite directions.
 * Tapping a day opens the detail screen, and both exits set result code 100.
 */
package com.quarevex.purecalendar.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseActivity;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import java.util.List;

/**
 * 多日天气预报
 */
public class WeatherSeveralDaysActivity extends BaseActivity {


    @BindView(R.id.sv_star)
    StickyScrollView svStar;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.back_to_)
    TextView tvBackTo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.wv_forecast)
    WeatherView weatherView;
    @BindView(R.id.ad_down)
    MyAdView adDown;

    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private WebContentSwitcher infoFlowManager;
    private String cityCode;
    private WeatherEntity weather;
    /**
     * Static handoff slot between the caller and initData, which reads it once and resets it to
     * null.
     */
    public static WeatherEntity weatherHolder;

    /**
     * iv_back returns the result and closes the screen, while back_to_ only switches from news
     * back to the forecast and stays on this screen.
     */
    @OnClick({R.id.iv_back, R.id.back_to_,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResultOk();
                finish();
                break;
            case R.id.back_to_:
                showForecastTitle();
                break;
        }
    }


    /**
     * 初始化滚动监听与资讯流
     */
    private void initStickyScroll() {
        // The web container's height is set from a value OtherUtils.reqHeight computes against the
        // title bar, before the news content is attached to it.
        flWeb.getLayoutParams().height = OtherUtils.reqHeight(this, rlTitle);
        svStar.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollStop() {
            }


            @Override
            public boolean onInterceptTouch(MotionEvent ev) {
                // Returns true while the forecast block is hidden, that is while news is shown,
                // and false while it is visible or not bound.
                return !isStarVisible();
            }

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Only scrolls that move further down and sit past 50 pixels are considered;
                // upward scrolls and the first 50 pixels do nothing.
                if (y - oldY > 0) {
                    if (y > 50) {
                        // scrollY and lastScrollY are fields, so the last accepted position
                        // carries over between callbacks.
                        scrollY = y;
                        //单次滑动过大时回退到上次位置
                        if (scrollY - lastScrollY > 500) {
                            // With lastScrollY at 100, a callback at y 700 jumps 600 and is
                            // snapped back to 100 with lastScrollY unchanged. A callback at y 400
                            // jumps only 300, so it is accepted and stored.
                            svStar.scrollTo(0, lastScrollY);
                        } else {
                            lastScrollY = scrollY;
                            //滑过预报区域4/5时切换到资讯
                            int height = getHeight(llStar) * 4 / 5;
                            // If llStar is 1000 pixels tall, height is 800, so news appears once
                            // an accepted position reaches 800. A height of 0, as before layout,
                            // never triggers the switch.
                            if (height != 0 && height <= scrollY) {
                                showNewsTitle();
                            }
                        }
                    }
                }
            }
        });

        // The news content is created and loaded at once but stays hidden until showNewsTitle
        // makes the fragment visible.
        infoFlowManager = new WebContentSwitcher(flWeb, R.id.fl_web, this);
        infoFlowManager.loadNews("14日趋势预报资讯");
    }


    int scrollY;
    int lastScrollY;

    private boolean isStarVisible() {
        if (llStar == null) {
            return false;
        }
        return llStar.getVisibility() == View.VISIBLE;
    }


    /**
     * Switches to news by hiding the forecast block, showing the back-to button, changing the
     * title and revealing the feed; it also logs analytics event "1046".
     */
    private void showNewsTitle() {
        UmengUtils.onEvent("1046", "");
        setVisibility(llStar, View.GONE);
        setVisibility(tvBackTo, View.VISIBLE);
        setText(tvTitle, "新闻资讯");
        // Scrolling to the top after hiding llStar makes the feed start at its beginning instead
        // of at the old offset.
        svStar.scrollTo(0, 0);
        if (infoFlowManager != null) {
            infoFlowManager.setFragmentVisible(true);
        }
    }


    /**
     * The inverse of showNewsTitle, without the analytics event.
     */
    private void showForecastTitle() {
        setVisibility(llStar, View.VISIBLE);
        setVisibility(tvBackTo, View.GONE);
        setText(tvTitle, "14日天气预报");
        svStar.scrollTo(0, 0);
        if (infoFlowManager != null) {
            infoFlowManager.setFragmentVisible(false);
        }
    }


    /**
     * Both the back icon and the back key pass through here, so the caller gets result code 100
     * with the original intent.
     */
    public void setResultOk() {
        setResult(100, getIntent());
    }

    @Override
    protected void setContentViewBefore() {
        setLightStateMode(R.color.base_bg);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_several_days;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        cityCode = getIntent().getStringExtra("c");
        // Takes and clears the static handoff; if it was never set, weather stays null and
        // showWeather draws nothing.
        weather = weatherHolder;
        weatherHolder = null;

        WeatherUtil.configureChart(weatherView);
        showWeather(weather);
        FullMireVel.loadFullAd(this, 155);
        initAd();

        initStickyScroll();
    }

    public void initAd() {
        if (adDown == null) {
            return;
        }
        // Only onAdLoaded acts, making llDown visible once an ad has loaded; failures and the
        // other events are ignored.
        adDown.setCall(new AdCallback() {
            @Override
            public void onAdLoaded(String adType, String adId) {
                if (llDown != null) {
                    setVisibility(llDown, View.VISIBLE);
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onAdEvent(int event) {
            }

            @Override
            public void onAdSkipped(String adType) {
            }

            @Override
            public void onAdClicked(String adType) {
            }

        });
        // The width is set before loadAd so the request is made with it.
        adDown.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        adDown.loadAd(this, 203);
    }


    /**
     * Draws nothing if weather is null or parses to an empty list; otherwise the chart receives
     * the list and the item-click handler.
     */
    public void showWeather(WeatherEntity weather) {
        if (weather == null) {
            return;
        }
        List<WeatherInfo> weatherInfoList = WeatherUtil.parseForecasts(weather);

        if (weatherView != null && ObjectUtils.isNotEmpty(weatherInfoList)) {

            weatherView.setList(weatherInfoList);
            weatherView.setOnWeatherItemClickListener(((view, position, info) -> onWeatherItemClick(view, position, info)));
        }
    }


    private void onWeatherItemClick(WeatherItemView view, int position, WeatherInfo info) {
        // The same cityCode goes under both "c" and "location". The detail screen looks up cached
        // weather by "c" and shows "location" as its title; position becomes DAY_INDEX, the tab it
        // opens on.
        ActivityUtils.startActivity(new Intent(WeatherSeveralDaysActivity.this, WeatherSeveralDaysDetailActivity.class)
                .putExtra("c", cityCode)
                .putExtra("DAY_INDEX", position)
                .putExtra("location", cityCode)
        );
    }


    /**
     * The back key behaves like the back icon and sets the result before finishing.
     */
    @Override
    public void onBackPressed() {
        setResultOk();
        finish();
    }


}
