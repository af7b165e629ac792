/*
 * Binds LockScreenFragmentBase's view fields from an inflated layout and routes clicks on tv_back
 * to onLockClick, then undoes both in unbind. The constructor looks up each field by id and fails
 * when a required view is missing or of another type; unbind may run only once, nulls every field
 * and detaches the click listener.
 */
package com.quarevex.purecalendar.kalendar.fragment;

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

import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class LockScreenFragmentBase_ViewBinding implements Unbinder {
  private LockScreenFragmentBase target;

  /**
   * Kept so unbind can detach the listener, whose closure holds the fragment.
   */
  private View tvBackView;

  @UiThread
  public LockScreenFragmentBase_ViewBinding(final LockScreenFragmentBase target, View source) {
    this.target = target;

    target.tvBigTime = Utils.findRequiredViewAsType(source, R.id.tv_big_time, "field 'tvBigTime'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
    target.llLockAd = Utils.findRequiredViewAsType(source, R.id.ll_lock_ad, "field 'llLockAd'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // tv_back serves as both a field and a click source, so it is fetched untyped once and then
    // cast; the debouncing listener ignores clicks that repeat too quickly.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onLockClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLockClick(clickedView);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llLockLayout = Utils.findRequiredViewAsType(source, R.id.ll_lock_layout, "field 'llLockLayout'", LinearLayout.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv_, "field 'sv'", StickyScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ll_dissmiss = Utils.findRequiredViewAsType(source, R.id.ll_dissmiss, "field 'll_dissmiss'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockScreenFragmentBase target = this.target;
    // A second unbind throws rather than doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBigTime = null;
    target.tvAllTime = null;
    target.llLockAd = null;
    target.tvTime = null;
    target.tvBack = null;
    target.rlToolbar = null;
    target.llLockLayout = null;
    target.flWeb = null;
    target.sv = null;
    target.llContent = null;
    target.ll_dissmiss = null;

    // Done after the fields are nulled so the view no longer references the fragment through its
    // listener.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
