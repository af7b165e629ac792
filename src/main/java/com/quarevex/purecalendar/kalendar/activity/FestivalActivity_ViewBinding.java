/*
 * Connects FestivalActivity's fields to the views of an already inflated layout, and later
 * disconnects them. The constructor finds each view by id in source, checks its type and stores it
 * in the matching field of the activity. Four of those views also get a click listener that
 * forwards to the activity's single onViewClicked handler. Those four views are also kept here, so
 * unbind can detach their listeners, null every field and drop the activity reference. Call unbind
 * once, on the UI thread, after the constructor; a second call throws.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class FestivalActivity_ViewBinding implements Unbinder {
  private FestivalActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; all four View fields are
   * null after unbind.
   */
  private View tvOpenCloseView;

  private View tvBackToDetailView;

  private View ivBackView;

  private View llMainDateView;

  @UiThread
  public FestivalActivity_ViewBinding(final FestivalActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view has
    // another type. The quoted text names the field in that error, so a layout change that drops
    // an id fails here at bind time rather than later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.svFestival = Utils.findRequiredViewAsType(source, R.id.sv_festival, "field 'svFestival'", StickyScrollView.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.adDown = Utils.findRequiredViewAsType(source, R.id.my_adview, "field 'adDown'", MyAdView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", AlignTextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", AlignTextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", AlignTextView.class);
    // Clickable views are found and cast in two steps so the raw View can be kept for unbind and
    // given a listener; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'tvOpenClose' and method 'onViewClicked'");
    target.tvOpenClose = Utils.castView(view, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    tvOpenCloseView = view;
    // The debounced listener forwards the clicked view, so onViewClicked must tell tvOpenClose,
    // tvBackToDetail, ivBack and llMainDate apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickIndex) {
        target.onViewClicked(clickIndex);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_to_detail, "field 'tvBackToDetail' and method 'onViewClicked'");
    target.tvBackToDetail = Utils.castView(view, R.id.tv_back_to_detail, "field 'tvBackToDetail'", TextView.class);
    tvBackToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickIndex) {
        target.onViewClicked(clickIndex);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickIndex) {
        target.onViewClicked(clickIndex);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_date, "field 'llMainDate' and method 'onViewClicked'");
    target.llMainDate = Utils.castView(view, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    llMainDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickIndex) {
        target.onViewClicked(clickIndex);
      }
    });
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    // viewTemp is bound as a plain View, with no type check.
    target.viewTemp = Utils.findRequiredView(source, R.id.view_temp, "field 'viewTemp'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FestivalActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast with this exception
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.llRoot = null;
    target.svFestival = null;
    target.flWeb = null;
    target.adDown = null;
    target.llAd = null;
    target.ll1 = null;
    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.ll2 = null;
    target.tvTitle2 = null;
    target.tvContent2 = null;
    target.ll3 = null;
    target.tvTitle3 = null;
    target.tvContent3 = null;
    target.tvOpenClose = null;
    target.tvBackToDetail = null;
    target.ivBack = null;
    target.llMainDate = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.viewTemp = null;

    // Listeners are removed so the views no longer hold callbacks that reference the activity.
    tvOpenCloseView.setOnClickListener(null);
    tvOpenCloseView = null;
    tvBackToDetailView.setOnClickListener(null);
    tvBackToDetailView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llMainDateView.setOnClickListener(null);
    llMainDateView = null;
  }
}
