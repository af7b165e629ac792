/*
 * Binds a GuaUI's view fields to views found in a source hierarchy and sends taps on four of those
 * views to GuaUI.onViewClicked. The constructor must run before GuaUI touches any bound field, and
 * each lookup throws if its id is absent or the view has the wrong type. unbind clears the
 * target's fields and the four click listeners. It may succeed only once, because it nulls the
 * target reference it checks.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.view.AlignTextView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class GuaUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private GuaUI target;

  /**
   * Kept apart from target.ivBack so that unbind can still detach the click listener after the
   * target's fields are nulled; the next three view fields exist for the same reason.
   */
  private View ivBackView;

  private View llMainDateView;

  private View tvOpenCloseView;

  private View tvBackToDetailView;

  /**
   * Lookups run in field order, so a missing id stops the constructor with an exception. Fields
   * assigned before that point stay set and later ones stay null.
   */
  @UiThread
  public GuaUI_ViewBinding(GuaUI target, View source) {
    this.target = target;

    // findRequiredView throws if iv_back is absent; the message names both the field and the click
    // method, since this one view serves both.
    View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(ivBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = ivBack;
    // DebouncingOnClickListener ignores a repeat tap until it re-enables itself, so a quick double
    // tap reaches onViewClicked once. All four clickable views share that handler, which can tell
    // them apart only by the view it receives.
    ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and cast in one step by findRequiredViewAsType.
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    View llMainDate = Utils.findRequiredView(source, R.id.ll_main_date, "field 'llMainDate' and method 'onViewClicked'");
    target.llMainDate = Utils.castView(llMainDate, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    llMainDateView = llMainDate;
    llMainDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View tvOpenClose = Utils.findRequiredView(source, R.id.tv_open_close, "field 'tvOpenClose' and method 'onViewClicked'");
    target.tvOpenClose = Utils.castView(tvOpenClose, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    tvOpenCloseView = tvOpenClose;
    tvOpenClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvBackToDetail = Utils.findRequiredView(source, R.id.tv_back_to_detail, "field 'tvBackToDetail' and method 'onViewClicked'");
    target.tvBackToDetail = Utils.castView(tvBackToDetail, R.id.tv_back_to_detail, "field 'tvBackToDetail'", TextView.class);
    tvBackToDetailView = tvBackToDetail;
    tvBackToDetail.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvGuaTitle = Utils.findRequiredViewAsType(source, R.id.tv_gua_title, "field 'tvGuaTitle'", TextView.class);
    target.tvGuaDesc = Utils.findRequiredViewAsType(source, R.id.tv_gua_desc, "field 'tvGuaDesc'", TextView.class);
    target.tvGuaQian = Utils.findRequiredViewAsType(source, R.id.tv_gua_qian, "field 'tvGuaQian'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivThirdGua = Utils.findRequiredViewAsType(source, R.id.iv_third_gua, "field 'ivThirdGua'", ImageView.class);
    // The text views from here to tv_juece are typed AlignTextView, so the lookup throws if the
    // layout declares another class for these ids.
    target.tvXiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tvXiang'", AlignTextView.class);
    target.llXiang = Utils.findRequiredViewAsType(source, R.id.ll_xiang, "field 'llXiang'", LinearLayout.class);
    target.tvShiye = Utils.findRequiredViewAsType(source, R.id.tv_shiye, "field 'tvShiye'", AlignTextView.class);
    target.llShiye = Utils.findRequiredViewAsType(source, R.id.ll_shiye, "field 'llShiye'", LinearLayout.class);
    target.tvJingshang = Utils.findRequiredViewAsType(source, R.id.tv_jingshang, "field 'tvJingshang'", AlignTextView.class);
    target.llJingshang = Utils.findRequiredViewAsType(source, R.id.ll_jingshang, "field 'llJingshang'", LinearLayout.class);
    target.tvQiuming = Utils.findRequiredViewAsType(source, R.id.tv_qiuming, "field 'tvQiuming'", AlignTextView.class);
    target.llQiuming = Utils.findRequiredViewAsType(source, R.id.ll_qiuming, "field 'llQiuming'", LinearLayout.class);
    target.tvWaichu = Utils.findRequiredViewAsType(source, R.id.tv_waichu, "field 'tvWaichu'", AlignTextView.class);
    target.llWaichu = Utils.findRequiredViewAsType(source, R.id.ll_waichu, "field 'llWaichu'", LinearLayout.class);
    target.tvHunlian = Utils.findRequiredViewAsType(source, R.id.tv_hunlian, "field 'tvHunlian'", AlignTextView.class);
    target.llHunlian = Utils.findRequiredViewAsType(source, R.id.ll_hunlian, "field 'llHunlian'", LinearLayout.class);
    target.tvJuece = Utils.findRequiredViewAsType(source, R.id.tv_juece, "field 'tvJuece'", AlignTextView.class);
    target.llJuece = Utils.findRequiredViewAsType(source, R.id.ll_juece, "field 'llJuece'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // myAdview must be a MyAdView in the layout, or the typed lookup throws.
    target.myAdview = Utils.findRequiredViewAsType(source, R.id.my_adview, "field 'myAdview'", MyAdView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.svGua = Utils.findRequiredViewAsType(source, R.id.sv_gua, "field 'svGua'", StickyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the rest of the method can still
    // clear the target's views.
    GuaUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigns is nulled here, so the GuaUI holds no views after
    // unbinding; a new binding needs a matching line in both places.
    target.ivBack = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.llMainDate = null;
    target.tvTitle = null;
    target.tvOpenClose = null;
    target.tvBackToDetail = null;
    target.toolbar = null;
    target.tvGuaTitle = null;
    target.tvGuaDesc = null;
    target.tvGuaQian = null;
    target.rlTitle = null;
    target.ivThirdGua = null;
    target.tvXiang = null;
    target.llXiang = null;
    target.tvShiye = null;
    target.llShiye = null;
    target.tvJingshang = null;
    target.llJingshang = null;
    target.tvQiuming = null;
    target.llQiuming = null;
    target.tvWaichu = null;
    target.llWaichu = null;
    target.tvHunlian = null;
    target.llHunlian = null;
    target.tvJuece = null;
    target.llJuece = null;
    target.llRoot = null;
    target.myAdview = null;
    target.llAd = null;
    target.flWeb = null;
    target.svGua = null;

    // Listeners come off the stored views rather than the target fields, because those fields were
    // nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llMainDateView.setOnClickListener(null);
    llMainDateView = null;
    tvOpenCloseView.setOnClickListener(null);
    tvOpenCloseView = null;
    tvBackToDetailView.setOnClickListener(null);
    tvBackToDetailView = null;
  }
}
