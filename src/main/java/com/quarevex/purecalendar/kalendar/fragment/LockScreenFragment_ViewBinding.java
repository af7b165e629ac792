/*
 * Extends the base binding for LockScreenFragment. The super constructor first binds the shared
 * fields and tv_back, then this constructor binds the fragment's own text and image views and
 * routes clicks from tv_back, rl_weather and ll_huangli to onLockClick. unbind clears this class's
 * fields and listeners before handing over to the base unbind.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class LockScreenFragment_ViewBinding extends LockScreenFragmentBase_ViewBinding {
  private LockScreenFragment target2;

  private View backClickView;

  private View weatherClickView;

  private View huangliClickView;

  @UiThread
  public LockScreenFragment_ViewBinding(final LockScreenFragment target2, View source) {
    // super must run first, because it stores the base target and binds the shared fields that
    // this class leaves alone.
    super(target2, source);

    this.target2 = target2;

    target2.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target2.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target2.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target2.tvLongliDate = Utils.findRequiredViewAsType(source, R.id.tv_longli_date, "field 'tvLongliDate'", TextView.class);
    target2.tvYi = Utils.findRequiredViewAsType(source, R.id.tv_yi, "field 'tvYi'", TextView.class);
    target2.tvJi = Utils.findRequiredViewAsType(source, R.id.tv_ji, "field 'tvJi'", TextView.class);
    target2.shizhen1 = Utils.findRequiredViewAsType(source, R.id.shizhen1, "field 'shizhen1'", TextView.class);
    target2.shizhen2 = Utils.findRequiredViewAsType(source, R.id.shizhen2, "field 'shizhen2'", TextView.class);
    target2.shizhen3 = Utils.findRequiredViewAsType(source, R.id.shizhen3, "field 'shizhen3'", TextView.class);
    target2.shizhen4 = Utils.findRequiredViewAsType(source, R.id.shizhen4, "field 'shizhen4'", TextView.class);
    target2.shizhen5 = Utils.findRequiredViewAsType(source, R.id.shizhen5, "field 'shizhen5'", TextView.class);
    target2.shizhen6 = Utils.findRequiredViewAsType(source, R.id.shizhen6, "field 'shizhen6'", TextView.class);
    target2.shizhen7 = Utils.findRequiredViewAsType(source, R.id.shizhen7, "field 'shizhen7'", TextView.class);
    target2.shizhen8 = Utils.findRequiredViewAsType(source, R.id.shizhen8, "field 'shizhen8'", TextView.class);
    target2.shizhen9 = Utils.findRequiredViewAsType(source, R.id.shizhen9, "field 'shizhen9'", TextView.class);
    target2.shizhen10 = Utils.findRequiredViewAsType(source, R.id.shizhen10, "field 'shizhen10'", TextView.class);
    target2.shizhen11 = Utils.findRequiredViewAsType(source, R.id.shizhen11, "field 'shizhen11'", TextView.class);
    target2.shizhen12 = Utils.findRequiredViewAsType(source, R.id.shizhen12, "field 'shizhen12'", TextView.class);
    target2.ivNews1 = Utils.findRequiredViewAsType(source, R.id.iv_news1, "field 'ivNews1'", ImageView.class);
    target2.ivNews2 = Utils.findRequiredViewAsType(source, R.id.iv_news2, "field 'ivNews2'", ImageView.class);
    target2.ivNews3 = Utils.findRequiredViewAsType(source, R.id.iv_news3, "field 'ivNews3'", ImageView.class);
    target2.tvNews1 = Utils.findRequiredViewAsType(source, R.id.tv_news1, "field 'tvNews1'", TextView.class);
    target2.tvNews2 = Utils.findRequiredViewAsType(source, R.id.tv_news2, "field 'tvNews2'", TextView.class);
    target2.tvNews3 = Utils.findRequiredViewAsType(source, R.id.tv_news3, "field 'tvNews3'", TextView.class);
    target2.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    View view;
    // tv_back already has a listener from the super constructor; this setOnClickListener replaces
    // it with one that also calls onLockClick, so each click is handled once.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onLockClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target2.onLockClick(clickedView);
      }
    });
    // The weather and ll_huangli areas share the same handler, and onLockClick receives the
    // clicked view, whose id distinguishes the three sources.
    view = Utils.findRequiredView(source, R.id.rl_weather, "method 'onLockClick'");
    weatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target2.onLockClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huangli, "method 'onLockClick'");
    huangliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target2.onLockClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears this class's own target before touching any field, so a repeated unbind
    // throws here before reaching super.
    LockScreenFragment target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.ivIcon = null;
    target2.tvTemp = null;
    target2.tvWeather = null;
    target2.tvLongliDate = null;
    target2.tvYi = null;
    target2.tvJi = null;
    target2.shizhen1 = null;
    target2.shizhen2 = null;
    target2.shizhen3 = null;
    target2.shizhen4 = null;
    target2.shizhen5 = null;
    target2.shizhen6 = null;
    target2.shizhen7 = null;
    target2.shizhen8 = null;
    target2.shizhen9 = null;
    target2.shizhen10 = null;
    target2.shizhen11 = null;
    target2.shizhen12 = null;
    target2.ivNews1 = null;
    target2.ivNews2 = null;
    target2.ivNews3 = null;
    target2.tvNews1 = null;
    target2.tvNews2 = null;
    target2.tvNews3 = null;
    target2.tvCity = null;

    // Listeners are removed so the views stop referencing the fragment; backClickView is the same
    // tv_back view whose listener the base unbind also clears.
    backClickView.setOnClickListener(null);
    backClickView = null;
    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    huangliClickView.setOnClickListener(null);
    huangliClickView = null;

    // Called last because the base unbind clears the shared fields and its own target; leaving it
    // out would leave those fields bound, which the base method's @CallSuper forbids.
    super.unbind();
  }
}
