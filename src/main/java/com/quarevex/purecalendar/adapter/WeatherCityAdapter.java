/*
 * Lists managed weather cities, each row with a name, a weather icon from WeatherManager's
 * in-memory cache, a default marker and a delete button. The entry named 自动定位 stands for the
 * current location: it shows district and street from App.aMapLocation when available, gets a
 * location icon and hides its delete button. Taps on the set-default text, the delete button and
 * the row background all go to the inherited itemLongClickListener's onItemClick, which tells them
 * apart by the view passed. setDeleteMode flags every city and redraws the list, turning delete
 * buttons on or off.
 */
package com.quarevex.purecalendar.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.common.base.ui.Ui;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.weather.WeatherCityManagerActivity;
import com.quarevex.purecalendar.weather.WeatherIconUtil;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherCityAdapter extends BaseRecyclerAdapter{

    private List<WeatherCityManagerActivity.ManagedCity> cities;

    public WeatherCityAdapter(FragmentActivity activity, int layoutID, @Nullable List<WeatherCityManagerActivity.ManagedCity> data) {
this.layoutResId=layoutID;
        this.cities = new ArrayList<>();
        this.cities.addAll     (data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        WeatherCityManagerActivity.ManagedCity city = cities.get(position);
        String name = city.name;
        // Only the part after the first dash is shown and used as the cache key; for example "A-B"
        // becomes "B".
        if (name != null && name.contains("-")) {
            name = name.substring(name.indexOf("-") + 1);
        }
        // Compared after the prefix is cut off, so "X-自动定位" also counts as the location entry.
        if ("自动定位".equals(name)) {
            if (App.aMapLocation != null) {
                String loc = App.aMapLocation.getDistrict() + App.aMapLocation.getStreet();
                // Falls back to the plain name when district plus street is empty.
                if (!StringUtils.isEmpty(loc)) {
                    holder.setTextIfPresent(R.id.tv_city,loc);
                } else {
                    holder.setTextIfPresent(R.id.tv_city,name);
                }
            } else {
                holder.setTextIfPresent(R.id.tv_city,name);
            }
            Ui.setVisibility(holder.findView(R.id.iv_loc), View.VISIBLE);
            Ui.setVisibility(holder.findView(R.id.iv_city_delete), View.GONE);
        } else {
            holder.setTextIfPresent(R.id.tv_city,name);
            Ui.setVisibility(holder.findView(R.id.iv_loc), View.GONE);
            // For these rows, selected means delete mode, which setDeleteMode sets for all cities.
            if (city.selected) {
                Ui.setVisibility(holder.findView(R.id.iv_city_delete), View.VISIBLE);
            } else {
                Ui.setVisibility(holder.findView(R.id.iv_city_delete), View.GONE);
            }
        }

        // The cache is looked up by the shown name, and only a hit updates the icon.
        WeatherEntity weatherCache = WeatherManager.getInstance().getWeatherFromMemory(name);
        if (weatherCache != null) {
            holder.setImageResource(R.id.iv_weather_icon, WeatherIconUtil.getWeatherIcon(weatherCache.getWeatherIconWrap()));
        }

        // The first position is treated as the default city: it shows the default label instead of
        // the set-default action.
        if (position == 0) {
                Ui.setVisibility(holder.findView(R.id.tv_default), View.VISIBLE);

            Ui.setVisibility(holder.findView(R.id.tv_set_default), View.GONE);
        } else {
            Ui.setVisibility(holder.findView(R.id.tv_default), View.GONE);

            Ui.setVisibility(holder.findView(R.id.tv_set_default), View.VISIBLE);
        }
        // Listeners are set again on every bind so they capture this bind's position; the view
        // passed tells the listener which action was chosen.
        Ui.setOnClickListener(Ui.findViewById(holder.itemView, R.id.tv_set_default), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemClick(WeatherCityAdapter.this, Ui.findViewById(holder.itemView, R.id.tv_set_default), position);
                }
            }
        });
        Ui.setOnClickListener(Ui.findViewById(holder.itemView, R.id.iv_city_delete), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemClick(WeatherCityAdapter.this, Ui.findViewById(holder.itemView, R.id.iv_city_delete), position);
                }
            }
        });
        Ui.setOnClickListener(Ui.findViewById(holder.itemView, R.id.ll_item_bg), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemClick(WeatherCityAdapter.this, Ui.findViewById(holder.itemView, R.id.ll_item_bg), position);
                }
            }
        });
        super.onBindViewHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return         cities.size();
    }

    public List<WeatherCityManagerActivity.ManagedCity> getCities() {
        return cities;
    }
    /**
     * 设置列表为删除模式
     */
    public void setDeleteMode(boolean isDelete) {
        // Marks every city, the location entry included, though that row ignores the flag and
        // keeps its delete button hidden.
        for (WeatherCityManagerActivity.ManagedCity city : cities     ) {
            city.selected = isDelete;
        }
        // A full redraw is needed because every row's delete button may change.
        notifyDataSetChanged();
    }
}
