/*
 * Binds RemindHistoryActivity's warning text and reminder list into its fields, and routes clicks
 * on the back and clear views to onViewClicked, which branches on the view id. unbind() nulls the
 * fields and detaches both listeners, and throws if called a second time.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class RemindHistoryActivity_ViewBinding implements Unbinder {
    private RemindHistoryActivity target;
    private View backView;
    private View clearView;

    @UiThread
    public RemindHistoryActivity_ViewBinding(final RemindHistoryActivity remindHistoryActivity, View view) {
        this.target = remindHistoryActivity;
        remindHistoryActivity.tvWarn = Utils.findRequiredViewAsType(view, R.id.tv_warn, "field 'tvWarn'", TextView.class);
        remindHistoryActivity.rvRemind = Utils.findRequiredViewAsType(view, R.id.rv_remind, "field 'rvRemind'", RecyclerView.class);
        // Back and clear have no fields in the activity; the references kept here exist so that
        // unbind can remove their listeners.
        View back = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        this.backView = back;
        // The debouncing listener drops a click that arrives before the previous one is handled,
        // so a quick double tap on clear opens a single confirmation dialog.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                remindHistoryActivity.onViewClicked(view2);
            }
        });
        View clear = Utils.findRequiredView(view, R.id.tv_clear, "method 'onViewClicked'");
        this.clearView = clear;
        clear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                remindHistoryActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindHistoryActivity remindHistoryActivity = this.target;
        // A null target marks a finished unbind.
        if (remindHistoryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        remindHistoryActivity.tvWarn = null;
        remindHistoryActivity.rvRemind = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.clearView.setOnClickListener(null);
        this.clearView = null;
    }
}
