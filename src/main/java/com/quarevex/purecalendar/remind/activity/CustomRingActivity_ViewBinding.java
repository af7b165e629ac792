/*
 * ButterKnife binder for CustomRingActivity: the constructor assigns tvTitle, btnRight and rvRings
 * from source and routes clicks on btn_right and iv_back to onViewClicked. The two clicked views
 * are kept so unbind can remove their listeners when it clears the fields.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

/**
 * Binds the title, the list, the right-hand button and the back button of CustomRingActivity. unbind()
 * undoes every binding.
 */
public class CustomRingActivity_ViewBinding implements Unbinder {
  private CustomRingActivity target;

  private View viewRight;

  private View viewBack;

  @UiThread
  public CustomRingActivity_ViewBinding(final CustomRingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // btn_right is both a bound field and a click target, so it is found once and then cast to
    // Button; castView throws if it is another type of view.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    viewRight = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it posts
    // after the first one, so a fast double tap on finish reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list view is found after the button, but all three fields are set before the constructor
    // returns.
    target.rvRings = Utils.findRequiredViewAsType(source, R.id.rv_rings, "field 'rvRings'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRingActivity target = this.target;
    // A second unbind() call throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnRight = null;
    target.rvRings = null;

    // The listeners hold the activity, so they are removed before the kept views are dropped.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
