/*
 * Drives push setup end to end in Robolectric. It starts the local test server, initialises Umeng
 * push and waits for registration. It then opens the calendar home page, checks the user tags it
 * sets and replaces, and builds a notification from a message. A ProgramStart.run call separates
 * each step that starts async work from its assertion.
 */
package com.common.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;

import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UmengPushTest {

    /**
     * Collects the tag list through the getTags callback into a local list and lets it fire during
     * ProgramStart.run. Returns a set so order and duplicates don't matter; if the callback hasn't
     * run yet, the set is empty.
     */
    private static HashSet<String> tags(Application app) {
        List<String> tags = new ArrayList<>();
        PushAgent.getInstance(app).getTagManager().getTags((ok, list) -> tags.addAll(list));
        ProgramStart.run(100);
        return new HashSet<>(tags);
    }

    /** 同意隐私后注册推送拿到设备号；首页打上注册日、星座、生肖标签（定位后还有城市），换星座替换旧标签，注册日不覆盖；收到的消息出通知 */
    @Test
    public void registerTagAndReceive() throws Exception {
        server.AppServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        UmengUtils.init(app, false);
        // Polls at most 50 times, 100 per step, until UmengPush.tagMap is set, giving registration
        // a bounded wait; the loop stops as soon as it is non-null.
        for (int i = 0; i < 50 && UmengPush.tagMap == null; i++) {
            ProgramStart.run(100);
        }
        assertNotNull(App.lastUrl);

        Robolectric.buildActivity(CalendarActivity.class).setup();
        ProgramStart.run(500);
        // Built from today's date, so on 10 Feb 2024 it reads reg-20240210, the tag the home page
        // is expected to stamp.
        String reg = "reg-" + new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertTrue(tags(app).containsAll(Arrays.asList(reg, "constellation-默认", "zodiac-默认")));
        UmengPush.addPushTagForUser("constellation", "白羊座");
        // The existing reg tag must not be overwritten, so the check below expects today's reg tag
        // and no reg-20000101.
        UmengPush.addPushTagForUser("reg", "20000101");
        ProgramStart.run(100);
        HashSet<String> changed = tags(app);
        assertTrue(changed.containsAll(Arrays.asList(reg, "constellation-白羊座", "zodiac-默认")));
        assertFalse(changed.contains("constellation-默认") || changed.contains("reg-20000101"));

        UMessage message = new UMessage();
        message.title = "降雨提醒";
        message.text = "明天有雨，出门带伞";
        // Builds the notification straight from the message handler, without any delivery, and
        // only its title extra is checked.
        Notification n = PushAgent.getInstance(app).getMessageHandler().getNotification(app, message);
        assertEquals("降雨提醒", n.extras.getString(Notification.EXTRA_TITLE));
    }
}
