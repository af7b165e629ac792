/*
 * Looks up the multi-day forecast screen's views in a layout root and stores them into
 * WeatherSeveralDaysActivity's fields. Taps on back_to_ and iv_back both go to its onViewClicked
 * method. Each lookup is required, so a missing id stops construction with an exception naming the
 * field. The constructor runs on the UI thread once the layout is set. unbind clears the fields
 * and both listeners, and it throws if called a second time.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class WeatherSeveralDaysActivity_ViewBinding implements Unbinder {
  private WeatherSeveralDaysActivity target;

  private View backToView;

  private View backView;

  @UiThread
  public WeatherSeveralDaysActivity_ViewBinding(final WeatherSeveralDaysActivity target,
      View source) {
    this.target = target;

    View view;
    target.svStar = Utils.findRequiredViewAsType(source, R.id.sv_star, "field 'svStar'", StickyScrollView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    // back_to_ is both a field and a click source, so its view is also kept in backToView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back_to_, "field 'tvBackTo' and method 'onViewClicked'");
    target.tvBackTo = Utils.castView(view, R.id.back_to_, "field 'tvBackTo'", TextView.class);
    backToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.weatherView = Utils.findRequiredViewAsType(source, R.id.wv_forecast, "field 'weatherView'", WeatherView.class);
    target.adDown = Utils.findRequiredViewAsType(source, R.id.ad_down, "field 'adDown'", MyAdView.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back gets no field here; it is looked up only to attach the click handler, and backView
    // holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Both listeners call the same onViewClicked, which tells the two views apart by id;
    // debouncing drops repeat taps until the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before its fields are cleared, so a second unbind sees null and throws.
    WeatherSeveralDaysActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svStar = null;
    target.llStar = null;
    target.flWeb = null;
    target.tvBackTo = null;
    target.rlTitle = null;
    target.weatherView = null;
    target.adDown = null;
    target.llDown = null;
    target.tvTitle = null;

    // Removing both listeners drops the references from these views back to the activity.
    backToView.setOnClickListener(null);
    backToView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
