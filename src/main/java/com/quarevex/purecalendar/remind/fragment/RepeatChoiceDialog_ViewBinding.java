/*
 * Connects RepeatChoiceDialog's annotated fields to the views in its content view, and routes
 * clicks on its fourteen choice and weekday views to the dialog's onClick. The constructor finds
 * each view by ID, casts it to the field's type and stores it on the target. For clickable views
 * it also keeps the view in a private field, so the listener can be removed later.
 * ButterKnife.bind in the dialog's constructor creates this object, and unbind reverses the work,
 * leaving the dialog's view fields null. Confirm, cancel, the wheel and the three panel layouts
 * get no listener here; the dialog sets the confirm and cancel listeners itself.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.remind.loopview.LoopView;
import com.quarevex.wealthcalendar.R;

public class RepeatChoiceDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means unbind has already run.
     */
    private RepeatChoiceDialog target;
    /**
     * These view fields exist so that unbind can detach the click listeners set on them.
     */
    private View viewNorepeat;
    private View viewRepeatYear;
    private View viewRepeatMonth;
    private View viewRepeatDay;
    private View viewRepeatWeek;
    private View viewRepeatHoliday;
    private View viewRepeatWorkday;
    private View viewMonday;
    private View viewTuesday;
    private View viewWednesday;
    private View viewThursday;
    private View viewFriday;
    private View viewSaturday;
    private View viewSunday;

    @UiThread
    public RepeatChoiceDialog_ViewBinding(RepeatChoiceDialog target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.norepeat, "field 'norepeat' and method 'onClick'");
        target.norepeat = Utils.castView(view, R.id.norepeat, "field 'norepeat'", TextView.class);
        viewNorepeat = view;
        // DebouncingOnClickListener ignores a further click that arrives before its re-enable has
        // been posted to the main thread, so a quick double tap reaches onClick once. p0 is the
        // clicked view, and onClick tells the views apart by its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each remaining choice item repeats the same four steps, find, cast, remember and listen,
        // and forwards to the one shared onClick.
        view = Utils.findRequiredView(source, R.id.repeat_year, "field 'repeat_year' and method 'onClick'");
        target.repeat_year = Utils.castView(view, R.id.repeat_year, "field 'repeat_year'", TextView.class);
        viewRepeatYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repeat_month, "field 'repeat_month' and method 'onClick'");
        target.repeat_month = Utils.castView(view, R.id.repeat_month, "field 'repeat_month'", TextView.class);
        viewRepeatMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repeat_day, "field 'repeat_day' and method 'onClick'");
        target.repeat_day = Utils.castView(view, R.id.repeat_day, "field 'repeat_day'", TextView.class);
        viewRepeatDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repeat_week, "field 'repeat_week' and method 'onClick'");
        target.repeat_week = Utils.castView(view, R.id.repeat_week, "field 'repeat_week'", TextView.class);
        viewRepeatWeek = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repeat_holiday, "field 'repeat_holiday' and method 'onClick'");
        target.repeat_holiday = Utils.castView(view, R.id.repeat_holiday, "field 'repeat_holiday'", TextView.class);
        viewRepeatHoliday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repeat_workday, "field 'repeat_workday' and method 'onClick'");
        target.repeat_workday = Utils.castView(view, R.id.repeat_workday, "field 'repeat_workday'", TextView.class);
        viewRepeatWorkday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These six views have no listener here, so findRequiredViewAsType does the lookup and the
        // cast in one call.
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", ImageView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
        target.wheelview = Utils.findRequiredViewAsType(source, R.id.loop_view, "field 'wheelview'", LoopView.class);
        target.wheelview_group = Utils.findRequiredViewAsType(source, R.id.wheelview_group, "field 'wheelview_group'", LinearLayout.class);
        target.choice_main = Utils.findRequiredViewAsType(source, R.id.choice_main, "field 'choice_main'", LinearLayout.class);
        target.weekdayGroup = Utils.findRequiredViewAsType(source, R.id.weekdayGroup, "field 'weekdayGroup'", LinearLayout.class);
        // Weekday views are bound the same way; onClick maps Monday to Saturday to weekDays[1..6].
        view = Utils.findRequiredView(source, R.id.monday, "field 'monday' and method 'onClick'");
        target.monday = Utils.castView(view, R.id.monday, "field 'monday'", TextView.class);
        viewMonday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tuesday, "field 'tuesday' and method 'onClick'");
        target.tuesday = Utils.castView(view, R.id.tuesday, "field 'tuesday'", TextView.class);
        viewTuesday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wednesday, "field 'wednesday' and method 'onClick'");
        target.wednesday = Utils.castView(view, R.id.wednesday, "field 'wednesday'", TextView.class);
        viewWednesday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thursday, "field 'thursday' and method 'onClick'");
        target.thursday = Utils.castView(view, R.id.thursday, "field 'thursday'", TextView.class);
        viewThursday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.friday, "field 'friday' and method 'onClick'");
        target.friday = Utils.castView(view, R.id.friday, "field 'friday'", TextView.class);
        viewFriday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saturday, "field 'saturday' and method 'onClick'");
        target.saturday = Utils.castView(view, R.id.saturday, "field 'saturday'", TextView.class);
        viewSaturday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Sunday is bound last, although onClick and weekdayViews treat it as index 0.
        view = Utils.findRequiredView(source, R.id.sunday, "field 'sunday' and method 'onClick'");
        target.sunday = Utils.castView(view, R.id.sunday, "field 'sunday'", TextView.class);
        viewSunday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local before nulling it lets the rest of the method clear the
        // dialog, while a second call finds null and throws.
        RepeatChoiceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Drops the dialog's references to every bound view. Any dialog method that reads one of
        // these fields after unbind sees null.
        target.norepeat = null;
        target.repeat_year = null;
        target.repeat_month = null;
        target.repeat_day = null;
        target.repeat_week = null;
        target.repeat_holiday = null;
        target.repeat_workday = null;
        target.confirm = null;
        target.cancel = null;
        target.wheelview = null;
        target.wheelview_group = null;
        target.choice_main = null;
        target.weekdayGroup = null;
        target.monday = null;
        target.tuesday = null;
        target.wednesday = null;
        target.thursday = null;
        target.friday = null;
        target.saturday = null;
        target.sunday = null;
        // Removing each listener cuts the path from the view to the anonymous listener, which
        // captures target. The views then no longer reach the dialog through it.
        viewNorepeat.setOnClickListener(null);
        viewNorepeat = null;
        viewRepeatYear.setOnClickListener(null);
        viewRepeatYear = null;
        viewRepeatMonth.setOnClickListener(null);
        viewRepeatMonth = null;
        viewRepeatDay.setOnClickListener(null);
        viewRepeatDay = null;
        viewRepeatWeek.setOnClickListener(null);
        viewRepeatWeek = null;
        viewRepeatHoliday.setOnClickListener(null);
        viewRepeatHoliday = null;
        viewRepeatWorkday.setOnClickListener(null);
        viewRepeatWorkday = null;
        viewMonday.setOnClickListener(null);
        viewMonday = null;
        viewTuesday.setOnClickListener(null);
        viewTuesday = null;
        viewWednesday.setOnClickListener(null);
        viewWednesday = null;
        viewThursday.setOnClickListener(null);
        viewThursday = null;
        viewFriday.setOnClickListener(null);
        viewFriday = null;
        viewSaturday.setOnClickListener(null);
        viewSaturday = null;
        viewSunday.setOnClickListener(null);
        viewSunday = null;
    }
}
