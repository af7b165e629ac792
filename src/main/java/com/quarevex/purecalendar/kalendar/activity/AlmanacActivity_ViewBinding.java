/*
 * Connects AlmanacActivity's view fields and click handlers to an inflated view tree, in
 * ButterKnife's binder form. The constructor looks up each id, casts the view to the field's type
 * and stores it on the activity. Clickable views get a debouncing listener that forwards to the
 * activity's handler, and they are also kept in private fields so unbind can detach those
 * listeners. unbind nulls every bound field and may run only once.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class AlmanacActivity_ViewBinding implements Unbinder {
  private AlmanacActivity target;

  private View backHuangliView;

  private View todayView;

  private View backToView;

  private View mainDateView;

  private View currTimeView;

  @UiThread
  public AlmanacActivity_ViewBinding(final AlmanacActivity target, View source) {
    this.target = target;

    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.svHuangLi = Utils.findRequiredViewAsType(source, R.id.sv_huangli, "field 'svHuangLi'", StickyScrollView.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llMain'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_back_to_huangli, "field 'tvBackHuangli' and method 'onShowHuangli'");
    target.tvBackHuangli = Utils.castView(view, R.id.tv_back_to_huangli, "field 'tvBackHuangli'", TextView.class);
    backHuangliView = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is still
    // being handled, so a fast double tap runs onShowHuangli once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHuangli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onCalendarClick'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backto, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_backto, "field 'ivBack'", ImageView.class);
    backToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon and the date header both go to onViewClicked, so either one finishes the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_main_date, "field 'llMainDate' and method 'onViewClicked'");
    target.llMainDate = Utils.castView(view, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    mainDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvCurrTime = Utils.findRequiredViewAsType(source, R.id.tv_huangli_curr_time, "field 'tvCurrTime'", TextView.class);
    // tv_today and this row share onCalendarClick, which branches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_huangli_curr_time, "field 'llhuanglicurrtime' and method 'onCalendarClick'");
    target.llhuanglicurrtime = Utils.castView(view, R.id.ll_huangli_curr_time, "field 'llhuanglicurrtime'", LinearLayout.class);
    currTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlmanacActivity target = this.target;
    // Clearing target below makes a second unbind throw here, before it reaches the listener
    // fields, which would by then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlToolbar = null;
    target.svHuangLi = null;
    target.flWeb = null;
    target.llMain = null;
    target.tvBackHuangli = null;
    target.tvToday = null;
    target.ivBack = null;
    target.llMainDate = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvCurrTime = null;
    target.llhuanglicurrtime = null;

    // Removing the listeners keeps these views from still calling into the activity through the
    // forwarding closures after unbinding.
    backHuangliView.setOnClickListener(null);
    backHuangliView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    backToView.setOnClickListener(null);
    backToView = null;
    mainDateView.setOnClickListener(null);
    mainDateView = null;
    currTimeView.setOnClickListener(null);
    currTimeView = null;
  }
}
