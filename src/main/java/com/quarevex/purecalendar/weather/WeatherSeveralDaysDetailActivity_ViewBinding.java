/*
 * Connects the day-detail screen's views from a layout root to WeatherSeveralDaysDetailActivity's
 * fields and sends taps on the back icon to its onClick method. Every lookup is required, so a
 * missing id stops construction with an exception naming the field. The constructor runs on the UI
 * thread once the layout exists. unbind nulls every field and detaches the back listener, and it
 * may run only once.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.wealthcalendar.R;

public class WeatherSeveralDaysDetailActivity_ViewBinding implements Unbinder {
  private WeatherSeveralDaysDetailActivity target;

  private View backView;

  @UiThread
  public WeatherSeveralDaysDetailActivity_ViewBinding(final WeatherSeveralDaysDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception when the view is absent, naming both the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the listener set on this same view.
    backView = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the current
    // one, so onClick runs once per burst of taps.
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
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.adDown = Utils.findRequiredViewAsType(source, R.id.ad_down, "field 'adDown'", MyAdView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherSeveralDaysDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.llMainDate = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.adDown = null;
    target.llAd = null;

    // Clearing the listener breaks the link from the view to the activity held by the anonymous
    // class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
