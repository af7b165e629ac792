/*
 * Connects TodayImageActivity's annotated fields and its click handler to its layout. The
 * constructor finds each required view by id and writes it into the activity. Five clickable views
 * (open button, back-to-image button, back arrow, date header and image) forward clicks to
 * onViewClicked, which switches on the view id. Those five views are also kept in fields so unbind
 * can detach their listeners. unbind clears every activity field and can run only once.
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
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class TodayImageActivity_ViewBinding implements Unbinder {
  private TodayImageActivity target;

  /**
   * Clickable views, kept only so unbind can remove their listeners.
   */
  private View tvOpenCloseView;
  private View tvBackToView;
  private View ivBackView;
  private View llMainDateView;
  private View ivImageView;

  @UiThread
  public TodayImageActivity_ViewBinding(TodayImageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout or the view has a different type, so
    // the layout must contain every bound id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Views that have a handler are found first and cast afterwards, so the same view is stored in
    // the activity and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'tvOpenClose' and method 'onViewClicked'");
    target.tvOpenClose = Utils.castView(view, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    tvOpenCloseView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_to_detail, "field 'tvBackTo' and method 'onViewClicked'");
    target.tvBackTo = Utils.castView(view, R.id.tv_back_to_detail, "field 'tvBackTo'", TextView.class);
    tvBackToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_date, "field 'llMainDate' and method 'onViewClicked'");
    target.llMainDate = Utils.castView(view, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    llMainDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    // This is the StickyScrollView whose listener the activity installs in initScrollAndWeb.
    target.svStar = Utils.findRequiredViewAsType(source, R.id.sv_today_image, "field 'svStar'", StickyScrollView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.myadview, "field 'adView'", MyAdView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
    // The image is clickable as well, giving a second way into the detail screen besides the open
    // button.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPreach = Utils.findRequiredViewAsType(source, R.id.tv_preach, "field 'tvPreach'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second call fails with IllegalStateException.
    TodayImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; isImageShown treats a null flImage as not
    // shown.
    target.toolbar = null;
    target.tvOpenClose = null;
    target.tvBackTo = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.llMainDate = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.flWeb = null;
    target.svStar = null;
    target.llAd = null;
    target.adView = null;
    target.flImage = null;
    target.ivImage = null;
    target.tvDay = null;
    target.tvDate = null;
    target.tvPreach = null;

    // Removing the listeners breaks the link from each view back to the activity.
    tvOpenCloseView.setOnClickListener(null);
    tvOpenCloseView = null;
    tvBackToView.setOnClickListener(null);
    tvBackToView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llMainDateView.setOnClickListener(null);
    llMainDateView = null;
    ivImageView.setOnClickListener(null);
    ivImageView = null;
  }
}
