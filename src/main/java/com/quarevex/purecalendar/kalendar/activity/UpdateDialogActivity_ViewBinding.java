/*
 * Binds UpdateDialogActivity's five view fields and three click handlers to views found by id in
 * the source view. The positive and cancel buttons serve as both fields and click targets, so each
 * is looked up once, cast for the field and given a listener calling updateClick. The update_close
 * view is bound only as a click target for close. All listeners are DebouncingOnClickListener,
 * which ignores rapid repeat clicks. A missing required view makes binding fail at once. unbind
 * nulls the fields, detaches all three listeners and throws if called twice.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class UpdateDialogActivity_ViewBinding implements Unbinder {
    private UpdateDialogActivity target;

    private View positiveButtonView;
    private View cancelButtonView;
    private View closeView;

    @UiThread
    public UpdateDialogActivity_ViewBinding(final UpdateDialogActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.update_positive_button, "field 'btnDownloaded' and method 'updateClick'");
        // castView reuses the view already found, so one lookup serves both the field and the
        // listener.
        target.btnDownloaded = Utils.castView(view, R.id.update_positive_button, "field 'btnDownloaded'", Button.class);
        positiveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_cancel_button, "field 'cancelDownloaded' and method 'updateClick'");
        target.cancelDownloaded = Utils.castView(view, R.id.update_cancel_button, "field 'cancelDownloaded'", Button.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateClick(p0);
            }
        });
        // These text views and the root frame are fields only; no click handler is attached to
        // them.
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.update_version_name, "field 'tvVersionName'", TextView.class);
        target.tvVersionMessage = Utils.findRequiredViewAsType(source, R.id.update_message, "field 'tvVersionMessage'", TextView.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
        // Bound only as a click target, so there is no matching field in the activity.
        view = Utils.findRequiredView(source, R.id.update_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateDialogActivity target = this.target;
        // A cleared target means unbinding already happened; a repeated call throws instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnDownloaded = null;
        target.cancelDownloaded = null;
        target.tvVersionName = null;
        target.tvVersionMessage = null;
        target.flRoot = null;

        // Detaching the listeners removes their references to the activity through the captured
        // target.
        positiveButtonView.setOnClickListener(null);
        positiveButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
