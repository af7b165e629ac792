/*
 * Fills SignSuccessDialogFragment's three view fields by id and forwards clicks on
 * btn_sign_to_notice to onClick through a debounced listener. unbind clears the fields and the
 * listener, and only once.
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

public class SignSuccessDialogFragment_ViewBinding implements Unbinder {
  private SignSuccessDialogFragment target;

  private View viewBtnSignToNotice;

  @UiThread
  public SignSuccessDialogFragment_ViewBinding(final SignSuccessDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.tvSignGetGold = Utils.findRequiredViewAsType(source, R.id.tv_sign_get_coin, "field 'tvSignGetGold'", TextView.class);
    target.getTvSignExchange = Utils.findRequiredViewAsType(source, R.id.tv_sign_coin_exchange, "field 'getTvSignExchange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_to_notice, "field 'signNotice' and method 'onClick'");
    target.signNotice = Utils.castView(view, R.id.btn_sign_to_notice, "field 'signNotice'", Button.class);
    // Kept apart from signNotice so unbind can still reach the view after nulling the fragment's
    // field.
    viewBtnSignToNotice = view;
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
    SignSuccessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignGetGold = null;
    target.getTvSignExchange = null;
    target.signNotice = null;

    // Removing the listener drops the anonymous class that captures the fragment.
    viewBtnSignToNotice.setOnClickListener(null);
    viewBtnSignToNotice = null;
  }
}
