/*
 * Binds RemindBellActivity's four text views by id and sends clicks on the ll_remind view to
 * onRemindClick, which closes the bell page. unbind() nulls those fields and removes the click
 * listener, and throws if it has already run.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class RemindBellActivity_ViewBinding implements Unbinder {
    private RemindBellActivity target;
    private View remindView;

    @UiThread
    public RemindBellActivity_ViewBinding(final RemindBellActivity remindBellActivity, View view) {
        this.target = remindBellActivity;
        remindBellActivity.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        remindBellActivity.tvRemindTime = Utils.findRequiredViewAsType(view, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
        remindBellActivity.tvRemindDate = Utils.findRequiredViewAsType(view, R.id.tv_remind_date, "field 'tvRemindDate'", TextView.class);
        remindBellActivity.tvRemindContent = Utils.findRequiredViewAsType(view, R.id.tv_remind_content, "field 'tvRemindContent'", TextView.class);
        // The clickable row has no field in the activity; this binder's remindView reference is
        // the only handle unbind has to detach it.
        View remind = Utils.findRequiredView(view, R.id.ll_remind, "method 'onRemindClick'");
        this.remindView = remind;
        // The debouncing listener ignores a second click that lands before the first has been
        // processed, so one double tap does not request finish twice.
        remind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                remindBellActivity.onRemindClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindBellActivity remindBellActivity = this.target;
        if (remindBellActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        remindBellActivity.tvType = null;
        remindBellActivity.tvRemindTime = null;
        remindBellActivity.tvRemindDate = null;
        remindBellActivity.tvRemindContent = null;
        this.remindView.setOnClickListener(null);
        this.remindView = null;
    }
}
