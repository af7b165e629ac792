/*
 * Binds TodayImageDetailActivity's six annotated view fields to views found by id in the source
 * view, and routes clicks on iv_back and iv_share to onViewClicked. The binding fails at once if a
 * required view is missing or has the wrong type. Clicks go through DebouncingOnClickListener,
 * which drops rapid repeat clicks. unbind reverses everything: it nulls the fields, removes both
 * listeners and refuses a second call.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class TodayImageDetailActivity_ViewBinding implements Unbinder {
    private TodayImageDetailActivity target;

    /**
     * Kept so unbind can detach the click listener later.
     */
    private View backView;
    private View shareView;

    @UiThread
    public TodayImageDetailActivity_ViewBinding(final TodayImageDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted field name if the id is absent or the view
        // cannot be cast.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
        target.flDefault = Utils.findRequiredViewAsType(source, R.id.fl_default, "field 'flDefault'", FrameLayout.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivDefault'", ImageView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPreach = Utils.findRequiredViewAsType(source, R.id.tv_preach, "field 'tvPreach'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        shareView = view;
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
        // Copied to a local first so the field can be nulled before the clearing below.
        TodayImageDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.flDefault = null;
        target.ivDefault = null;
        target.tvDay = null;
        target.tvDate = null;
        target.tvPreach = null;

        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
