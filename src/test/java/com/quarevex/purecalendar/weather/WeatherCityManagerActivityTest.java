/*
 * Walks the city management screens opened from the weather tab and checks how WeatherManager's
 * city list and the WeatherFragment pager follow each change. Robolectric neither chains
 * activities nor returns results, so the test keeps a stack of activity controllers plus the
 * intents that opened them. open clicks a view, takes the activity started for result, pauses the
 * current page and pushes the new one. closeFinished pops finished pages from the top and hands
 * each result to the page below. The test adds cities by province, by search and from the hot
 * list, then sets a default, deletes and reorders.
 */
package com.quarevex.purecalendar.weather;

import static com.quarevex.purecalendar.weather.WeatherFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
public class WeatherCityManagerActivityTest {
    /**
     * The top is the visible page. requests holds one intent for each page above the first, pushed
     * and popped in step with pages.
     */
    private final Deque<ActivityController<? extends Activity>> pages = new ArrayDeque<>();
    private final Deque<Intent> requests = new ArrayDeque<>();

    /** 点 v，打开它为结果启动的页面 */
    private Activity open(View v) throws Exception {
        v.performClick();
        // Only starts made for a result are considered; a click that starts none leaves next null,
        // and the next line throws.
        IntentForResult next = shadowOf(pages.peek().get()).getNextStartedActivityForResult();
        pages.peek().pause();
        requests.push(next.intent);
        pages.push(ProgramStart.open(next.intent));
        ProgramStart.run(500);
        return pages.peek().get();
    }

    private Activity open(int id) throws Exception {
        return open(pages.peek().get().findViewById(id));
    }

