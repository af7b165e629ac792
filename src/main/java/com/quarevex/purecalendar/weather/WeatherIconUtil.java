/*
 * Maps Chinese weather and life-index text to drawable resource ids for display. getLifeIndexIcon
 * matches index names exactly, with a prefix test for air entries. getWeatherIcon and
 * getNightWeatherIcon first cut an "A转B" key down to one side by the device clock, then match
 * exact condition names, then fall back to substring tests. The night variant differs only in
 * returning night drawables for an exact "晴" or "多云".
 */
package com.quarevex.purecalendar.weather;

import com.quarevex.wealthcalendar.R;

import java.util.Calendar;

/**
 * Holds no state; every method is static and depends only on its argument and, for the two weather
 * methods, the current hour.
 */
public class WeatherIconUtil {

    /**
     * Null gives the dress icon, and a name not listed returns the air icon when it starts with
     * "空气" and the sandstorm icon otherwise, e.g. "空气污染扩散" gives weather_air while "过敏" gives
     * w_sandstorm.
     */
    public static int getLifeIndexIcon(String index) {
        if (index == null) return R.drawable.weather_dress;
        switch (index) {
            case "穿衣":
                return R.drawable.weather_dress;
            case "洗车":
                return R.drawable.weather_washthecar;
            case "旅游":
                return R.drawable.weather_tourism;
            case "舒适度":
                return R.drawable.weather_comfort;
            case "运动":
                return R.drawable.weather_movement;
            case "钓鱼":
                return R.drawable.weather_fishing;
            case "紫外线":
                return R.drawable.weather_ultraviolet;
            case "晾晒":
                return R.drawable.weather_airisbaskedin;
            case "感冒":
                return R.drawable.weather_catcha_cold;
            case "雨伞":
                return R.drawable.weather_itrains;
            case "路况":
                return R.drawable.weather_the_road;
            default:
                if (index.startsWith("空气"))
                    return R.drawable.weather_air;
                else
                    return R.drawable.w_sandstorm;
        }
    }

    /**
     * 白天天气图标；含“转”时，18点后取后半段天气
     */
    public static int getWeatherIcon(String weatherKey) {
        // weatherKey must be non-null because contains runs first; from 18:00 on the segment after
        // the first "转" is kept, before 18:00 the one before it, so "晴转多云" at 20:00 becomes "多云"
        // and yields w_cloudy, while at 09:00 it becomes "晴" and yields w_sunny.
        if (weatherKey.contains("转")) {
            String[] weathers = weatherKey.split("转");
            // Calendar.getInstance reads the current time in the default time zone, so the same
            // key can map to different icons on either side of 18:00.
            Calendar calendar = Calendar.getInstance();
            if (calendar.get(Calendar.HOUR_OF_DAY) >= 18)
                weatherKey = weathers[1];
            else
                weatherKey = weathers[0];
        }
        // Exact names are matched first, and several names share one icon, such as "雨", "小到中雨" and
        // "中雨", which all give w_rain.
        switch (weatherKey) {
            case "晴":
                return R.drawable.w_sunny;
            case "阴":
                return R.drawable.w_overcast;
            case "雨":
            case "小到中雨":
                return R.drawable.w_rain;
            case "雪":
            case "中雪":
            case "小到中雪":
                return R.drawable.w_snow;
            case "雾":
                return R.drawable.w_fog;
            case "霾":
                return R.drawable.w_haze;
            case "中雨":
                return R.drawable.w_rain;
            case "冻雨":
                return R.drawable.w_freezingrain;
            case "多云":
                return R.drawable.w_cloudy;
            case "大雨":
            case "中到大雨":
                return R.drawable.w_heavyrain;
            case "大雪":
                return R.drawable.w_heavysnow;
            case "少云":
                return R.drawable.w_partlycloudy;
            case "小雨":
                return R.drawable.w_lightrain;
            case "小雪":
                return R.drawable.w_lightsnow;
            case "暴雨":
            case "大暴雨":
            case "大到暴雨":
            case "特大暴雨":
                return R.drawable.w_rainstorm;
            case "暴雪":
                return R.drawable.w_blizzard;
            case "浮尘":
                return R.drawable.w_dust;
            case "阵雨":
                return R.drawable.w_showers;
            case "阵雪":
                return R.drawable.w_snowshowers;
            case "小阵雨":
                return R.drawable.w_showers;
            case "小阵雪":
                return R.drawable.w_lightsnowshowers;
            case "强阵雨":
                return R.drawable.w_heavyshowers;
            case "沙尘暴":
                return R.drawable.w_sandstorm;
            case "雨夹雪":
                return R.drawable.w_sleet;
            case "雷阵雨":
            case "雷阵雨转小雨":
                return R.drawable.w_thundershowerwithhail;
            case "局部阵雨":
                return R.drawable.w_scatteredshowers;
            // Unlisted names fall back by substring in a fixed order, "多云" before "晴" before "雨",
            // so "晴间多云" gives w_cloudy and "零星小雨" gives w_rain; anything else gives w_question.
            default:
                if (weatherKey.contains("多云")) {
                    return R.drawable.w_cloudy;
                } else if (weatherKey.contains("晴")) {
                    return R.drawable.w_sunny;
                } else if (weatherKey.contains("雨")) {
                    return R.drawable.w_rain;
                } else {
                    return R.drawable.w_question;
                }
        }
    }

