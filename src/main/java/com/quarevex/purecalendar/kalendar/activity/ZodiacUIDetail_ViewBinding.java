/*
 * Connects ZodiacUIDetail's bound fields and click handlers to views in its layout. The
 * constructor looks up each view by id in source, casts it, stores it in the activity field, and
 * wraps the clickable ones in a debouncing listener that calls onViewClick or onStarClick. unbind
 * sets these fields to null and removes the listeners. It may be called only once, and a second
 * call throws.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class ZodiacUIDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private ZodiacUIDetail target;

  /**
   * Click views are kept here as well so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewToolbarBack;

  private View viewStarTitle;

  private View viewOpenClose;

  private View viewBackToStar;

  private View viewMainDate;

  @UiThread
  public ZodiacUIDetail_ViewBinding(final ZodiacUIDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    viewToolbarBack = view;
    // ButterKnife's debouncing listener ignores further clicks on its views until the next frame,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Only ll_star_title goes to onStarClick; the other four click views share onViewClick, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_star_title, "field 'llStarTitle' and method 'onStarClick'");
    target.llStarTitle = Utils.castView(view, R.id.ll_star_title, "field 'llStarTitle'", LinearLayout.class);
    viewStarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStarClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one step with
    // findRequiredViewAsType.
    target.tvStarTitle = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tvStarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'tvOpenClose' and method 'onViewClick'");
    target.tvOpenClose = Utils.castView(view, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    viewOpenClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_to_star, "field 'tvBackToStar' and method 'onViewClick'");
    target.tvBackToStar = Utils.castView(view, R.id.tv_back_to_star, "field 'tvBackToStar'", TextView.class);
    viewBackToStar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.svStar = Utils.findRequiredViewAsType(source, R.id.sv_constell, "field 'svStar'", StickyScrollView.class);
    target.llConstell = Utils.findRequiredViewAsType(source, R.id.ll_constell, "field 'llConstell'", LinearLayout.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_main_date, "field 'llMainDate' and method 'onViewClick'");
    target.llMainDate = Utils.castView(view, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    viewMainDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZodiacUIDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llStarTitle = null;
    target.tvStarTitle = null;
    target.tvOpenClose = null;
    target.tvBackToStar = null;
    target.svStar = null;
    target.llConstell = null;
    target.flWeb = null;
    target.llMainDate = null;
    target.tvDate1 = null;
    target.tvDate2 = null;

    // Removing the listeners drops their references to the activity held in the anonymous classes.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewStarTitle.setOnClickListener(null);
    viewStarTitle = null;
    viewOpenClose.setOnClickListener(null);
    viewOpenClose = null;
    viewBackToStar.setOnClickListener(null);
    viewBackToStar = null;
    viewMainDate.setOnClickListener(null);
    viewMainDate = null;
  }
}
