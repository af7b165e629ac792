/*
 * Connects HealthTipsActivity to its layout. The constructor stores tv_title and ll_content in the
 * activity's fields and sends iv_back clicks to onViewClicked. unbind clears those fields and the
 * listener, and it throws if called a second time.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class HealthTipsActivity_ViewBinding implements Unbinder {
    private HealthTipsActivity target;

    private View viewIvBack;

    @UiThread
    public HealthTipsActivity_ViewBinding(final HealthTipsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The back view is kept in viewIvBack so unbind can detach its listener; if iv_back is
        // missing, this lookup throws.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthTipsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.tvTitle = null;
        target.llContent = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
