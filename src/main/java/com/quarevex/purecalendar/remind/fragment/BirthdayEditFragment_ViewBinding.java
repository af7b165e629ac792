/*
 * Binds BirthdayEditFragment: the constructor fills the fragment's package-private view fields
 * from source and attaches the click listeners, and unbind() reverses both. It runs on the UI
 * thread against an inflated layout, and each binder can be unbound only once.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

/**
 * Binds the fragment's fields and three click handlers to layout ids. unbind() undoes this.
 */
public class BirthdayEditFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a second call is detected.
     */
    private BirthdayEditFragment target;

    private View viewRemindChoice;

    private View viewBirthdayDatetime;

    private View viewSave;

    @UiThread
    public BirthdayEditFragment_ViewBinding(final BirthdayEditFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type, so the layout must hold all seven ids.
        target.birthday_person = Utils.findRequiredViewAsType(source, R.id.birthday_person, "field 'birthday_person'", EditText.class);
        target.gong_nongli = Utils.findRequiredViewAsType(source, R.id.gong_nongli, "field 'gong_nongli'", ImageView.class);
        target.birthday_datetime = Utils.findRequiredViewAsType(source, R.id.birthday_datetime, "field 'birthday_datetime'", TextView.class);
        target.person_mobile = Utils.findRequiredViewAsType(source, R.id.person_mobile, "field 'person_mobile'", EditText.class);
        target.remind_choice = Utils.findRequiredViewAsType(source, R.id.remind_choice, "field 'remind_choice'", TextView.class);
        target.birthday_comment = Utils.findRequiredViewAsType(source, R.id.birthday_comment, "field 'birthday_comment'", EditText.class);
        target.llEditRoot = Utils.findRequiredViewAsType(source, R.id.ll_edit_root, "field 'llEditRoot'", LinearLayout.class);
        // Each click view is kept so unbind() can detach its listener. The rows ll_remind_choice and
        // ll_birthday_datetime and the save button call select_choice, showdatepicker and save.
        view = Utils.findRequiredView(source, R.id.ll_remind_choice, "method 'select_choice'");
        viewRemindChoice = view;
        // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the
        // main thread has run, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.select_choice();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday_datetime, "method 'showdatepicker'");
        viewBirthdayDatetime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showdatepicker();
            }
        });
        // Save goes through the same debounce, so doSave and its finish() run once per burst of
        // taps.
        view = Utils.findRequiredView(source, R.id.save, "method 'save'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.save();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayEditFragment target = this.target;
        // Reading and clearing target first makes any second call throw instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so its code must not touch them once
        // unbound.
        target.birthday_person = null;
        target.gong_nongli = null;
        target.birthday_datetime = null;
        target.person_mobile = null;
        target.remind_choice = null;
        target.birthday_comment = null;
        target.llEditRoot = null;

        // Removing the listeners drops the anonymous classes that hold target.
        viewRemindChoice.setOnClickListener(null);
        viewRemindChoice = null;
        viewBirthdayDatetime.setOnClickListener(null);
        viewBirthdayDatetime = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
