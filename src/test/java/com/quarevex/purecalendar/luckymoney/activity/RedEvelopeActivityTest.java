/*
 * Follows a red-envelope push from the splash screen to the red-envelope page and checks the
 * permission guidance shown there. The intent each page starts is opened in turn. ctl keeps the
 * last page's controller, so that pause and resume make the page recheck the notification-listener
 * setting and the visit to the app's notification settings.
 */
package com.quarevex.purecalendar.luckymoney.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.purecalendar.luckymoney.NotificationMonitor;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RedEvelopeActivityTest {

    /** 红包推送（类型 7）：闪屏 → 首页 → 红包提醒页；未授权时引导去开通知使用权（设置页上盖图示），授权并去过自启动设置后引导收起、显示暂无红包 */
    @Test
    public void redPushOpensHomeThatGuidesToNotificationAccess() throws Exception {
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        Application app = RuntimeEnvironment.getApplication();
        // notify_type 7 rides on the splash intent; each next(...).intent is the page that the
        // opened activity went on to.
        Intent main = ProgramStart.next(ProgramStart.open(new Intent(app, FlashUI.class).putExtra("notify_type", 7)).get()).intent;
        Intent red = ProgramStart.next(ProgramStart.open(main).get()).intent;
        assertEquals(RedEvelopeActivity.class.getName(), red.getComponent().getClassName());
        ActivityController<? extends Activity> ctl = ProgramStart.open(red);
        Activity home = ctl.get();
        View page = ((RedEvelopeActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragment_red).getView();
        TextView message = page.findViewById(R.id.tv_red_message);
        assertEquals(View.VISIBLE, page.findViewById(R.id.in_permision).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_notify).getVisibility());
        assertEquals(app.getString(R.string.red_no_permession), message.getText().toString());

        page.findViewById(R.id.cl_notify).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        ProgramStart.run(600);
        // A second read of the started queue gets the guide page launched after the settings
        // screen; its "type" extra must be 0, and -1 would mean the extra is missing.
        Intent guide = shadowOf(home).getNextStartedActivity();
        assertEquals(RedPermissionActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(0, guide.getIntExtra("type", -1));

        // Android lists granted notification listeners in this secure setting as flattened
        // component names, so writing the monitor's name grants it access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationMonitor.class).flattenToString());
        ctl.pause().resume();
        assertEquals(View.GONE, page.findViewById(R.id.cl_notify).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_start).getVisibility());
        page.findViewById(R.id.cl_start).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // Clicking the autostart row and resuming is enough to hide the whole permission box and
        // switch the message to the no-red text.
        ctl.pause().resume();
        assertEquals(View.GONE, page.findViewById(R.id.in_permision).getVisibility());
        assertEquals(app.getString(R.string.red_no_red), message.getText().toString());
    }
}
