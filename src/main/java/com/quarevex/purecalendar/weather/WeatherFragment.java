/*
 * Hosts the weather tab: a ViewPager with one WeatherContentFragment per saved city, a row of page
 * dots, a date header and a background chosen by time of day. initPager builds or refreshes the
 * pager through refreshPages, which reads WeatherManager's city list and grows, retargets or trims
 * the fragments and dotViews lists together. onResume applies a page choice left in
 * WeatherCityManagerActivity.selectedPosition. setUserVisibleHint redraws the background and posts
 * showAdAndRefresh with a delay argument of 100. onClick opens city management, restores the
 * weather toolbar or steps through a top banner loaded from LitePal.
 */
package com.quarevex.purecalendar.weather;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.LunarCalendar;
import com.common.manager.LitePal;
import com.common.util.AppUtils;
import com.common.util.MyBlankjScreenUtils;
import com.common.util.OtherUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.purecalendar.adapter.CommonFragmentPagerAdapter;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class WeatherFragment extends BaseFragment {
    /**
     * Created once in initPager and then changed in place by refreshPages; holds one
     * WeatherContentFragment per pager page.
     */
    private List<Fragment> fragments;
    /**
     * Null until the first initPager call with a bound view; whether it is null decides if
     * initPager creates the pager or refreshes it.
     */
    private CommonFragmentPagerAdapter pagerAdapter;

    @BindView(R.id.toolbar_back_weather)
    RelativeLayout toolbarBackWeather;
    @BindView(R.id.toolbar_weather)
    RelativeLayout toolbarWeather;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.vp_weather)
    ViewPager vpWeather;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_dots)
    LinearLayout llDots;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.weather_bg1)
    ImageView ivWeatherBg1;
    @BindView(R.id.weather_bg2)
    ImageView ivWeatherBg2;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.tv_back_to_weather)
    TextView tvBackToWeather;
    @BindView(R.id.iv_top_third)
    ImageView ivTopThird;

    /**
     * Page indicator images, kept index-aligned with fragments; updateCity highlights the one at
     * the pager's current position.
     */
    List<ImageView> dotViews = new ArrayList<>();

    ThirdpartyEntity thirdpartyEntity;

    String thirdLink;
    /**
     * Index passed to OtherUtils.setThird and OtherUtils.get for the top banner. -1 means no
     * banner was loaded and turns off its click handling. Each click moves it up by one.
     */
    int thirdIndex = -1;


    /**
     * 设置背景透明度
     *
     * @param transparency 透明度，限制在 0 到 1 之间
     */
    public void setBackgroundAlpha(float transparency) {
        // Clamps to [0, 1] and then scales to the 0–255 image alpha. For example, 0.5 gives
        // Math.round(127.5) = 128.
        if (transparency > 1)
            transparency = 1;
        if (transparency < 0)
            transparency = 0;
        if (ivWeatherBg1 != null)
            ivWeatherBg1.setImageAlpha(Math.round(transparency * 255));
    }

    private void updateBackground() {
        // Both bounds are strict, so day covers hours 7 through 19. At 6:59 the hour is 6 and the
        // night images are used, and from 20:00 the night images return.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (ivWeatherBg1 != null) {
            if (hour > 6 && hour < 20) {
                Ui.setImageResource(ivWeatherBg1, R.drawable.weather_bg);
                Ui.setBackgroundResource(toolbar, R.drawable.shape_blue_top);
            } else {
                Ui.setImageResource(ivWeatherBg1, R.drawable.weather_bg_night);
                Ui.setBackgroundResource(toolbar, R.drawable.shape_blue_top_dark);
            }

        }
    }

    /**
     * Brings the pager pages and dots in line with WeatherManager's city list; does nothing until
     * the views are bound.
     */
    private void refreshPages(List<Fragment> fragments) {
        if (isViewedBind()) {
            List<String> cityList = WeatherManager.getInstance().getCityList();
            // With no saved cities the pager shows a single page for the located city, reusing the
            // first fragment if one exists.
            if (cityList == null || cityList.size() == 0) {
                String city = WeatherManager.getInstance().getLocatedCity();
                if (fragments.isEmpty()) {
                    fragments.add(WeatherContentFragment.newInstance(city, true));
                } else {
                    ((WeatherContentFragment) fragments.get(0)).switchCity(city, true);
                }
                // 只保留一个定位页面，移除多余的页面和指示点
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                // Removes from the end so the indices of the remaining fragments do not shift.
                // Each one is removed from the child manager and dropped from the list.
                while (fragments.size() > 1) {
                    ft.remove(fragments.get(fragments.size() - 1));
                    fragments.remove(fragments.size() - 1);
                }
                ft.commit();
                // A single page needs no indicator, so every dot is removed.
                llDots.removeAllViews();
                dotViews.clear();
            } else {
                // Dots are 5 dp squares with a 5 dp end margin. At density 3.0 each one is 15 px
                // wide with 15 px spacing.
                float density = MyBlankjScreenUtils.getScreenDensity();
                int i1 = 5;
                Context context = getContext();

                for (int i = 0; i < cityList.size(); i++) {
                    String c = cityList.get(i);

                    // Existing fragments are pointed at the new city with switchCity rather than
                    // recreated; only indices past the current size get new fragments. The entry
                    // equal to the literal "自动定位" is flagged as the located-city page.
                    if (i >= fragments.size()) {
                        fragments.add(WeatherContentFragment.newInstance(c, "自动定位".equals(c)));
                    } else {
                        ((WeatherContentFragment) fragments.get(i)).switchCity(c, "自动定位".equals(c));
                    }
                    // New dots start with the unselected drawable; updateCity later switches the
                    // current one.
                    if (i >= dotViews.size()) {
                        ImageView imageView = new ImageView(context);
                        imageView.setImageResource(R.drawable.weather_circle_n);

                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(i1 * density), Math.round(i1 * density));
                        params.setMarginEnd(Math.round(i1 * density));
                        llDots.addView(imageView, params);
                        dotViews.add(imageView);
                    }
                }

                // 城市减少时移除多余的页面和指示点
                if (dotViews.size() > cityList.size()) {
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    while (dotViews.size() > cityList.size()) {
                        int i = dotViews.size() - 1;
                        llDots.removeView(dotViews.get(i));
                        dotViews.remove(i);

                        // Uses the dot index for the fragment as well, which depends on both lists
                        // having grown together in the loop above.
                        ft.remove(fragments.get(i));
                        fragments.remove(i);
                    }
                    ft.commit();
                }

            }
            // Dots show only for two or more cities; an empty or missing list also ends up GONE.
            if (cityList != null && cityList.size() > 1) {
                setVisibility(llDots, View.VISIBLE);
            } else {
                setVisibility(llDots, View.GONE);
            }
        }

    }

    private void loadTopThird() {
        // Loads banner rows stored under the location value "天气顶部". Only the first match is used,
        // and the banner is hidden when there are none.
        List<ThirdpartyEntity> finds = LitePal.where("location = ?", "天气顶部").find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(finds)) {
            setVisibility(ivTopThird, View.VISIBLE);
            thirdpartyEntity = finds.get(0);
            thirdIndex = 0;
            OtherUtils.setThird(getContext(), thirdpartyEntity, thirdIndex, ivTopThird);
        } else {
            setVisibility(ivTopThird, View.GONE);
        }

    }

    private void onDateClick(View view) {
        // Inside CalendarActivity the date header switches to its first tab; anywhere else it
        // opens CalendarActivity and finishes the current activity.
        if (getActivity() instanceof CalendarActivity) {
            getCalendarActivity().showFirstTab();
        } else {
            startActivity(new Intent(getActivity(), CalendarActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Runs from the post in setUserVisibleHint and refreshes only the page the pager is showing.
     */
    private void showAdAndRefresh() {
        showAd();
        if (pagerAdapter != null) {
            WeatherContentFragment item = (WeatherContentFragment) pagerAdapter.getItem(vpWeather.getCurrentItem());
            item.onRefresh();
        }
    }

    public static WeatherFragment newInstance() {
        WeatherFragment fragment = new WeatherFragment();
        return fragment;
    }

    public CalendarActivity getCalendarActivity() {
        return (CalendarActivity) getActivity();
    }

    public void showBackToolbar() {
        setVisibility(toolbarBackWeather, View.VISIBLE);
        setVisibility(toolbarWeather, View.GONE);
    }

    /**
     * Returns false when the view is not bound, so callers can ask before binding or after unbind.
     */
    public boolean isToolbarWeatherShown() {
        if (toolbarWeather == null) return false;
        return toolbarWeather.getVisibility() == View.VISIBLE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    protected void initData(View root, @Nullable Bundle savedInstanceState) {
        // initPager runs before the header is filled, so the pages exist as soon as the view is
        // bound.
        initPager();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January becomes 1 for the lunar date helpers.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        LunarCalendar instance = LunarCalendar.getInstance();
        setText(tvDate1, instance.getToolbarDate(year, month, day));
        setText(tvDate2, instance.getToolbarDate2(year, month, day));
        setOnClickListener(llMainDate, view -> {
            onDateClick(view);
        });
        loadTopThird();
        updateBackground();
    }

    /**
     * Passes the location result to every existing page; does nothing before initPager has created
     * the list.
     */
    public void updateAllPages(boolean locationSuccess, String currentCity) {
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                ((WeatherContentFragment) fragment).onCitySelected(locationSuccess, currentCity);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 100 coming back from the city manager, which onClick opens with
        // request code 101.
        if (requestCode == 101 && resultCode == 100) {
            AppUtils.showOpenOppoNotify(getActivity());
        }

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_city:
            case R.id.ll_city:
                // Both the add icon and the city row open the city manager for a result, so
                // onActivityResult and onResume can handle what was chosen.
                startActivityForResult(new Intent(getActivity(), WeatherCityManagerActivity.class), 101);
                break;
            case R.id.tv_back_to_weather:
                showToolbarWeather();
                break;
            case R.id.iv_top_third:
                // Each click opens the link at the current index, then raises the index and
                // redraws the banner through setThird for the next entry.
                if (thirdIndex >= 0) {
                    thirdpartyEntity.getAdvertisingType();
                    thirdLink = OtherUtils.get(thirdpartyEntity.getLink(), thirdIndex);
                    AdNavigator.openLink(getActivity(), thirdLink, thirdpartyEntity.hasInAd(), thirdpartyEntity.hasOutAd());
                    thirdIndex++;
                    OtherUtils.setThird(getContext(), thirdpartyEntity, thirdIndex, ivTopThird);
                }
                break;
        }
    }

    @Override
    protected void onLazyLoadFinish(View rootView) {
        super.onLazyLoadFinish(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page selection needs the bound pager; without it the pending selection is dropped.
        if (vpWeather != null) {
            // selectedPosition is a static value set by WeatherCityManagerActivity. Every selection
            // rebuilds the pages before moving; values above 1 only when they fall inside the city
            // list. It is reset to -1 below so a selection is applied once.
            switch (WeatherCityManagerActivity.selectedPosition) {
                case 1:
                    initPager();
                    // Moves to page 1 only if the rebuilt pager has at least two pages.
                    if (fragments.size() >= 2) {
                        vpWeather.setCurrentItem(1);
                    }
                    break;
                case 0:
                    initPager();
                    vpWeather.setCurrentItem(0);
                    break;
                default:
                    // Example: with 4 cities, a selection of 3 rebuilds the pager and jumps to
                    // page 3, while 4 or more is ignored and the pager stays where it is.
                    if (WeatherCityManagerActivity.selectedPosition > 1 && WeatherCityManagerActivity.selectedPosition < WeatherManager.getInstance().getCityList().size()) {
                        initPager();
                        vpWeather.setCurrentItem(WeatherCityManagerActivity.selectedPosition);
                    }
                    break;
            }
        }
        WeatherCityManagerActivity.selectedPosition = -1;

    }

    public void initPager() {
        if (isViewedBind()) {
            // The first call creates the list and the adapter. Later calls reuse both, reshape the
            // list and notify the adapter.
            if (pagerAdapter == null) {
                fragments = new ArrayList<>();
                refreshPages(fragments);

                pagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments);
                vpWeather.setAdapter(pagerAdapter);
            } else {
                refreshPages(fragments);
                pagerAdapter.notifyDataSetChanged();
            }
        }

    }

    public void updateCity(String city, boolean isLocateCity) {
        // Keeps only the text after the first hyphen, so "A-B-C" becomes "B-C". Null names and
        // names without a hyphen pass through unchanged.
        city = city != null && city.contains("-") ? city.substring(city.indexOf("-") + 1) : city;
        setText(tvCity, city);
        setVisibility(ivLocation, isLocateCity ? View.VISIBLE : View.GONE);
        int currentIndex = vpWeather.getCurrentItem();
        // Marks the dot at the pager's current index as selected and every other dot as
        // unselected.
        for (int i = 0; i < dotViews.size(); i++) {
            if (i == currentIndex) {
                dotViews.get(i).setImageResource(R.drawable.weather_circle_s);
            } else {
                dotViews.get(i).setImageResource(R.drawable.weather_circle_n);
            }
        }

    }

    public void showAd() {
        FullMireVel.loadFullAd(getActivity(), 145);
    }

    public void showToolbarWeather() {
        setVisibility(toolbarBackWeather, View.GONE);
        setVisibility(toolbarWeather, View.VISIBLE);
        int currentItem = vpWeather.getCurrentItem();
        // The size check skips the content call when the current item lies past the list, for
        // example before any pages exist.
        if (fragments != null && fragments.size() > currentItem) {
            ((WeatherContentFragment) fragments.get(currentItem)).showWeatherContent();
        }
    }

    //userVisible 表示是否可见
    public boolean userVisible;

    @Override
    public String getPageName() {
        return "天气";
    }

    /**
     * 可见时更新背景，并延迟加载广告、刷新当前页面
     *
     * @param isVisibleToUser 该Fragment用户是否可见 true表示用户可见，
     *                        false表示不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // userVisible is recorded on every call, but only becoming visible triggers the background
        // and refresh work.
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            updateBackground();
            UiUtils.post(() -> showAdAndRefresh(), 100);
        }
    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
