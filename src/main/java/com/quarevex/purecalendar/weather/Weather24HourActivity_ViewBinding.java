/*
 * Connects the activity's annotated fields to views found under the given root, failing through
 * ButterKnife's Utils if a required view is missing or of the wrong type. The back icon gets a
 * debounced click listener that forwards to target.onClick. unbind nulls every field, detaches
 * that listener and may run only once per binding.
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

public class Weather24HourActivity_ViewBinding implements Unbinder {
  private Weather24HourActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public Weather24HourActivity_ViewBinding(final Weather24HourActivity target, View source) {
    this.target = target;

    View view;
    // The description text is what the error message names when this view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.llMainDate = Utils.findRequiredViewAsType(source, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adUp = Utils.findRequiredViewAsType(source, R.id.ad_up, "field 'adUp'", MyAdView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Weather24HourActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.llMainDate = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.adUp = null;
    target.llAd = null;
    target.rvList = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
