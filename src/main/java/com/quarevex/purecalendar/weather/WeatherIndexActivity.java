/*
 * Shows one life index entry. Its title, description and rating come from the launching intent's
 * extras, and its temperature, icon and location come from weather that WeatherManager holds in
 * memory for the city in the "c" extra. initData runs loadContent once, which also logs an
 * analytics event, binds a banner ad and requests a full-screen ad. The back icon and the system
 * back key log the same event before closing.
 */
package com.quarevex.purecalendar.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.common.umeng.UmengUtils;
import com.quarevex.ad.mirevel.AdViewBinder;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.net.ForecastsBean;
import com.quarevex.net.WeatherEntity;
import com.quarevex.wealthcalendar.R;

import java.util.List;

public class WeatherIndexActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ad_down)
    MyAdView adDown;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;


    private void loadContent() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String detail = intent.getStringExtra("desc");
        String rate = intent.getStringExtra("appropriateness");
        String city = intent.getStringExtra("c");

        UmengUtils.onEvent("1045", "");

        loadAd();
        FullMireVel.loadFullAd(this, 157);

        setText(tvTitle, title);
        setText(tvDetail, detail);
        setText(tvRate, rate);

        // Weather is read only from memory. With no cached entry for the city, the temperature,
        // icon and location keep whatever the layout defines.
        WeatherEntity wetherFromMemory = WeatherManager.getInstance().getWeatherFromMemory(city);
        if (wetherFromMemory != null) {
            List<ForecastsBean> forecasts = wetherFromMemory.getForecasts();
            // Fills the temperature and icon from the forecast at index 1, and only when at least
            // three forecasts exist; otherwise only the location is set.
            if (forecasts!=null&&forecasts.size()>=3) {
                ForecastsBean forecastsBean = forecasts.get(1);
                setText(tvTemp, forecastsBean.getDayIconWrap());
                ivIcon.setImageResource(WeatherIconUtil.getWeatherIcon(forecastsBean.getDayTemp()));
            }
            setText(tvLocation, city);
        }

    }

    private void loadAd() {
        AdViewBinder.bindAdView(this, adDown, 261, llAd);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_index;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadContent();
    }


    @Override
    public void onBackPressed() {
        UmengUtils.onEvent("1068", "生活指数返回\t点击");
        super.onBackPressed();

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                UmengUtils.onEvent("1068", "生活指数返回\t点击");
                finish();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar style is applied before the content view is set and again on every
        // resume.
        setTranslucentStatusWhiteText();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatusWhiteText();
    }

}