    /** 关掉已结束的页面，结果逐层交回 */
    private void closeFinished() {
        // Popping stops at the first page that is not finishing, so a chain of screens that each
        // finish when they get a result collapses in one call.
        while (pages.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = pages.pop();
            done.pause().stop().destroy();
            Activity to = pages.peek().get();
            // The request intent popped here opened the finished page; receiveResult uses it to
            // find the request code. The result is delivered before resume, the same order Android
            // uses.
            shadowOf(to).receiveResult(requests.pop(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            pages.peek().resume();
        }
        ProgramStart.run(2000);
    }

    private static View page(WeatherFragment weather, int i) {
        return ((FragmentStatePagerAdapter) weather.vpWeather.getAdapter()).getItem(i).getView();
    }

    private static View row(Activity a, int list, int i) {
        // This returns the i-th laid-out child, which is row i only while the list sits at its
        // top.
        return ((ViewGroup) a.findViewById(list)).getChildAt(i);
    }

    /** 在城市管理里点热门城市第 i 个 */
    private void addHot(int i) throws Exception {
        // This opens the manager and the add screen, clicks the hot city, and then unwinds the
        // results back to the calendar.
        open(R.id.iv_add_city);
        row(open(R.id.ll_add_city), R.id.rv_hot_citys, i).performClick();
        closeFinished();
    }

    /** 逐页翻过：每页标题是它的城市，页上是该城市的实况温度 */
    private static void assertPages(WeatherFragment weather, String... titleTemp) {
        // titleTemp alternates title and temperature, so the page count is half its length.
        assertEquals(titleTemp.length / 2, weather.vpWeather.getAdapter().getCount());
        for (int i = 0; i < titleTemp.length / 2; i++) {
            weather.vpWeather.setCurrentItem(i);
            ProgramStart.run(500);
            assertEquals(titleTemp[2 * i], weather.tvCity.getText().toString());
            assertEquals(titleTemp[2 * i + 1], text(page(weather, i), R.id.iv_txt_temp1));
        }
    }

    /** 城市管理：按省市区和搜索各添加一个城市，天气页多出它们的页面；设为默认、删除后页面随之改变，之后再添城市、设为默认再点第三行，每页仍是它自己的城市 */
    @Test
    public void addedCitiesBecomePagesAndManagerReordersAndRemoves() throws Exception {
        pages.push(WeatherFragmentTest.openWeatherTab("上海市"));
        WeatherFragment weather = ((CalendarActivity) pages.peek().get()).getWeatherFragment();

        open(R.id.iv_add_city);
        Activity add = open(R.id.ll_add_city);
        Activity cities = open(row(add, R.id.rv_provs, 2));
        assertEquals(Arrays.asList("广州市", "深圳市", "珠海市"), Arrays.asList(text(row(cities, R.id.rv_citys, 0), R.id.tv_city),
                text(row(cities, R.id.rv_citys, 1), R.id.tv_city), text(row(cities, R.id.rv_citys, 2), R.id.tv_city)));
        Activity towns = open(row(cities, R.id.rv_citys, 2));
        assertEquals("香洲区", text(row(towns, R.id.rv_citys, 0), R.id.tv_city));
        row(towns, R.id.rv_citys, 0).performClick();
        closeFinished();
        // The added city is stored as "city-district" and placed right after 自动定位. The pager moves
        // to it at index 1.
        assertEquals(Arrays.asList("自动定位", "珠海市-香洲区"), WeatherManager.getInstance().getCityList());
        assertEquals(2, weather.vpWeather.getAdapter().getCount());
        assertEquals(1, weather.vpWeather.getCurrentItem());
        assertEquals("香洲区", weather.tvCity.getText().toString());
        assertEquals("29", text(page(weather, 1), R.id.iv_txt_temp1));

        open(R.id.iv_add_city);
        add = open(R.id.ll_add_city);
        ((EditText) add.findViewById(R.id.et_search)).setText("tianhe");
        ProgramStart.run(300);
        assertEquals("广州市", text(row(add, R.id.rv_search_result, 0), R.id.tv_city));
        row(add, R.id.rv_search_result, 0).performClick();
        closeFinished();
        // The new city goes to index 1, ahead of the city added earlier.
        assertEquals(Arrays.asList("自动定位", "广州市-天河区", "珠海市-香洲区"), WeatherManager.getInstance().getCityList());
        assertEquals("天河区", weather.tvCity.getText().toString());
        assertEquals("31", text(page(weather, 1), R.id.iv_txt_temp1));

        Activity manager = open(R.id.iv_add_city);
        row(manager, R.id.rv_citys, 2).findViewById(R.id.tv_set_default).performClick();
        manager.findViewById(R.id.iv_city_edit).performClick();
        row(manager, R.id.rv_citys, 1).findViewById(R.id.iv_city_delete).performClick();
        manager.findViewById(R.id.iv_city_edit_save).performClick();
        // Starting from 自动定位, 广州市-天河区, 珠海市-香洲区, marking row 2 as default and deleting row 1 in
        // edit mode leaves 珠海市-香洲区 first, once saved.
        assertEquals(Arrays.asList("珠海市-香洲区", "自动定位"), WeatherManager.getInstance().getCityList());
        row(manager, R.id.rv_citys, 0).performClick();
        closeFinished();
        assertEquals(2, weather.vpWeather.getAdapter().getCount());
        assertEquals(0, weather.vpWeather.getCurrentItem());
        assertEquals("香洲区", weather.tvCity.getText().toString());
        assertEquals("29", text(page(weather, 0), R.id.iv_txt_temp1));

        addHot(3);
        // The auto-location page carries the located city 上海市 as its title, and the hot city 深圳市
        // lands between the other two pages.
        assertPages(weather, "香洲区", "29", "深圳市", "30", "上海市", "24");
        manager = open(R.id.iv_add_city);
        row(manager, R.id.rv_citys, 2).findViewById(R.id.tv_set_default).performClick();
        // Row 2 is made default and then clicked. The pager ends on the third page, and every page
        // still pairs its title with its own temperature.
        row(manager, R.id.rv_citys, 2).performClick();
        closeFinished();
        assertEquals(2, weather.vpWeather.getCurrentItem());
        assertPages(weather, "上海市", "24", "深圳市", "30", "香洲区", "29");
    }
}
