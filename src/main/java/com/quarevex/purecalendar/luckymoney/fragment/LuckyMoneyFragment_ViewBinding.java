/*
 * Connects a LuckyMoneyFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each required view by id inside the source view, casts it to the type the
 * fragment field expects and assigns it. Nine of the views also get a click listener that forwards
 * to the fragment's single onViewClicked handler, which must tell the clicks apart by view id.
 * Those nine views are also kept in fields here so that unbind can detach their listeners. unbind
 * works only once: it clears the target first, nulls every view field of the fragment and then
 * drops the listeners.
 */
package com.quarevex.purecalendar.luckymoney.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class LuckyMoneyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and its null state is
   * what marks the bindings as cleared.
   */
  private LuckyMoneyFragment target;

  /**
   * Each *View field holds the same view object the matching fragment field points to, or for
   * tv_back_to_red a view with no fragment field. It is kept only so unbind can remove the click
   * listener after the fragment's references are gone.
   */
  private View btnGoMoreView;

  private View clNotifyView;

  private View clStartView;

  private View tvNotifyCheckView;

  private View tvtvRedStartDesCheckView;

  private View ivBackView;

  private View btnRightView;

  private View btnOpenNotifyView;

  private View tvBackToRedView;

  /**
   * Must run on the main thread after the layout holding all these ids has been inflated into
   * source. Any id that is not found, or that is found with a different view class, makes the
   * Utils lookup throw, and the quoted text naming the field and method is what that error
   * reports. Adding or renaming a view in the layout without updating this list therefore fails at
   * runtime.
   */
  @UiThread
  public LuckyMoneyFragment_ViewBinding(final LuckyMoneyFragment fragment, View source) {
    this.target = fragment;

    // Reused for every clickable view so that its listener and the stored *View field refer to the
    // same instance.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_go_more, "field 'btnGoMore' and method 'onViewClicked'");
    fragment.btnGoMore = Utils.castView(view, R.id.btn_go_more, "field 'btnGoMore'", RelativeLayout.class);
    btnGoMoreView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after the
    // first one has run, then passes the view to doClick. Every listener here calls the same
    // onViewClicked, so the fragment receives the clicked view p0 and branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // Views without a listener are assigned in one step with findRequiredViewAsType. No reference
    // is kept here, because unbind only needs to null the fragment field.
    fragment.rvLuckyMoney = Utils.findRequiredViewAsType(source, R.id.rv_lucky_money, "field 'rvLuckyMoney'", RecyclerView.class);
    fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    fragment.llHasRed = Utils.findRequiredViewAsType(source, R.id.ll_has_red, "field 'llHasRed'", LinearLayout.class);
    // The layout id here is in_permision, spelled differently from the field name; the lookup uses
    // the id exactly as written.
    fragment.inPermission = Utils.findRequiredViewAsType(source, R.id.in_permision, "field 'inPermission'", LinearLayout.class);
    fragment.inRedbg = Utils.findRequiredViewAsType(source, R.id.in_red_bg, "field 'inRedbg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_notify, "field 'clnotify' and method 'onViewClicked'");
    fragment.clnotify = Utils.castView(view, R.id.cl_notify, "field 'clnotify'", ConstraintLayout.class);
    clNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_start, "field 'clstart' and method 'onViewClicked'");
    fragment.clstart = Utils.castView(view, R.id.cl_start, "field 'clstart'", ConstraintLayout.class);
    clStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.tvRedMessage = Utils.findRequiredViewAsType(source, R.id.tv_red_message, "field 'tvRedMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notify_check, "field 'tv_notify_check' and method 'onViewClicked'");
    fragment.tv_notify_check = Utils.castView(view, R.id.tv_notify_check, "field 'tv_notify_check'", TextView.class);
    tvNotifyCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvtv_red_start_des_check, "field 'tvtv_red_start_des_check' and method 'onViewClicked'");
    fragment.tvtv_red_start_des_check = Utils.castView(view, R.id.tvtv_red_start_des_check, "field 'tvtv_red_start_des_check'", TextView.class);
    tvtvRedStartDesCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.red_ad_fuli_pic = Utils.findRequiredViewAsType(source, R.id.red_ad_fuli_pic, "field 'red_ad_fuli_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    fragment.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    fragment.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // btn_open_notify is bound as a ConstraintLayout rather than a button widget, so the layout
    // element must be a ConstraintLayout or a subclass of it, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_open_notify, "field 'btnopennotify' and method 'onViewClicked'");
    fragment.btnopennotify = Utils.castView(view, R.id.btn_open_notify, "field 'btnopennotify'", ConstraintLayout.class);
    btnOpenNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.rvadfuli = Utils.findRequiredViewAsType(source, R.id.rv_ad_fuli, "field 'rvadfuli'", RecyclerView.class);
    fragment.clulucky = Utils.findRequiredViewAsType(source, R.id.clu_lucky, "field 'clulucky'", LinearLayout.class);
    fragment.clutodayfuli = Utils.findRequiredViewAsType(source, R.id.clu_today_fuli, "field 'clutodayfuli'", LinearLayout.class);
    // st_red must be the app's StickyScrollView class; a plain ScrollView at this id would fail
    // the cast.
    fragment.st_red = Utils.findRequiredViewAsType(source, R.id.st_red, "field 'st_red'", StickyScrollView.class);
    fragment.ll_red = Utils.findRequiredViewAsType(source, R.id.ll_red, "field 'll_red'", LinearLayout.class);
    fragment.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    fragment.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    fragment.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    fragment.tv_lucky_file_title = Utils.findRequiredViewAsType(source, R.id.tv_lucky_file_title, "field 'tv_lucky_file_title'", TextView.class);
    fragment.tv_lucky_fire_logo = Utils.findRequiredViewAsType(source, R.id.tv_lucky_fire_logo, "field 'tv_lucky_fire_logo'", TextView.class);
    fragment.myAdView = Utils.findRequiredViewAsType(source, R.id.my_adview, "field 'myAdView'", MyAdView.class);
    // tv_back_to_red gets only the click listener. The fragment has no field for it, so unbind
    // nulls nothing on the fragment for this view and only clears tvBackToRedView.
    view = Utils.findRequiredView(source, R.id.tv_back_to_red, "method 'onViewClicked'");
    tvBackToRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this once, after the fragment's view is destroyed; a second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LuckyMoneyFragment fragment = this.target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else means a later call hits the check above instead of
    // nulling the fields again.
    this.target = null;

    // Nulling the fragment fields drops its references to the old view tree, so views from a
    // destroyed layout are no longer reachable through the fragment until a new binding assigns
    // fresh ones.
    fragment.btnGoMore = null;
    fragment.rvLuckyMoney = null;
    fragment.tvTitle = null;
    fragment.llHasRed = null;
    fragment.inPermission = null;
    fragment.inRedbg = null;
    fragment.clnotify = null;
    fragment.clstart = null;
    fragment.tvRedMessage = null;
    fragment.tv_notify_check = null;
    fragment.tvtv_red_start_des_check = null;
    fragment.red_ad_fuli_pic = null;
    fragment.iv_back = null;
    fragment.btnRight = null;
    fragment.btnopennotify = null;
    fragment.rvadfuli = null;
    fragment.clulucky = null;
    fragment.clutodayfuli = null;
    fragment.st_red = null;
    fragment.ll_red = null;
    fragment.flWeb = null;
    fragment.rl_toolbar = null;
    fragment.ll_title = null;
    fragment.tv_lucky_file_title = null;
    fragment.tv_lucky_fire_logo = null;
    fragment.myAdView = null;

    // Each stored view has its listener removed before the reference is dropped. The anonymous
    // listeners capture the fragment, so leaving them in place would keep the fragment reachable
    // from the view.
    this.btnGoMoreView.setOnClickListener(null);
    this.btnGoMoreView = null;
    this.clNotifyView.setOnClickListener(null);
    this.clNotifyView = null;
    this.clStartView.setOnClickListener(null);
    this.clStartView = null;
    this.tvNotifyCheckView.setOnClickListener(null);
    this.tvNotifyCheckView = null;
    this.tvtvRedStartDesCheckView.setOnClickListener(null);
    this.tvtvRedStartDesCheckView = null;
    this.ivBackView.setOnClickListener(null);
    this.ivBackView = null;
    this.btnRightView.setOnClickListener(null);
    this.btnRightView = null;
    this.btnOpenNotifyView.setOnClickListener(null);
    this.btnOpenNotifyView = null;
    this.tvBackToRedView.setOnClickListener(null);
    this.tvBackToRedView = null;
  }
}
