/*
 * Binds the lock activity's views: the constructor finds the root LinearLayout and the fl_lock
 * FrameLayout in source by id and stores them in the activity's fields, and unbind clears them.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class LockScreenActivity_ViewBinding implements Unbinder {
  private LockScreenActivity target;

  @UiThread
  public LockScreenActivity_ViewBinding(LockScreenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // field name identifies the field in that failure.
    target.llLockActivityRoot = Utils.findRequiredViewAsType(source, R.id.ll_lock_activity_root, "field 'llLockActivityRoot'", LinearLayout.class);
    target.flLock = Utils.findRequiredViewAsType(source, R.id.fl_lock, "field 'flLock'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockScreenActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of writing to a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLockActivityRoot = null;
    target.flLock = null;
  }
}
