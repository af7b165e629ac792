/*
 * Tests WeatherManager with a callback that logs start, the temperature or the error, in order.
 * Weather cached less than 30 minutes ago is reported without a request. Older or missing weather
 * triggers a server request, and the new result is stored. A failed request stores nothing. Adding
 * a city again moves it instead of duplicating it, and the list is saved comma-joined. Callbacks
 * reach the log only while the test idles the main looper.
 */
package com.quarevex.purecalendar.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.net.WeatherEntity;
import com.quarevex.net.api.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherManagerTest {
    /**
     * This is the shared singleton, so every test here works on the same instance.
     */
    private final WeatherManager wm = WeatherManager.getInstance();
    /** 回调依次记下的事件：start、成功时的气温、出错信息 */
    private final List<String> events = new ArrayList<>();

    private final WeatherManager.WeatherCallback<WeatherEntity> recorder = new WeatherManager.WeatherCallback<WeatherEntity>() {
        @Override
        public void onSuccess(WeatherEntity w) {
            events.add(w.getWeatherTemp());
        }

        @Override
        public void onError(String msg) {
            events.add(msg);
        }

        @Override
        public void onStartNetRequest() {
            events.add("start");
        }
    };

    /**
     * Polls up to 500 times, sleeping 10 ms and idling the main looper 20 ms each time, so posted
     * callbacks run. It returns whatever arrived, so a short list fails the assert instead of
     * hanging.
     */
    private List<String> await(int count) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return events;
    }

    /**
     * Writes the cache entry and its timestamp under the versioned keys the manager reads back.
     * For example, 29 minutes means 1,740,000 ms before now.
     */
    private void store(String city, String temp, long minutesAgo) {
        SPUtils.getInstance().put("WEATHER_DATA_v48" + city, "{\"weatherTemp\":\"" + temp + "\"}");
        SPUtils.getInstance().put("SP_LAST_WEATHER_TIME_WEATHER_v48" + city, System.currentTimeMillis() - minutesAgo * 60_000);
    }

    /** 存下不到 30 分钟的天气直接给出，不请求；过了 30 分钟就向服务器取，并重新存下 */
    @Test
    public void storedWeatherIsUsedForThirtyMinutes() throws Exception {
        server.AppServer.ensureStarted();
        store("北京", "1", 29);
        wm.loadWeather("北京", recorder);
        // At 29 minutes the cached value is given directly, with no start event.
        assertEquals(Arrays.asList("1"), await(1));

        events.clear();
        store("北京", "1", 31);
        wm.loadWeather("北京", recorder);
        // At 31 minutes a request starts, and the server's 26 replaces the stored 1.
        assertEquals(Arrays.asList("start", "26"), await(2));
        assertEquals("26", wm.readCachedWeather("北京").getWeatherTemp());
    }

    /** 服务器不认识的城市：报错，不存缓存 */
    @Test
    public void unknownCityReportsErrorAndStoresNothing() throws Exception {
        server.AppServer.ensureStarted();
        wm.loadWeather("拉萨市", recorder);
        // The error text is "ErrorCode:" followed by ERROR_PARA.
        assertEquals(Arrays.asList("start", "ErrorCode:" + ErrorCode.ERROR_PARA), await(2));
        assertNull(wm.readCachedWeather("拉萨市"));
    }

    /** 再次添加已有的城市只把它移到自动定位之后，不会重复 */
    @Test
    public void addingACityTwiceMovesItUp() {
        wm.setCities(Arrays.asList("自动定位"));
        wm.addCity("广州市-天河区");
        wm.addCity("珠海市");
        // Re-adding 广州市-天河区 moves it back to the slot right after 自动定位; here it is already there,
        // so the order stays the same.
        wm.addCity("广州市-天河区");
        assertEquals(Arrays.asList("自动定位", "广州市-天河区", "珠海市"), wm.getCityList());
        assertEquals("自动定位,广州市-天河区,珠海市", SPUtils.getInstance().getString("SP_WEATHER_CITYS"));
    }
}
