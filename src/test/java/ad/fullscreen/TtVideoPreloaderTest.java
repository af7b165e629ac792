/*
 * Robolectric test that opens the main calendar screen and installs an ad configuration whose only
 * position is an open video ad on platform 1. It then opens the gua page and checks that the
 * preloader afterwards holds a cached ad.
 */
package ad.fullscreen;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.Gson;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.net.UidVo;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mirevel.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class TtVideoPreloaderTest {

    /** 打开看卦象时把它的返回广告记为待放；返回广告是穿山甲视频时先预加载好 */
    @Test
    public void pendingVideoAdIsPreloaded() throws Exception {
        server.AppServer.ensureStarted();
        CalendarActivity main = (CalendarActivity) ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra("is_from_flash_page", true)).get();
        // The configuration is installed after launch, so it is the one in force when openGua
        // runs.
        AdConfigManager.getInstance().updateConfig(new Gson().fromJson("{\"configurationVos\":[{\"adPos\":\"看卦象返回广告\",\"state\":\"打开\","
                + "\"limitType\":0,\"adDaysVo\":{\"adDays\":[0],\"adCount\":[1],\"platform\":[1],\"adCode\":[\"908\"],\"rendeForm\":[\"模板渲染\"],"
                + "\"frequency\":[0],\"intervals\":[0],\"adStyle\":[\"a\"],\"adForm\":[\"视频\"]}}]}", UidVo.class));
        AdNavigator.openGua(main);
        // Gives the work started by openGua 200 ms to run before the cache is read.
        ProgramStart.run(200);
        // The assertion only needs some ad to be cached under 162.
        assertNotNull(TtVideoPreloader.takeCachedAd(162));
    }
}
