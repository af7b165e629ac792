/*
 * Binds GetCoinDialogFragment's text view and button from a root view and sends button clicks to
 * its onClick through a debounced listener. unbind nulls the fields, detaches the listener and may
 * run only once.
 */
package com.quarevex.purecalendar.inspire.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class GetCoinDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; a null value makes a repeated unbind throw.
   */
  private GetCoinDialogFragment target;

  private View viewBtnKnown;

  @UiThread
  public GetCoinDialogFragment_ViewBinding(GetCoinDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvgetCoin = Utils.findRequiredViewAsType(source, R.id.tv_finish_get_coin, "field 'tvgetCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_known, "field 'btn_known' and method 'onClick'");
    target.btn_known = Utils.castView(view, R.id.btn_known, "field 'btn_known'", Button.class);
    // The button view is kept separately so unbind can still detach its listener after the field
    // is cleared.
    viewBtnKnown = view;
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
    GetCoinDialogFragment target = this.target;
    // A second call finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvgetCoin = null;
    target.btn_known = null;

    viewBtnKnown.setOnClickListener(null);
    viewBtnKnown = null;
  }
}
