/*
 * Connects a LuckDayQueryUI to its inflated layout through ButterKnife's Unbinder contract: five
 * views are looked up into the activity's fields, and clicks on the toggle, back arrow and date
 * area go to target.onViewClicked, which branches on view id. Every lookup is required, so a
 * missing id fails while binding rather than later. The back and date views have no activity
 * field, so their only references are the ones kept here for unbind.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.wealthcalendar.R;

public class LuckDayQueryUI_ViewBinding implements Unbinder {
    private LuckDayQueryUI target;
    private View openCloseClickView;
    private View backClickView;
    private View dateClickView;

    @UiThread
    public LuckDayQueryUI_ViewBinding(final LuckDayQueryUI target, View source) {
        super();
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tvOpenClose is field and click source at once, so one lookup serves both and the raw
        // view is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'tvOpenClose' and method 'onViewClicked'");
        target.tvOpenClose = Utils.castView(view, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
        openCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpWeb = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpWeb'", ViewPager.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_luck, "field 'mRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_main_date is bound only for clicks; onViewClicked treats it exactly like the back
        // arrow.
        view = Utils.findRequiredView(source, R.id.ll_main_date, "method 'onViewClicked'");
        dateClickView = view;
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
        // Clearing target first makes a second unbind throw; the listeners are removed after the
        // fields so the views stop calling into the activity.
        LuckDayQueryUI target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tvTitle = null;
        target.tvOpenClose = null;
        target.tabLayout = null;
        target.vpWeb = null;
        target.mRecycleView = null;
        openCloseClickView.setOnClickListener(null);
        openCloseClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        dateClickView.setOnClickListener(null);
        dateClickView = null;
    }
}
