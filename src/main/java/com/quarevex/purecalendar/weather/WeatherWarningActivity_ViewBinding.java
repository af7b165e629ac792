/*
 * Connects the activity's annotated fields to views in the inflated layout, and the back icon to
 * its click handler, then undoes this in unbind. The constructor looks up each id in source, fails
 * if a view is missing, casts it to the field's type and assigns it. unbind may run only once.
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

import com.quarevex.wealthcalendar.R;

public class WeatherWarningActivity_ViewBinding implements Unbinder {
  private WeatherWarningActivity target;

  private View ivBackView;

  @UiThread
  public WeatherWarningActivity_ViewBinding(final WeatherWarningActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the click listener.
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.llMainDate = Utils.findRequiredViewAsType(source, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvWarning = Utils.findRequiredViewAsType(source, R.id.rv_warning, "field 'rvWarning'", RecyclerView.class);
    target.rvOwnWarning = Utils.findRequiredViewAsType(source, R.id.rv_own_warning, "field 'rvOwnWarning'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherWarningActivity target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.llMainDate = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.rvWarning = null;
    target.rvOwnWarning = null;

    // Removing the listener ends the view's hold on the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
