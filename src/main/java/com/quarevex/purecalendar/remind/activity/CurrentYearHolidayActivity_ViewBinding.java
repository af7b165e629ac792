/*
 * ButterKnife binder for CurrentYearHolidayActivity: the constructor fills tv_title and
 * mRvMyThings from source and sends back-button clicks to onClick. It keeps the back view so
 * unbind can remove its listener.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

/**
 * Binds the title, the list and the back button of CurrentYearHolidayActivity. unbind() undoes the
 * binding and throws if called twice.
 */
public class CurrentYearHolidayActivity_ViewBinding implements Unbinder {
  private CurrentYearHolidayActivity target;

  private View viewBack;

  @UiThread
  public CurrentYearHolidayActivity_ViewBinding(final CurrentYearHolidayActivity target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRvMyThings = Utils.findRequiredViewAsType(source, R.id.rv_my_things, "field 'mRvMyThings'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it posts
    // after the first one, so rapid taps call onClick once.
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
    CurrentYearHolidayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRvMyThings = null;

    // The listener is removed so the view no longer points at the cleared activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
