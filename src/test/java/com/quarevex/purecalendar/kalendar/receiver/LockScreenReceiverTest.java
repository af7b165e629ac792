/*
 * Sends a screen-off broadcast and checks that the app starts its lock-screen activity with the
 * lunar date, favourable and unfavourable activities, twelve hour slots, weather and an embedded
 * web fragment. It also checks that tapping the almanac block opens the flash screen and finishes
 * the lock screen, and that a full left-to-right swipe finishes it. With lock_settings turned off,
 * a screen-off broadcast starts nothing. Three alias activity classes in other packages each host
 * the same LockScreenFragment in fl_lock.
 */
package com.quarevex.purecalendar.kalendar.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.common.huangli.LunarCalendar;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.purecalendar.kalendar.activity.LockScreenActivity;
import com.quarevex.purecalendar.kalendar.fragment.LockScreenFragment;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LockScreenReceiverTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 熄屏：打开锁屏页（农历、宜忌、十二时辰、天气、资讯），点黄历进闪屏，侧滑关闭；关掉锁屏设置后熄屏不再打开；别名页面打开同一页 */
    @Test
    public void screenOffOpensLockScreen() throws Exception {
        server.AppServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ProgramStart.run(100);
        Intent lock = shadowOf(app).getNextStartedActivity();
        // The intent is resolved through the package manager instead of reading its component, so
        // an intent that names an alias still passes if it resolves to LockScreenActivity.
        assertEquals(LockScreenActivity.class.getName(), app.getPackageManager().resolveActivity(lock, 0).activityInfo.name);
        Activity a = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
        ProgramStart.run(2000);

        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1. The expected text is computed from today's
        // date by the same LunarCalendar the screen uses.
        assertEquals(LunarCalendar.getInstance().setupLunarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE)),
                text(a, R.id.tv_longli_date));
        assertFalse(text(a, R.id.tv_yi).isEmpty() || text(a, R.id.tv_ji).isEmpty());
        // shizhen1 must show 子 and shizhen12 must show 亥, each followed by 吉 or 凶.
        assertTrue(text(a, R.id.shizhen1).matches("子[吉凶]") && text(a, R.id.shizhen12).matches("亥[吉凶]"));
        assertEquals("北京", text(a, R.id.tv_city));
        assertTrue(text(a, R.id.tv_temp).endsWith("℃"));
        Fragment page = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fl_lock);
        // The web fragment is a child of the fragment in fl_lock, so it is looked up through that
        // fragment's child manager.
        assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.fl_web));

        a.findViewById(R.id.ll_huangli).performClick();
        Intent flash = shadowOf(a).getNextStartedActivity();
        assertEquals(FlashUI.class.getName(), flash.getComponent().getClassName());
        assertEquals(1, flash.getIntExtra("notify_type", 0));
        assertTrue(a.isFinishing());

        // A second instance is built from the same intent because the first one is already
        // finishing.
        Activity b = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
        View root = b.getWindow().getDecorView();
        int w = root.getWidth();
        long t = SystemClock.uptimeMillis();
        // The gesture starts at x = 10, moves in 50-pixel steps from 60 up to the root width, and
        // lifts at the width. Event times grow with x. For example, a 320-wide root gets moves at
        // 60, 110 and so on up to 310.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        for (int x = 60; x <= w; x += 50) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + w + 10, MotionEvent.ACTION_UP, w, 300, 0));
        assertTrue(b.isFinishing());

        // With lock_settings false, a new screen-off broadcast must leave the started-activity
        // queue empty.
        SPUtils.getInstance().put("lock_settings", false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ProgramStart.run(100);
        assertNull(shadowOf(app).getNextStartedActivity());

        for (Class<? extends Activity> alias : Arrays.asList(com.quarevex.calendar.kalendar.activity.LockScreenWcActivity.class,
                com.quarevex.calendar.kalendar.activity.LockScreenActivity.class, com.quarevex.weather.kalendar.activity.LockScreenActivity.class)) {
            Activity l = Robolectric.buildActivity(alias).setup().get();
            assertTrue(((FragmentActivity) l).getSupportFragmentManager().findFragmentById(R.id.fl_lock) instanceof LockScreenFragment);
        }
    }
}
