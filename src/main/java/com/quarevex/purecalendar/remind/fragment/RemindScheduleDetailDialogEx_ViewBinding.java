/*
 * Wires the schedule dialog's public view fields and its onClick method to the inflated layout
 * when ButterKnife.bind is called with that dialog and view. Construction finds every field's view
 * by id and assigns it to the dialog. It then registers debouncing listeners on delete, edit and
 * cancel that forward to the dialog's onClick. Calling unbind once clears the fields and listeners
 * again, and a second call throws.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class RemindScheduleDetailDialogEx_ViewBinding implements Unbinder {
  private RemindScheduleDetailDialogEx target;

  private View viewRemindDelete;

  private View viewRemindEdit;

  private View viewCancel;

  @UiThread
  public RemindScheduleDetailDialogEx_ViewBinding(RemindScheduleDetailDialogEx target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException with
    // the quoted field description, so layout and fields must stay in step.
    target.remind_desc = Utils.findRequiredViewAsType(source, R.id.remind_desc, "field 'remind_desc'", TextView.class);
    target.remind_time = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'remind_time'", TextView.class);
    target.remind_time2 = Utils.findRequiredViewAsType(source, R.id.remind_time2, "field 'remind_time2'", TextView.class);
    target.remind_swtich = Utils.findRequiredViewAsType(source, R.id.remind_swtich, "field 'remind_swtich'", TextView.class);
    target.repeat_type = Utils.findRequiredViewAsType(source, R.id.repeat_type, "field 'repeat_type'", TextView.class);
    target.remind_type = Utils.findRequiredViewAsType(source, R.id.remind_type, "field 'remind_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remind_delete, "field 'remind_delete' and method 'onClick'");
    target.remind_delete = Utils.castView(view, R.id.remind_delete, "field 'remind_delete'", Button.class);
    viewRemindDelete = view;
    // The debouncing listener lets only the first of several rapid clicks through, so the delete
    // confirmation cannot open twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_edit, "field 'remind_edit' and method 'onClick'");
    target.remind_edit = Utils.castView(view, R.id.remind_edit, "field 'remind_edit'", Button.class);
    viewRemindEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description mentions only the method because cancel is not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindScheduleDetailDialogEx target = this.target;
    // target is nulled before the cleanup, so calling unbind again throws "Bindings already
    // cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remind_desc = null;
    target.remind_time = null;
    target.remind_time2 = null;
    target.remind_swtich = null;
    target.repeat_type = null;
    target.remind_type = null;
    target.remind_delete = null;
    target.remind_edit = null;

    // Removing these listeners drops the views' references to the binding and, through it, to the
    // dialog.
    viewRemindDelete.setOnClickListener(null);
    viewRemindDelete = null;
    viewRemindEdit.setOnClickListener(null);
    viewRemindEdit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
