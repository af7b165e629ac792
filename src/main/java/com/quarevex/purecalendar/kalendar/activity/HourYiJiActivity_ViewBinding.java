/*
 * Attaches a HourYiJiActivity to its layout: the constructor assigns the detail RecyclerView, the
 * title TextView and the hour-selector RecyclerView to the activity's fields, and sends back-view
 * clicks to onViewClick; unbind reverses each step.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class HourYiJiActivity_ViewBinding implements Unbinder {
    private HourYiJiActivity target;
    /**
     * Remembered only so unbind can detach its listener.
     */
    private View viewBack;

    @UiThread
    public HourYiJiActivity_ViewBinding(final HourYiJiActivity target, View source) {
        this.target = target;

        View view;
        target.mRvYj = Utils.findRequiredViewAsType(source, R.id.rv_yj, "field 'mRvYj'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_list_item = Utils.findRequiredViewAsType(source, R.id.rv_list_item, "field 'rv_list_item'", RecyclerView.class);
        // A missing back view throws at bind time, and the message names onViewClick.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

    }

    
    @Override
    @CallSuper
    public void unbind() {
        HourYiJiActivity target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRvYj = null;
        target.tv_title = null;
        target.rv_list_item = null;

        // Detaching the listener drops the anonymous listener's captured reference to the
        // activity.
        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
