/*
 * Binds RemindHotFragment's rv_festival field to the RecyclerView with id rv_all_festival, and
 * throws if that view is absent or has another type. unbind nulls the field.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class RemindHotFragment_ViewBinding implements Unbinder {
  private RemindHotFragment target;

  @UiThread
  public RemindHotFragment_ViewBinding(RemindHotFragment target, View source) {
    this.target = target;

    target.rv_festival = Utils.findRequiredViewAsType(source, R.id.rv_all_festival, "field 'rv_festival'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindHotFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_festival = null;
  }
}
