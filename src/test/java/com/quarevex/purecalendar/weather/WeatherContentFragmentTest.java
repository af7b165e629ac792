/*
 * Starting on the weather tab with 广州市 as the located city, opens each detail screen from the
 * first city page and checks that it shows that city's data as given by the local server. open
 * clicks a view, builds the activity started by the activity that received the click, and checks
 * its class. The detail day view is opened from the several-days screen, not from the calendar.
 */
package com.quarevex.purecalendar.weather;

import static com.quarevex.purecalendar.weather.WeatherFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeatherContentFragmentTest {
    private CalendarActivity calendar;
    private View page;

    /** 点城市页上的 id，打开它启动的详情页 */
    private Activity open(Activity from, View v, Class<?> expected) throws Exception {
        v.performClick();
        ProgramStart.run(200);
        // The started intent is taken from the activity that got the click; for the day detail
        // that is the several-days screen.
        Activity a = ProgramStart.open(shadowOf(from).getNextStartedActivity()).get();
        ProgramStart.run(500);
        assertEquals(expected, a.getClass());
        return a;
    }

    private Activity open(int id, Class<?> expected) throws Exception {
        return open(calendar, page.findViewById(id), expected);
    }

    /** 城市页打开的各详情页都显示这一页的城市的天气 */
    @Test
    public void detailScreensShowThePageCity() throws Exception {
        calendar = WeatherFragmentTest.openWeatherTab("广州市").get();
        // With only the located city, child 0 of the pager is its page.
        page = calendar.getWeatherFragment().vpWeather.getChildAt(0);

        Activity detail = open(R.id.rl_to_detail, WeatherDetailActivity.class);
        assertEquals("广州市", text(detail, R.id.tv_title));
        assertEquals("35℃", text(detail, R.id.tv_temp1));
        assertEquals("南风", text(detail, R.id.tv_wind_dir));

        RecyclerView hours = open(R.id.weather_24hour, Weather24HourActivity.class).findViewById(R.id.rv_list);
        // The adapter count is checked, so this holds even when not every row is laid out.
        assertEquals(48, hours.getAdapter().getItemCount());
        assertEquals("大雨转阵雨", text(hours.getChildAt(0), R.id.tv_weather));

        Activity air = open(R.id.ll_right_air, WeatherAirActivity.class);
        assertEquals("55", text(air, R.id.tv_air_value));
        assertEquals("30 >", text(air, R.id.tv_2));
        assertEquals(View.GONE, air.findViewById(R.id.tv_no_air48_data).getVisibility());

        Activity days = open(R.id.ll_several_day, WeatherSeveralDaysActivity.class);
        // The forecast view's first child holds one view per day; the assert expects 15.
        ViewGroup items = (ViewGroup) ((ViewGroup) days.findViewById(R.id.wv_forecast)).getChildAt(0);
        assertEquals(15, items.getChildCount());
        // Clicking the third day opens the detail pager at index 2, so the clicked position
        // carries over to the pager.
        Activity day = open(days, items.getChildAt(2), WeatherSeveralDaysDetailActivity.class);
        assertEquals(2, ((ViewPager) day.findViewById(R.id.vp_content)).getCurrentItem());
        Pages.assertTitlesReadable(day.findViewById(R.id.tab_layout));

        RecyclerView warnings = open(R.id.rl_warning, WeatherWarningActivity.class).findViewById(R.id.rv_warning);
        assertEquals(1, warnings.getAdapter().getItemCount());

        Activity index = open(R.id.iv_dress, WeatherIndexActivity.class);
        assertEquals("穿衣", text(index, R.id.tv_title));
        assertEquals("炎热", text(index, R.id.tv_rate));
        assertEquals("炎热，宜短袖", text(index, R.id.tv_detail));
        assertEquals("25/30℃", text(index, R.id.tv_temp));

        Activity country = open(R.id.ll_right_weather_of_nation, WeatherAllCountryActivity.class);
        // For the country screen, only a non-empty list is required.
        assertTrue(((RecyclerView) country.findViewById(R.id.rv_1)).getAdapter().getItemCount() > 0);
    }
}
