/*
 * Binds the weather tab's layout views to WeatherFragment fields and sends clicks from four views
 * to its onClick. The back-to-weather text, top banner image, city row and add-city icon each get
 * a debouncing listener and a private reference kept for unbind. The fragment has no field for the
 * add-city icon, so that private reference is the only handle to it. Lookups go through Butter
 * Knife's Utils, which throw when a required id is missing or has the wrong type. unbind nulls the
 * fragment's fields, detaches all four listeners and may run only once.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it first to reject a second call.
   */
  private WeatherFragment target;

  private View viewTvBackToWeather;

  private View viewIvTopThird;

  private View viewLlCity;

  /**
   * The only reference to the add-city icon, since the fragment declares no field for it.
   */
  private View viewIvAddCity;

  @UiThread
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.llMainDate = Utils.findRequiredViewAsType(source, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    // Views that both fill a field and take clicks are found as a plain View first, so the same
    // object can be cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_back_to_weather, "field 'tvBackToWeather' and method 'onClick'");
    target.tvBackToWeather = Utils.castView(view, R.id.tv_back_to_weather, "field 'tvBackToWeather'", TextView.class);
    viewTvBackToWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBackWeather = Utils.findRequiredViewAsType(source, R.id.toolbar_back_weather, "field 'toolbarBackWeather'", RelativeLayout.class);
    target.toolbarWeather = Utils.findRequiredViewAsType(source, R.id.toolbar_weather, "field 'toolbarWeather'", RelativeLayout.class);
    target.vpWeather = Utils.findRequiredViewAsType(source, R.id.vp_weather, "field 'vpWeather'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_top_third, "field 'ivTopThird' and method 'onClick'");
    target.ivTopThird = Utils.castView(view, R.id.iv_top_third, "field 'ivTopThird'", ImageView.class);
    viewIvTopThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    target.ivWeatherBg1 = Utils.findRequiredViewAsType(source, R.id.weather_bg1, "field 'ivWeatherBg1'", ImageView.class);
    target.ivWeatherBg2 = Utils.findRequiredViewAsType(source, R.id.weather_bg2, "field 'ivWeatherBg2'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.llDots = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'llDots'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    viewLlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Looked up only for its click handler; onClick sends this id, like ll_city, to the city
    // manager.
    view = Utils.findRequiredView(source, R.id.iv_add_city, "method 'onClick'");
    viewIvAddCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherFragment target = this.target;
    // Throws on a second call instead of touching references that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDate1 = null;
    target.tvDate2 = null;
    target.llMainDate = null;
    target.tvBackToWeather = null;
    target.toolbar = null;
    target.toolbarBackWeather = null;
    target.toolbarWeather = null;
    target.vpWeather = null;
    target.ivTopThird = null;
    target.tvCity = null;
    target.flBg = null;
    target.ivWeatherBg1 = null;
    target.ivWeatherBg2 = null;
    target.ivLocation = null;
    target.llDots = null;
    target.llCity = null;

    // Listeners are removed through the private references because the fragment fields were nulled
    // just above, and the add-city icon never had a field.
    viewTvBackToWeather.setOnClickListener(null);
    viewTvBackToWeather = null;
    viewIvTopThird.setOnClickListener(null);
    viewIvTopThird = null;
    viewLlCity.setOnClickListener(null);
    viewLlCity = null;
    viewIvAddCity.setOnClickListener(null);
    viewIvAddCity = null;
  }
}
