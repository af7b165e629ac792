/*
 * Connects GoodBadActivity's eight bound fields to the views with matching ids in source. Clicks
 * on iv_back go to onViewClicked through a debouncing listener. unbind nulls those fields and
 * removes the listener, and throws if it is called a second time.
 */
package com.quarevex.purecalendar.kalendar.activity.push;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class GoodBadActivity_ViewBinding implements Unbinder {
  private GoodBadActivity target;

  /**
   * Held only so that unbind can remove the iv_back click listener.
   */
  private View viewBack;

  @UiThread
  public GoodBadActivity_ViewBinding(final GoodBadActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once because iv_back is both a field and a click source; a missing id throws with
    // this description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvDate3 = Utils.findRequiredViewAsType(source, R.id.tv_date3, "field 'tvDate3'", TextView.class);
    target.rvYj = Utils.findRequiredViewAsType(source, R.id.rv_yj, "field 'rvYj'", RecyclerView.class);
    target.tvDayType = Utils.findRequiredViewAsType(source, R.id.tv_day_type, "field 'tvDayType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodBadActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvDate3 = null;
    target.rvYj = null;
    target.tvDayType = null;

    // Removing the listener drops the anonymous class, which still references the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
