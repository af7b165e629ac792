/*
 * Binds RemindActivity's container and two image buttons into its fields. Clicks on the add,
 * history and back views all go to the single addRemind handler, which tells them apart by view
 * id. unbind() clears the three fields and detaches the three listeners it kept references to;
 * calling it twice throws.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class RemindActivity_ViewBinding implements Unbinder {
    private RemindActivity target;
    private View backView;
    private View historyRemindView;
    private View addRemindView;

    @UiThread
    public RemindActivity_ViewBinding(final RemindActivity remindActivity, View view) {
        this.target = remindActivity;
        remindActivity.vpRemind = Utils.findRequiredViewAsType(view, R.id.vp_remind, "field 'vpRemind'", FrameLayout.class);
        // The add view is both a field and a click source, so it is found once as a plain View and
        // then cast to ImageView for the field; castView fails with the quoted description if the
        // type does not match.
        View addRemind = Utils.findRequiredView(view, R.id.iv_add_remind, "field 'ivAddRemind' and method 'addRemind'");
        remindActivity.ivAddRemind = Utils.castView(addRemind, R.id.iv_add_remind, "field 'ivAddRemind'", ImageView.class);
        this.addRemindView = addRemind;
        addRemind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                remindActivity.addRemind(view2);
            }
        });
        View historyRemind = Utils.findRequiredView(view, R.id.iv_history_remind, "field 'ivHistoryRemind' and method 'addRemind'");
        remindActivity.ivHistoryRemind = Utils.castView(historyRemind, R.id.iv_history_remind, "field 'ivHistoryRemind'", ImageView.class);
        this.historyRemindView = historyRemind;
        historyRemind.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                remindActivity.addRemind(view2);
            }
        });
        // The back view gets no field in the activity; only this binder keeps it, so that unbind
        // can remove its listener.
        View back = Utils.findRequiredView(view, R.id.iv_back, "method 'addRemind'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                remindActivity.addRemind(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RemindActivity remindActivity = this.target;
        // The target is nulled before the views are released, so this check is what rejects a
        // second unbind.
        if (remindActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        remindActivity.vpRemind = null;
        remindActivity.ivAddRemind = null;
        remindActivity.ivHistoryRemind = null;
        this.addRemindView.setOnClickListener(null);
        this.addRemindView = null;
        this.historyRemindView.setOnClickListener(null);
        this.historyRemindView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
