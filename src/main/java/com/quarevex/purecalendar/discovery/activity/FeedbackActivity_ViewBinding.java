/*
 * Binds FeedbackActivity's title and two input fields and wires back and submit to onViewClicked
 * through debouncing listeners; unbind clears the fields and listeners and throws if called again.
 * The layout must hold all five ids, since each lookup is required.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View[] clickViews;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    int[] ids = {R.id.iv_back, R.id.btn_submit};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // Debouncing drops repeat taps that land before the listener re-enables, which limits double
      // submits from quick taps; it does not stop a later tap while a request is pending.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any repeated call trips the check above.
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.etContact = null;
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
