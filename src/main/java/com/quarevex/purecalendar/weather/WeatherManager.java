/*
 * Keeps the user's city list, the located and display cities, and weather data for them, backed by
 * SPUtils storage and an in-memory map. loadCities and saveCities move the list to and from one
 * comma-joined preference, and a first entry of "自动定位" is resolved by getCurrentCity through
 * App.aMapLocation. Weather is read from memory, then from JSON saved with a timestamp, and is
 * requested from NetApi when that copy is older than 30 minutes. requestWeather writes the JSON
 * and timestamp that the readers check, and bindWeatherView shows the cached result in a
 * SuperTextView.
 */
package com.quarevex.purecalendar.weather;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.util.MyGson;
import com.common.util.UiUtils;
import com.quarevex.net.ForecastsBean;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.App;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class WeatherManager {

    /**
     * 缓存的城市列表
     */
    private List<String> cityList = new ArrayList<>();
    /**
     * 缓存的天气
     */
    public Map<String, WeatherEntity> weatherCache = new WeakHashMap<>();

    /**
     * 定位到的城市
     */
    private String locatedCity = null;

    /**
     * 当前要显示的城市
     */
    private String currentCity;

    /**
     * Returned by getLocatedCityOrFallback when no located city is known; setFallbackCity also
     * uses it to fill an empty currentCity.
     */
    private String fallbackCity = null;

    public static WeatherManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Moves or inserts a city to index 1, directly after the first entry, and saves: with ["自动定位",
     * "上海", "广州"], addCity("广州") removes index 2 and inserts it again, giving ["自动定位", "广州",
     * "上海"].
     */
    public void addCity(String s) {
        int index = cityList.indexOf(s);
        if(index>0) {
            cityList.remove(index);
        }
        if (cityList.size() > 0) {
            //添加到自动定位下
            cityList.add(1, s);
        } else {
            cityList.add(s);
        }
        //保存
        saveCities();
    }

    private WeatherManager() {

    }

    public List<String> getCityList() {
        return cityList;
    }

    /**
     * Resolution order is the first entry when it is a real name, else the city from
     * App.aMapLocation, then the currentCity field, then "北京", e.g. list ["自动定位"] with no fix and
     * a null currentCity gives "北京".
     */
    public String getCurrentCity() {
        String city = null;
        if (cityList != null && cityList.size() > 0) {
            if (!"自动定位".equals(cityList.get(0)))
                city = cityList.get(0);
            else {
                if (App.aMapLocation != null) {
                    city = App.aMapLocation.getCity();
                }
            }
        }
        if (StringUtils.isEmpty(city)) {
            city = currentCity;
        }
        return StringUtils.isEmpty(city) ? "北京" : city;
    }

    /**
     * Memory is checked before storage. A stored copy is used only when its timestamp is under 30
     * * 60 * 1000 = 1,800,000 ms old, and a missing timestamp reads as 0, so that copy counts as
     * expired; storage hits are not added to weatherCache.
     */
    public WeatherEntity getCachedWeather() {
        String city = getCurrentCity();
        if (city != null) {
            // weatherCache is a WeakHashMap, so an entry can disappear once its key string is no
            // longer strongly held elsewhere, after which the lookup falls through to storage.
            if (weatherCache.containsKey(city)) {
                return weatherCache.get(city);
            } else {
                long lastTime = SPUtils.getInstance().getLong("SP_LAST_WEATHER_TIME_WEATHER_v48" + city, 0L);
                if (System.currentTimeMillis() - lastTime < 30 * 60 * 1000) {
                    String json = SPUtils.getInstance().getString("WEATHER_DATA_v48" + city, "");
                    return MyGson.fromJson(json, WeatherEntity.class);
                }
            }
        } else {
            if (weatherCache.size() > 0) {
                for (WeatherEntity w : weatherCache.values()) {
                    return w;
                }
            }
        }
        return null;
    }

    public String getLocatedCity() {
        // Read from storage only while the field fails StringUtils.isEmpty; after that the field value is reused.
        if (StringUtils.isEmpty(locatedCity)) {
            // setLocatedCity writes this same key, so a city saved in an earlier run is found here
            // after a restart.
            locatedCity = SPUtils.getInstance().getString("SP_WEATHER_LAST_LCATING_CITY");
        }
        return locatedCity;
    }

    public String getLocatedCityOrFallback() {
        String city = getLocatedCity();
        if (StringUtils.isEmpty(city)) return fallbackCity;
        return city;
    }

    /**
     * 缓存未过期时读取缓存的天气，否则请求网络
     *
     * @param callback
     */
    public void loadWeather(String city, final WeatherCallback<WeatherEntity> callback) {
        // Uses the same key prefixes and 30-minute window as getCachedWeather; a null parse
        // result, like an expired timestamp, leads to a network request, and this cache path never
        // calls onStartNetRequest.
        long lastTime = SPUtils.getInstance().getLong("SP_LAST_WEATHER_TIME_WEATHER_v48" + city, 0L);
        if (System.currentTimeMillis() - lastTime < 30 * 60 * 1000) {
            String json = SPUtils.getInstance().getString("WEATHER_DATA_v48" + city, "");
            WeatherEntity obj = MyGson.fromJson(json, WeatherEntity.class);
            if (obj != null) {
                UiUtils.post(() -> {
                    callback.onSuccess(obj);
                });
                return;
            }
        }
        requestWeather(city, callback);
    }

    /**
     * Reads the stored JSON with no age check, unlike loadWeather and getCachedWeather.
     */
    public WeatherEntity readCachedWeather(String city) {
        String json = SPUtils.getInstance().getString("WEATHER_DATA_v48" + city, "");
        return MyGson.fromJson(json, WeatherEntity.class);
    }

    public WeatherEntity getWeatherFromMemory(String city) {
        return weatherCache.get(city);
    }

    public boolean hasWeatherInMemory(String city) {
        return weatherCache.containsKey(city);
    }

    /**
     * Exact, case-sensitive match on each entry.
     */
    public boolean hasCity(String s) {
        for (String c : cityList) {
            if (c.equals(s))
                return true;
        }
        return false;
    }

    /**
     * A stored list is used as it is, with currentCity set to its first entry; with nothing
     * stored, the list becomes ["自动定位"] and currentCity starts as the last located city.
     */
    public void loadCities() {
        String cityString = SPUtils.getInstance().getString("SP_WEATHER_CITYS");
        if (!StringUtils.isEmpty(cityString)) {
            cityList.clear();
            // Names are split on commas, so a city name containing a comma comes back as two
            // entries; saveCities joins with the same separator.
            String[] citys = cityString.split(",");
            for (String c : citys) {
                cityList.add(c);
            }
            if (cityList.size() > 0)
                currentCity = cityList.get(0);
        } else {
            cityList.clear();
            cityList.add("自动定位");
            //没有城市，选择上一次定位的城市
            currentCity = getLocatedCity();
        }
        // An "自动定位" first entry is replaced by the located city, and if that is still StringUtils.isEmpty, by the
        // value stored under "SP_WEATHER_IP_CITY".
        if ("自动定位".equals(currentCity)) {
            currentCity = getLocatedCity();
        }
        if (StringUtils.isEmpty(currentCity)) {
            currentCity = SPUtils.getInstance().getString("SP_WEATHER_IP_CITY");
        }
    }

    /**
     * onStartNetRequest fires before every attempt, including the retry for the current city, so
     * one call can report it twice.
     */
    public void requestWeather(final String city, final WeatherCallback<WeatherEntity> callback) {
        callback.onStartNetRequest();
        NetApi.getWeather("", city, new ResultCallback<WeatherEntity>() {
            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onSucc(WeatherEntity bean) {
                // A response counts only with a non-null bean and at least one forecast; it is
                // stamped with the requested city, saved under the keys loadWeather and
                // getCachedWeather read, and not put in weatherCache.
                if (bean != null&&bean.getForecasts().size()>0) {
                    bean.setCity(city);
                    String json = MyGson.toJson(bean);
                    LogUtils.i("WeatherManager", "接口返回的天气数据:" + city + ":" + json);
                    SPUtils.getInstance().put("SP_LAST_WEATHER_TIME_WEATHER_v48" + city, new Date().getTime());
                    SPUtils.getInstance().put("WEATHER_DATA_v48" + city, json);
                    callback.onSuccess(bean);
                } else {
                    // Otherwise the request is repeated for the current city. When the city that
                    // came back empty already is the current one, onError is invoked instead.
                    String currentCity = WeatherManager.getInstance().getCurrentCity();
                    // getCurrentCity never returns null, and the retry asks for the current city
                    // itself, so a second empty result ends in onError unless the current city
                    // changes in between.
                    if(!currentCity.equals(city)) {
                        requestWeather(currentCity, callback);
                    } else {
                        callback.onError("天气数据为空");
                    }
                }

            }
        });
    }

    /**
     * Joins entries with "," and no leading separator, e.g. ["自动定位", "上海"] becomes "自动定位,上海"; an
     * empty list stores an empty string, which loadCities treats as nothing saved.
     */
    public void saveCities() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < cityList.size(); i++) {
            if (i != 0)
                stringBuilder.append(",");
            stringBuilder.append(cityList.get(i));
        }
        SPUtils.getInstance().put("SP_WEATHER_CITYS", stringBuilder.toString());
    }

    /**
     * The entries are copied into cityList and saved at once, so later changes to the passed list
     * do not reach cityList.
     */
    public void setCities(List<String> cities) {
        cityList.clear();
        cityList.addAll(cities);
        saveCities();
    }

    /**
     * 设置备选的城市名称
     *
     * @param city
     */
    public void setFallbackCity(String city) {
        fallbackCity = city;
        // Only an empty currentCity is filled, so a display city already chosen by loadCities is
        // kept.
        if (StringUtils.isEmpty(currentCity)) {
            currentCity = fallbackCity;
        }
    }

    /**
     * 设置定位的城市并保存
     *
     * @param city
     */
    public void setLocatedCity(String city) {
        // Field and storage are set together, so getLocatedCity returns the same value now and
        // after a restart.
        locatedCity = city;
        SPUtils.getInstance().put("SP_WEATHER_LAST_LCATING_CITY", city);
    }

    public void putWeatherInMemory(String city, WeatherEntity weather) {
        weatherCache.put(city, weather);
    }

    public interface WeatherCallback<T> {
        void onSuccess(T object);

        void onError(String msg);

        void onStartNetRequest();
    }

    /**
     * The holder class creates the instance when getInstance first touches it, and JVM class
     * initialisation runs that creation once.
     */
    private static class SingletonHolder {
        public static WeatherManager INSTANCE = new WeatherManager();
    }

    public void bindWeatherView(SuperTextView weatherInfo) {
        // Does nothing for a null view or when getCachedWeather finds nothing, leaving the view's
        // earlier text in place.
        if (weatherInfo == null) return;
        WeatherEntity w = getCachedWeather();
        if (w != null) {
            String name = w.getWeatherTemp() + "℃";
            String tian = "";
            List<ForecastsBean> list = w.getForecasts();
            // The bottom line needs at least three forecasts and shows the one at index 1; with
            // fewer it is set to an empty string, and otherwise it reads the city, a space, then
            // that forecast's getDayIconWrap text.
            if (list != null && list.size() >= 3) {
                tian = w.getCity() + " " + list.get(1).getDayIconWrap();
            }
            // The icon comes from the daytime mapping at any hour, apart from the 18:00 split
            // getWeatherIcon applies to keys containing "转".
            int icon = WeatherIconUtil.getWeatherIcon(w.getWeatherIconWrap());
            weatherInfo.setLeftTopString(name);
            weatherInfo.setLeftBottomString(tian);
            weatherInfo.setLeftIcon(icon);
        }
    }
}
