/*
 * Exercises WebView2Activity three ways. First, a link opened through AdNavigator shows an entry
 * ad and an exit ad and walks back through its history. Second, a severe-weather push routed
 * through FlashUI returns to the weather tab on back. Third, a refresh on a page that has opened
 * another link page reloads its own address. The shadow WebView's history is filled by hand to
 * imitate in-page navigation. The running CalendarActivity is shared by all three, and its
 * started-activity queues are drained between them so each step reads only its own intents.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class WebView2ActivityTest {

    /**
     * 链接页：进入时弹进入广告，页内点开的链接按返回先回到起始页、再返回才离开，离开时弹返回广告；
     * 极端天气推送（id 97）经闪屏打开的链接页，返回到首页的天气标签
     */
    @Test
    public void linkPageAdsAndBackRouting() throws Exception {
        String base = server.AppServer.ensureStarted();
        // Marks consent as given so launchMain goes straight to the calendar without the privacy
        // dialog.
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        CalendarActivity calendar = ProgramStart.launchMain();
        ProgramStart.run(3000);
        while (shadowOf(calendar).getNextStartedActivity() != null) ;

        String url = base + "h5/travel.html";
        AdNavigator.openLink(calendar, url, true, true);
        ActivityController<?> ctl = ProgramStart.open(shadowOf(calendar).getNextStartedActivity());
        WebView2Activity page = (WebView2Activity) ctl.get();
        // Runs 2000 ms of delayed work so the web view is attached and the entry ad is showing.
        ProgramStart.run(2000);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_web_layout)).getChildAt(0);
        assertEquals(url, web.getUrl());
        Dialog inAd = ShadowDialog.getLatestDialog();
        assertTrue(inAd.isShowing());
        inAd.dismiss();
        ProgramStart.run(500);

        // Two history entries let the WebView go back once, so the first back press loads url
        // instead of finishing the page.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(base + "h5/umbrella.html");
        page.onBackPressed();
        assertEquals(url, web.getUrl());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Leaving a plain link page starts no other activity.
        assertNull(shadowOf(page).getNextStartedActivity());
        ctl.pause().stop().destroy();
        ProgramStart.run(2000);
        Dialog outAd = ShadowDialog.getLatestDialog();
        // The exit ad is a new dialog shown after the page is destroyed, not the entry ad that was
        // dismissed.
        assertNotSame(inAd, outAd);
        assertTrue(outAd.isShowing());
        outAd.dismiss();

        while (shadowOf(calendar).getNextStartedActivityForResult() != null) ;
        // With op weather and id 97, the splash forwards to a link page whose back press opens
        // CalendarActivity with TargetFragment set to weather.
        Intent push = new Intent(calendar, FlashUI.class).putExtra("op", "weather").putExtra("id", "97").putExtra("url", url);
        Intent toWeb = ProgramStart.next(ProgramStart.open(push).get()).intent;
        assertEquals(WebView2Activity.class.getName(), toWeb.getComponent().getClassName());
        WebView2Activity weatherPage = (WebView2Activity) ProgramStart.open(toWeb).get();
        weatherPage.onBackPressed();
        Intent back = shadowOf(weatherPage).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("weather", back.getStringExtra("TargetFragment"));

        // 链接页里再点开一篇新闻（又一个链接页），回到前一页点刷新：重载的是前一页自己的地址，没有查询串就以 ? 接上
        WebView2Activity first = (WebView2Activity) ProgramStart.open(new Intent(calendar, WebView2Activity.class).putExtra("url", url)).get();
        // A second page opened with op news sits on top of first, yet refreshing first must still
        // reload first's own url.
        ProgramStart.open(new Intent(first, WebView2Activity.class).putExtra("url", base + "h5/umbrella.html").putExtra("op", "news"));
        first.findViewById(R.id.btn_refresh).performClick();
        String reload = ((WebView) ((ViewGroup) first.findViewById(R.id.fl_web_layout)).getChildAt(0)).getUrl();
        // url has no query string, so the reload adds ?chk= and digits; Pattern.quote makes the
        // dots and slashes in url match literally.
        assertTrue(reload, reload.matches(Pattern.quote(url) + "\\?chk=\\d+"));
    }
}
