/*
 * Binds the city manager activity's layout views into its fields and sends clicks on four of them
 * to the activity's onClick. The constructor looks up each required id in the source view, casts
 * it, and stores it on the target. For each clickable view it also keeps a private reference and
 * installs a debouncing listener. unbind reverses this and may run only once: it nulls every field
 * the constructor set, then detaches the four stored listeners, and a second call throws.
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

public class WeatherCityManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings were already cleared.
   */
  private WeatherCityManagerActivity target;

  /**
   * Kept only so unbind can remove the listener after the target's ivBack field has been nulled.
   */
  private View ivBackView;

  private View ivCityEditView;

  private View ivCityEditSaveView;

  private View llAddCityView;

  @UiThread
  public WeatherCityManagerActivity_ViewBinding(final WeatherCityManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if iv_back is
    // missing from the layout. A layout edit that drops the id therefore fails while binding
    // rather than with a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // it, then forwards the view to target.onClick. That one method receives all four clickable
    // views and has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no extra reference is
    // kept because there is no listener to detach later.
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.llMainDate = Utils.findRequiredViewAsType(source, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_city_edit, "field 'ivCityEdit' and method 'onClick'");
    target.ivCityEdit = Utils.castView(view, R.id.iv_city_edit, "field 'ivCityEdit'", ImageView.class);
    ivCityEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_city_edit_save, "field 'ivCityEditSave' and method 'onClick'");
    target.ivCityEditSave = Utils.castView(view, R.id.iv_city_edit_save, "field 'ivCityEditSave'", ImageView.class);
    ivCityEditSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_add_city, "field 'llAddCity' and method 'onClick'");
    target.llAddCity = Utils.castView(view, R.id.ll_add_city, "field 'llAddCity'", LinearLayout.class);
    llAddCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCitys = Utils.findRequiredViewAsType(source, R.id.rv_citys, "field 'rvCitys'", RecyclerView.class);
    target.adDown = Utils.findRequiredViewAsType(source, R.id.ad_down, "field 'adDown'", MyAdView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherCityManagerActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.llMainDate = null;
    target.tvTitle = null;
    target.ivCityEdit = null;
    target.ivCityEditSave = null;
    target.toolbar = null;
    target.llAddCity = null;
    target.rvCitys = null;
    target.adDown = null;
    target.llAd = null;

    // Listeners are removed through the stored views because the target fields were nulled above.
    // The anonymous listeners capture target, so clearing them drops the last reference from these
    // views to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCityEditView.setOnClickListener(null);
    ivCityEditView = null;
    ivCityEditSaveView.setOnClickListener(null);
    ivCityEditSaveView = null;
    llAddCityView.setOnClickListener(null);
    llAddCityView = null;
  }
}
