/*
 * Robolectric test that opens the dream-explanation detail page and runs the same check for three
 * platform and render pairs. For each pair it installs a one-position reward-video configuration,
 * loads an ad through AdLoader, and checks the reward event and then the close event. The callback
 * is a dynamic proxy that records, in order, the name of every method called on it.
 */
package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.quarevex.net.UidVo;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.ExplainDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.mirevel.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    /** 解梦页的激励视频：穿山甲、广点通自渲染与模板三种都全屏放出视频并报奖励到账，关掉后报关闭 */
    @Test
    public void rewardVideoReportsTheRewardOnEachPlatform() throws Exception {
        server.AppServer.ensureStarted();
        ExplainDetailActivity page = (ExplainDetailActivity) ProgramStart.open(
                new Intent(RuntimeEnvironment.getApplication(), ExplainDetailActivity.class).putExtra("id", "1")).get();
        // Each row holds a platform code, a render form and the callback name that marks the
        // reward: platform 1 with template rendering reports onRewardVerify, while platform 2
        // reports onRewarded for both render forms.
        String[][] platforms = {{"1", "模板渲染", "onRewardVerify"}, {"2", "自渲染", "onRewarded"}, {"2", "模板渲染", "onRewarded"}};
        for (String[] p : platforms) {
            AdConfigManager.getInstance().updateConfig(new Gson().fromJson("{\"configurationVos\":[{\"adPos\":\"周公解梦激励视频\",\"state\":\"打开\","
                    + "\"limitType\":0,\"adDaysVo\":{\"adDays\":[0],\"adCount\":[1],\"platform\":[" + p[0] + "],\"adCode\":[\"907\"],\"rendeForm\":[\""
                    + p[1] + "\"],\"frequency\":[0],\"intervals\":[0],\"adStyle\":[\"a\"],\"adForm\":[\"激励视频\"]}}]}", UidVo.class));
            List<String> events = new ArrayList<>();
            // The Proxy implements RewardAdCallback without a hand-written class; each call,
            // whatever the method, appends its name to events and returns null.
            new AdLoader(page, (RewardAdCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{RewardAdCallback.class},
                    (proxy, m, args) -> {
                        events.add(m.getName());
                        return null;
                    })).load(311);
            ProgramStart.run(500);
            // The latest dialog is taken as the full-screen video; it must be showing and the
            // reward event must already be logged.
            Dialog video = ShadowDialog.getLatestDialog();
            assertTrue(video.isShowing() && events.contains(p[2]));
            // Dismissing the dialog closes the video; after 100 ms the last recorded event must be
            // onAdSkipped, so no other callback may follow the close.
            video.dismiss();
            ProgramStart.run(100);
            assertEquals("onAdSkipped", events.get(events.size() - 1));
        }
    }
}
