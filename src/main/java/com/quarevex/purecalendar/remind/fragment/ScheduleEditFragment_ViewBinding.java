/*
 * Connects ScheduleEditFragment's annotated fields and click methods to the views in its layout,
 * and disconnects them again in unbind. The constructor looks up each view by id, assigns the
 * fragment's fields, and wraps each click handler in a DebouncingOnClickListener, which drops
 * rapid repeat clicks. The start and end date rows both call timeChoice with the clicked view, and
 * timeChoice uses that view's id to tell them apart.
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

/**
 * Holds the clickable views so unbind can remove their listeners later.
 */
public class ScheduleEditFragment_ViewBinding implements Unbinder {
    private ScheduleEditFragment target;

    private View viewRemindChoice;
    private View viewRepeatChoice;
    private View viewStartDatetime;
    private View viewEndDatetime;
    private View viewSave;

    @UiThread
    public ScheduleEditFragment_ViewBinding(final ScheduleEditFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has the
        // wrong type. The string names the field in that error.
        target.schedule_content = Utils.findRequiredViewAsType(source, R.id.schedule_content, "field 'schedule_content'", EditText.class);
        target.start_datetime = Utils.findRequiredViewAsType(source, R.id.start_datetime, "field 'start_datetime'", TextView.class);
        target.end_datetime = Utils.findRequiredViewAsType(source, R.id.end_datetime, "field 'end_datetime'", TextView.class);
        target.remind_choice = Utils.findRequiredViewAsType(source, R.id.remind_choice, "field 'remind_choice'", TextView.class);
        target.repeat_choice = Utils.findRequiredViewAsType(source, R.id.repeat_choice, "field 'repeat_choice'", TextView.class);
        target.schedul_addr = Utils.findRequiredViewAsType(source, R.id.schedul_addr, "field 'schedul_addr'", TextView.class);
        target.schedul_inviter = Utils.findRequiredViewAsType(source, R.id.schedul_inviter, "field 'schedul_inviter'", TextView.class);
        viewRemindChoice = Utils.findRequiredView(source, R.id.ll_schedule_remind_choice, "method 'select_choice'");
        viewRemindChoice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.select_choice();
            }
        });
        viewRepeatChoice = Utils.findRequiredView(source, R.id.ll_schedule_repeat_choice, "method 'onClick'");
        viewRepeatChoice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        viewStartDatetime = Utils.findRequiredView(source, R.id.ll_start_datetime, "method 'timeChoice'");
        viewStartDatetime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.timeChoice(v);
            }
        });
        // Passing v lets timeChoice compare it with R.id.ll_end_datetime and decide which row it
        // is setting.
        viewEndDatetime = Utils.findRequiredView(source, R.id.ll_end_datetime, "method 'timeChoice'");
        viewEndDatetime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.timeChoice(v);
            }
        });
        viewSave = Utils.findRequiredView(source, R.id.save, "method 'save'");
        viewSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
    }

    /**
     * Can be called only once; a second call throws because target has already been cleared.
     * Clearing the fields and listeners means the detached views no longer point back to the
     * fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScheduleEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.schedule_content = null;
        target.start_datetime = null;
        target.end_datetime = null;
        target.remind_choice = null;
        target.repeat_choice = null;
        target.schedul_addr = null;
        target.schedul_inviter = null;

        viewRemindChoice.setOnClickListener(null);
        viewRemindChoice = null;
        viewRepeatChoice.setOnClickListener(null);
        viewRepeatChoice = null;
        viewStartDatetime.setOnClickListener(null);
        viewStartDatetime = null;
        viewEndDatetime.setOnClickListener(null);
        viewEndDatetime = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
