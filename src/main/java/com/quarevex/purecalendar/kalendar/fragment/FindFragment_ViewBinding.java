/*
 * Butterknife binder for FindFragment. The constructor looks up each bound field in the inflated
 * layout and wires the setting, ll_tv and miv_close views to onBackToStar. unbind reverses all of
 * it. Every lookup is required and fails when an id is missing, so the layout must contain all
 * these views.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.mzbanner.MZBannerView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

/**
 * <p>usage: FindFragment Butterknife
 */
public class FindFragment_ViewBinding  implements Unbinder {
    private FindFragment target;

    /**
     * Held only so unbind can detach their click listeners.
     */
    private View viewBtnIvSetting;
    private View viewLlTv;
    private View viewMivClose;

    @UiThread
    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;

        View view;
        target.rvFind1 = Utils.findRequiredViewAsType(source, R.id.rv_find1, "field 'rvFind1'", RecyclerView.class);
        target.rvFind2 = Utils.findRequiredViewAsType(source, R.id.rv_find2, "field 'rvFind2'", RecyclerView.class);
        target.rvFind3 = Utils.findRequiredViewAsType(source, R.id.rv_find3, "field 'rvFind3'", RecyclerView.class);
        target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", StickyScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLarge1 = Utils.findRequiredViewAsType(source, R.id.iv_large1, "field 'ivLarge1'", MZBannerView.class);
        target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rvGrid'", RecyclerView.class);
        target.rl_tv = Utils.findRequiredViewAsType(source, R.id.rl_tv, "field 'rl_tv'", RelativeLayout.class);
        // All three views call the same onBackToStar, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.btn_iv_setting, "method 'onBackToStar'");
        viewBtnIvSetting = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap calls onBackToStar once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackToStar(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tv, "method 'onBackToStar'");
        viewLlTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackToStar(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_close, "method 'onBackToStar'");
        viewMivClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackToStar(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of touching views already
        // nulled. Nulling the fields and listeners drops the binding's references to the
        // fragment's views.
        FindFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvFind1 = null;
        target.rvFind2 = null;
        target.rvFind3 = null;
        target.sc = null;
        target.tvTitle = null;
        target.ivLarge1 = null;
        target.rvGrid = null;
        target.rl_tv = null;

        viewBtnIvSetting.setOnClickListener(null);
        viewBtnIvSetting = null;
        viewLlTv.setOnClickListener(null);
        viewLlTv = null;
        viewMivClose.setOnClickListener(null);
        viewMivClose = null;
    }
}
