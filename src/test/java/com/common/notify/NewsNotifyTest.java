/*
 * With the local server running, launching the main screen must post two hot-news notifications
 * whose title and text come from the server. Tapping the first must lead through FlashUI and
 * CalendarActivity to WebView2Activity with that news page's URL. IS_FIRST_IN is stored as false
 * before launch.
 */
package com.common.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.purecalendar.kalendar.activity.WebView2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsNotifyTest {

    /** 进首页后发两条热点新闻通知，标题与摘要来自服务端热点；点通知经闪屏、首页打开这条新闻的链接页 */
    @Test
    public void hotNewsNotificationsOpenTheirPage() throws Exception {
        // base is the server address; the expected news URL is base followed by h5/news1.html.
        String base = server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        CalendarActivity calendar = ProgramStart.launchMain();
        // The notifications depend on the server's answer, so ProgramStart.run(4000) comes before
        // they are read.
        ProgramStart.run(4000);
        NotificationManager nm = (NotificationManager) calendar.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification first = shadowOf(nm).getNotification(NotifyUtil.NEWS1_NOTIFY_ID);
        assertEquals("端午节放假安排", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("放假安排出炉，提前规划出行", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("今日黄历宜忌", shadowOf(nm).getNotification(NotifyUtil.NEWS2_NOTIFY_ID).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // getSavedIntent returns the intent inside the notification's PendingIntent without
        // sending it.
        Intent tap = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(FlashUI.class.getName(), tap.getComponent().getClassName());
        while (shadowOf(calendar).getNextStartedActivityForResult() != null) ;
        // The intent that FlashUI goes on to start, when opened from the tap, must target
        // CalendarActivity, and the one after that must be the news page.
        Intent main = ProgramStart.next(ProgramStart.open(tap).get()).intent;
        assertEquals(CalendarActivity.class.getName(), main.getComponent().getClassName());
        Intent news = ProgramStart.next(ProgramStart.open(main).get()).intent;
        assertEquals(WebView2Activity.class.getName(), news.getComponent().getClassName());
        assertEquals(base + "h5/news1.html", news.getStringExtra("url"));
    }
}
