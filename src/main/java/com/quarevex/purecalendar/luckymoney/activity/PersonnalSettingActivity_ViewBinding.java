/*
 * Butter Knife-style binder for PersonnalSettingActivity. The constructor looks up the required
 * views by id, assigns them to the activity's fields and attaches a debounced click listener that
 * forwards to onViewClicked. unbind reverses all of it, and calling it twice throws.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class PersonnalSettingActivity_ViewBinding implements Unbinder {
  private PersonnalSettingActivity target;

  /**
   * Kept so unbind can detach the listener, which holds a reference to the activity.
   */
  private View clickView;

  @UiThread
  public PersonnalSettingActivity_ViewBinding(final PersonnalSettingActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.fragment_setting = Utils.findRequiredViewAsType(source, R.id.fragment_setting, "field 'fragment_setting'",FrameLayout.class);
    
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",TextView.class);
    clickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The debouncing listener swallows rapid repeat clicks before forwarding.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
      
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnalSettingActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    
    target.fragment_setting = null;
    
    target.tvTitle = null;
    
    
    // Detaching the listener breaks the view's reference to the activity captured by the anonymous
    // class.
    clickView.setOnClickListener(null);
    
    clickView = null;
  }
}
