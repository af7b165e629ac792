/*
 * One city's weather page inside WeatherFragment. initData reads the city arguments and wires the
 * forecast chart, the 24-hour scroller, third-party entries, ads and sticky scrolling, then calls
 * loadWeather, which shows any memory or disk cache at once and then asks WeatherManager for fresh
 * data. showWeather fills every section from a WeatherEntity and keeps it in weather, which the
 * click handlers require. key, the short form of the city name, is the lookup name handed to
 * detail activities. Scrolling far enough down hides the weather content and shows the
 * WebContentSwitcher news, until showWeatherContent restores it.
 */
package com.quarevex.purecalendar.weather;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.ThirdpartyEntity;
import com.common.manager.LitePal;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.AdViewBinder;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.net.EarlyWarning;
import com.quarevex.net.ForecastsBean;
import com.quarevex.net.TwentyfourHour;
import com.quarevex.net.WeatherEntity;
import com.quarevex.net.api.Adid;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.GenericListAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.kalendar.view.CircleProgress;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.purecalendar.kalendar.view.SunAnimationView;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气页中一个城市的页面：实况、今明两天、15日趋势、24小时、生活指数，下滑到底切换为天气资讯。
 * 各详情页按城市名（extra "c"）从 WeatherManager 的内存缓存里取本页加载的天气。
 */
