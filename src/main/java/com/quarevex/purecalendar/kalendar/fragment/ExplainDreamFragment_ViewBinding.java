/*
 * Sets the fragment's rv_classfy RecyclerView from the inflated view and clears it on unbind. The
 * constructor throws if the id is missing or its view is not a RecyclerView. unbind throws on a
 * second call because target is already null by then.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class ExplainDreamFragment_ViewBinding implements Unbinder {
  private ExplainDreamFragment target;

  @UiThread
  public ExplainDreamFragment_ViewBinding(ExplainDreamFragment target, View source) {
    this.target = target;

    target.rv_classfy = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'rv_classfy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainDreamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_classfy = null;
  }
}
