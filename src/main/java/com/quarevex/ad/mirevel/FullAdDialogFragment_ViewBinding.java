/*
 * Binds FullAdDialogFragment's four view fields by resource id and clears them on unbind.
 * ButterKnife.bind in onCreateView creates it, and onDestroyView calls unbind.
 */
package com.quarevex.ad.mirevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class FullAdDialogFragment_ViewBinding implements Unbinder {
  private FullAdDialogFragment target;

  @UiThread
  public FullAdDialogFragment_ViewBinding(FullAdDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, naming the
    // field in the message.
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", RelativeLayout.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.flBackground = Utils.findRequiredViewAsType(source, R.id.fl_background, "field 'flBackground'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullAdDialogFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAd = null;
    target.ivAd = null;
    target.ivClose = null;
    target.flBackground = null;
  }
}