public class WeatherContentFragment extends BaseFragment {
    @BindView(R.id.iv_dress)
    ImageView ivDress;
    @BindView(R.id.iv_speaker)
    ImageView ivSpeaker;
    @BindView(R.id.rl_weather_today)
    RelativeLayout rlWeatherToday;
    @BindView(R.id.rl_weather_tomorrow)
    RelativeLayout rlWeatherTomorrow;
    @BindView(R.id.ll_weather_today_tomorrow)
    LinearLayout llWeatherTodayTomorrow;
    @BindView(R.id.ll_ad_center_pic)
    LinearLayout lladcenterpic;
    @BindView(R.id.iv_ad_video_pic)
    ImageView ivadvideopic;
    @BindView(R.id.iv_txt_temp_symbol)
    TextView ivTxtTempSymbol;
    @BindView(R.id.iv_txt_temp1)
    TextView ivTxtTemp1;
    @BindView(R.id.tv_fengli)
    TextView tvFengli;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.ad_down)
    MyAdView adDown;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.sun_view)
    SunAnimationView sunView;
    @BindView(R.id.tv_tianqi)
    TextView tvTianqi;
    @BindView(R.id.tv_shidu)
    TextView tvShidu;
    @BindView(R.id.tv_tomorrow_tq)
    TextView tvTomorrowTq;
    @BindView(R.id.tv_tomorrow_wendu)
    TextView tvTomorrowWendu;
    @BindView(R.id.rl_warning)
    RelativeLayout rlWarning;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.ll_right_weather_of_nation)
    LinearLayout llRightWeatherOfNation;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_today_wendu)
    TextView tvTodayWendu;
    @BindView(R.id.tv_today_tq)
    TextView tvTodayTq;
    @BindView(R.id.tv_today_air)
    TextView tvTodayAir;
    @BindView(R.id.tv_air)
    TextView tvAir;
    @BindView(R.id.tv_air_grade)
    TextView tvAirGrade;
    @BindView(R.id.tv_tomorrow_air)
    TextView tvTomorrowAir;
    @BindView(R.id.rl_main_content)
    RelativeLayout rlMainContent;
    @BindView(R.id.tv_sunrise)
    TextView tvSunrise;
    @BindView(R.id.tv_sunset)
    TextView tvSunset;
    @BindView(R.id.ll_24hour)
    LinearLayout ll24hour;
    @BindView(R.id.tv_no_24hour_data)
    TextView tvNo24hourData;
    @BindView(R.id.ll_several_day)
    LinearLayout llSeveralDay;
    @BindView(R.id.tv_temp_high)
    TextView tvTempHigh;
    @BindView(R.id.tv_temp_low)
    TextView tvTempLow;
    @BindView(R.id.ll_life)
    LinearLayout llLife;
    @BindView(R.id.wv_forecast)
    WeatherViewWhite weatherView;
    @BindView(R.id.rv_life)
    RecyclerView rvLife;
    @BindView(R.id.weather_24hour)
    Weather24HourView weather24HourView;
    @BindView(R.id.hs_weather_24hour)
    HorizontalScrollView hsWeather24hour;
    @BindView(R.id.tv_weather_24hour_tip)
    TextView tvWeather24hourTip;
    @BindView(R.id.ll_data_loading)
    LinearLayout llDataLoading;
    @BindView(R.id.iv_data_loading)
    ImageView ivDataLoading;
    @BindView(R.id.ad_search)
    MyAdView adSearch;
    @BindView(R.id.ad_tip)
    MyAdView adTip;
    @BindView(R.id.ad_24hour_under)
    MyAdView ad24HourUnder;
    @BindView(R.id.ll_ad_24hour_under)
    View llAd24HourUnder;
    @BindView(R.id.rl_to_detail)
    ConstraintLayout rl_to_detail;
    @BindView(R.id.iv_top_third)
    ImageView ivTopThird;
    @BindView(R.id.iv_third_img_ming)
    ImageView mIvThirdImgMing;
    @BindView(R.id.iv_third_img_cai)
    ImageView mIvThirdImgCai;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.sv_)
    StickyScrollView sv;
    @BindView(R.id.cv_air)
    CircleProgress cv_air;

    /** 城市名；自动定位页为 "自动定位" 或定位到的城市 */
    private String city;
    /**
     * When true, getCityName ignores city and asks WeatherManager for the located city instead.
     */
    private boolean isLocateCity;
    /**
     * Last entity shown; null until showWeather runs and again after switchCity, and the loading
     * and error views are changed only while it is null.
     */
    private WeatherEntity weather;
    /** 内存缓存与详情页 extra "c" 用的城市名："市-区" 取 "-" 后一段，同 WeatherCityAdapter 的查法 */
    private String key;
    /**
     * Each entry is {name, level, full description}, built by showLifeIndices; both the dress icon
     * and the grid clicks read from it.
     */
    private List<String[]> lifeIndices = new ArrayList<>();
    /**
     * Each is null when LitePal has no row for its location label, in which case its image view is
     * hidden.
     */
    private ThirdpartyEntity topThird, mingThird, caiThird;
    private WebContentSwitcher infoFlow;
    /**
     * Created on the first speak and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Last accepted downward scroll position, used to spot and undo single jumps over 800 px;
     * reset to 0 whenever the page switches between weather and news.
     */
    private int lastScrollY;

    /**
     * Arguments survive fragment recreation; initData reads them only when switchCity or
     * onCitySelected has not already set city.
     */
    public static WeatherContentFragment newInstance(String city, boolean isLocateCity) {
        WeatherContentFragment fragment = new WeatherContentFragment();
        Bundle args = new Bundle();
        args.putString("city", city);
        args.putBoolean("isLocateCity", isLocateCity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather_content;
    }

    @Override
    protected void initData(View root, @Nullable Bundle savedInstanceState) {
        // Values set before the view existed, through switchCity, take priority over the creation
        // arguments.
        if (city == null && getArguments() != null) {
            city = getArguments().getString("city");
            isLocateCity = getArguments().getBoolean("isLocateCity");
        }
        WeatherUtil.configureChart(weatherView);
        weatherView.setOnWeatherItemClickListener((view, position, info) -> openDayDetail(position));
        rvLife.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvLife.setNestedScrollingEnabled(false);
        // View.setOnScrollChangeListener needs API 23, so on older releases the 24-hour chart
        // position and tip do not follow horizontal scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hsWeather24hour.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                weather24HourView.setScrollPosition(x, hsWeather24hour.getWidth());
                showHourTip();
            });
        }
        // The strings are location values in the ThirdpartyEntity table; each slot keeps its
        // entity for the matching click case in onClick.
        topThird = loadThird("天气中部", ivTopThird);
        mingThird = loadThird("天气算命", mIvThirdImgMing);
        caiThird = loadThird("天气财运", mIvThirdImgCai);
        // The last argument is the container AdViewBinder receives with each ad view; for adSearch
        // and adTip it is the ad view itself.
        AdViewBinder.bindAdView(getActivity(), adDown, Adid.AD_PAGE_WEATHER, llAd);
        AdViewBinder.bindAdView(getActivity(), adSearch, Adid.AD_WEATHER_SEARCH, adSearch);
        AdViewBinder.bindAdView(getActivity(), adTip, Adid.AD_WEATHER_RIGHT_TIP, adTip);
        AdViewBinder.bindAdView(getActivity(), ad24HourUnder, Adid.AD_WEATHER_24_UNDER, llAd24HourUnder);
        initStickyScroll();
        loadWeather();
    }

    /**
     * 天气页顶部的第三方入口；没有配置时隐藏
     */
    private ThirdpartyEntity loadThird(String location, ImageView view) {
        // Only the first matching row is used, and the same row is returned so onClick can pass it
        // to OtherUtils.clickThird.
        List<ThirdpartyEntity> list = LitePal.where("location = ?", location).find(ThirdpartyEntity.class);
        if (OtherUtils.isEmpty(list)) {
            setVisibility(view, View.GONE);
            return null;
        }
        setVisibility(view, View.VISIBLE);
        OtherUtils.setThird(getContext(), list.get(0), 0, view);
        return list.get(0);
    }

    private void initStickyScroll() {
        // With news turned off app-wide, no scroll listener or news switcher is set up, so
        // infoFlow stays null and the methods that use it skip it.
        if (App.newsClosed) return;
        WeatherFragment parent = getWeatherFragment();
        if (parent != null && parent.toolbar != null) {
            flWeb.getLayoutParams().height = OtherUtils.reqHeight(getActivity(), parent.toolbar);
        }
        sv.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                // 资讯展开后由资讯列表自己滑动
                return !isContentVisible();
            }

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Once news is showing, scroll events belong to the news list and skip the fading
                // and switching below.
                if (!isContentVisible()) return;
                WeatherFragment parent = getWeatherFragment();
                int height = getHeight(llContent);
                if (parent != null && height > 0) {
                    // The parent background fades linearly with scroll; e.g. content height 2000
                    // and y 500 give alpha 0.75.
                    parent.setBackgroundAlpha(1 - (float) y / height);
                }
                // 下滑超过天气内容的4/5时切换到资讯，单次跳动过大时退回
                if (y - oldy > 0 && y > 50) {
                    // A downward step of more than 800 px since the last accepted position, e.g.
                    // lastScrollY 300 and y 1200, is undone by scrolling back; smaller steps are
                    // accepted and tested against the threshold.
                    if (y - lastScrollY > 800) {
                        sv.scrollTo(0, lastScrollY);
                    } else {
                        lastScrollY = y;
                        // Integer math: height 2000 gives a threshold of 1600, so y of 1600 or
                        // more switches to news; height 0 means the content has no size yet and
                        // never switches.
                        if (height != 0 && height * 4 / 5 <= y) {
                            showNews();
                        }
                    }
                }
            }

            @Override
            public void onScrollStop() {
            }
        });
        // Built here so news loads before the user reaches the bottom; setFragmentVisible later
        // tells it whether it is on screen.
        infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web, this, getActivity());
        infoFlow.loadNews("天气资讯");
    }

    private boolean isContentVisible() {
        return llContent != null && llContent.getVisibility() == View.VISIBLE;
    }

    private void showNews() {
        // isContentVisible reads this visibility, so hiding llContent turns off both the scroll
        // handling and the touch interception above; scrolling to 0 starts the news at its top.
        setVisibility(llContent, View.GONE);
        sv.scrollTo(0, 0);
        lastScrollY = 0;
        WeatherFragment parent = getWeatherFragment();
        if (parent != null) {
            parent.showBackToolbar();
        }
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(true);
        }
    }

    /**
     * 从资讯回到天气内容（WeatherFragment 的“回到天气”调用）
     */
    public void showWeatherContent() {
        if (!isViewedBind()) return;
        setVisibility(llContent, View.VISIBLE);
        sv.scrollTo(0, 0);
        lastScrollY = 0;
        WeatherFragment parent = getWeatherFragment();
        if (parent != null) {
            // Back to fully opaque, since the fade in onScrollChanged left the alpha at the value
            // from the last scroll position.
            parent.setBackgroundAlpha(1);
        }
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(false);
        }
    }

    private WeatherFragment getWeatherFragment() {
        // Null when the page is hosted by anything else, which is why every parent call checks for
        // null.
        return getParentFragment() instanceof WeatherFragment ? (WeatherFragment) getParentFragment() : null;
    }

    /**
     * 本页实际要查的城市：自动定位页用定位到的城市，没有定位结果时用当前城市
     */
    private String getCityName() {
        if (isLocateCity) {
            // A locate page with no location yet falls back to WeatherManager's current city, so
            // loading can still go ahead.
            String located = WeatherManager.getInstance().getLocatedCityOrFallback();
            return TextUtils.isEmpty(located) ? WeatherManager.getInstance().getCurrentCity() : located;
        }
        return city;
    }

    public void switchCity(String city, boolean isLocateCity) {
        // Only a real change of city or mode clears weather and reloads; with an unbound view the
        // fields are just stored, and initData or a later load uses them.
        boolean changed = !TextUtils.equals(this.city, city) || this.isLocateCity != isLocateCity;
        this.city = city;
        this.isLocateCity = isLocateCity;
        if (changed && isViewedBind()) {
            // Clearing weather first lets the loading and error views show again and blocks detail
            // clicks until the new city's data arrives.
            weather = null;
            loadWeather();
            updateParentCity();
        }
    }

    /**
     * 定位结束后自动定位页改查定位到的城市
     */
    public void onCitySelected(boolean locationSuccess, String currentCity) {
        if (!isLocateCity) return;
        if (locationSuccess && !TextUtils.isEmpty(currentCity)) {
            // On failure city keeps its old value; the reload still runs so getCityName can use
            // WeatherManager's fallback.
            city = currentCity;
        }
        if (isViewedBind()) {
            loadWeather();
            updateParentCity();
        }
    }

    public void onRefresh() {
        if (!isViewedBind()) return;
        updateParentCity();
        loadWeather();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // updateParentCity also checks getUserVisibleHint, so only the page marked visible pushes
        // its city to the parent.
        if (isVisibleToUser && isViewedBind()) {
            updateParentCity();
        }
    }

    private void updateParentCity() {
        WeatherFragment parent = getWeatherFragment();
        if (parent != null && getUserVisibleHint()) {
            parent.updateCity(getCityName(), isLocateCity);
        }
    }

    private void loadWeather() {
        final String c = getCityName();
        if (TextUtils.isEmpty(c)) return;
        // key is the part after the first '-', e.g. "A-B" gives "B"; with no '-' indexOf returns
        // -1 and the whole name is kept. The callback uses its own final c and k, so a later load
        // for another city cannot change where this response is cached.
        final String k = key = c.substring(c.indexOf('-') + 1);
        // The memory cache is keyed by the short name, while the disk cache and network load use
        // the full name c.
        WeatherEntity cached = WeatherManager.getInstance().getWeatherFromMemory(k);
        if (cached == null) {
            cached = WeatherManager.getInstance().readCachedWeather(c);
        }
        if (cached != null) {
            // A disk hit is copied into memory so detail pages that look up key find it.
            WeatherManager.getInstance().putWeatherInMemory(k, cached);
            showWeather(cached);
        }
        WeatherManager.getInstance().loadWeather(c, new WeatherManager.WeatherCallback<WeatherEntity>() {
            @Override
            public void onSuccess(WeatherEntity object) {
                // The response is always cached, but it is shown only if the page still wants the
                // same city, so a late reply for an old city does not replace the current one.
                WeatherManager.getInstance().putWeatherInMemory(k, object);
                if (isViewedBind() && c.equals(getCityName())) {
                    showWeather(object);
                }
            }

            @Override
            public void onError(String msg) {
                // Errors replace the loading view only when nothing is shown yet; a page already
                // showing cached data keeps it.
                if (isViewedBind() && weather == null) {
                    setVisibility(llDataLoading, View.GONE);
                    setVisibility(tvError, View.VISIBLE);
                }
            }

            @Override
            public void onStartNetRequest() {
                // The loading indicator appears only on a page with nothing shown, so a refresh
                // over cached data does not flash it.
                if (isViewedBind() && weather == null) {
                    setVisibility(tvError, View.GONE);
                    setVisibility(llDataLoading, View.VISIBLE);
                }
            }
        });
    }

    private void showWeather(WeatherEntity w) {
        // Stored first because showHourTip, called further down, reads the hours from this field.
        weather = w;
        setVisibility(llDataLoading, View.GONE);
        setVisibility(tvError, View.GONE);
        setVisibility(rlMainContent, View.VISIBLE);

        setText(ivTxtTemp1, w.getWeatherTemp());
        setText(tvTianqi, w.getWeatherIconWrap());
        setText(tvFengli, w.getWeatherItemf());
        setText(tvShidu, w.getWeatherItems());
        setText(tvAir, w.getAirQualityScore());
        WeatherUtil.bindAirLevelColor(tvAirGrade, w.getAirQualityGrade());
        // levelIndex turns the grade text into an index into airColorRes.
        cv_air.setColorResId(WeatherUtil.airColorRes[WeatherUtil.levelIndex(w.getAirQualityGrade())]);
        // The score is scaled over 0..500, e.g. 75 gives progress 0.15; an unparsable score falls
        // back to 0.
        cv_air.setProgress(MyUtil.parseFloat(w.getAirQualityScore(), 0) / 500);
        // The label words are stripped for the two text views, while the sun animation receives
        // the raw strings.
        String sunrise = MyUtil.strRemove(w.getSunriseTime(), new String[]{"日出", "："});
        String sunset = MyUtil.strRemove(w.getSunsetTime(), new String[]{"日落", "："});
        setText(tvSunrise, sunrise);
        setText(tvSunset, sunset);
        WeatherUtil.updateSunTimes(sunView, w.getSunriseTime(), w.getSunsetTime(), true);

        // 预报第0条是昨天，1是今天，2是明天
        List<ForecastsBean> forecasts = w.getForecasts();
        // With fewer than three entries tomorrow is missing, so the whole today/tomorrow block is
        // hidden.
        if (forecasts != null && forecasts.size() >= 3) {
            setVisibility(llWeatherTodayTomorrow, View.VISIBLE);
            bindDay(forecasts.get(1), tvTodayWendu, tvTodayTq, tvTodayAir);
            bindDay(forecasts.get(2), tvTomorrowWendu, tvTomorrowTq, tvTomorrowAir);
        } else {
            setVisibility(llWeatherTodayTomorrow, View.GONE);
        }
        List<WeatherInfo> days = WeatherUtil.parseForecasts(w);
        // Index 1 of the parsed list gives today's high and low; with fewer than two days the
        // previous values stay on screen.
        if (days.size() >= 2) {
            setText(tvTempHigh, days.get(1).getMaxTemp() + "°");
            setText(tvTempLow, days.get(1).getMinTemp() + "°");
        }
        if (days.isEmpty()) {
            setVisibility(llSeveralDay, View.GONE);
        } else {
            setVisibility(llSeveralDay, View.VISIBLE);
            weatherView.setList(days);
        }

        List<EarlyWarning> warnings = w.getEarlyWarnings();
        if (OtherUtils.isNotEmpty(warnings)) {
            setVisibility(rlWarning, View.VISIBLE);
            // Only the first warning's name is shown on the banner.
            setText(tvWarning, warnings.get(0).getWarnName());
        } else {
            setVisibility(rlWarning, View.GONE);
        }

        List<TwentyfourHour> hours = w.getTwentyfourHours();
        if (OtherUtils.isEmpty(hours)) {
            setVisibility(tvNo24hourData, View.VISIBLE);
            setVisibility(hsWeather24hour, View.GONE);
            setVisibility(tvWeather24hourTip, View.GONE);
        } else {
            setVisibility(tvNo24hourData, View.GONE);
            setVisibility(hsWeather24hour, View.VISIBLE);
            setVisibility(tvWeather24hourTip, View.VISIBLE);
            // The scroller's current width is passed in; before the first layout getWidth returns
            // 0.
            weather24HourView.setData(hours, hsWeather24hour.getWidth());
            showHourTip();
        }
        showLifeIndices(w.getIndices());
    }

    private void bindDay(ForecastsBean day, TextView tvWendu, TextView tvTq, TextView tvAir) {
        // 预报里 dayIconWrap 是温度范围，dayTemp 是天气
        setText(tvWendu, day.getDayIconWrap());
        setText(tvTq, day.getDayTemp());
        WeatherUtil.bindAirLevelBg(tvAir, day.getAirQuality());
    }

    private void showHourTip() {
        List<TwentyfourHour> hours = weather == null ? null : weather.getTwentyfourHours();
        if (OtherUtils.isEmpty(hours)) return;
        // The chart's current index is clamped to the last hour so any position still shows an
        // entry.
        TwentyfourHour hour = hours.get(Math.min(weather24HourView.getCurIndex(), hours.size() - 1));
        // substring(8) keeps everything after the first eight characters of the time and shows it
        // as the hour before ":00".
        setText(tvWeather24hourTip, hour.getTime().substring(8) + ":00 " + hour.getWeatherDesc() + " " + hour.getTemperature() + "°");
    }

    /**
     * 每条生活指数为 "名称:说明"，说明里首个"，"前是程度；名称与 WeatherIconUtil.getLifeIndexIcon 的键相同
     */
    private void showLifeIndices(List<String> indices) {
        lifeIndices.clear();
        if (indices != null) {
            for (String index : indices) {
                // Splits only at the first ASCII or full-width colon, so colons inside the
                // description survive; e.g. "X:Y，Z" gives name X, level Y and description "Y，Z",
                // and an entry without a colon gets an empty level and description.
                String[] parts = index.split("[:：]", 2);
                String desc = parts.length > 1 ? parts[1] : "";
                lifeIndices.add(new String[]{parts[0], desc.split("，", 2)[0], desc});
            }
        }
        if (lifeIndices.isEmpty()) {
            setVisibility(llLife, View.GONE);
            return;
        }
        setVisibility(llLife, View.VISIBLE);
        // A new adapter is built on every showWeather, over the same lifeIndices list, which is
        // cleared and refilled in place.
        GenericListAdapter<String[]> adapter = new GenericListAdapter<String[]>(getActivity(), R.layout.item_weather_life, lifeIndices) {
            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                String[] item = items.get(position);
                Ui.setImageResource(holder.findView(R.id.iv_life_icon), WeatherIconUtil.getLifeIndexIcon(item[0]));
                holder.setText(R.id.tv_life_name, item[0]);
                holder.setText(R.id.tv_life_level, item[1]);
                super.onBindViewHolder(holder, position);
            }
        };
        // position indexes lifeIndices directly, the same list the adapter displays.
        adapter.setOnItemClickListener((a, view, position) -> openLifeIndex(lifeIndices.get(position)));
        adapter.attachTo(rvLife);
    }

    private void openLifeIndex(String[] index) {
        // key travels with the index so the opened page gets the same short city name used for the
        // memory cache.
        AdNavigator.openWeatherIndex(getActivity(), index[0], index[1], index[2], key);
    }

    private void openDayDetail(int dayIndex) {
        // Detail pages need loaded weather, so clicks before the first showWeather do nothing.
        if (weather == null) return;
        // onClick passes 1 for today and 2 for tomorrow, the forecast list's numbering in which 0
        // is yesterday.
        startActivity(new Intent(getActivity(), WeatherSeveralDaysDetailActivity.class)
                .putExtra("c", key)
                .putExtra("DAY_INDEX", dayIndex)
                .putExtra("location", key));
    }

    private void open(Class<?> cls, String title) {
        if (weather == null) return;
        // location carries the given title, which is null for the warning, several-days and air
        // pages.
        startActivity(new Intent(getActivity(), cls).putExtra("c", key).putExtra("location", title));
    }

    private void speak() {
        if (weather == null) return;
        // The text is built before the engine is ready; the lambda below captures it, so the first
        // tap speaks once initialization succeeds.
        String text = getCityName() + "，" + weather.getWeatherIconWrap() + "，气温" + weather.getWeatherTemp() + "度，" + weather.getWeatherItemf();
        if (tts == null) {
            // TextToSpeech initializes asynchronously, so the first speak call happens in the init
            // callback, and nothing is spoken if initialization fails.
            tts = new TextToSpeech(getContext().getApplicationContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "weather");
                }
            });
        } else {
            // QUEUE_FLUSH drops any speech in progress, so a repeated tap restarts the reading.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "weather");
        }
    }

    @OnClick({R.id.iv_dress, R.id.iv_speaker, R.id.rl_weather_today, R.id.rl_weather_tomorrow, R.id.tv_error,
            R.id.rl_warning, R.id.ll_right_weather_of_nation, R.id.ll_several_day, R.id.weather_24hour,
            R.id.rl_to_detail, R.id.iv_top_third, R.id.iv_third_img_ming, R.id.iv_third_img_cai, R.id.ll_right_air})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dress:
                // Opens the life index named 穿衣; if the data has no such entry, the tap does
                // nothing.
                for (String[] index : lifeIndices) {
                    if ("穿衣".equals(index[0])) {
                        openLifeIndex(index);
                        break;
                    }
                }
                break;
            case R.id.iv_speaker:
                speak();
                break;
            case R.id.rl_weather_today:
                openDayDetail(1);
                break;
            case R.id.rl_weather_tomorrow:
                openDayDetail(2);
                break;
            case R.id.tv_error:
                // Retrying runs the whole load again, cache lookup included.
                loadWeather();
                break;
            case R.id.rl_warning:
                open(WeatherWarningActivity.class, null);
                break;
            case R.id.ll_right_weather_of_nation:
                startActivity(new Intent(getActivity(), WeatherAllCountryActivity.class));
                break;
            case R.id.ll_several_day:
                if (weather != null) {
                    // The entity reaches WeatherSeveralDaysActivity through its static field
                    // rather than through the intent.
                    WeatherSeveralDaysActivity.weatherHolder = weather;
                    open(WeatherSeveralDaysActivity.class, null);
                }
                break;
            case R.id.weather_24hour:
                open(Weather24HourActivity.class, "24小时预报");
                break;
            case R.id.rl_to_detail:
                open(WeatherDetailActivity.class, key);
                break;
            case R.id.ll_right_air:
                open(WeatherAirActivity.class, null);
                break;
            case R.id.iv_top_third:
                OtherUtils.clickThird(this, topThird, 0);
                break;
            case R.id.iv_third_img_ming:
                OtherUtils.clickThird(this, mingThird, 0);
                break;
            case R.id.iv_third_img_cai:
                OtherUtils.clickThird(this, caiThird, 0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            // Releases the speech engine when the fragment is destroyed.
            tts.shutdown();
            tts = null;
        }
        super.onDestroy();
    }

    @Override
    public void destroyAdOnDestroyView() {
        // Called when the view is destroyed; the news switcher is released and nulled so a
        // recreated view builds a new one in initStickyScroll.
        if (infoFlow != null) {
            infoFlow.release();
            infoFlow = null;
        }
        adDown.destroyAd();
        adSearch.destroyAd();
        adTip.destroyAd();
        ad24HourUnder.destroyAd();
    }
}
