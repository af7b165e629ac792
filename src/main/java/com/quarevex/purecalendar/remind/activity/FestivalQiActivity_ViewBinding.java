/*
 * Connects FestivalQiActivity to its inflated layout. The constructor finds each required view by
 * id and stores it in the activity's matching field, then routes clicks on iv_back and
 * fl_big_holiday to goFestival. unbind reverses this by nulling those fields and detaching both
 * click listeners, and it may run only once per binding.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.wealthcalendar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FestivalQiActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private FestivalQiActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View viewIvBack;

    private View viewFlBigHoliday;

    @UiThread
    public FestivalQiActivity_ViewBinding(final FestivalQiActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception if the id is absent from source or the view has
        // another type, so the layout must contain every one of these ids.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvHolidayName = Utils.findRequiredViewAsType(source, R.id.tv_holiday_name, "field 'tvHolidayName'", TextView.class);
        target.tvHolidayHour = Utils.findRequiredViewAsType(source, R.id.tv_holiday_hour, "field 'tvHolidayHour'", TextView.class);
        target.tvHolidayMin = Utils.findRequiredViewAsType(source, R.id.tv_holiday_min, "field 'tvHolidayMin'", TextView.class);
        target.tvHolidaySec = Utils.findRequiredViewAsType(source, R.id.tv_holiday_sec, "field 'tvHolidaySec'", TextView.class);
        target.tvHolidayDay = Utils.findRequiredViewAsType(source, R.id.tv_holiday_day, "field 'tvHolidayDay'", TextView.class);
        target.tvNearHoliday = Utils.findRequiredViewAsType(source, R.id.tv_near_holiday, "field 'tvNearHoliday'", TextView.class);
        target.rivPopular = Utils.findRequiredViewAsType(source, R.id.riv_popular, "field 'rivPopular'", RoundedImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.web_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vpFestival = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpFestival'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goFestival'");
        viewIvBack = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
        // passing the click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goFestival(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_big_holiday, "method 'goFestival'");
        viewFlBigHoliday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goFestival(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FestivalQiActivity target = this.target;
        // The target is copied and cleared before any field is touched, so a second call throws
        // here without changing the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tvHolidayName = null;
        target.tvHolidayHour = null;
        target.tvHolidayMin = null;
        target.tvHolidaySec = null;
        target.tvHolidayDay = null;
        target.tvNearHoliday = null;
        target.rivPopular = null;
        target.tabLayout = null;
        target.vpFestival = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewFlBigHoliday.setOnClickListener(null);
        viewFlBigHoliday = null;
    }
}
