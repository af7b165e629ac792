/*
 * Wires NewLuckDayQueryFragment to its inflated view. The constructor looks up each required view,
 * stores it in the fragment's fields and routes clicks on three views to onViewClicked; unbind
 * reverses all of it. The constructor must run on the UI thread after inflation, and unbind may
 * run only once.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class NewLuckDayQueryFragment_ViewBinding implements Unbinder {
  private NewLuckDayQueryFragment target;

  private View viewIvLuckQueryTop;

  private View viewBtnLifeMore;

  private View viewTvLife;

  @UiThread
  public NewLuckDayQueryFragment_ViewBinding(final NewLuckDayQueryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change surfaces at bind time.
    target.rv_hot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rv_hot'", RecyclerView.class);
    target.rv_marry = Utils.findRequiredViewAsType(source, R.id.rv_marry, "field 'rv_marry'", RecyclerView.class);
    target.rv_life = Utils.findRequiredViewAsType(source, R.id.rv_life, "field 'rv_life'", RecyclerView.class);
    target.rv_gs = Utils.findRequiredViewAsType(source, R.id.rv_gs, "field 'rv_gs'", RecyclerView.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.rv_jishi = Utils.findRequiredViewAsType(source, R.id.rv_jishi, "field 'rv_jishi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_life_more, "field 'btn_life_more' and method 'onViewClicked'");
    target.btn_life_more = Utils.castView(view, R.id.btn_life_more, "field 'btn_life_more'", TextView.class);
    // Kept so unbind can detach the listener even after the fragment's field is cleared.
    viewBtnLifeMore = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_luck_query_top, "field 'iv_luck_query_top' and method 'onViewClicked'");
    target.iv_luck_query_top = Utils.castView(view, R.id.iv_luck_query_top, "field 'iv_luck_query_top'", ImageView.class);
    viewIvLuckQueryTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_life has no field in the fragment; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_life, "method 'onViewClicked'");
    viewTvLife = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLuckDayQueryFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hot = null;
    target.rv_marry = null;
    target.rv_life = null;
    target.rv_gs = null;
    target.rv_house = null;
    target.rv_jishi = null;
    target.btn_life_more = null;
    target.iv_luck_query_top = null;

    // Removing the listeners drops their captured references to target, so the view tree no longer
    // holds the fragment.
    viewBtnLifeMore.setOnClickListener(null);
    viewBtnLifeMore = null;
    viewIvLuckQueryTop.setOnClickListener(null);
    viewIvLuckQueryTop = null;
    viewTvLife.setOnClickListener(null);
    viewTvLife = null;
  }
}
