/*
 * ButterKnife binder for AlarmClockAddActivity: the constructor looks up the required views in
 * source, assigns them to the activity's fields and routes clicks on tv_ok and iv_back to onClick.
 * Each view given a listener is kept so unbind can detach it.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

/**
 * Binds the title, the tab group and the two click targets of AlarmClockAddActivity. unbind() undoes
 * the binding.
 */
public class AlarmClockAddActivity_ViewBinding implements Unbinder {
  private AlarmClockAddActivity target;

  private View viewOk;

  private View viewBack;

  @UiThread
  public AlarmClockAddActivity_ViewBinding(final AlarmClockAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // without these views fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTitle'", TextView.class);
    target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    viewOk = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it posts
    // after the first one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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
    AlarmClockAddActivity target = this.target;
    // A second unbind() call throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any later call.
    this.target = null;

    target.tvTitle = null;
    target.rgTitle = null;

    viewOk.setOnClickListener(null);
    viewOk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
