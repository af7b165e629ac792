/*
 * Loads the home page ad view once for each platform and code pair, using
 * FlowAdControllerTest.config with no own-ad type. Each time it checks that a view labelled 广告
 * appears, taps ×, and expects the ad view to be left with no children.
 */
package com.quarevex.ad.mirevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAdViewPlatformsTest {

    /** 首页广告位配成穿山甲、快手模板信息流时各放出该平台的广告；点广告上的 × 不感兴趣后广告位清空 */
    @Test
    public void pangleAndKuaishouFeedsFillThePageAdAndDislikeEmptiesIt() throws Exception {
        server.AppServer.ensureStarted();
        CalendarActivity main = (CalendarActivity) ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra("is_from_flash_page", true)).get();
        ProgramStart.run(2000);
        MyAdView view = main.findViewById(R.id.my_adview);
        // The same view is reused across both passes, so each pass starts from the empty state the
        // previous dislike left.
        for (String[] p : new String[][]{{"1", "887000009"}, {"3", "5000000009"}}) {
            FlowAdControllerTest.config("", Integer.parseInt(p[0]), p[1], 0);
            view.loadAd(main, 200);
            ProgramStart.run(500);
            assertNotNull(Pages.find(view, "广告"));
            Pages.find(view, "×").performClick();
            ProgramStart.run(200);
            // The dislike removes the ad rather than hiding it, so the child count drops to 0.
            assertEquals(0, ((ViewGroup) view).getChildCount());
        }
    }
}
