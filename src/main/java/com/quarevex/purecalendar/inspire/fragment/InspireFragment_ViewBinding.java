/*
 * Assigns InspireFragment's seven view fields by id from a root view and routes clicks on
 * tv_go_sign to onClick through a debounced listener. unbind clears the fields and the listener,
 * and throws IllegalStateException if called twice.
 */
package com.quarevex.purecalendar.inspire.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class InspireFragment_ViewBinding implements Unbinder {
  /**
   * The anonymous listener captures the final constructor parameter, so it keeps reaching the
   * fragment after this field is nulled until unbind removes the listener.
   */
  private InspireFragment target;

  private View viewTvGoSign;

  @UiThread
  public InspireFragment_ViewBinding(final InspireFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts; a missing id or a view of another type fails
    // with an error naming the field.
    target.rvRedPackage = Utils.findRequiredViewAsType(source, R.id.rv_red_package, "field 'rvRedPackage'", RecyclerView.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMyMoney'", TextView.class);
    target.tvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'tvMyCoin'", TextView.class);
    target.tvsign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvsign'", TextView.class);
    target.tvdescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvdescribe'", TextView.class);
    target.tvcoincount = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tvcoincount'", TextView.class);
    // The sign view is kept only in viewTvGoSign, since the fragment binds it for clicks alone.
    view = Utils.findRequiredView(source, R.id.tv_go_sign, "method 'onClick'");
    viewTvGoSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspireFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRedPackage = null;
    target.rvTask = null;
    target.tvMyMoney = null;
    target.tvMyCoin = null;
    target.tvsign = null;
    target.tvdescribe = null;
    target.tvcoincount = null;

    viewTvGoSign.setOnClickListener(null);
    viewTvGoSign = null;
  }
}
