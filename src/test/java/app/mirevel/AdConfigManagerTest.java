/*
 * Robolectric tests for how AdConfigManager picks an ad for a position. Each test parses a JSON
 * configuration through Gson into UidVo and hands it to the singleton with updateConfig, then
 * calls selectAd and checks what comes back. recordShownByType reports a show and reset clears
 * per-launch state. Both tests share the singleton, so each one starts by replacing the whole
 * configuration.
 */
package app.mirevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.quarevex.net.UidVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigManagerTest {

    /** 启动索引里的一个广告位，写法同服务端的 configurationVos */
    static String pos(String name, String state, int limitType, int frequency, int interval) {
        // Builds a position with a single entry on platform 2 with code 901; only the name, state,
        // limitType, frequency and interval vary, and each goes into a one-element array.
        return "{\"adPos\":\"" + name + "\",\"state\":\"" + state + "\",\"limitType\":" + limitType + ",\"adDaysVo\":{\"adDays\":[0],\"adCount\":[1],"
                + "\"platform\":[2],\"adCode\":[\"901\"],\"rendeForm\":[\"自渲染\"],\"frequency\":[" + frequency + "],\"intervals\":[" + interval
                + "],\"adStyle\":[\"a\"],\"adForm\":[\"插屏\"]}}";
    }

    /** 按天限次的广告位（limitType 1）当天展示满次数后不再选中，每次启动的 reset 也不清；只记在内存的广告位 reset 后又能展示；关闭的广告位没有配置；有间隔的广告位展示后间隔内不选 */
    @Test
    public void dailyLimitOutlivesTheLaunchResetWhileMemoryCountsDoNot() {
        AdConfigManager m = AdConfigManager.getInstance();
        m.updateConfig(new Gson().fromJson("{\"configurationVos\":[" + pos("首页按时间弹出广告", "打开", 1, 2, 0) + ","
                + pos("首页进入广告64", "打开", 0, 1, 0) + "," + pos("退出插屏广告", "关闭", 0, 0, 0) + ","
                + pos("天气进入广告", "打开", 0, 0, 600) + "]}", UidVo.class));
        // A position whose state is 关闭 yields null from selectAd.
        assertNull(m.selectAd("退出插屏广告"));

        // Frequency 2 on the daily-limited position allows exactly two selections, and each show
        // is recorded with code 901 so the count reaches that cap.
        for (int i = 0; i < 2; i++) {
            assertEquals("901", m.selectAd("首页按时间弹出广告").getAdCode());
            m.recordShownByType(306, "901");
        }
        assertNull(m.selectAd("首页按时间弹出广告"));
        // After one recorded show the frequency-1 position returns null; the next show blocks the
        // interval-600 position while its interval has not passed.
        m.recordShownByType(179, "901");
        assertNull(m.selectAd("首页进入广告64"));
        m.recordShownByType(145, "901");
        assertNull(m.selectAd("天气进入广告"));

        // reset leaves the daily count of the limitType 1 position in place, so that position
        // stays null, while the in-memory counts and last-show time of the other two are cleared
        // and both can be selected again.
        m.reset();
        assertNull(m.selectAd("首页按时间弹出广告"));
        assertNotNull(m.selectAd("首页进入广告64"));
        assertNotNull(m.selectAd("天气进入广告"));
    }

    /** 同一天的几条广告按 adCount 的先后轮流放，与下发的顺序无关 */
    @Test
    public void entriesOfADayRotateInTheirShowOrder() {
        AdConfigManager m = AdConfigManager.getInstance();
        m.updateConfig(new Gson().fromJson("{\"configurationVos\":[{\"adPos\":\"退出插屏广告\",\"state\":\"打开\",\"limitType\":0,\"adDaysVo\":{"
                + "\"adDays\":[0,0,0],\"adCount\":[3,1,2],\"platform\":[2,2,2],\"adCode\":[\"903\",\"901\",\"902\"],\"rendeForm\":[\"自渲染\",\"自渲染\",\"自渲染\"],"
                + "\"frequency\":[0,0,0],\"intervals\":[0,0,0],\"adStyle\":[\"a\",\"a\",\"a\"],\"adForm\":[\"插屏\",\"插屏\",\"插屏\"]}}]}", UidVo.class));
        // adCount 3,1,2 ranks code 901 first even though it is second in the list, so the first
        // pick is 901.
        assertEquals("901", m.selectAd("退出插屏广告").getAdCode());
    }
}
