/*
 * Injects the activity's views by ID into its fields and forwards the back arrow's clicks to
 * onClick; unbind later clears them all. The source view must already hold every bound view when
 * the constructor runs, and unbind may be called only once.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.wealthcalendar.R;

public class WeatherAllCountryActivity_ViewBinding implements Unbinder {
  private WeatherAllCountryActivity target;

  private View ivBackView;

  @UiThread
  public WeatherAllCountryActivity_ViewBinding(WeatherAllCountryActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the ID is missing or the view
    // has another type, so the layout and the fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The iv_back view serves both the field and the click handler, hence the combined
    // description.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the listener after the target reference is gone.
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity's
    // onClick, so returnResult and finish are not triggered twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    target.ad1 = Utils.findRequiredViewAsType(source, R.id.ad1, "field 'ad1'", MyAdView.class);
    target.llAd1 = Utils.findRequiredViewAsType(source, R.id.ll_ad1, "field 'llAd1'", LinearLayout.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv3'", RecyclerView.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv_4, "field 'rv4'", RecyclerView.class);
    target.ad2 = Utils.findRequiredViewAsType(source, R.id.ad2, "field 'ad2'", MyAdView.class);
    target.llAd2 = Utils.findRequiredViewAsType(source, R.id.ll_ad2, "field 'llAd2'", LinearLayout.class);
    target.rv5 = Utils.findRequiredViewAsType(source, R.id.rv_5, "field 'rv5'", RecyclerView.class);
    target.rv6 = Utils.findRequiredViewAsType(source, R.id.rv_6, "field 'rv6'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherAllCountryActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.ivBack = null;
    target.rv1 = null;
    target.rv2 = null;
    target.ad1 = null;
    target.llAd1 = null;
    target.rv3 = null;
    target.rv4 = null;
    target.ad2 = null;
    target.llAd2 = null;
    target.rv5 = null;
    target.rv6 = null;

    // Clearing the listener drops its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
