/*
 * Wires NewRemindActivity's views for Butter Knife. The constructor looks up the tab layout and
 * view pager into the activity's fields, and routes clicks on the back and OK views to the
 * activity's onclick method. unbind() undoes that work, and only its first call succeeds.
 */
package com.quarevex.purecalendar.remind.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.wealthcalendar.R;

public class NewRemindActivity_ViewBinding implements Unbinder {
    private NewRemindActivity target;
    private View backView;
    private View okView;

    @UiThread
    public NewRemindActivity_ViewBinding(final NewRemindActivity newRemindActivity, View view) {
        this.target = newRemindActivity;
        newRemindActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.web_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        newRemindActivity.vpStar = Utils.findRequiredViewAsType(view, R.id.vp_web_view, "field 'vpStar'", ViewPager.class);
        // findRequiredView throws when the id is missing from the layout, and the quoted
        // description names the member that needed it in that error.
        View back = Utils.findRequiredView(view, R.id.back, "method 'onclick'");
        this.backView = back;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so one double tap does not call onclick twice.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newRemindActivity.onclick(view2);
            }
        });
        View ok = Utils.findRequiredView(view, R.id.tv_ok, "method 'onclick'");
        this.okView = ok;
        ok.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newRemindActivity.onclick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewRemindActivity newRemindActivity = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // views that were already released.
        if (newRemindActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newRemindActivity.mTabLayout = null;
        newRemindActivity.vpStar = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
    }
}
