/*
 * Binds BirthYearSearchActivity's title, list and loading image views by id and routes iv_back
 * clicks to onViewClick; unbind clears those fields and the listener. Each lookup is required and
 * typed, so the layout must hold all three ids with matching view classes.
 */
package com.quarevex.purecalendar.kalendar.activity;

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

public class BirthYearSearchActivity_ViewBinding implements Unbinder {
  private BirthYearSearchActivity target;

  private View backView;

  @UiThread
  public BirthYearSearchActivity_ViewBinding(final BirthYearSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_birth_year = Utils.findRequiredViewAsType(source, R.id.rv_birth_year, "field 'rv_birth_year'", RecyclerView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Can be called once: the target is cleared first, so a second call throws. The bound fields
   * read null afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    BirthYearSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_birth_year = null;
    target.flLoading = null;

    // Removing the listener drops the view's link back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
