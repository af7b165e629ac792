/*
 * Robolectric tests that call NetApi against the local AppServer and check what reaches the
 * callback. recorder builds a ResultCallback that stores either the parsed data or the error
 * string in the shared result field. await polls that field while advancing the main looper,
 * because the reply is posted there from the HTTP client thread. Each test makes one request and
 * reads one result.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quarevex.net.WeatherEntity;
import com.quarevex.net.api.ErrorCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetApiTest {
    /**
     * Holds the last callback value; as an instance field it starts as null in each test, because
     * JUnit creates a new instance for every test method.
     */
    private Object result;

    private <T> ResultCallback<T> recorder() {
        return new ResultCallback<T>() {
            @Override
            public void onSucc(T data) {
                result = data;
            }

            @Override
            public void onError(String error) {
                result = error;
            }
        };
    }

    /** 回调由 OkHttp 线程经 UiUtils.post 投到主线程 */
    private Object await() throws InterruptedException {
        // Runs up to 500 rounds, each a 10 ms sleep plus 20 ms of looper time, and returns null if
        // nothing has arrived by then.
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return result;
    }

    private Object weather(String city) throws InterruptedException {
        // The first argument is always an empty string here; only the city varies.
        NetApi.getWeather("", city, recorder());
        return await();
    }

    @Before
    public void setUp() {
        AppServer.ensureStarted();
    }

    @Test
    public void weatherOfKnownCityCarriesItsValuesAndDatedForecasts() throws Exception {
        WeatherEntity w = (WeatherEntity) weather("上海");
        assertEquals("上海", w.getCity());
        assertEquals("24", w.getWeatherTemp());
        assertEquals("湿度：71%", w.getWeatherItems());
        assertEquals(15, w.getForecasts().size());
        // Index 1 is today's entry, labelled with today's month and day; on March 5, for example,
        // it reads 今天(03-05). Its getDayTemp holds the weather text 小雨.
        assertEquals("今天(" + new SimpleDateFormat("MM-dd").format(new Date()) + ")", w.getForecasts().get(1).getDay());
        assertEquals("小雨", w.getForecasts().get(1).getDayTemp());
        assertEquals(48, w.getTwentyfourHours().size());
    }

    @Test
    public void weatherOfUnknownCityReachesOnError() throws Exception {
        // An unknown city produces an onError string made of the prefix ErrorCode: followed by
        // ERROR_PARA.
        assertEquals("ErrorCode:" + ErrorCode.ERROR_PARA, weather("不存在"));
    }

    @Test
    public void connectivityCheckAnswersFromTheConfiguredServer() throws Exception {
        NetApi.pingBaidu(recorder());
        // The request resolves with the body ok from the configured server.
        assertEquals("ok", await());
    }

    @Test
    public void feedbackIsPostedAndItsJsonReplyReachesOnSucc() throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("content", "日历很好用");
        form.put("contact", "qq");
        NetApi.addFeedbackLog(form, recorder());
        Object reply = await();
        // The reply equals the server's feedback count as a string, and the posted form must be
        // among the stored entries, so the server both kept and counted it.
        assertEquals(String.valueOf(AppServer.feedback().size()), reply);
        assertTrue(AppServer.feedback().contains(form));
    }
}
