package com.quarevex.purecalendar.weather;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.common.base.ui.BaseFragment;
import com.quarevex.net.ForecastsBean;
import com.quarevex.purecalendar.kalendar.view.SunAnimationViewSmall;
import com.quarevex.wealthcalendar.R;

@SuppressLint("MissingPermission")
public class WeatherSeveralDaysDetailFragment extends BaseFragment {
    @BindView
    ImageView ivIcon;
    @BindView
    TextView tvWeather;
    @BindView
    TextView tvSunrise;
    @BindView
    TextView tvSunset;
    @BindView
    TextView tvTemp1;
    @BindView
    TextView tvTemp2;
    @BindView
    TextView tvWind;
    @BindView
    TextView tvCloudCover;
    @BindView
    TextView tvAir;
    @BindView
    TextView tvAirLevel;
    @BindView
    TextView tvPrecipitation;
    @BindView
    SunAnimationViewSmall sunView;
    ForecastsBean forecast;


    /**
     * The forecast lives only in this field, not in the arguments Bundle. A fragment the system
     * recreates through the no-arg constructor has a null forecast and shows nothing.
     */
    public static WeatherSeveralDaysDetailFragment newInstance(ForecastsBean forecast) {
        WeatherSeveralDaysDetailFragment fragment = new WeatherSeveralDaysDetailFragment();
        fragment.forecast = forecast;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_several_days_detail_item;
    }

    @Override
    protected void initData(View rootView, @Nullable Bundle bundle) {
        // Without a forecast the layout keeps its default content.
        if (forecast != null) {
            setImageResource(ivIcon, WeatherIconUtil.getWeatherIcon(forecast.getDayTemp()));
            setText(tvWeather, forecast.getDayTemp());
            setText(tvSunrise, forecast.getSunriseTime());
            setText(tvSunset, forecast.getSunsetTime());

            setText(tvTemp1, forecast.getDayIconWrap());
            setText(tvTemp2, forecast.getSomaticTemp());
            setText(tvWind, forecast.getDayItemf());
            setText(tvCloudCover, forecast.getCloudCover());
            setText(tvPrecipitation, forecast.getPrecipitation());

            WeatherUtil.bindAirLevelBg(tvAirLevel, forecast.getAirQuality());
            // The flag is true only when the day label contains 今天. getDay() must not be null
            // here, or this line throws.
            WeatherUtil.updateSunTimes(sunView, forecast.getSunriseTime(), forecast.getSunsetTime(), forecast.getDay().contains("今天"));
        }
    }

    /**
     * Left empty: this fragment has no ad to release.
     */
    @Override
    public void destroyAdOnDestroyView() {

    }
}
