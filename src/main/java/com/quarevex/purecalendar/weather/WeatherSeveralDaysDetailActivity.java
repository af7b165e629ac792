/*
 * Shows one page per forecast day of a city's cached weather, with a tab strip of day labels, a
 * back button and a banner ad. loadData reads the city code, start index and title from the
 * intent. It then takes the weather from WeatherManager's memory and finishes the screen when that
 * is missing or has no forecasts. Otherwise it builds the pager, binds the ad, labels the tabs
 * from the same forecast list and selects the requested day. Each page change reloads the ad, and
 * every exit sets result code 100.
 */
package com.quarevex.purecalendar.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarevex.ad.mirevel.AdViewBinder;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.net.ForecastsBean;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.adapter.CommonFragmentPagerAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherSeveralDaysDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @BindView(R.id.ad_down)
    MyAdView adDown;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    private List<Fragment> fragments;
    private CommonFragmentPagerAdapter pagerAdapter;

    /**
     * Set only in loadData from WeatherManager's in-memory data, and read by addFragments and the
     * tab labelling.
     */
    WeatherEntity weather;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResultOk();
                finish();
                break;
        }
    }


    /**
     * Adds one fragment per forecast in list order, so page i and tab title i describe the same
     * day; does nothing if weather is null.
     */
    private void addFragments(List<Fragment> des) {
        if (weather == null) {
            return;
        }
        for (ForecastsBean forecastsBean : weather.getForecasts()) {
            des.add(WeatherSeveralDaysDetailFragment.newInstance(forecastsBean));
        }

    }

    public void setResultOk() {
        setResult(100, getIntent());
    }

    /**
     * The first call builds the fragment list, adapter and page listener. A later call refills the
     * same list and notifies the adapter, so no second listener is added.
     */
    public void setupPager() {
        if (pagerAdapter == null) {
            fragments = new ArrayList<>();
            addFragments(fragments);

            pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            vpContent.setAdapter(pagerAdapter);

            vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each selected page, including one chosen through a tab, requests a new ad
                    // into adDown with 265, the same value initAd binds.
                    if (adDown != null) {
                        adDown.loadAd(WeatherSeveralDaysDetailActivity.this, 265);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            fragments.clear();
            addFragments(fragments);
            pagerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_several_days_detail;
    }


    @Override
    protected void setContentViewBefore() {
        //透明状态栏
        setTranslucentStatus();
    }

    @Override
    protected void onResume() {
        // The white status bar text is applied on every resume, on top of the translucent status
        // bar set before the content view.
        super.onResume();
        //透明状态栏白色字
        setTranslucentStatusWhiteText();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadData();
    }

    private void loadData() {
        Intent intent = getIntent();
        String cityCode = intent.getStringExtra("c");
        int index = intent.getIntExtra("DAY_INDEX", 0);

        String locationName = intent.getStringExtra("location");


        weather = WeatherManager.getInstance().getWeatherFromMemory(cityCode);

        // The title is set before the null check, so it is applied even when the screen then
        // finishes.
        setText(tvTitle, locationName);


        if (weather == null) {
            finish();
            return;
        }
        // An empty forecast list would leave the pager without pages and the tab strip without
        // titles.
        if (weather.getForecasts().size() == 0) {
            finish();
            return;
        }
        // The pager gets its adapter here, before setViewPager below links the tabs to it.
        setupPager();
        initAd();

        String[] titles = new String[weather.getForecasts().size()];
        for (int i = 0; i < weather.getForecasts().size(); i++) {
            // A label of the form "A(B)" becomes "A" over "B": "(" turns into a line break and ")"
            // is dropped.
            titles[i] = weather.getForecasts().get(i).getDay().replace("(", "\n").replace(")", "");
        }
        tabLayout.setViewPager(vpContent, titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                // A tap on a tab moves the pager to the matching page.
                vpContent.setCurrentItem(i);
            }
        });
        // Opens on the day passed as DAY_INDEX, or on the first day when the extra is missing.
        tabLayout.setCurrentTab(index);
    }


    private void initAd() {
        // Binds adDown with 265 and llAd; later page changes call loadAd with the same 265.
        AdViewBinder.bindAdView(this, adDown, 265, llAd);
    }


    @Override
    public void onBackPressed() {
        setResultOk();
        finish();
    }


}
