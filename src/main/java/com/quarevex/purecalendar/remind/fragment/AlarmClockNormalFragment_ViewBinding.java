package com.quarevex.purecalendar.remind.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.quarevex.purecalendar.remind.PickerView;
import com.quarevex.wealthcalendar.R;

/**
 * Binds the fragment's views and routes taps on both rows to its single onClick, which tells them
 * apart by view id.
 */
public class AlarmClockNormalFragment_ViewBinding implements Unbinder {
    private AlarmClockNormalFragment target;

    private View llChoicView;

    private View llRepetView;

    @UiThread
    public AlarmClockNormalFragment_ViewBinding(final AlarmClockNormalFragment fragment, View view) {
        this.target = fragment;

        fragment.pvHour = c_2.c(view, R.id.hour_pv, "field 'pvHour'", PickerView.class);
        fragment.pvMinute = c_2.c(view, R.id.minute_pv, "field 'pvMinute'", PickerView.class);
        fragment.tvAfter = c_2.c(view, R.id.tv_after, "field 'tvAfter'", TextView.class);
        fragment.tvRepet = c_2.c(view, R.id.tv_repet, "field 'tvRepet'", TextView.class);
        fragment.etTips = c_2.c(view, R.id.et_tips, "field 'etTips'", EditText.class);
        fragment.tvChoic = c_2.c(view, R.id.tv_choic, "field 'tvChoic'", TextView.class);
        fragment.sShake = c_2.c(view, R.id.switch_shake, "field 'sShake'", Switch.class);
        llChoicView = c_2.b(view, R.id.ll_choic, "method 'onClick'");
        llChoicView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                fragment.onClick(view);
            }
        });
        llRepetView = c_2.b(view, R.id.ll_repet, "method 'onClick'");
        llRepetView.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                fragment.onClick(view);
            }
        });
    }

    /**
     * Clears the bindings and click listeners so the views no longer reference the fragment. A
     * second call throws, since target is already null.
     */
    @Override
    @CallSuper
    public void a() {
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

        llChoicView.setOnClickListener(null);
        llChoicView = null;
        llRepetView.setOnClickListener(null);
        llRepetView = null;
    }
}
