/*
 * Binds RedAdDialogFragment's seven @BindView fields to views in its inflated layout and routes
 * clicks on the close and get-red buttons to the fragment's onClick. Those two buttons are also
 * held here so that unbind can remove their listeners. unbind works only once: it clears target,
 * nulls the fragment's fields and then the listeners.
 */
package com.quarevex.purecalendar.luckymoney.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.wealthcalendar.R;

public class RedAdDialogFragment_ViewBinding implements Unbinder {
  private RedAdDialogFragment target;

  private View btnCloseView;

  private View btnGetRedView;

  /**
   * Must run on the main thread. Each lookup throws if its id is missing or the view has another
   * class, and the quoted field name appears in that message. Both listeners share onClick, which
   * branches on the view id.
   */
  @UiThread
  public RedAdDialogFragment_ViewBinding(final RedAdDialogFragment fragment, View source) {
    this.target = fragment;

    View view;
    fragment.llad = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llad'", LinearLayout.class);
    fragment.myadview = Utils.findRequiredViewAsType(source, R.id.myadview, "field 'myadview'", MyAdView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnclose' and method 'onClick'");
    fragment.btnclose = Utils.castView(view, R.id.btn_close, "field 'btnclose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_red, "field 'btngetred' and method 'onClick'");
    fragment.btngetred = Utils.castView(view, R.id.btn_get_red, "field 'btngetred'", Button.class);
    btnGetRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.ivadtitle = Utils.findRequiredViewAsType(source, R.id.iv_ad_title, "field 'ivadtitle'", TextView.class);
    fragment.ivadlogo = Utils.findRequiredViewAsType(source, R.id.iv_ad_logo, "field 'ivadlogo'", ImageView.class);
    fragment.fl_background = Utils.findRequiredViewAsType(source, R.id.fl_background, "field 'fl_background'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedAdDialogFragment fragment = this.target;
    // A second unbind on the same instance finds target null and throws; RedAdDialogFragment calls
    // this from onDestroyView.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    fragment.llad = null;
    fragment.myadview = null;
    fragment.btnclose = null;
    fragment.btngetred = null;
    fragment.ivadtitle = null;
    fragment.ivadlogo = null;
    fragment.fl_background = null;

    // The listeners capture the fragment, so they are removed before the button references are
    // dropped; otherwise the buttons would keep the fragment reachable.
    this.btnCloseView.setOnClickListener(null);
    this.btnCloseView = null;
    this.btnGetRedView.setOnClickListener(null);
    this.btnGetRedView = null;
  }
}
