/*
 * Connects PrivacyPolicyDialog's annotated fields and its click handler to its layout. The
 * constructor looks up each view by id and assigns it into the target, and unbind undoes that
 * once. The button and the exit text both send clicks to onViewClick, which tells them apart by
 * view id. Both views are kept here so their listeners can be removed in unbind.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  private PrivacyPolicyDialog target;

  private View btnPositiveView;
  private View tvExitView;

  @UiThread
  public PrivacyPolicyDialog_ViewBinding(PrivacyPolicyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so every bound id must
    // exist. The debouncing listener drops a click that arrives right after another.
    view = Utils.findRequiredView(source, R.id.btn_positiveButton, "field 'btnPositiveButton' and method 'onViewClick'");
    target.btnPositiveButton = Utils.castView(view, R.id.btn_positiveButton, "field 'btnPositiveButton'", Button.class);
    btnPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClick'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one step.
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.checkAgree = Utils.findRequiredViewAsType(source, R.id.check_agree, "field 'checkAgree'", CheckBox.class);
    target.tvSeg1 = Utils.findRequiredViewAsType(source, R.id.tv_seg1, "field 'tvSeg1'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws, so callers must unbind only once.
    PrivacyPolicyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPositiveButton = null;
    target.tvExit = null;
    target.tvXieyi = null;
    target.checkAgree = null;
    target.tvSeg1 = null;
    target.tv_content = null;

    // Clearing the listeners removes each view's reference back to the activity's handler.
    btnPositiveView.setOnClickListener(null);
    btnPositiveView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
