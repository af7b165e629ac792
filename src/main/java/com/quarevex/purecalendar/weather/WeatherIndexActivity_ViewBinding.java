/*
 * Binds the weather index screen's views from a layout root into fields of WeatherIndexActivity
 * and routes taps on the back icon to its onClick method. The constructor must run on the UI
 * thread after the layout exists. Every lookup is required, so a missing id stops construction
 * with an exception. unbind clears the fields and the listener, and it works only once because it
 * nulls the target first.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.wealthcalendar.R;

public class WeatherIndexActivity_ViewBinding implements Unbinder {
  private WeatherIndexActivity target;

  private View backView;

  @UiThread
  public WeatherIndexActivity_ViewBinding(final WeatherIndexActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception raised when the id is absent, naming both
    // the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back view serves as both the ivBack field and a click source, so it is also kept here
    // for unbind to detach.
    backView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMainDate = Utils.findRequiredViewAsType(source, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.adDown = Utils.findRequiredViewAsType(source, R.id.ad_down, "field 'adDown'", MyAdView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherIndexActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llMainDate = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvRate = null;
    target.tvDetail = null;
    target.ivIcon = null;
    target.tvTemp = null;
    target.tvLocation = null;
    target.adDown = null;
    target.llAd = null;

    // Removing the listener drops the link from the view back to the activity through the
    // anonymous class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
