/*
 * Connects a TypeFestivalActivity to its inflated layout and undoes that link later. The
 * constructor stores the holiday RecyclerView and the title TextView in the activity's fields, and
 * sends taps on the back view to the activity's onClick through a debouncing listener. unbind
 * clears those fields and the listener, and only works once.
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

public class TypeFestivalActivity_ViewBinding implements Unbinder {
  private TypeFestivalActivity target;

  /**
   * Kept after binding so that unbind can remove the click listener from the back view.
   */
  private View view;

  @UiThread
  public TypeFestivalActivity_ViewBinding(TypeFestivalActivity target, View source) {
    this.target = target;

    target.rv_holiday_list = Utils.findRequiredViewAsType(source, R.id.rv_holiday_list, "field 'rv_holiday_list'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFestivalActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_holiday_list = null;
    target.tv_title = null;

    view.setOnClickListener(null);
    view = null;
  }
}
