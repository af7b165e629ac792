/*
 * Shows hot-city names as cells whose text colour and background switch between a checked and a
 * normal style according to each CityItem's added flag. The adapter copies the given items into
 * its own list; getCities hands back that list, so a caller can change the items' flags and then
 * refresh.
 */
package com.quarevex.purecalendar.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.quarevex.purecalendar.weather.WeatherCityAddActivity;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class HotCityAdapter extends BaseRecyclerAdapter {

    private List<WeatherCityAddActivity.CityItem> cities;

    public HotCityAdapter(FragmentActivity activity, int layoutID, @Nullable List<WeatherCityAddActivity.CityItem> data) {
this.layoutResId =layoutID;
        this.cities = new ArrayList<>();
        this.cities.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        WeatherCityAddActivity.CityItem cityItem = cities.get(position);
        holder.setTextIfPresent(R.id.tv_city,cityItem.name);
        TextView tvCity = (TextView) holder.findView(R.id.tv_city);
        // Both branches set colour and background, so a recycled cell never keeps the style of the
        // city it showed before.
        if (cityItem.added) {
            Ui.setTextColorResource(tvCity,             R.color.weather_hot_city_checked_txt);
            Ui.setBackgroundResource(tvCity,             R.drawable.bg_circle_rect_hot_city_checked);
        } else {
            Ui.setTextColorResource(tvCity,             R.color.weather_hot_city_txt);
            Ui.setBackgroundResource(tvCity,             R.drawable.bg_circle_rect_hot_city);
        }
        super.onBindViewHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return         cities.size();
    }
    /**
     * Returns the live list, not a copy, so edits made through it change what later binds display.
     */
    public List<WeatherCityAddActivity.CityItem> getCities() {
        return cities;
    }
}
