/*
 * Butter Knife-style binder for RedPermissionActivity. It assigns the image view and attaches a
 * debounced click forwarder to the confirm button; unbind clears both and throws on a second call.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class RedPermissionActivity_ViewBinding implements Unbinder {
  private RedPermissionActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View knownView;

  @UiThread
  public RedPermissionActivity_ViewBinding(final RedPermissionActivity target, View source) {
    this.target = target;

    // The field is an ImageView bound to the tv_get_permmsion id; a missing id or a different view
    // type raises an error naming the field.
    target.ivbackground = Utils.findRequiredViewAsType(source, R.id.tv_get_permmsion, "field 'ivbackground'",ImageView.class);
    knownView = Utils.findRequiredView(source, R.id.btn_i_konwn, "method 'onViewClicked'");
    // The debouncing listener ignores rapid repeat taps before calling onViewClicked.
    knownView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
      
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPermissionActivity target = this.target;
    // Nulling target first turns a repeated unbind into an exception at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    
    target.ivbackground = null;
    
    
    // Dropping the listener frees the activity captured by the anonymous class.
    knownView.setOnClickListener(null);
    
    knownView = null;
  }
}
