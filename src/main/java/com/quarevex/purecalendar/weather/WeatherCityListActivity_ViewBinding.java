/*
 * Binds WeatherCityListActivity's fields to views in its layout and sends back-icon clicks to its
 * onClick. Each lookup throws on a missing or mistyped view. unbind clears the fields and the
 * single listener and may be called only once.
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

public class WeatherCityListActivity_ViewBinding implements Unbinder {
    private WeatherCityListActivity target;
    /**
     * The back icon is the only view given a click listener, so it is the only one kept for
     * detaching.
     */
    private View ivBackView;

    @UiThread
    public WeatherCityListActivity_ViewBinding(final WeatherCityListActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debounced so that quick repeated taps on back reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
        target.llMainDate = Utils.findRequiredViewAsType(source, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvCitys = Utils.findRequiredViewAsType(source, R.id.rv_citys, "field 'rvCitys'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherCityListActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.ivBack = null;
            activity.tvDate1 = null;
            activity.tvDate2 = null;
            activity.llMainDate = null;
            activity.tvTitle = null;
            activity.toolbar = null;
            activity.rvCitys = null;
            ivBackView.setOnClickListener(null);
            ivBackView = null;
        }
    }
}
