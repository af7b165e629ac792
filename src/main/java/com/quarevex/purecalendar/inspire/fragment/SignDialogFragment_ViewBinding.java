/*
 * Binds SignDialogFragment's four views by id and gives each of its two buttons a debounced
 * listener that calls onClick with the tapped view. unbind undoes both and throws
 * IllegalStateException on a second call.
 */
package com.quarevex.purecalendar.inspire.fragment;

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

public class SignDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind so that a repeated call is caught before any field is touched.
   */
  private SignDialogFragment target;

  private View viewBtnSignHigh;

  private View viewBtnSignCommon;

  @UiThread
  public SignDialogFragment_ViewBinding(final SignDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvSignGold = Utils.findRequiredViewAsType(source, R.id.tv_sign_gold, "field 'tvSignGold'", TextView.class);
    target.rvSignDay = Utils.findRequiredViewAsType(source, R.id.rv_sign_day, "field 'rvSignDay'", RecyclerView.class);
    // Each button also gets its own stored view, because unbind detaches listeners from these
    // references, not from the fragment's fields, which it has already nulled.
    view = Utils.findRequiredView(source, R.id.btn_sign_high, "field 'btnSignHigh' and method 'onClick'");
    target.btnSignHigh = Utils.castView(view, R.id.btn_sign_high, "field 'btnSignHigh'", Button.class);
    viewBtnSignHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_common, "field 'btnSignCommon' and method 'onClick'");
    target.btnSignCommon = Utils.castView(view, R.id.btn_sign_common, "field 'btnSignCommon'", Button.class);
    viewBtnSignCommon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDialogFragment target = this.target;
    // A second unbind finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignGold = null;
    target.rvSignDay = null;
    target.btnSignHigh = null;
    target.btnSignCommon = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment.
    viewBtnSignHigh.setOnClickListener(null);
    viewBtnSignHigh = null;
    viewBtnSignCommon.setOnClickListener(null);
    viewBtnSignCommon = null;
  }
}
