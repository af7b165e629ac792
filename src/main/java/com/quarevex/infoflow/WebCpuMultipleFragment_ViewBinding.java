/*
 * Connects WebCpuMultipleFragment's three view fields to views looked up by id, and in unbind()
 * clears those fields and detaches the click listener.
 */
package com.quarevex.infoflow;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.wealthcalendar.R;

/**
 * Binds the tab layout, the pager and the refresh button. A click on the button calls onClick,
 * which refreshes the visible tab. The button view is kept so unbind() can remove the listener.
 */
public class WebCpuMultipleFragment_ViewBinding implements Unbinder {
    private WebCpuMultipleFragment target;

    private View btnRefreshView;

    @UiThread
    public WebCpuMultipleFragment_ViewBinding(final WebCpuMultipleFragment target, View source) {

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source,R.id.web_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpWeb = Utils.findRequiredViewAsType(source,R.id.vp_web_view, "field 'vpWeb'", ViewPager.class);
        View view;
        // The button is found as a plain View first and then cast, so the same reference can be
        // kept for listener removal; a missing id or a non-ImageView view throws with the field
        // name.
        target.btnRefresh = Utils.castView(view = Utils.findRequiredView(source,R.id.btn_refresh,
                "field 'btnRefresh' and method 'onClick'"),R.id.btn_refresh, "field 'btnRefresh'" , ImageView.class);
        btnRefreshView = view;
        // The debouncing listener drops repeated taps that arrive before the previous click has
        // finished posting, so a fast double tap starts one refresh, not two.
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
        WebCpuMultipleFragment target = this.target;
        // Calling unbind() a second time throws instead of repeating the clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpWeb = null;
        target.btnRefresh = null;

        // The stored button reference is needed here because target.btnRefresh has just been set
        // to null.
        btnRefreshView.setOnClickListener(null);
        btnRefreshView = null;

    }

}
