/*
 * Binds the privacy settings activity to its layout. The constructor resolves the title field and
 * the four clickable views, and gives each view a debouncing listener that forwards to
 * onViewClicked. unbind undoes this and may run only once.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class YinsiSettingActivity_ViewBinding implements Unbinder {
  private YinsiSettingActivity target;

  /**
   * Kept so unbind can detach the same listeners it attached.
   */
  private View[] clickViews;

  @UiThread
  public YinsiSettingActivity_ViewBinding(final YinsiSettingActivity target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The order matches the activity's @OnClick list. Each lookup throws with the quoted
    // description if the layout lacks the id.
    int[] ids = {R.id.iv_back, R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.tv_permission};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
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
    YinsiSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the guard above and throws.
    this.target = null;

    target.tvTitle = null;
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
