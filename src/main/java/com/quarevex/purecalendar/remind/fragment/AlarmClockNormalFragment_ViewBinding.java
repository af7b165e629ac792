/*
 * Connects AlarmClockNormalFragment to its inflated layout by assigning each annotated field from
 * its view id. It routes taps on the ring row and the repeat row through debouncing listeners into
 * the fragment's shared onClick, which tells them apart by view id. unbind reverses this by
 * clearing the fields and listeners.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.remind.PickerView;
import com.quarevex.wealthcalendar.R;

public class AlarmClockNormalFragment_ViewBinding implements Unbinder {
    private AlarmClockNormalFragment target;

    private View llChoicView;

    private View llRepetView;

    @UiThread
    public AlarmClockNormalFragment_ViewBinding(final AlarmClockNormalFragment fragment, View view) {
        this.target = fragment;

        fragment.pvHour = Utils.findRequiredViewAsType(view, R.id.hour_pv, "field 'pvHour'", PickerView.class);
        fragment.pvMinute = Utils.findRequiredViewAsType(view, R.id.minute_pv, "field 'pvMinute'", PickerView.class);
        fragment.tvAfter = Utils.findRequiredViewAsType(view, R.id.tv_after, "field 'tvAfter'", TextView.class);
        fragment.tvRepet = Utils.findRequiredViewAsType(view, R.id.tv_repet, "field 'tvRepet'", TextView.class);
        fragment.etTips = Utils.findRequiredViewAsType(view, R.id.et_tips, "field 'etTips'", EditText.class);
        fragment.tvChoic = Utils.findRequiredViewAsType(view, R.id.tv_choic, "field 'tvChoic'", TextView.class);
        fragment.sShake = Utils.findRequiredViewAsType(view, R.id.switch_shake, "field 'sShake'", Switch.class);
        llChoicView = Utils.findRequiredView(view, R.id.ll_choic, "method 'onClick'");
        // Both rows share one handler, so onClick must switch on the clicked view's id.
        llChoicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        llRepetView = Utils.findRequiredView(view, R.id.ll_repet, "method 'onClick'");
        llRepetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled first, so a second call hits the null check and throws instead of
        // clearing twice.
        AlarmClockNormalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pvHour = null;
        target.pvMinute = null;
        target.tvAfter = null;
        target.tvRepet = null;
        target.etTips = null;
        target.tvChoic = null;
        target.sShake = null;

        // Listeners are removed before the row references are dropped, so the views no longer hold
        // the fragment.
        llChoicView.setOnClickListener(null);
        llChoicView = null;
        llRepetView.setOnClickListener(null);
        llRepetView = null;
    }
}
