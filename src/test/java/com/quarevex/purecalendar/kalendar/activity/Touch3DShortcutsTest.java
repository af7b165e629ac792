/*
 * Reads the launcher shortcuts XML, builds each target activity named in it, and checks that each
 * one starts FlashUI with a notify_type extra and finishes itself. The started intents are
 * collected in document order, so the final assertions expect exactly three intent tags, listed as
 * daily yi/ji, rain forecast and link.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.constants.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class Touch3DShortcutsTest {

    /** 桌面长按图标的三个快捷方式：各自的页面带着通知类型打开闪屏后关闭（每日宜忌 1、降雨预报 5、链接 8） */
    @Test
    public void shortcutsOpenFlashWithTheirNotifyType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> opened = new ArrayList<>();
        XmlResourceParser xml = app.getResources().getXml(R.xml.shortcuts);
        // Steps through parser events until END_DOCUMENT and acts only on intent start tags, so
        // other tags are skipped.
        for (int e = xml.next(); e != XmlResourceParser.END_DOCUMENT; e = xml.next()) {
            if (e == XmlResourceParser.START_TAG && xml.getName().equals("intent")) {
                // targetClass is read in the Android namespace and loaded by reflection;
                // asSubclass throws if the class is not an Activity.
                Class<?> page = Class.forName(xml.getAttributeValue("http://schemas.android.com/apk/res/android", "targetClass"));
                Activity shortcut = Robolectric.buildActivity(page.asSubclass(Activity.class), new Intent(Intent.ACTION_VIEW)).setup().get();
                assertTrue(shortcut.isFinishing());
                // The application's next started activity is taken as the one this shortcut just
                // launched, so each loop pass consumes one.
                Intent flash = shadowOf(app).getNextStartedActivity();
                assertEquals(FlashUI.class.getName(), flash.getComponent().getClassName());
                opened.add(flash);
            }
        }
        assertEquals(3, opened.size());
        // getIntExtra defaults to 0, so a missing notify_type fails against 1, 5 or 8.
        assertEquals(Arrays.asList(1, 5, 8), Arrays.asList(opened.get(0).getIntExtra("notify_type", 0),
                opened.get(1).getIntExtra("notify_type", 0), opened.get(2).getIntExtra("notify_type", 0)));
        // Only the third shortcut, the link, carries a url, and it must equal
        // AppConfig.composeUrl.
        assertEquals(AppConfig.composeUrl, opened.get(2).getStringExtra("url"));
    }
}
