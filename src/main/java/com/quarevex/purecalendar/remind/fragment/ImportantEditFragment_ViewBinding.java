/*
 * Wires ImportantEditFragment to its layout, in the Butter Knife binding style. The constructor
 * looks up each required view by id and stores it in the fragment's fields. It also installs
 * debounced click listeners that call the fragment's handler methods. unbind reverses all of this
 * and can run only once.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class ImportantEditFragment_ViewBinding implements Unbinder {
  private ImportantEditFragment target;

  private View viewRemindCheck;

  private View viewRemindDatetime;

  private View viewRepeatChoice;

  private View viewImpotantSave;

  @UiThread
  public ImportantEditFragment_ViewBinding(final ImportantEditFragment target, View source) {
    this.target = target;

    View view;
    // The remind checkbox is both stored as a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.remind_check, "field 'remind_check' and method 'check_remind'");
    target.remind_check = Utils.castView(view, R.id.remind_check, "field 'remind_check'", CheckBox.class);
    viewRemindCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_remind();
      }
    });
    target.repeat_choice = Utils.findRequiredViewAsType(source, R.id.repeat_choice, "field 'repeat_choice'", TextView.class);
    target.remind_datetime = Utils.findRequiredViewAsType(source, R.id.remind_datetime, "field 'remind_datetime'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // The date and repeat clicks are attached to the ll_ container views, not to the text views
    // stored above.
    view = Utils.findRequiredView(source, R.id.ll_remind_datetime, "method 'showdatepicker'");
    viewRemindDatetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showdatepicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repeat_choice, "method 'showrepeat'");
    viewRepeatChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showrepeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.impotant_save, "method 'impotant_save'");
    viewImpotantSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.impotant_save();
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every click listener, so no view keeps a
   * reference back to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImportantEditFragment target = this.target;
    // target is nulled before the clearing steps, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remind_check = null;
    target.repeat_choice = null;
    target.remind_datetime = null;
    target.editText = null;

    viewRemindCheck.setOnClickListener(null);
    viewRemindCheck = null;
    viewRemindDatetime.setOnClickListener(null);
    viewRemindDatetime = null;
    viewRepeatChoice.setOnClickListener(null);
    viewRepeatChoice = null;
    viewImpotantSave.setOnClickListener(null);
    viewImpotantSave = null;
  }
}
