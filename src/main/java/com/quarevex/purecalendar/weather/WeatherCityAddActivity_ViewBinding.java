/*
 * Connects WeatherCityAddActivity's annotated fields to views in its inflated layout and routes
 * clicks on the back icon, search frame and cancel icon to its onClick. The constructor looks up
 * each id and throws if a view is missing or has the wrong type. unbind reverses this by nulling
 * the fields and detaching the three listeners, and it works only once per instance.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class WeatherCityAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is nulled in unbind, which marks this binding as spent.
     */
    private WeatherCityAddActivity target;

    /**
     * Views that get a click listener are kept here so unbind() can detach them.
     */
    private View ivBackView;
    private View flSearchView;
    private View ivSearchCancelView;

    @UiThread
    public WeatherCityAddActivity_ViewBinding(final WeatherCityAddActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener suppresses a second click in quick succession, so a rapid
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
        target.llMainDate = Utils.findRequiredViewAsType(source, R.id.ll_main_date, "field 'llMainDate'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvHotCitys = Utils.findRequiredViewAsType(source, R.id.rv_hot_citys, "field 'rvHotCitys'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onClick'");
        target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
        flSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        target.rvProvs = Utils.findRequiredViewAsType(source, R.id.rv_provs, "field 'rvProvs'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_search_cancel, "field 'ivSearchCancel' and method 'onClick'");
        target.ivSearchCancel = Utils.castView(view, R.id.iv_search_cancel, "field 'ivSearchCancel'", ImageView.class);
        ivSearchCancelView = view;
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
        WeatherCityAddActivity activity = target;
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
            activity.rvHotCitys = null;
            activity.etSearch = null;
            activity.flSearch = null;
            activity.rvSearchResult = null;
            activity.rvProvs = null;
            activity.ivSearchCancel = null;

            // Removing the listeners stops the views from holding the anonymous listeners, which
            // refer to target.
            ivBackView.setOnClickListener(null);
            ivBackView = null;
            flSearchView.setOnClickListener(null);
            flSearchView = null;
            ivSearchCancelView.setOnClickListener(null);
            ivSearchCancelView = null;
        }
    }
}
