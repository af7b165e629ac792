/*
 * Turns a WeatherEntity's forecast list into WeatherInfo rows and maps air-quality level text to a
 * position in levelNames. That position picks matching drawables and colors from the parallel
 * static arrays when styling TextViews. The class also sets fixed WeatherView chart options, and
 * it reads sunrise and sunset strings to work out the current point, which it passes to a
 * SunTimeListener. The static arrays are the only shared state: each lookup assumes every array
 * holds six entries in levelNames order, so adding or reordering a level means changing all of
 * them together. The parsing methods catch their own exceptions and skip the entry or fall back to
 * zero instead of throwing.
 */
package com.quarevex.purecalendar.weather;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.Ui;
import com.common.huangli.DateUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.quarevex.net.ForecastsBean;
import com.quarevex.net.WeatherEntity;
import com.quarevex.purecalendar.kalendar.view.SunTimeListener;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeatherUtil {

    /**
     * Position here is the level index used by every array below, from 优 at index 0 to 严重 at index
     * 5.
     */
    public static String[] levelNames = new String[]{"优", "良", "轻度", "中度", "重度", "严重"};

    /**
     * One advice sentence per level, at the same index as levelNames.
     */
    public static String[] levelAdvice = new String[]{"空气很棒，快出门呼吸新鲜空气吧",
            "空气良好，可以正常参加户外活动",
            "空气一般，敏感人员外出时，需做好防护措施",
            "空气不好，大家外出时，需做好防护措施",
            "空气很差，大家应减少外出，并关好门窗",
            "空气非常差，大家应停止外出，并关好门窗"};

    /**
     * circleBgRes is read by circleBgFor and bindAirLevelColor, and listCircleBgRes by
     * bindAirLevelBg; all of them use a levelNames index.
     */
    public static int[] circleBgRes = new int[]{R.drawable.weather_air_bg_circle_rect_green,
            R.drawable.weather_air_bg_circle_rect_2,
            R.drawable.weather_air_bg_circle_rect_3,
            R.drawable.weather_air_bg_circle_rect_4,
            R.drawable.weather_air_bg_circle_rect_5,
            R.drawable.weather_air_bg_circle_rect_6};

    public static int[] listCircleBgRes = new int[]{R.drawable.weather_list_air_bg_circle_rect_green,
            R.drawable.weather_list_air_bg_circle_rect_2,
            R.drawable.weather_list_air_bg_circle_rect_3,
            R.drawable.weather_list_air_bg_circle_rect_4,
            R.drawable.weather_list_air_bg_circle_rect_5,
            R.drawable.weather_list_air_bg_circle_rect_6};


    public static int[] airBgRes = new int[]{R.drawable.bg_circle_rect_air_1,
            R.drawable.bg_circle_rect_air_2,
            R.drawable.bg_circle_rect_air_3,
            R.drawable.bg_circle_rect_air_4,
            R.drawable.bg_circle_rect_air_5,
            R.drawable.bg_circle_rect_air_6};

    /**
     * Text colors paired with circleBgRes by index in bindAirLevelColor.
     */
    public static int[] airColorRes = new int[]{R.color.weather_air_1,
            R.color.weather_air_2,
            R.color.weather_air_3,
            R.color.weather_air_4,
            R.color.weather_air_5,
            R.color.weather_air_6};

    /**
     * Read by aqiIconFor through levelIndex, so any index it gets lies between 0 and 5.
     */
    public static int[] aqiIconRes = new int[]{R.drawable.weather_aqi_01,
            R.drawable.weather_aqi_02,
            R.drawable.weather_aqi_03,
            R.drawable.weather_aqi_04,
            R.drawable.weather_aqi_05,
            R.drawable.weather_aqi_06};



    /**
     * Returns an empty list when data is null or has no forecasts. Each bean is handled inside its
     * own try, so an exception only drops that bean, for example a day without parentheses or a
     * dayIconWrap without ℃, where indexOf gives -1 and substring throws. A failed field check, by
     * contrast, uses break and ends the whole loop, returning only the rows added before it.
     */
    public static List<WeatherInfo> parseForecasts(WeatherEntity data) {
        List<WeatherInfo> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        List<ForecastsBean> forecastsBeanList = data.getForecasts();
        if (OtherUtils.isEmpty(forecastsBeanList)) {
            return list;
        }
        for (int i = 0; i < forecastsBeanList.size(); i++) {
            try {
                ForecastsBean bean = forecastsBeanList.get(i);
                String day = bean.getDay();
                String dayIconWrap = bean.getDayIconWrap();
                String dayTemp = bean.getDayTemp();
                String dayItemf = bean.getDayItemf();
                // Any one of the four fields being empty stops processing of this bean and of
                // every later bean.
                if (StringUtils.isEmpty(day) || StringUtils.isEmpty(dayIconWrap) || StringUtils.isEmpty(dayTemp) || StringUtils.isEmpty(dayItemf)) {
                    break;
                }
                WeatherInfo weatherInfo = new WeatherInfo();
                // Labels follow list position: index 0 is yesterday, 1 today and 2 tomorrow. Index
                // 0 falls back to the first two characters of day when it does not contain
                // yesterday's MM-dd, and positions from 3 on always use those two characters.
                if (i == 0) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.add rolls the month and year correctly, so the first day of a month
                    // still yields the last day of the previous month.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
                    String dayNow = simpleDateFormat.format(calendar.getTime());
                    if (day.contains(dayNow)) {
                        weatherInfo.setAirQuality("昨天");
                    } else {
                        weatherInfo.setAirQuality(day.substring(0,2));
                    }
                } else if (i == 1) {
                    weatherInfo.setAirQuality("今天");
                } else if (i == 2) {
                    weatherInfo.setAirQuality("明天");
                } else {
                    weatherInfo.setAirQuality(day.substring(0,2));
                }
                // Takes the text between the first "(" and the first ")" of day.
                weatherInfo.setWind(day.substring(day.indexOf("(") + 1, day.indexOf(")")));
                // "晴转多云" gives 晴 to setCity and 多云 to setWeather. "晴转" splits to a single element
                // because split drops trailing empty strings, so both setters get 晴.
                if (dayTemp.contains("转")){
                    String[] str = dayTemp.split("转");
                    dayTemp = str[0];
                    weatherInfo.setCity(dayTemp);
                    dayTemp = str.length > 1 ? str[1] : dayTemp;
                    weatherInfo.setWeather(dayTemp);
                }else{
                    weatherInfo.setCity(dayTemp);
                    weatherInfo.setWeather(dayTemp);
                }
                // "30/22℃" yields the parts "30" and "22", giving a max of 30 and a min of 22; the
                // max/min calls make the order of the two numbers irrelevant.
                int indexC = dayIconWrap.indexOf("℃");
                String item = dayIconWrap.substring(0, indexC);
                String[] itemArray = item.split("/");
                if (OtherUtils.isEmpty(itemArray) || itemArray.length < 2) {
                    break;
                }
                int minTem = 0;
                int maxTem = 0;
                // If a part fails to parse it stays 0. For example, if only the second part fails,
                // the min is the lower of the first value and 0.
                try {
                    minTem = MyUtil.parseInt(itemArray[0]);
                    maxTem = MyUtil.parseInt(itemArray[1]);
                } catch (Exception e) {

                }
                weatherInfo.setMaxTemp(Math.max(minTem, maxTem));
                weatherInfo.setMinTemp(Math.min(minTem, maxTem));
                // Splits on runs of whitespace: the first token goes to setUpdateTime and the
                // second to setTip. Leading whitespace makes the first token an empty string.
                String[] itemArray2 = dayItemf.split("\\s+");
                if (OtherUtils.isEmpty(itemArray2) || itemArray2.length < 2) {
                    break;
                }
                weatherInfo.setUpdateTime(itemArray2[0]);
                weatherInfo.setTip(itemArray2[1]);
                String level = bean.getAirQuality();
                weatherInfo.setSuggestion(level);
                list.add(weatherInfo);
            } catch (Exception e) {
                LogUtils.e("WeatherUtil", "error=" + e);
            }
        }
        return list;
    }

    /**
     * Unknown or null level text maps to index 0, so the lookup never goes out of range.
     */
    public static int aqiIconFor(String level) {
        int index = levelIndex(level);
        return aqiIconRes[index];
    }

    public static int circleBgFor(String level) {
        int index = levelIndex(level);
        return circleBgRes[index];
    }

    /**
     * Returns the first level whose name occurs anywhere in the text, so "轻度污染" gives 2. Null or
     * unmatched text gives 0, which is the same result as an exact 优 match.
     */
    public static int levelIndex(String level) {
        int out = 0;
        if (level != null) {
            for (int i = 0; i < levelNames.length; i++) {
                if (level.contains(levelNames[i])) {
                    out = i;
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Sets the line type twice, last to 1, then width 2 and five columns. Any exception from the
     * view is printed and not rethrown.
     */
    public static void configureChart(WeatherView cv) {
        try {
            cv.setLineType(2);
            cv.setLineType(1);
            cv.setLineWidth(2.0F);
            cv.setColumnNumber(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike levelIndex, the value must equal a level name exactly. Only indexes 1 to 5 change the
     * background, so a match on 优 or no match leaves the view's current background in place while
     * the text is still set.
     */
    public static void bindAirLevelBg(TextView tvValue, String value) {
        if (tvValue != null) {
            Ui.setText(tvValue, value);
            int index = -1;
            for (int i = 0; i < levelNames.length; i++) {
                if (levelNames[i].equals(value)) {
                    index = i;
                    break;
                }
            }
            if (index > 0) {
                Ui.setBackgroundResource(tvValue, listCircleBgRes[index]);
            }
        }
    }

    /**
     * Matches like bindAirLevelBg but sets both circleBgRes and airColorRes for indexes 1 to 5,
     * leaving background and color unchanged otherwise.
     */
    public static void bindAirLevelColor(TextView tvValue, String value) {
        if (tvValue != null) {
            Ui.setText(tvValue, value);
            int index = -1;
            for (int i = 0; i < levelNames.length; i++) {
                if (levelNames[i].equals(value)) {
                    index = i;
                    break;
                }
            }
            if (index > 0) {
                Ui.setBackgroundResource(tvValue, circleBgRes[index]);
                Ui.setTextColorResource(tvValue, airColorRes[index]);
            }
        }
    }

    /**
     * Reads the part before the first ASCII ':'; "06:12" gives 6. Null input, a missing part or a
     * parse failure returns 0.
     */
    private static int parseHour(String hour) {
        try {
            return MyUtil.parseInt(hour.split(":")[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads the part after the first ASCII ':'; "06:12" gives 12, and any failure returns 0.
     */
    private static int parseMinute(String minute) {
        try {
            return MyUtil.parseInt(minute.split(":")[1]);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Passes the sunrise and sunset text, minus its first three characters, to the listener. When
     * the current time lies between today's sunrise and sunset, it also passes the current time,
     * otherwise the sunset text. Empty input, or raw text lacking a full-width colon, returns
     * without calling the listener.
     */
    public static void updateSunTimes(SunTimeListener listener,String sunriseTime, String sunsetTime, boolean reverse ) {
        try {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            if (OtherUtils.isEmpty(sunriseTime) || OtherUtils.isEmpty(sunsetTime)) {
                return;
            }
            // "日出：06:12" becomes "06:12". Text shorter than three characters throws here and is
            // caught below, so the listener is not called.
            String sunrise = sunriseTime.substring(3);
            String sunset = sunsetTime.substring(3);
            if (!sunriseTime.contains("：") || !sunsetTime.contains("：")) {
                return;
            }
            int starHour = parseHour(sunrise);
            int starMinute = parseMinute(sunrise);
            Calendar startCalendar = Calendar.getInstance();
            // set leaves the seconds and milliseconds of the current moment unchanged, so the
            // bounds carry them.
            startCalendar.set(year, month, day, starHour, starMinute);

            int endHour = parseHour(sunset);
            int endMinute = parseMinute(sunset);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(year, month, day, endHour, endMinute);

            String currTime;
            // The range test is delegated to DateUtils.belongCalendar, with the current time from
            // TimeUtils.getNowDate.
            if (DateUtils.belongCalendar(TimeUtils.getNowDate(), startCalendar.getTime(),
                    endCalendar.getTime())) {
                // Numbers are not zero-padded, so 9:05 becomes "9:5".
                currTime = hour + ":" + minute;
            } else {
                currTime = sunset;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            LogUtils.i("WeatherUtil", "updateSun currTime=" + currTime
                    + ",star=" + sdf.format(startCalendar.getTime())
                    + ",end=" + sdf.format(endCalendar.getTime())
                    + ",now=" + sdf.format(TimeUtils.getNowDate()));
            if (listener != null) {
                listener.updateSunTimes(sunrise, sunset, currTime, reverse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
