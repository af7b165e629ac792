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
    private final Deque<ActivityController<? extends Activity>> pages = new ArrayDeque<>();
    private final Deque<Intent> requests = new ArrayDeque<>();

    /** 点 v，打开它为结果启动的页面 */
    private Activity open(View v) throws Exception {
        v.performClick();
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
        while (pages.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = pages.pop();
            done.pause().stop().destroy();
            Activity to = pages.peek().get();
            shadowOf(to).receiveResult(requests.pop(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            pages.peek().resume();
        }
        ProgramStart.run(2000);
    }

    private static View page(WeatherFragment weather, int i) {
        return ((FragmentStatePagerAdapter) weather.vpWeather.getAdapter()).getItem(i).getView();
    }

    private static View row(Activity a, int list, int i) {
        return ((ViewGroup) a.findViewById(list)).getChildAt(i);
    }

    /** 城市管理：按省市区和搜索各添加一个城市，天气页多出它们的页面；设为默认、删除后页面随之改变 */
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
        assertEquals(Arrays.asList("自动定位", "广州市-天河区", "珠海市-香洲区"), WeatherManager.getInstance().getCityList());
        assertEquals("天河区", weather.tvCity.getText().toString());
        assertEquals("31", text(page(weather, 1), R.id.iv_txt_temp1));

        Activity manager = open(R.id.iv_add_city);
        row(manager, R.id.rv_citys, 2).findViewById(R.id.tv_set_default).performClick();
        manager.findViewById(R.id.iv_city_edit).performClick();
        row(manager, R.id.rv_citys, 1).findViewById(R.id.iv_city_delete).performClick();
        manager.findViewById(R.id.iv_city_edit_save).performClick();
        assertEquals(Arrays.asList("珠海市-香洲区", "自动定位"), WeatherManager.getInstance().getCityList());
        row(manager, R.id.rv_citys, 0).performClick();
        closeFinished();
        assertEquals(2, weather.vpWeather.getAdapter().getCount());
        assertEquals(0, weather.vpWeather.getCurrentItem());
        assertEquals("香洲区", weather.tvCity.getText().toString());
        assertEquals("29", text(page(weather, 0), R.id.iv_txt_temp1));
    }
}
