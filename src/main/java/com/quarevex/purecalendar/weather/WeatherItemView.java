/*
 * Builds one column of a multi-day weather strip. The constructor inflates the layout from
 * getLayoutId into this view and caches each child by id. The setters then write text, icons,
 * temperatures and the air-quality label into those cached views. getTempX and getTempY give the
 * temperature view's offset inside this column, so a caller can line columns up. Because the
 * constructor calls getLayoutId, an override runs before a subclass's own fields are initialized,
 * so it should return a constant.
 */
package com.quarevex.purecalendar.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevex.purecalendar.kalendar.view.TemperatureView;
import com.quarevex.wealthcalendar.R;

/**
 * 多日天气中的一列：星期、日期、白天天气、温度点、夜间天气、风向风力和空气质量。
 * 子类只换布局（getLayoutId），布局须含同样的 id。
 */
public class WeatherItemView extends LinearLayout {

    private TextView tvWeek, tvDate, tvDayWeather, tvNightWeather, tvWindOri, tvWindLevel, tvAirLevel;
    private ImageView ivDayWeather, ivNightWeather;
    private TemperatureView ttvTemp;

    public WeatherItemView(Context context) {
        this(context, null);
    }

    public WeatherItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the children are added to this LinearLayout and inflate returns
        // this view itself, so the lookups below search this column's children.
        View root = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        tvWeek = root.findViewById(R.id.tv_week);
        tvDate = root.findViewById(R.id.tv_date);
        tvDayWeather = root.findViewById(R.id.tv_day_weather);
        ivDayWeather = root.findViewById(R.id.iv_day_weather);
        ttvTemp = root.findViewById(R.id.ttv_day);
        ivNightWeather = root.findViewById(R.id.iv_night_weather);
        tvNightWeather = root.findViewById(R.id.tv_night_weather);
        tvWindOri = root.findViewById(R.id.tv_wind_ori);
        tvWindLevel = root.findViewById(R.id.tv_wind_level);
        tvAirLevel = root.findViewById(R.id.tv_air_level);
    }

    public int getLayoutId() {
        return R.layout.weather_item;
    }

    /** 温度控件在本列中的横坐标 */
    public int getTempX() {
        int x = 0;
        // Each getLeft is relative to the view's parent, so summing it for the temperature view
        // and every ancestor below this column gives its x in this column's coordinates; for
        // example, lefts of 12 and 30 give 42.
        for (View v = ttvTemp; v != null && v != this; v = (View) v.getParent()) {
            x += v.getLeft();
        }
        return x;
    }

    public int getTempY() {
        int y = 0;
        // Same walk as getTempX but with getTop, giving the vertical offset from this column's top
        // edge.
        for (View v = ttvTemp; v != null && v != this; v = (View) v.getParent()) {
            y += v.getTop();
        }
        return y;
    }

    public void setWeek(String week) {
        tvWeek.setText(week);
    }

    public void setDate(String date) {
        tvDate.setText(date);
    }

    public void setDayWeather(String weather) {
        tvDayWeather.setText(weather);
    }

    public void setNightWeather(String weather) {
        tvNightWeather.setText(weather);
    }

    public void setDayImg(int resId) {
        ivDayWeather.setImageResource(resId);
    }

    public void setNightImg(int resId) {
        ivNightWeather.setImageResource(resId);
    }

    public void setMaxTemp(int temp) {
        ttvTemp.setMaxTemp(temp);
    }

    public void setMinTemp(int temp) {
        ttvTemp.setMinTemp(temp);
    }

    public void setDayTemp(int temp) {
        ttvTemp.setDayTemp(temp);
    }

    public void setNightTemp(int temp) {
        ttvTemp.setNightTemp(temp);
    }

    public void setWindOri(String windOri) {
        tvWindOri.setText(windOri);
    }

    public void setWindLevel(String windLevel) {
        tvWindLevel.setText(windLevel);
    }

    /**
     * Unlike the other setters, the air value goes through WeatherUtil.bindAirLevelBg, which
     * receives both the label view and the value.
     */
    public void setAir(String air) {
        WeatherUtil.bindAirLevelBg(tvAirLevel, air);
    }
}
