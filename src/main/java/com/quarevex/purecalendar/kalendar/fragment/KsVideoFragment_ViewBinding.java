/*
 * Butterknife binder for KsVideoFragment. It binds the red-packet image and the weather
 * SuperTextView and sends weather taps to onClickWeather through a debouncing listener. unbind
 * clears both fields and detaches that listener.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.quarevex.wealthcalendar.R;

/**
 * <p>usage: 小视频Fragment配置
 */
public class KsVideoFragment_ViewBinding implements Unbinder {
    private KsVideoFragment target;

    private View viewstvWeatherView;

    @UiThread
    public KsVideoFragment_ViewBinding(final KsVideoFragment target, View source) {
        this.target = target;

        View view;
        target.ivRedPacket = Utils.findRequiredViewAsType(source, R.id.toolbar_red_packet, "field 'ivRedPacket'"
                , ImageView.class);

        // The weather view is looked up once and used both for the field, after castView's type
        // check, and as the click target.
        view = Utils.findRequiredView(source, R.id.stv_weather, "field 'stvWeather' and method " +
                "'onClickWeather'");
        target.stvWeather = Utils.castView(view, R.id.stv_weather, "field 'stvWeather'"
                , SuperTextView.class);
        viewstvWeatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickWeather(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one clears target.
        KsVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivRedPacket = null;
        target.stvWeather = null;

        viewstvWeatherView.setOnClickListener(null);
        viewstvWeatherView = null;
    }
}
