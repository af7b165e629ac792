/*
 * Pushes config for the home in-page ad position into AdConfigManager, then loads MyAdView on the
 * main activity and checks what fills it. First, a platform whose code gets no fill hands over to
 * the substitute platform. Then, with no usable platform, the view rotates through own ads of the
 * listed types, and each opens its page through a url extra.
 */
package com.quarevex.ad.mirevel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.quarevex.net.UidVo;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mirevel.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class FlowAdControllerTest {

    /**
     * Builds a one-position config as JSON and parses it into UidVo. own is the own-ad type list;
     * platform and code fill the single daily slot; substitute is the backup platform, whose code
     * is fixed at 905.
     */
    static void config(String own, int platform, String code, int substitute) {
        AdConfigManager.getInstance().updateConfig(new Gson().fromJson("{\"configurationVos\":[{\"adPos\":\"首页页面内广告\",\"state\":\"打开\","
                + "\"limitType\":0,\"ownAdType\":\"" + own + "\",\"adSubstitute\":{\"platform\":" + substitute + ",\"adCode\":\"905\",\"rendeForm\":\"模板渲染\"},"
                + "\"adDaysVo\":{\"adDays\":[0],\"adCount\":[1],\"platform\":[" + platform + "],\"adCode\":[\"" + code + "\"],\"rendeForm\":[\"模板渲染\"],"
                + "\"frequency\":[0],\"intervals\":[0],\"adStyle\":[\"a\"],\"adForm\":[\"信息流\"]}}]}", UidVo.class));
    }

    /** 快手不认的广告码没有填充时轮到替补的广点通；平台都不可用时放自有广告，按广告位的自有广告类型轮流取，点开是该条的网页 */
    @Test
    public void fallsBackToTheNextPlatformThenToOwnAdsByType() throws Exception {
        server.AppServer.ensureStarted();
        CalendarActivity main = (CalendarActivity) ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra("is_from_flash_page", true)).get();
        ProgramStart.run(2000);
        MyAdView view = main.findViewById(R.id.my_adview);
        // The ks-none code is expected to get no fill, so the substitute has to produce a
        // NativeExpressADView.
        config("信息流广告替补", 3, "ks-none", 2);
        view.loadAd(main, 200);
        ProgramStart.run(500);
        assertTrue(view.getChildAt(0) instanceof NativeExpressADView);

        // Platform 0 with two own-ad types; the loop drains earlier recorded starts, so the read
        // after each click sees only that click.
        config("插屏替补,信息流广告替补", 0, "906", 0);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        view.loadAd(main, 200);
        // Only one loadAd is made, yet the second pass finds the next type: the interstitial
        // substitute's page first, then the feed substitute's, matching the order in the type
        // list.
        for (String page : new String[]{"own_full.html", "own_feed.html"}) {
            ProgramStart.run(500);
            view.getChildAt(0).performClick();
            assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith(page));
        }
    }
}
