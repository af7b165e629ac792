/*
 * Wires a HourJiXiongActivity to its layout: the constructor looks up the hour RecyclerView, the
 * title TextView and the StickyScrollView, assigns them to the activity's fields, and forwards
 * back-view clicks to onClick; unbind clears those fields and the listener.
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

import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class HourJiXiongActivity_ViewBinding implements Unbinder {
    private HourJiXiongActivity target;
    /**
     * Held so unbind can remove the click listener set below.
     */
    private View viewBack;

    @UiThread
    public HourJiXiongActivity_ViewBinding(final HourJiXiongActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in the message.
        target.rvJiXiong = Utils.findRequiredViewAsType(source, R.id.rv_ji_xiong, "field 'rvJiXiong'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ss_scro = Utils.findRequiredViewAsType(source, R.id.ss_scro, "field 'ss_scro'", StickyScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
        // Debounced, so a tap that comes right after another one is dropped before it reaches
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    
    @Override
    @CallSuper
    public void unbind() {
        HourJiXiongActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvJiXiong = null;
        target.tv_title = null;
        target.ss_scro = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
