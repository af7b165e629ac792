/*
 * Butter Knife-style binder for RedNotipActivity. It fills tv_title and gives both the permission
 * button and the back button a debounced listener that calls onclick. unbind clears the field,
 * detaches both listeners and throws if called twice.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class RedNotipActivity_ViewBinding implements Unbinder {
  private RedNotipActivity target;

  /**
   * Both button views are kept so unbind can detach their listeners.
   */
  private View permissionView;

  private View backView;

  @UiThread
  public RedNotipActivity_ViewBinding(final RedNotipActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or of the
    // wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",TextView.class);
    permissionView = Utils.findRequiredView(source, R.id.btn_permmison, "method 'onclick'");
    // The two listeners forward to the same onclick, which branches on the view id.
    permissionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
      
    });
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
      
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedNotipActivity target = this.target;
    // Clearing target first makes a second call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    
    target.tv_title = null;
    
    // Detaching each listener releases the activity reference captured by its anonymous class.
    permissionView.setOnClickListener(null);
    
    permissionView = null;
    backView.setOnClickListener(null);
    
    backView = null;
  }
}
