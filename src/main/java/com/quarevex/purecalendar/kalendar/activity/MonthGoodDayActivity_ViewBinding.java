/*
 * Connects MonthGoodDayActivity's annotated fields to views in the given source tree and later
 * removes those links. The constructor looks up each id, casts the view to the field's type and
 * assigns it. The four clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept here so unbind can detach them. unbind may run only once: it
 * clears target first, so a second call throws.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

public class MonthGoodDayActivity_ViewBinding implements Unbinder {
    private MonthGoodDayActivity target;

    /**
     * Kept only so unbind can remove their click listeners after the activity's fields have been
     * set to null.
     */
    private View tvOpenCloseView;
    private View tvBackToDetailView;
    private View ivBackView;
    private View llMainDateView;

    @UiThread
    public MonthGoodDayActivity_ViewBinding(final MonthGoodDayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.svFestival = Utils.findRequiredViewAsType(source, R.id.sv_festival, "field 'svFestival'", StickyScrollView.class);
        target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
        target.adDown = Utils.findRequiredViewAsType(source, R.id.my_adview, "field 'adDown'", MyAdView.class);
        target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
        target.root1 = Utils.findRequiredViewAsType(source, R.id.ll_root1, "field 'root1'", LinearLayout.class);
        target.root2 = Utils.findRequiredViewAsType(source, R.id.ll_root2, "field 'root2'", LinearLayout.class);
        target.root3 = Utils.findRequiredViewAsType(source, R.id.ll_root3, "field 'root3'", LinearLayout.class);
        target.root4 = Utils.findRequiredViewAsType(source, R.id.ll_root4, "field 'root4'", LinearLayout.class);
        target.root5 = Utils.findRequiredViewAsType(source, R.id.ll_root5, "field 'root5'", LinearLayout.class);
        // Clickable views are found first and cast afterwards, because the same view both fills
        // the field and receives the listener; the description names both, so an error for a
        // missing id points at the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_open_close, "field 'tvOpenClose' and method 'onViewClicked'");
        target.tvOpenClose = Utils.castView(view, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
        tvOpenCloseView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not
        // start LuckDayQueryUI twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_to_detail, "field 'tvBackToDetail' and method 'onViewClicked'");
        target.tvBackToDetail = Utils.castView(view, R.id.tv_back_to_detail, "field 'tvBackToDetail'", TextView.class);
        tvBackToDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
        target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
        target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_main_date, "field 'llMainDate' and method 'onViewClicked'");
        target.llMainDate = Utils.castView(view, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
        llMainDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvDate1 and tvDate2 are plain fields with no click handling.
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    }

    /**
     * Sets this.target to null before clearing the fields, so a repeat call hits the
     * IllegalStateException instead of touching a released activity. Afterwards the activity's
     * view fields are null, which its null checks depend on.
     */
    @Override
    @CallSuper
    public void unbind() {
        MonthGoodDayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.llRoot = null;
        target.svFestival = null;
        target.flWeb = null;
        target.adDown = null;
        target.llAd = null;
        target.root1 = null;
        target.root2 = null;
        target.root3 = null;
        target.root4 = null;
        target.root5 = null;
        target.tvOpenClose = null;
        target.tvBackToDetail = null;
        target.title1 = null;
        target.title2 = null;
        target.title3 = null;
        target.title4 = null;
        target.title5 = null;
        target.ivBack = null;
        target.llMainDate = null;
        target.tvDate1 = null;
        target.tvDate2 = null;


        // Detaching the listeners drops the references they hold to the activity through target.
        tvOpenCloseView.setOnClickListener(null);
        tvOpenCloseView = null;

        tvBackToDetailView.setOnClickListener(null);
        tvBackToDetailView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        llMainDateView.setOnClickListener(null);
        llMainDateView = null;

    }
}
