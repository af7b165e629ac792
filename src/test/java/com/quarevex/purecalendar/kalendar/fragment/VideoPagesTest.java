/*
 * Checks that the bottom video tab and the "小视频" tile on the discovery tab both load the H5
 * address handed out by the local test server. It also checks that pressing refresh after in-page
 * navigation appends a chk query parameter. The test launches the main screen, switches tabs by
 * clicking the bottom bar, and reads the WebView that each fragment places as the first child of
 * fl_web_parent.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.LittleVideoActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class VideoPagesTest {

    /** 小视频标签与发现页的"小视频"都打开服务端 location（小视频10007）给的 H5 页；标签页刷新给地址加随机参数 */
    @Test
    public void videoTabAndLittleVideoLoadServerPage() throws Exception {
        // ensureStarted returns the server's base URL, and the expected page address is built from
        // it.
        String base = server.AppServer.ensureStarted();
        String page = base + "h5/video.html?scid=55325";
        // Stored before launch so that launchMain starts with IS_FIRST_IN already false.
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        CalendarActivity calendar = ProgramStart.launchMain();
        ProgramStart.run(2000);
        // After 2000 ms of ProgramStart.run, the app's static newsH5Url must already hold the
        // server's page.
        assertEquals(page, App.newsH5Url);
        // The tab buttons are children of tab_bottom's first child. Index 3 is the video tab and
        // index 4 is discovery.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) calendar.findViewById(R.id.tab_bottom)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        ProgramStart.run(1000);
        VideoNewsFragment video = (VideoNewsFragment) ((FragmentStatePagerAdapter) calendar.vpMain.getAdapter()).getItem(3);
        WebView web = (WebView) ((ViewGroup) video.getView().findViewById(R.id.fl_web_parent)).getChildAt(0);
        assertEquals(page, web.getUrl());
        // 页内点到一个没有查询串的页面，再点刷新：随机参数以 ? 接上
        web.loadUrl(base + "h5/umbrella.html");
        // The title callback is invoked by hand on the chrome client the fragment registered,
        // before refresh is pressed.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "雨伞");
        video.getView().findViewById(R.id.btn_refresh).performClick();
        // Pattern.quote keeps the dots in the URL literal. For example, base +
        // "h5/umbrella.html?chk=42" matches, and a second "?" or an "&" would not.
        assertTrue(web.getUrl(), web.getUrl().matches(Pattern.quote(base + "h5/umbrella.html") + "\\?chk=\\d+"));

        tabs.getChildAt(4).performClick();
        ProgramStart.run(1000);
        FindFragment find = (FindFragment) ((FragmentStatePagerAdapter) calendar.vpMain.getAdapter()).getItem(4);
        RecyclerView grid = find.getView().findViewById(R.id.rv_grid);
        assertEquals("小视频", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_huangli_luck)).getText().toString());
        while (shadowOf(calendar).getNextStartedActivity() != null) ;
        grid.getChildAt(0).performClick();
        Intent little = shadowOf(calendar).getNextStartedActivity();
        assertEquals(LittleVideoActivity.class.getName(), little.getComponent().getClassName());
        // The captured intent is launched as a real activity so that its WebView's URL can be
        // read.
        LittleVideoActivity activity = (LittleVideoActivity) ProgramStart.open(little).get();
        ProgramStart.run(500);
        assertEquals(page, ((WebView) ((ViewGroup) activity.findViewById(R.id.fl_web_parent)).getChildAt(0)).getUrl());
    }
}
