/*
 * A WeatherItemView that differs only in its layout, returning weather_item_white; both
 * constructors end in the parent's two-argument constructor.
 */
package com.quarevex.purecalendar.weather;

import android.content.Context;
import android.util.AttributeSet;

import com.quarevex.wealthcalendar.R;

public class WeatherItemViewWhite extends WeatherItemView {

    public WeatherItemViewWhite(Context context) {
        this(context, null);
    }

    public WeatherItemViewWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.weather_item_white;
    }
}
