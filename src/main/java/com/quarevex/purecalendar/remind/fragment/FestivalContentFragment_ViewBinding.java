/*
 * Binds FestivalContentFragment's single view field: the constructor looks up rv_all_festival
 * under source and throws IllegalStateException if it is missing or not a RecyclerView.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

/**
 * Binds rv_all_festival to rv_festival. unbind() may run only once and then nulls the field.
 */
public class FestivalContentFragment_ViewBinding implements Unbinder {
    private FestivalContentFragment target;

    @UiThread
    public FestivalContentFragment_ViewBinding(FestivalContentFragment target, View source) {
        this.target = target;

        target.rv_festival = Utils.findRequiredViewAsType(source, R.id.rv_all_festival, "field 'rv_festival'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FestivalContentFragment target = this.target;
        // Clearing target before the field makes a second call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_festival = null;
    }
}
