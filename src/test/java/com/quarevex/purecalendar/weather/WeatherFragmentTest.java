/*
 * Opens CalendarActivity with a chosen located city against the local test server, switches to the
 * weather tab and checks the located city's page and its cache. openWeatherTab and text are shared
 * by the other weather tests in this package.
 */
package com.quarevex.purecalendar.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    /** 定位到 city 后打开首页，点底部栏的天气 */
    static ActivityController<? extends CalendarActivity> openWeatherTab(String city) throws Exception {
        // The located city comes from this system property, so it has to be set before the
        // activity opens.
        System.setProperty("amap.city", city);
        server.AppServer.ensureStarted();
        // The first-launch flag is cleared before the launch.
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        @SuppressWarnings("unchecked")
        ActivityController<? extends CalendarActivity> main = (ActivityController<? extends CalendarActivity>)
                ProgramStart.open(new Intent().setClassName("com.quarevex.wealthcalendar", CalendarActivity.class.getName()));
        ProgramStart.run(1000);
        CalendarActivity calendar = main.get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) calendar.findViewById(R.id.tab_bottom)).getChildAt(0);
        // The tab is found by its title rather than by a fixed index.
        tabs.getChildAt(calendar.getTabIndex("天气")).performClick();
        ProgramStart.run(2000);
        return main;
    }

    /** root 为页面或视图 */
    static String text(Object root, int id) {
        // Anything other than an Activity or a View throws ClassCastException. A missing id gives
        // null, which then throws on getText.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** 天气页：定位到的城市一页，实况、今明两天、24小时、预警、生活指数都是服务器给该城市的天气，并按城市缓存 */
    @Test
    public void locatedCityPageShowsItsWeather() throws Exception {
        WeatherFragment weather = openWeatherTab("广州市").get().getWeatherFragment();
        assertEquals("广州市", weather.tvCity.getText().toString());
        assertEquals(View.VISIBLE, weather.ivLocation.getVisibility());
        // Only the located city is present, so the pager has one page.
        assertEquals(1, weather.vpWeather.getAdapter().getCount());

        View page = weather.vpWeather.getChildAt(0);
        assertEquals("31", text(page, R.id.iv_txt_temp1));
        assertEquals("阵雨", text(page, R.id.tv_tianqi));
        assertEquals("大雨转阵雨", text(page, R.id.tv_today_tq));
        assertEquals("26/33℃", text(page, R.id.tv_tomorrow_wendu));
        assertEquals("暴雨蓝色预警", text(page, R.id.tv_warning));
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The tip starts with the current hour, zero-padded: at 9 o'clock it reads "09:00 大雨转阵雨".
        assertTrue(text(page, R.id.tv_weather_24hour_tip).startsWith(String.format("%02d:00 大雨转阵雨", hour)));
        View dress = ((ViewGroup) page.findViewById(R.id.rv_life)).getChildAt(0);
        assertEquals("穿衣", text(dress, R.id.tv_life_name));
        assertEquals("炎热", text(dress, R.id.tv_life_level));

        // The fetched weather is held both in memory and in the persisted cache under the city
        // name.
        assertEquals("31", WeatherManager.getInstance().getWeatherFromMemory("广州市").getWeatherTemp());
        assertEquals("31", WeatherManager.getInstance().readCachedWeather("广州市").getWeatherTemp());
    }
}
