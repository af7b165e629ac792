/*
 * Wires WeatherAirActivity's fields to views in its layout: the constructor looks up every
 * required view by ID, casts it to the field's type and assigns it, and gives the back icon a
 * debouncing click listener that calls the activity's onClick. unbind reverses this, nulling every
 * field and removing the listener, and may run only once. Construction needs the inflated layout
 * as source, since every lookup is required.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.kalendar.view.CircleProgress;
import com.quarevex.wealthcalendar.R;

public class WeatherAirActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private WeatherAirActivity target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View viewIvBack;

  /**
   * Annotated to run on the UI thread, like all view access.
   */
  @UiThread
  public WeatherAirActivity_ViewBinding(final WeatherAirActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the ID is absent or the
    // view has another type, so a layout missing any of these views stops construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back icon is found once and then cast, because the same view serves as the ivBack field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first, so rapid taps do not run finishWithResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv7days = Utils.findRequiredViewAsType(source, R.id.rv_7days, "field 'rv7days'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.bg1, "field 'bg1'", ViewGroup.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.bg2, "field 'bg2'", ViewGroup.class);
    target.bg3 = Utils.findRequiredViewAsType(source, R.id.bg3, "field 'bg3'", ViewGroup.class);
    target.bg4 = Utils.findRequiredViewAsType(source, R.id.bg4, "field 'bg4'", ViewGroup.class);
    target.bg5 = Utils.findRequiredViewAsType(source, R.id.bg5, "field 'bg5'", ViewGroup.class);
    target.bg6 = Utils.findRequiredViewAsType(source, R.id.bg6, "field 'bg6'", ViewGroup.class);
    target.pbAir = Utils.findRequiredViewAsType(source, R.id.pb_air, "field 'pbAir'", CircleProgress.class);
    target.tvAirValue = Utils.findRequiredViewAsType(source, R.id.tv_air_value, "field 'tvAirValue'", TextView.class);
    target.tvAirLevel = Utils.findRequiredViewAsType(source, R.id.tv_air_level, "field 'tvAirLevel'", TextView.class);
    target.ivAirLevel = Utils.findRequiredViewAsType(source, R.id.iv_air_level, "field 'ivAirLevel'", ImageView.class);
    target.tvAirDesc = Utils.findRequiredViewAsType(source, R.id.tv_air_desc, "field 'tvAirDesc'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.weatherAir48View = Utils.findRequiredViewAsType(source, R.id.weather_air48, "field 'weatherAir48View'", WeatherAir48View.class);
    target.tvWeatherAirTip = Utils.findRequiredViewAsType(source, R.id.tv_weather_air_tip, "field 'tvWeatherAirTip'", TextView.class);
    target.tvNoAir48Data = Utils.findRequiredViewAsType(source, R.id.tv_no_air48_data, "field 'tvNoAir48Data'", TextView.class);
    target.hsWeather24hour = Utils.findRequiredViewAsType(source, R.id.hs_weather_24hour, "field 'hsWeather24hour'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference and clears the field first, so a repeated call hits the null check and
    // throws IllegalStateException.
    WeatherAirActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are nulled so the activity no longer references the views once unbound.
    target.tvTitle = null;
    target.toolbar = null;
    target.ivBack = null;
    target.rv7days = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.bg1 = null;
    target.bg2 = null;
    target.bg3 = null;
    target.bg4 = null;
    target.bg5 = null;
    target.bg6 = null;
    target.pbAir = null;
    target.tvAirValue = null;
    target.tvAirLevel = null;
    target.ivAirLevel = null;
    target.tvAirDesc = null;
    target.sv = null;
    target.weatherAir48View = null;
    target.tvWeatherAirTip = null;
    target.tvNoAir48Data = null;
    target.hsWeather24hour = null;

    // Removing the listener drops the anonymous listener, which holds the activity, from the view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
