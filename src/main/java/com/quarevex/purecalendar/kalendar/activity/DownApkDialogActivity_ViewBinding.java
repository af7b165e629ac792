/*
 * Binds DownApkDialogActivity's views. The constructor finds each required view by ID in the
 * source view, stores the two buttons, three text views and root frame into the activity's fields,
 * and wires the positive, cancel and close views to click handlers on the activity. The three
 * clickable views are kept here so unbind can detach their listeners. Construct it on the UI
 * thread after the layout is inflated, and call unbind once; a second call throws.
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

public class DownApkDialogActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and a null value is what unbind reads as already
     * cleared.
     */
    private DownApkDialogActivity target;
    private View positiveButtonView;
    private View cancelButtonView;
    private View closeView;

    @UiThread
    public DownApkDialogActivity_ViewBinding(final DownApkDialogActivity activity, View source) {
        this.target = activity;
        // findRequiredView fails with an exception carrying this description when the layout lacks
        // the ID, so every ID bound here must exist in the activity's layout.
        View view = Utils.findRequiredView(source, R.id.update_positive_button, "field 'btnDownloaded' and method 'updateClick'");
        activity.btnDownloaded = Utils.castView(view, R.id.update_positive_button, "field 'btnDownloaded'", Button.class);
        this.positiveButtonView = view;
        // The debouncing listener ignores rapid repeat taps; both the positive and the cancel
        // button pass the clicked view to the same updateClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.updateClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.update_cancel_button, "field 'cancelDownloaded' and method 'updateClick'");
        activity.cancelDownloaded = Utils.castView(view2, R.id.update_cancel_button, "field 'cancelDownloaded'", Button.class);
        this.cancelButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.updateClick(v);
            }
        });
        activity.tvVersionTitle = Utils.findRequiredViewAsType(source, R.id.update_title, "field 'tvVersionTitle'", TextView.class);
        activity.tvVersionName = Utils.findRequiredViewAsType(source, R.id.update_version_name, "field 'tvVersionName'", TextView.class);
        activity.tvVersionMessage = Utils.findRequiredViewAsType(source, R.id.update_message, "field 'tvVersionMessage'", TextView.class);
        activity.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
        // The close view has no activity field and is only wired to close, so closeView is the
        // sole reference kept for unbind.
        View view3 = Utils.findRequiredView(source, R.id.update_close, "method 'close'");
        this.closeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.close(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DownApkDialogActivity downApkDialogActivity = this.target;
        if (downApkDialogActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is nulled first so any later unbind hits the check above; the listeners are
            // removed because each anonymous listener captures the activity.
            this.target = null;
            downApkDialogActivity.btnDownloaded = null;
            downApkDialogActivity.cancelDownloaded = null;
            downApkDialogActivity.tvVersionTitle = null;
            downApkDialogActivity.tvVersionName = null;
            downApkDialogActivity.tvVersionMessage = null;
            downApkDialogActivity.flRoot = null;
            this.positiveButtonView.setOnClickListener(null);
            this.positiveButtonView = null;
            this.cancelButtonView.setOnClickListener(null);
            this.cancelButtonView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
        }
    }
}
