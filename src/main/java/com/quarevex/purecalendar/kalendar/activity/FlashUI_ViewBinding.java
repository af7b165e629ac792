/*
 * Connects FlashUI's annotated view fields to an inflated layout and disconnects them again. The
 * constructor finds each view by id with a type check and throws if one is absent. It routes
 * clicks on the skip text to FlashUI.onClick through a debounced listener, and keeps that view so
 * unbind can remove its listener.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.wealthcalendar.R;

public class FlashUI_ViewBinding implements Unbinder {
  private FlashUI target;

  private View tvSkipOwnView;

  @UiThread
  public FlashUI_ViewBinding(final FlashUI target, View source) {
    this.target = target;

    View view;
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    // Of FlashUI's bound views, only tv_skip_own gets a click listener here.
    view = Utils.findRequiredView(source, R.id.tv_skip_own, "field 'tvSkipOwn' and method 'onClick'");
    target.tvSkipOwn = Utils.castView(view, R.id.tv_skip_own, "field 'tvSkipOwn'", TextView.class);
    tvSkipOwnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickIndex) {
        target.onClick(clickIndex);
      }
    });
    target.myAdview = Utils.findRequiredViewAsType(source, R.id.my_adview, "field 'myAdview'", MyAdView.class);
    target.myAdviewContainer = Utils.findRequiredViewAsType(source, R.id.my_adview_container, "field 'myAdviewContainer'", LinearLayout.class);
    target.llSlogan = Utils.findRequiredView(source, R.id.ll_slogan, "field 'llSlogan'");
    target.splash_bg = Utils.findRequiredViewAsType(source, R.id.splash_bg, "field 'splash_bg'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    FlashUI target = this.target;
    // A second unbind throws because target is cleared first. The fields are then nulled and the
    // skip listener is removed, so the view drops its reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashContainer = null;
    target.tvSkipOwn = null;
    target.myAdview = null;
    target.myAdviewContainer = null;
    target.llSlogan = null;
    target.splash_bg = null;

    tvSkipOwnView.setOnClickListener(null);
    tvSkipOwnView = null;
  }
}
