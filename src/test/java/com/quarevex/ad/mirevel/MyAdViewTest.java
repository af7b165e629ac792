/*
 * Opens the main page fresh and checks its two ad views, first against the config in place at
 * startup, then against a pushed config with the top position open and the bottom one closed. The
 * top must hold a NativeAdContainer and count one display in PersistentAdRecorder. The bottom must
 * be GONE in both cases.
 */
package com.quarevex.ad.mirevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quarevex.net.UidVo;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mirevel.AdConfigManager;
import app.mirevel.PersistentAdRecorder;

@RunWith(RobolectricTestRunner.class)
public class MyAdViewTest {

    /**
     * Builds one position's JSON with a single slot: platform 2, code 904, a self-rendered feed;
     * state is 打开 or 关闭.
     */
    static String pos(String name, String state) {
        return "{\"adPos\":\"" + name + "\",\"state\":\"" + state + "\",\"limitType\":0,\"adDaysVo\":{\"adDays\":[0],\"adCount\":[1],\"platform\":[2],"
                + "\"adCode\":[\"904\"],\"rendeForm\":[\"自渲染\"],\"frequency\":[0],\"intervals\":[0],\"adStyle\":[\"b\"],\"adForm\":[\"信息流\"]}}";
    }

    /** 首页顶部的广告位按启动索引的配置放出广点通信息流广告并记下当天展示；没配置的底部广告位收起；配置关闭的广告位刷新后也收起 */
    @Test
    public void homePageAdViewIsFilledAndClosedPositionHidden() throws Exception {
        server.AppServer.ensureStarted();
        CalendarActivity main = (CalendarActivity) ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("is_from_flash_page", true)).get();
        ProgramStart.run(2000);
        MyAdView top = main.findViewById(R.id.my_adview), bottom = main.findViewById(R.id.my_bottom_adview);
        assertTrue(top.isShown() && top.getChildAt(0) instanceof NativeAdContainer);
        // The recorder is keyed by the position name and an ad id, and the first fill has to count
        // exactly once.
        assertEquals(1, new PersistentAdRecorder().getCount("首页页面内广告", "9010000000000002"));
        assertEquals(View.GONE, bottom.getVisibility());

        AdConfigManager.getInstance().updateConfig(new Gson().fromJson("{\"configurationVos\":["
                + pos("首页页面内广告", "打开") + "," + pos("首页底部广告", "关闭") + "]}", UidVo.class));
        // The top's children are cleared before the refresh, so the next check sees a new fill
        // rather than the old one.
        ProgramStart.run(3100);
        ((ViewGroup) top).removeAllViews();
        // refreshCalendar must load both views again under the pushed config.
        main.refreshCalendar();
        ProgramStart.run(500);
        assertTrue(top.getChildAt(0) instanceof NativeAdContainer);
        assertEquals(View.GONE, bottom.getVisibility());
    }
}
