/*
 * Shows one city's weather detail from the in-memory weather cache and returns result code 100
 * when the user leaves with the back icon or the back button. initData calls showWeather, which
 * reads the extras "c" and "location" from the launching intent. showWeather then looks up the
 * cached entry under "c", fills the bound views, and finally binds the bottom ad.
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
import com.common.util.MyUtil;
import com.quarevex.ad.mirevel.AdViewBinder;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.net.WeatherEntity;
import com.quarevex.wealthcalendar.R;

public class WeatherDetailActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_icon)
  ImageView ivIcon;
  @BindView(R.id.tv_temp)
  TextView tvTemp;
  @BindView(R.id.tv_temp1)
  TextView tvTemp1;
  @BindView(R.id.tv_wind_speed)
  TextView tvWindSpeed;
  @BindView(R.id.tv_wind_dir)
  TextView tvWindDir;
  @BindView(R.id.tv_wind_level)
  TextView tvWindLevel;
  @BindView(R.id.tv_visibility)
  TextView tvVisibility;
  @BindView(R.id.tv_s)
  TextView tvS;
  @BindView(R.id.tv_air_pressure)
  TextView tvAirPressure;
  @BindView(R.id.tv_sunrise)
  TextView tvSunrise;
  @BindView(R.id.tv_sunset)
  TextView tvSunset;
  @BindView(R.id.tv_weather)
  TextView tvWeather;
  @BindView(R.id.tv_air)
  TextView tvAir;
  @BindView(R.id.ad_down)
  MyAdView adDown;
  @BindView(R.id.ll_ad)
  LinearLayout llAd;

  private void showWeather() {
    Intent intent = getIntent();
    String cc = intent.getStringExtra("c");
    String location = intent.getStringExtra("location");
    // This reads only the memory cache. When it returns null, only the title is set, and the ad is
    // still bound below.
    WeatherEntity weather = WeatherManager.getInstance().getWeatherFromMemory(cc);
    setText(tvTitle, location);
    if (weather != null) {
      setImageResource(ivIcon, WeatherIconUtil.getWeatherIcon(weather.getWeatherIconWrap()));
      setText(tvTemp, weather.getWeatherTemp());
      setText(tvTemp1, weather.getSomaticTemp());
      setText(tvWindSpeed, weather.getWindSpeed());
      String wf = weather.getWeatherItemf();
      // Spaces are stripped first so the split below sees compact text.
      if (wf != null && wf.contains(" ")) {
        wf = wf.replace(" ", "");
      }
      // The split happens at the first "风". For example, "东北风 3级" becomes "东北风3级", which gives a
      // direction of "东北风" and a level of "3级".
      if (wf != null && wf.contains("风")) {
        setText(tvWindDir, wf.substring(0, wf.indexOf("风") + 1));
        setText(tvWindLevel, wf.substring(wf.indexOf("风") + 1));
      } else {
        // When there is no "风", the direction shows the unmodified getter value, and the level
        // shows the space-stripped copy, which is null if the getter returned null.
        setText(tvWindDir, weather.getWeatherItemf());
        setText(tvWindLevel, wf);
      }
      setText(tvVisibility, weather.getVisibility());
      // MyUtil.strRemove receives the label text and the full-width colon along with the raw
      // value. The pressure, sunrise and sunset fields below follow the same pattern.
      setText(tvS, MyUtil.strRemove(weather.getWeatherItems(),
          new String[]{"湿度", "："}));
      setText(tvAirPressure, MyUtil.strRemove(weather.getAirPressure(),
          new String[]{"气压", "："}));
      setText(tvSunrise, MyUtil.strRemove(weather.getSunriseTime(),
          new String[]{"日出", "："}));
      setText(tvSunset, MyUtil.strRemove(weather.getSunsetTime(),
          new String[]{"日落", "："}));
      setText(tvAir, weather.getAirQualityGrade());
      setText(tvWeather, weather.getWeatherIconWrap());
    }
    showAd();
  }

  @OnClick
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        // The result is set before finish so that the caller receives it; the back button follows
        // the same two steps.
        finishWithResult();
        finish();
        break;
    }
  }

  public void finishWithResult() {
    // The launching intent, with its "c" and "location" extras, is handed back unchanged as the
    // result data.
    setResult(100, this.getIntent());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_weather_detail;
  }

  @Override
  protected void setContentViewBefore() {
    // 设置透明状态栏
    setTranslucentStatus();
  }

  @Override
  protected void initData(Bundle state) {
    showWeather();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The white status-bar text is re-applied on every resume, not only at creation.
    setTranslucentStatusWhiteText();
  }

  @Override
  public void onBackPressed() {
    finishWithResult();
    finish();
  }

  private void showAd() {
    // The ad is bound into adDown inside the llAd container through AdViewBinder, whether or not
    // weather data was found.
    AdViewBinder.bindAdView(this, adDown, 260, llAd);
  }

}
