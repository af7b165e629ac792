/*
 * Binds CaculatorDateActivity's tab layout, view pager and title by id and sends iv_back clicks to
 * onViewClicked; unbind nulls those fields and removes the listener. The tab_layout and
 * vp_fragment ids must be a SlidingTabLayout and a ViewPager in the layout, or the typed lookup
 * throws while binding.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.wealthcalendar.R;

public class CaculatorDateActivity_ViewBinding implements Unbinder {
  private CaculatorDateActivity target;

  private View backView;

  @UiThread
  public CaculatorDateActivity_ViewBinding(final CaculatorDateActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpFestival = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFestival'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Allowed once: the target is cleared before the fields, so a repeat call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CaculatorDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpFestival = null;
    target.tvTitle = null;

    // Detaching the listener first means the retained view no longer keeps the activity reachable
    // through it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
