/*
 * Stores the required fl_web FrameLayout into TestActivity on construction, sets it to null on
 * unbind, and throws if unbind runs twice.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Throws an exception naming fl_web if the layout has no view with that id or the view is not
    // a FrameLayout.
    target.fl_web = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'fl_web'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_web = null;
  }
}
