/*
 * Connects ZodiacUI's view fields to the views with matching ids in source. Clicks on five views
 * are routed to target.onViewClick through debouncing listeners, which drop repeated clicks that
 * arrive in quick succession. The clickable views are also kept in fields so that unbind can
 * detach their listeners. unbind then nulls every bound field so the target no longer references
 * its views.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class ZodiacUI_ViewBinding implements Unbinder {
  private ZodiacUI target;

  /**
   * Kept only so that unbind can remove the click listener; the same holds for the other view
   * fields below.
   */
  private View viewToolbarBack;

  private View viewCharacterDetail;

  private View viewMainDate;

  private View viewSearch;

  private View viewGoMarry;

  @UiThread
  public ZodiacUI_ViewBinding(final ZodiacUI target, View source) {
    this.target = target;

    View view;
    // The back view is both assigned to a field and given a click listener, so it is fetched once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // findRequiredViewAsType looks up and casts in one step. Several ids differ from the field
    // names (tv_xingzuo for tvStarTitle, sv_constell for svStar, banner for rvBanner), so renaming
    // a layout id means changing it here.
    target.llStarTitle = Utils.findRequiredViewAsType(source, R.id.ll_star_title, "field 'llStarTitle'", LinearLayout.class);
    target.tvStarTitle = Utils.findRequiredViewAsType(source, R.id.tv_xingzuo, "field 'tvStarTitle'", TextView.class);
    target.tvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    target.tvBackToStar = Utils.findRequiredViewAsType(source, R.id.tv_back_to_star, "field 'tvBackToStar'", TextView.class);
    target.svStar = Utils.findRequiredViewAsType(source, R.id.sv_constell, "field 'svStar'", StickyScrollView.class);
    target.llConstell = Utils.findRequiredViewAsType(source, R.id.ll_constell, "field 'llConstell'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_main_date, "field 'llMainDate' and method 'onViewClick'");
    target.llMainDate = Utils.castView(view, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
    viewMainDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'rvBanner'", RecyclerView.class);
    target.rv_grid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rv_grid'", RecyclerView.class);
    target.rv_zodia1 = Utils.findRequiredViewAsType(source, R.id.rv_zodia1, "field 'rv_zodia1'", RecyclerView.class);
    target.rv_zodia2 = Utils.findRequiredViewAsType(source, R.id.rv_zodia2, "field 'rv_zodia2'", RecyclerView.class);
    target.tv_character_content = Utils.findRequiredViewAsType(source, R.id.tv_character_content, "field 'tv_character_content'", TextView.class);
    target.ivLarge = Utils.findRequiredViewAsType(source, R.id.iv_large, "field 'ivLarge'", ImageView.class);
    // The search, character-detail and marry views are bound for clicks only; ZodiacUI gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_character_detail, "method 'onViewClick'");
    viewCharacterDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_marry, "method 'onViewClick'");
    viewGoMarry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else makes a second call hit the exception above.
    ZodiacUI target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every field set in the constructor so the target does not keep its views after
    // unbinding.
    target.ivBack = null;
    target.llStarTitle = null;
    target.tvStarTitle = null;
    target.tvOpenClose = null;
    target.tvBackToStar = null;
    target.svStar = null;
    target.llConstell = null;
    target.llMainDate = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.rvBanner = null;
    target.rv_grid = null;
    target.rv_zodia1 = null;
    target.rv_zodia2 = null;
    target.tv_character_content = null;
    target.ivLarge = null;

    // Detaching the listeners drops the anonymous listeners, which hold a reference to the target.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewMainDate.setOnClickListener(null);
    viewMainDate = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCharacterDetail.setOnClickListener(null);
    viewCharacterDetail = null;
    viewGoMarry.setOnClickListener(null);
    viewGoMarry = null;
  }
}
