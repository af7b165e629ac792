/*
 * Butter Knife-style binder for RedEvelopeActivity. The constructor finds four required views,
 * assigns them to the activity and attaches a debounced click forwarder to the back button. unbind
 * nulls the fields, detaches that listener and throws if called a second time.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class RedEvelopeActivity_ViewBinding implements Unbinder {
  private RedEvelopeActivity target;

  /**
   * Raw back-button view kept so unbind can remove its listener.
   */
  private View ivBackView;

  @UiThread
  public RedEvelopeActivity_ViewBinding(final RedEvelopeActivity target, View source) {
    this.target = target;

    target.fragment_red = Utils.findRequiredViewAsType(source, R.id.fragment_red, "field 'fragment_red'",FrameLayout.class);
    View view;
    // One lookup serves both the field and the click handler; the view is then cast to ImageView,
    // and a wrong type raises an error naming the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'",ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
      
    });
    
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",TextView.class);
    
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'",Button.class);
    
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEvelopeActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    
    target.fragment_red = null;
    
    target.iv_back = null;
    
    target.tvTitle = null;
    
    target.btnRight = null;
    
    
    // Removing the listener drops the view's hold on the activity captured by the anonymous class.
    ivBackView.setOnClickListener(null);
    
    ivBackView = null;
  }
}
