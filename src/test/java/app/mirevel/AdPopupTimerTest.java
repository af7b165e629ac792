/*
 * Robolectric test that keeps the main calendar screen open until a full-screen ad dialog fragment
 * tagged full_ad appears, then checks its content, the shown-ad mark and the close button. The
 * shadow ActivityManager is set to report the calendar activity at the top of the task. The main
 * looper is advanced in 100 ms steps for up to 40 seconds of real time. After the close, the
 * persistent recorder must count one show for that position.
 */
package app.mirevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quarevex.ad.mirevel.AdMarkManager;
import com.quarevex.ad.mirevel.FullAdDialogFragment;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdPopupTimerTest {

    /** 在首页停留 20 秒后弹出全屏广告（广点通自渲染），弹出期间标记有广告在展示；点关闭后收起、标记清除，并计入当天次数 */
    @Test
    public void fullScreenAdPopsUpOnTheMainScreenAndCloses() throws Exception {
        server.AppServer.ensureStarted();
        Context app = RuntimeEnvironment.getApplication();
        // 宿主的一份：系统报告本应用任务栈顶是首页
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, CalendarActivity.class);
        // The task list is registered before the activity opens, so it is already in place from
        // launch.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        CalendarActivity main = (CalendarActivity) ProgramStart.open(new Intent(app, CalendarActivity.class).putExtra("is_from_flash_page", true)).get();
        FullAdDialogFragment ad = null;
        // Each pass idles the main looper by 100 ms of virtual time and also sleeps 100 ms of real
        // time so background threads can progress; the loop stops when the fragment appears or
        // after 40 seconds of real time, and ad is left null on timeout.
        for (long t = System.currentTimeMillis(); ad == null && System.currentTimeMillis() - t < 40_000; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ad = (FullAdDialogFragment) main.getSupportFragmentManager().findFragmentByTag("full_ad");
        }
        ProgramStart.run(500);
        // The dialog must be showing, the first child of its ad frame must be a NativeAdContainer,
        // and the close button must be visible.
        assertTrue(ad.getDialog().isShowing() && ad.flAd.getChildAt(0) instanceof NativeAdContainer && ad.ivClose.isShown());
        assertTrue(AdMarkManager.getInstance().hasMarks());

        ad.ivClose.performClick();
        ProgramStart.run(500);
        assertFalse(ad.getDialog() != null && ad.getDialog().isShowing());
        assertFalse(AdMarkManager.getInstance().hasMarks());
        // The count is read through a new PersistentAdRecorder instance, so the show must have
        // been stored and not only held in the fields of the instance the popup used.
        assertEquals(1, new PersistentAdRecorder().getCount("首页按时间弹出广告", "9010000000000005"));
    }
}
