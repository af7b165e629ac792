/*
 * Wires WeatherNoticeActivity to its layout: the constructor looks up each required view and
 * stores it in the activity's field, and it sets a debounced click listener on the back icon that
 * forwards to onViewClicked. unbind reverses this by clearing every field and removing the
 * listener, and it may run only once.
 */
package com.quarevex.purecalendar.kalendar.activity.push;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

public class WeatherNoticeActivity_ViewBinding implements Unbinder {
    private WeatherNoticeActivity target;
    /**
     * Kept so that unbind can remove the click listener it set on the back icon.
     */
    private View backView;

    @UiThread
    public WeatherNoticeActivity_ViewBinding(WeatherNoticeActivity target, View view) {
        this.target = target;

        // Each findRequiredViewAsType call fails as soon as an id is missing or has the wrong view
        // type, so a layout change surfaces here and not later as a null field.
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTip1 = Utils.findRequiredViewAsType(view, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(view, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvNotice1 = Utils.findRequiredViewAsType(view, R.id.tv_notice1, "field 'tvNotice1'", TextView.class);
        target.tvNotice2 = Utils.findRequiredViewAsType(view, R.id.tv_notice2, "field 'tvNotice2'", TextView.class);
        target.tvNotice3 = Utils.findRequiredViewAsType(view, R.id.tv_notice3, "field 'tvNotice3'", TextView.class);
        target.tvNotice4 = Utils.findRequiredViewAsType(view, R.id.tv_notice4, "field 'tvNotice4'", TextView.class);
        View backViewb = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView = backViewb;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open the
        // weather page twice.
        backViewb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherNoticeActivity tg = target;
        // A second unbind call finds target already null and throws, which marks the binding as
        // single-use.
        if (tg == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        tg.tvTitle = null;
        tg.toolbar = null;
        tg.ivIcon = null;
        tg.tvTip1 = null;
        tg.tvTip2 = null;
        tg.tvCity = null;
        tg.tvNotice1 = null;
        tg.tvNotice2 = null;
        tg.tvNotice3 = null;
        tg.tvNotice4 = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer holds on to it.
        backView.setOnClickListener(null);
        backView = null;
    }
}
