/*
 * Connects MemorialdayEditFragment to its layout. The constructor looks up five input and display
 * views by id and stores them in the fragment's fields, then hooks three clickable rows to the
 * fragment's select_choice, showdatepicker and save methods. Every click goes through
 * ButterKnife's DebouncingOnClickListener, which drops further clicks that arrive in quick
 * succession after the first. unbind is meant to run once; it clears the fragment's fields and all
 * three listeners.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class MemorialdayEditFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value here is how unbind detects that it
   * has already run.
   */
  private MemorialdayEditFragment target;

  /**
   * Views bound only for a click are kept here so unbind can detach their listeners; the fragment
   * has no field for them.
   */
  private View remindChoiceView;

  private View datetimeView;

  private View saveView;

  @UiThread
  public MemorialdayEditFragment_ViewBinding(final MemorialdayEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted text names the field in that exception's message.
    target.memory_content = Utils.findRequiredViewAsType(source, R.id.memory_content, "field 'memory_content'", EditText.class);
    target.memory_comment = Utils.findRequiredViewAsType(source, R.id.memory_comment, "field 'memory_comment'", EditText.class);
    target.remind_choice = Utils.findRequiredViewAsType(source, R.id.remind_choice, "field 'remind_choice'", TextView.class);
    target.repeat_choice = Utils.findRequiredViewAsType(source, R.id.repeat_choice, "field 'repeat_choice'", TextView.class);
    target.memory_datetime = Utils.findRequiredViewAsType(source, R.id.memory_datetime, "field 'memory_datetime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_memory_remind_choice, "method 'select_choice'");
    remindChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_choice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_memory_datetime, "method 'showdatepicker'");
    datetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showdatepicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemorialdayEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memory_content = null;
    target.memory_comment = null;
    target.remind_choice = null;
    target.repeat_choice = null;
    target.memory_datetime = null;

    remindChoiceView.setOnClickListener(null);
    remindChoiceView = null;
    datetimeView.setOnClickListener(null);
    datetimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
