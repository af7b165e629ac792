/*
 * Fills NewLuckDayQueryUI's tab and pager fields from the source view and sends debounced
 * back-arrow clicks to onViewClicked. The back arrow is kept here only as a view, not as an
 * activity field, so unbind can remove its listener; unbind throws if it is called twice.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.wealthcalendar.R;

public class NewLuckDayQueryUI_ViewBinding implements Unbinder {
    private NewLuckDayQueryUI target;

    private View backView;

    @UiThread
    public NewLuckDayQueryUI_ViewBinding(final NewLuckDayQueryUI target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
        // Looked up by id only for its click, since the activity has no field for it.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewLuckDayQueryUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpView = null;


        backView.setOnClickListener(null);
        backView = null;

    }
}
