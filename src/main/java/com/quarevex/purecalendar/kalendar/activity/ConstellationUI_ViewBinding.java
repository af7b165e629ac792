/*
 * Connects ConstellationUI to its layout. Each required view is looked up in source by id, cast to
 * the field's type and assigned. Four views get debouncing click listeners that call onViewClick,
 * and the sign title row gets one that calls onStarClick. The five clickable views are kept so
 * that unbind can detach their listeners. unbind clears every bound field and the target, and a
 * second call throws. toolbar, viewPager and tabLayout are not bound here; the activity finds them
 * itself.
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

public class ConstellationUI_ViewBinding implements Unbinder {
  private ConstellationUI target;

  private View viewToolbarBack;

  private View viewStarTitle;

  private View viewOpenClose;

  private View viewBackToStar;

  private View viewMainDate;

  /**
   * Each lookup fails with the given description if a view is missing or of the wrong type, so the
   * layout must contain every id used here.
   */
  @UiThread
  public ConstellationUI_ViewBinding(final ConstellationUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_star_title, "field 'llStarTitle' and method 'onStarClick'");
    target.llStarTitle = Utils.castView(view, R.id.ll_star_title, "field 'llStarTitle'", LinearLayout.class);
    viewStarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStarClick(v);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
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

  /**
   * After this the activity's bound fields hold null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConstellationUI target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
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

    // Listeners are removed from the kept views so that clicks no longer reach the activity.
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
