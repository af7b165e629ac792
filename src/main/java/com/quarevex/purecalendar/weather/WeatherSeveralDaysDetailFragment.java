/*
 * Shows one forecast day's details in a fragment. The forecast object is handed in through
 * newInstance and kept in a field. The base class inflates getLayoutId's layout and then calls
 * initData, which copies the forecast's values into the text views, picks the weather icon,
 * colours the air level label and positions the sun view. If no forecast was supplied, every view
 * keeps its layout defaults.
 */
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
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_sunrise)
    TextView tvSunrise;
    @BindView(R.id.tv_sunset)
    TextView tvSunset;
    @BindView(R.id.tv_temp1)
    TextView tvTemp1;
    @BindView(R.id.tv_temp2)
    TextView tvTemp2;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_cloud_cover)
    TextView tvCloudCover;
    @BindView(R.id.tv_air)
    TextView tvAir;
    @BindView(R.id.tv_air_level)
    TextView tvAirLevel;
    @BindView(R.id.tv_precipitation)
    TextView tvPrecipitation;
    @BindView(R.id.sun_view)
    SunAnimationViewSmall sunView;
    ForecastsBean forecast;


    /**
     * Stores the forecast on the instance rather than in the fragment arguments, so an instance
     * created any other way reaches initData with a null forecast and skips all binding.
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
        if (forecast != null) {
            // The icon is chosen from the same value that the next line shows as text in
            // tvWeather.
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
            // The last argument is true only when the forecast's day string contains the literal
            // 今天, and it is passed to updateSunTimes together with that day's sunrise and sunset
            // strings.
            WeatherUtil.updateSunTimes(sunView, forecast.getSunriseTime(), forecast.getSunsetTime(), forecast.getDay().contains("今天"));
        }
    }

    @Override
    public void destroyAdOnDestroyView() {

    }
}
