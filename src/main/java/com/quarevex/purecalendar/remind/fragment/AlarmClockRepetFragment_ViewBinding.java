/*
 * Connects AlarmClockRepetFragment to its layout: the constructor looks up six views into the
 * fragment's fields and routes clicks on three rows to its onClick, and unbind undoes both. Each
 * click passes through DebouncingOnClickListener before reaching onClick.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class AlarmClockRepetFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the guard against a second call.
   */
  private AlarmClockRepetFragment target;

  /**
   * The clickable rows are kept so unbind can remove their listeners.
   */
  private View choicView;

  private View startView;

  private View periodView;

  @UiThread
  public AlarmClockRepetFragment_ViewBinding(final AlarmClockRepetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of another type; the quoted string
    // names the field in that error.
    target.mRecyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.rv_clock, "field 'mRecyclerView'", RecyclerView.class);
    target.etTips = Utils.findRequiredViewAsType(source, R.id.et_tips, "field 'etTips'", EditText.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvChoic = Utils.findRequiredViewAsType(source, R.id.tv_choic, "field 'tvChoic'", TextView.class);
    target.sShake = Utils.findRequiredViewAsType(source, R.id.switch_shake, "field 'sShake'", Switch.class);
    // Same lookup for a clickable row; the message names the onClick method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_choic, "method 'onClick'");
    choicView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, then forwards the
    // view to onClick.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) { target.onClick(v); }
        });
    view = Utils.findRequiredView(source, R.id.rl_start, "method 'onClick'");
    startView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) { target.onClick(v); }
        });
    view = Utils.findRequiredView(source, R.id.rl_period, "method 'onClick'");
    periodView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) { target.onClick(v); }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmClockRepetFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etTips = null;
    target.tvPeriod = null;
    target.tvStart = null;
    target.tvChoic = null;
    target.sShake = null;

    // Removing the listeners stops the rows from holding the fragment through their click
    // handlers.
    choicView.setOnClickListener(null);
    choicView = null;
    startView.setOnClickListener(null);
    startView = null;
    periodView.setOnClickListener(null);
    periodView = null;
  }
}
