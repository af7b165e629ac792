/*
 * Binds the activity's views and click handlers for the ButterKnife library. The constructor looks
 * up the required views in source and fills the activity's mRecyclerView and tvDel fields. It
 * routes clicks on five views to target.onClick through debouncing listeners. unbind undoes all of
 * this exactly once.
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

public class AlarmClockActivity_ViewBinding implements Unbinder {
    private AlarmClockActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View viewTvDel;

    private View viewIvBack;

    private View viewTvNormal;

    private View viewTvRepet;

    private View viewTvWater;

    @UiThread
    public AlarmClockActivity_ViewBinding(final AlarmClockActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired* helpers throw IllegalStateException, naming the given field
        // or method, when the id is missing from the layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_clock, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        viewTvDel = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, which
        // stops double taps from opening a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_normal, "method 'onClick'");
        viewTvNormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_repet, "method 'onClick'");
        viewTvRepet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_water, "method 'onClick'");
        viewTvWater = view;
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
        AlarmClockActivity target = this.target;
        // A second unbind fails here, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvDel = null;

        // Listeners are removed before the references are dropped, so later clicks cannot reach
        // the activity.
        viewTvDel.setOnClickListener(null);
        viewTvDel = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvNormal.setOnClickListener(null);
        viewTvNormal = null;
        viewTvRepet.setOnClickListener(null);
        viewTvRepet = null;
        viewTvWater.setOnClickListener(null);
        viewTvWater = null;
    }
}
