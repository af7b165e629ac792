/*
 * Connects the fragment's annotated view fields to the inflated layout and later releases them.
 * The constructor looks up each id in the source view and writes the typed view into the matching
 * field of the target. unbind clears those fields and the stored target. The constructor must run
 * after the layout is inflated and before initData reads the fields, and each binding can be
 * unbound only once.
 */
package com.quarevex.purecalendar.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.kalendar.view.SunAnimationViewSmall;
import com.quarevex.wealthcalendar.R;

public class WeatherSeveralDaysDetailFragment_ViewBinding implements Unbinder {
    private WeatherSeveralDaysDetailFragment target;

    @UiThread
    public WeatherSeveralDaysDetailFragment_ViewBinding(WeatherSeveralDaysDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source view or if the view
        // is not of the requested class. The quoted field text goes into that error message, so a
        // layout mismatch fails here instead of turning up later as a null field in initData.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'",ImageView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'",TextView.class);
        target.tvSunrise = Utils.findRequiredViewAsType(source, R.id.tv_sunrise, "field 'tvSunrise'",TextView.class);
        target.tvSunset = Utils.findRequiredViewAsType(source, R.id.tv_sunset, "field 'tvSunset'",TextView.class);
        target.tvTemp1 = Utils.findRequiredViewAsType(source, R.id.tv_temp1, "field 'tvTemp1'",TextView.class);
        target.tvTemp2 = Utils.findRequiredViewAsType(source, R.id.tv_temp2, "field 'tvTemp2'",TextView.class);
        target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'",TextView.class);
        target.tvCloudCover = Utils.findRequiredViewAsType(source, R.id.tv_cloud_cover, "field 'tvCloudCover'",TextView.class);
        target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'",TextView.class);
        target.tvAirLevel = Utils.findRequiredViewAsType(source, R.id.tv_air_level, "field 'tvAirLevel'",TextView.class);
        target.tvPrecipitation = Utils.findRequiredViewAsType(source, R.id.tv_precipitation, "field 'tvPrecipitation'",TextView.class);
        target.sunView = Utils.findRequiredViewAsType(source, R.id.sun_view, "field 'sunView'",SunAnimationViewSmall.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherSeveralDaysDetailFragment target = this.target;
        // Reading and clearing target before touching any field makes a second unbind fail at once
        // with this exception instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvWeather = null;
        target.tvSunrise = null;
        target.tvSunset = null;
        target.tvTemp1 = null;
        target.tvTemp2 = null;
        target.tvWind = null;
        target.tvCloudCover = null;
        target.tvAir = null;
        target.tvAirLevel = null;
        target.tvPrecipitation = null;
        target.sunView = null;
    }
}
