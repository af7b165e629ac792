/*
 * Connects a HolidayItemActivity to its layout: the constructor finds the holiday RecyclerView and
 * the title TextView inside the source view, stores them in the activity's fields, and routes
 * clicks on the back view to the activity's onClick; unbind undoes all of this.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class HolidayItemActivity_ViewBinding implements Unbinder {
    private HolidayItemActivity target;
    /**
     * Kept only so unbind can detach the back-view listener.
     */
    private View viewBack;

    @UiThread
    public HolidayItemActivity_ViewBinding(final HolidayItemActivity target, View source) {
        this.target = target;

        View view;
        target.rv_holiday_list = Utils.findRequiredViewAsType(source, R.id.rv_holiday_list, "field 'rv_holiday_list'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Throws at bind time if the layout has no back view, and the quoted text names onClick in
        // the message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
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
        HolidayItemActivity target = this.target;
        // A second call to unbind is rejected instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rv_holiday_list = null;
        target.tv_title = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
