/*
 * Binds RemindBirthdayDetailDialog to its inflated layout when the dialog calls ButterKnife.bind.
 * Six text views are looked up and stored in the dialog's fields. The delete and edit buttons are
 * also stored as fields, and together with the cancel view they route clicks to the dialog's
 * single onClick, which tells them apart by view id. Clicks pass through
 * DebouncingOnClickListener, which drops further clicks that come in quick succession. unbind
 * clears the fields and all three listeners, and throws if it is called a second time.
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

public class RemindBirthdayDetailDialog_ViewBinding implements Unbinder {
  private RemindBirthdayDetailDialog target;

  private View deleteView;

  private View editView;

  private View cancelView;

  @UiThread
  public RemindBirthdayDetailDialog_ViewBinding(final RemindBirthdayDetailDialog target,
      View source) {
    this.target = target;

    View view;
    target.remind_desc = Utils.findRequiredViewAsType(source, R.id.remind_desc, "field 'remind_desc'", TextView.class);
    target.remind_time = Utils.findRequiredViewAsType(source, R.id.remind_time, "field 'remind_time'", TextView.class);
    target.remind_time2 = Utils.findRequiredViewAsType(source, R.id.remind_time2, "field 'remind_time2'", TextView.class);
    target.remind_swtich = Utils.findRequiredViewAsType(source, R.id.remind_swtich, "field 'remind_swtich'", TextView.class);
    target.repeat_type = Utils.findRequiredViewAsType(source, R.id.repeat_type, "field 'repeat_type'", TextView.class);
    target.remind_type = Utils.findRequiredViewAsType(source, R.id.remind_type, "field 'remind_type'", TextView.class);
    // findRequiredView is followed by castView, so one lookup serves both the Button field and the
    // click listener. Either step throws if the id is missing or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.remind_delete, "field 'remind_delete' and method 'onClick'");
    target.remind_delete = Utils.castView(view, R.id.remind_delete, "field 'remind_delete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_edit, "field 'remind_edit' and method 'onClick'");
    target.remind_edit = Utils.castView(view, R.id.remind_edit, "field 'remind_edit'", Button.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel view gets a click handler but has no field in the dialog.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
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
    RemindBirthdayDetailDialog target = this.target;
    // target is nulled first, so any later unbind fails at the check above instead of touching
    // views that are already cleared.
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

    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