    /**
     * 夜间天气图标；含“转”时，18点后取后半段天气
     */
    public static int getNightWeatherIcon(String weatherKey) {
        // Same split by "转" and hour as getWeatherIcon, so before 18:00 the night icon for "晴转多云"
        // is chosen from "晴" and is w_sunny_night.
        if (weatherKey.contains("转")) {
            String[] weathers = weatherKey.split("转");
            Calendar calendar = Calendar.getInstance();
            if (calendar.get(Calendar.HOUR_OF_DAY) >= 18)
                weatherKey = weathers[1];
            else
                weatherKey = weathers[0];
        }
        // Only an exact "晴" or "多云" gets a night drawable here; every other case returns the same
        // id as getWeatherIcon.
        switch (weatherKey) {
            case "晴":
                return R.drawable.w_sunny_night;
            case "阴":
                return R.drawable.w_overcast;
            case "雨":
            case "小到中雨":
                return R.drawable.w_rain;
            case "雪":
            case "中雪":
            case "小到中雪":
                return R.drawable.w_snow;
            case "雾":
                return R.drawable.w_fog;
            case "霾":
                return R.drawable.w_haze;
            case "中雨":
                return R.drawable.w_rain;
            case "冻雨":
                return R.drawable.w_freezingrain;
            case "多云":
                return R.drawable.w_cloudy_night;
            case "大雨":
            case "中到大雨":
                return R.drawable.w_heavyrain;
            case "大雪":
                return R.drawable.w_heavysnow;
            case "少云":
                return R.drawable.w_partlycloudy;
            case "小雨":
                return R.drawable.w_lightrain;
            case "小雪":
                return R.drawable.w_lightsnow;
            case "暴雨":
            case "大暴雨":
            case "大到暴雨":
            case "特大暴雨":
                return R.drawable.w_rainstorm;
            case "暴雪":
                return R.drawable.w_blizzard;
            case "浮尘":
                return R.drawable.w_dust;
            case "阵雨":
                return R.drawable.w_showers;
            case "阵雪":
                return R.drawable.w_snowshowers;
            case "小阵雨":
                return R.drawable.w_showers;
            case "小阵雪":
                return R.drawable.w_lightsnowshowers;
            case "强阵雨":
                return R.drawable.w_heavyshowers;
            case "沙尘暴":
                return R.drawable.w_sandstorm;
            case "雨夹雪":
                return R.drawable.w_sleet;
            case "雷阵雨":
            case "雷阵雨转小雨":
                return R.drawable.w_thundershowerwithhail;
            case "局部阵雨":
                return R.drawable.w_scatteredshowers;
            // The substring fallback returns the daytime w_cloudy and w_sunny, so a name such as
            // "晴间多云" gets the day icon from this method too.
            default:
                if (weatherKey.contains("多云")) {
                    return R.drawable.w_cloudy;
                } else if (weatherKey.contains("晴")) {
                    return R.drawable.w_sunny;
                } else if (weatherKey.contains("雨")) {
                    return R.drawable.w_rain;
                } else {
                    return R.drawable.w_question;
                }
        }
    }


}
