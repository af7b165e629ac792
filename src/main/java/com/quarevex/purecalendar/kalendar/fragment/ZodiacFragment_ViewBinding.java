/*
 * Wires ZodiacFragment's detail row to its onViewClick handler and removes that wiring on unbind.
 * The clicked view is kept so unbind can clear its listener. unbind clears the target first and
 * throws if it is called a second time.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class ZodiacFragment_ViewBinding implements Unbinder {
    private ZodiacFragment target;
    private View goDetailView;

    @UiThread
    public ZodiacFragment_ViewBinding(final ZodiacFragment zodiacFragment, View view) {
        this.target = zodiacFragment;
        View view2 = Utils.findRequiredView(view, R.id.ll_go_detail, "method 'onViewClick'");
        this.goDetailView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                zodiacFragment.onViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            // Removing the listener stops the row from keeping the fragment reachable after
            // unbind.
            this.goDetailView.setOnClickListener(null);
            this.goDetailView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
