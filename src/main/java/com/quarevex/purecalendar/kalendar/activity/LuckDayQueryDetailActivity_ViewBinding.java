/*
 * Connects a LuckDayQueryDetailActivity to its inflated layout through ButterKnife's Unbinder
 * contract: the constructor looks up six views by id into the activity's fields and routes clicks
 * on the start, end and back views to target.onViewClicked, and unbind reverses all of it. Every
 * lookup is a required one, so a layout lacking any of these ids fails while binding rather than
 * later. The three clickable views are kept in their own fields because unbind needs them to
 * detach listeners, and the back view has no activity field at all.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class LuckDayQueryDetailActivity_ViewBinding implements Unbinder {
    private LuckDayQueryDetailActivity target;
    private View startClickView;
    private View endClickView;
    private View backClickView;

    @UiThread
    public LuckDayQueryDetailActivity_ViewBinding(final LuckDayQueryDetailActivity target, View source) {
        super();
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRecyclerView'", RecyclerView.class);
        target.tvAllDay = Utils.findRequiredViewAsType(source, R.id.tv_all_day, "field 'tvAllDay'", TextView.class);
        // tvStart is both a field and a click source, so the view is found once, cast for the
        // field, then kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        startClickView = view;
        // The debouncing listener drops a second click that arrives in quick succession, so a
        // double tap reaches onViewClicked once; all three listeners share that one handler, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        endClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The switch, like tvAllDay, is bound for the field only and gets no listener here.
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_only, "field 'mSwitch'", Switch.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backClickView = view;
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
        // Clearing target first makes a second unbind throw instead of touching fields again; the
        // listeners are then removed so the views stop calling into the activity.
        LuckDayQueryDetailActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.tvAllDay = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.mSwitch = null;
        startClickView.setOnClickListener(null);
        startClickView = null;
        endClickView.setOnClickListener(null);
        endClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
