/*
 * Binds the town list activity's views and its back-icon click. The constructor finds each view by
 * id and stores the back icon both in the activity and in viewIvBack. It also routes that icon's
 * clicks to target.onClick. unbind nulls the activity's fields and detaches the listener, and it
 * throws if called a second time.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class WeatherTownListActivity_ViewBinding implements Unbinder {
    private WeatherTownListActivity target;

    /**
     * Held separately because unbind still needs the back icon to remove its listener after the
     * activity's own ivBack field has been set to null.
     */
    private View viewIvBack;

    @UiThread
    public WeatherTownListActivity_ViewBinding(final WeatherTownListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs. A
        // quick double tap on the back icon therefore calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'",TextView.class);
        target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'",TextView.class);
        target.llMainDate = Utils.findRequiredViewAsType(source, R.id.ll_main_date, "field 'llMainDate'",LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",Toolbar.class);
        target.rvCitys = Utils.findRequiredViewAsType(source, R.id.rv_citys, "field 'rvCitys'",RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherTownListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvDate1 = null;
        target.tvDate2 = null;
        target.llMainDate = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.rvCitys = null;

        // The anonymous listener holds the activity through the captured target, so removing it
        // here stops the back icon from keeping the activity reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
