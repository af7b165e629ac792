/*
 * Connects NotifySettingActivity's view fields to views found in the given source view and routes
 * clicks on the back, weather, calendar, almanac and lock images to its onViewClicked. Each lookup
 * passes a description naming the field or method it serves, so ButterKnife's Utils can report a
 * missing or wrongly typed view clearly. The clickable views are also kept in private fields,
 * because unbind must reach them to detach their listeners after the activity's fields are
 * cleared. The constructor and unbind run once each, in that order, and a second unbind throws
 * IllegalStateException.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class NotifySettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private NotifySettingActivity target;
    /**
     * Each view given a click listener is kept here only so unbind can remove that listener.
     */
    private View viewWeatherSwitch;
    private View viewCalendarSwitch;
    private View viewAlmanacSwitch;
    private View viewLockSwitch;
    private View viewBack;

    @UiThread
    public NotifySettingActivity_ViewBinding(final NotifySettingActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
        target.tvWeatherNotifyState = Utils.findRequiredViewAsType(source, R.id.tv_weather_notify_state, "field \'tvWeatherNotifyState\'", TextView.class);
        // The plain View is kept for the listener and for unbinding, while castView checks that it
        // is an ImageView before it is stored in the activity's field.
        View view = Utils.findRequiredView(source, R.id.iv_weather_switch, "field \'ivWeatherSwitch\' and method \'onViewClicked\'");
        target.ivWeatherSwitch = Utils.castView(view, R.id.iv_weather_switch, "field \'ivWeatherSwitch\'", ImageView.class);
        this.viewWeatherSwitch = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap toggles once; the anonymous class captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCaledarNotifyState = Utils.findRequiredViewAsType(source, R.id.tv_caledar_notify_state, "field \'tvCaledarNotifyState\'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_calendar_switch, "field \'ivCalendarSwitch\' and method \'onViewClicked\'");
        target.ivCalendarSwitch = Utils.castView(view, R.id.iv_calendar_switch, "field \'ivCalendarSwitch\'", ImageView.class);
        this.viewCalendarSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAlmanacNotifyState = Utils.findRequiredViewAsType(source, R.id.tv_almanac_notify_state, "field \'tvAlmanacNotifyState\'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_almanac_switch, "field \'ivAlmanacSwitch\' and method \'onViewClicked\'");
        target.ivAlmanacSwitch = Utils.castView(view, R.id.iv_almanac_switch, "field \'ivAlmanacSwitch\'", ImageView.class);
        this.viewAlmanacSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three Switches get no click listener here; their change listeners are set in the
        // activity's initData.
        target.switchCalendar = Utils.findRequiredViewAsType(source, R.id.switch_calendar, "field \'switchCalendar\'", Switch.class);
        target.switchAlmanac = Utils.findRequiredViewAsType(source, R.id.switch_almanac, "field \'switchAlmanac\'", Switch.class);
        target.switchLock = Utils.findRequiredViewAsType(source, R.id.switch_lock, "field \'switchLock\'", Switch.class);
        target.tvLockState = Utils.findRequiredViewAsType(source, R.id.tv_lock_state, "field \'tvLockState\'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_lock_switch, "field \'ivLockSwitch\' and method \'onViewClicked\'");
        target.ivLockSwitch = Utils.castView(view, R.id.iv_lock_switch, "field \'ivLockSwitch\'", ImageView.class);
        this.viewLockSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view has no field in the activity, so it is looked up only as a click target.
        view = Utils.findRequiredView(source, R.id.iv_back, "method \'onViewClicked\'");
        this.viewBack = view;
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
        // Copying target and nulling it first means any later call finds null and reaches the
        // throw below.
        NotifySettingActivity notifySettingActivity = this.target;
        if (notifySettingActivity != null) {
            this.target = null;
            notifySettingActivity.tvTitle = null;
            notifySettingActivity.tvWeatherNotifyState = null;
            notifySettingActivity.ivWeatherSwitch = null;
            notifySettingActivity.tvCaledarNotifyState = null;
            notifySettingActivity.ivCalendarSwitch = null;
            notifySettingActivity.tvAlmanacNotifyState = null;
            notifySettingActivity.ivAlmanacSwitch = null;
            notifySettingActivity.switchCalendar = null;
            notifySettingActivity.switchAlmanac = null;
            notifySettingActivity.switchLock = null;
            notifySettingActivity.tvLockState = null;
            notifySettingActivity.ivLockSwitch = null;
            // Each anonymous listener holds the activity, so removing them stops a view that
            // outlives the activity from keeping it reachable.
            this.viewWeatherSwitch.setOnClickListener(null);
            this.viewWeatherSwitch = null;
            this.viewCalendarSwitch.setOnClickListener(null);
            this.viewCalendarSwitch = null;
            this.viewAlmanacSwitch.setOnClickListener(null);
            this.viewAlmanacSwitch = null;
            this.viewLockSwitch.setOnClickListener(null);
            this.viewLockSwitch = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
