/*
 * Wires a LittleVideoActivity to its layout: the constructor assigns the fragment container and
 * the toolbar to the activity's fields and routes back-view clicks to onClick; unbind clears both
 * fields and that listener.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class LittleVideoActivity_ViewBinding implements Unbinder {

    private LittleVideoActivity target;
    /**
     * Kept only so unbind can clear its listener.
     */
    private View viewBackTo;

    @UiThread
    public LittleVideoActivity_ViewBinding(final LittleVideoActivity target, View source) {
        this.target = target;

        View view;
        // A container of any type other than FrameLayout fails this lookup with an exception.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llMain'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_backto, "method 'onClick'");
        viewBackTo = view;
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
        LittleVideoActivity target = this.target;
        // Throws if the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.llMain = null;
        target.toolbar = null;

        viewBackTo.setOnClickListener(null);
        viewBackTo = null;

    }
}
