/*
 * Binds GuaXiangActivity's eight view fields from the source hierarchy and sends iv_back taps to
 * onBack through a debouncing listener. unbind clears those fields and the listener, and throws if
 * it is called a second time.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class GuaXiangActivity_ViewBinding implements Unbinder {
  private GuaXiangActivity target;

  /**
   * The activity has no field for iv_back, so this reference is the only way unbind can remove its
   * listener.
   */
  private View backButtonView;

  @UiThread
  public GuaXiangActivity_ViewBinding(GuaXiangActivity target, View source) {
    this.target = target;

    target.tvGuaTitle = Utils.findRequiredViewAsType(source, R.id.tv_gua_title, "field 'tvGuaTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGuaDesc = Utils.findRequiredViewAsType(source, R.id.tv_gua_desc, "field 'tvGuaDesc'", TextView.class);
    target.tvGuaQian = Utils.findRequiredViewAsType(source, R.id.tv_gua_qian, "field 'tvGuaQian'", TextView.class);
    // initData sets a layout manager on rvGua, so this view must exist and be a RecyclerView, or
    // the lookup throws.
    target.rvGua = Utils.findRequiredViewAsType(source, R.id.rv_gua, "field 'rvGua'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.svGua = Utils.findRequiredViewAsType(source, R.id.sv_gua, "field 'svGua'", NestedScrollView.class);
    View view;
    // Only a click method is bound for iv_back, so the error message names the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaXiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuaTitle = null;
    target.tvTitle = null;
    target.tvGuaDesc = null;
    target.tvGuaQian = null;
    target.rvGua = null;
    target.mAppBarLayout = null;
    target.toolbar = null;
    target.svGua = null;

    // Listener removal goes through the stored view because no target field holds iv_back.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
