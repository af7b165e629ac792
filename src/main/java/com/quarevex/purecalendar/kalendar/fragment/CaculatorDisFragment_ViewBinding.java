/*
 * Connects CaculatorDisFragment to its layout. The constructor fills the three label fields from
 * the source view and attaches debounced click listeners to ll_start, ll_end and btn_reset that
 * forward to onViewClicked. Those three views are kept here, so unbind can detach their listeners
 * after clearing the fragment's fields.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class CaculatorDisFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind call throw.
     */
    private CaculatorDisFragment target;

    private View viewStart;
    private View viewEnd;
    private View viewReset;

    @UiThread
    public CaculatorDisFragment_ViewBinding(final CaculatorDisFragment target, View source) {
        this.target = target;

        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_finish_date, "field 'tvFinishDate'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_start, "method 'onViewClicked'");
        viewStart = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end, "method 'onViewClicked'");
        viewEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CaculatorDisFragment target = this.target;
        // Checked before anything is cleared, so the fields and listeners are released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStartDate = null;
        target.tvFinishDate = null;
        target.tvResult = null;

        viewStart.setOnClickListener(null);
        viewStart = null;
        viewEnd.setOnClickListener(null);
        viewEnd = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
