/*
 * Connects the seven view fields of WebSingleFragment to the views of its inflated layout and
 * later disconnects them. The constructor looks each one up by resource id in source with
 * Utils.findRequiredViewAsType, which throws when an id is missing or the view has another type.
 * unbind sets every field back to null.
 */
package com.quarevex.infoflow;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quarevex.wealthcalendar.R;

public class WebSingleFragment_ViewBinding implements Unbinder {
  private WebSingleFragment b;

  /**
   * source must contain all seven ids; fields are assigned one by one, so a failed lookup leaves
   * the later fields unassigned.
   */
  @UiThread
  public WebSingleFragment_ViewBinding(WebSingleFragment b, View source) {
    this.b = b;

    b.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    b.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    b.llWebError = Utils.findRequiredViewAsType(source, R.id.ll_web_error, "field 'llWebError'", LinearLayout.class);
    b.shimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'", LottieAnimationView.class);
    b.webviewErrorBack = Utils.findRequiredViewAsType(source, R.id.webview_error_back, "field 'webviewErrorBack'", ImageView.class);
    b.tvWebErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_error_title, "field 'tvWebErrorTitle'", TextView.class);
    b.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebSingleFragment b = this.b;
    // The fragment reference is cleared before the fields, so calling unbind() a second time throws.
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    // Clearing the fields drops the fragment's references to views of a layout that is no longer
    // bound.
    b.flWeb = null;
    b.flLoading = null;
    b.llWebError = null;
    b.shimmerViewContainer = null;
    b.webviewErrorBack = null;
    b.tvWebErrorTitle = null;
    b.btnReload = null;
  }
}
