/*
 * Shared helpers for the calendar page tests, built on ProgramStart's clock and open. They open
 * the main page with the privacy prompt marked done, pick a bottom tab, and tap a view the way a
 * finger would, by its shown text. They also pick up pages started from an activity or from the
 * application, wait on a condition, and check tab titles against the strip's background. pickDate
 * drives the three wheels of a date popup with slow synthetic drags. Each helper runs the clock
 * after acting, so callers see the settled screen.
 */
package com.quarevex.purecalendar.kalendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.remind.loopview.LoopView;
import com.quarevex.wealthcalendar.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** 黄历各页的测试共用：打开首页、选底部标签、像手指那样按文字点、接住点出的页面、拨日期滚轮 */
public class Pages {

    /** 已同意隐私协议时的首页 */
    public static CalendarActivity openMain() throws Exception {
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        // An explicit intent to CalendarActivity skips the entry and flash pages.
        CalendarActivity main = (CalendarActivity) ProgramStart.open(
                new Intent().setClassName("com.quarevex.wealthcalendar", CalendarActivity.class.getName())).get();
        ProgramStart.run(1500);
        return main;
    }

    /** 点底部第 i 个标签，返回该页 */
    public static Fragment tab(CalendarActivity main, int i) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom)).getChildAt(0)).getChildAt(i).performClick();
        // The fragment comes from the pager adapter's getItem at the same index.
        ProgramStart.run(1500);
        return ((FragmentStatePagerAdapter) main.vpMain.getAdapter()).getItem(i);
    }

    /** 显示着的、文字为 text 的第一个视图 */
    public static View find(View v, String text) {
        // A view that is not shown is skipped with all of its children.
        if (!v.isShown()) return null;
        // The whole text must match; a partial match does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** 点文字：交给带点击的最近一层 */
    public static void click(View root, String text) {
        // The text must be shown and sit under a view with a click listener; otherwise find
        // returns null, or the climb goes past the root.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ProgramStart.run(500);
    }

    /** 刚从 from（或经 ActivityUtils 从应用）打开的页面 */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A page started through the application context is recorded on the application, not on
        // the activity.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = ProgramStart.open(intent).get();
        ProgramStart.run(1500);
        return a;
    }

    /** 让主线程与后台线程走下去，直到 done 成立（至多约 12 秒真实时间，等服务端应答） */
    public static void await(BooleanSupplier done) {
        // Up to 300 rounds of run(200), each two 100 ms steps with 20 ms of sleep, which is about
        // 12 s of real time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) ProgramStart.run(200);
        // One more run after the condition holds, so that work it set off can finish.
        ProgramStart.run(200);
    }

    /** 标签条的每个标题都显示着，字色不同于条的底色 */
    public static void assertTitlesReadable(SlidingTabLayout tabs) {
        View strip = tabs;
        while (!(strip.getBackground() instanceof ColorDrawable)) strip = (View) strip.getParent();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTitleView(i);
            // The title text is the failure message, so a failing tab names itself.
            assertTrue(title.getText() + "", title.isShown() && title.getCurrentTextColor() != ((ColorDrawable) strip.getBackground()).getColor());
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 在刚弹出的日期选择器里拨到公历 y-m-d 并确定 */
    public static void pickDate(int y, int m, int d) {
        ProgramStart.run(300);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Index 0 is the year 1901, so a year maps to index y minus 1901; months and days count
        // from 1, so 12 becomes 11.
        turn(picker.findViewById(R.id.wheel_year), y - 1901);
        turn(picker.findViewById(R.id.wheel_month), m - 1);
        turn(picker.findViewById(R.id.wheel_day), d - 1);
        picker.findViewById(R.id.picker_ok).performClick();
        ProgramStart.run(500);
    }

    /** 按住滚轮慢慢拖到第 to 项后松手 */
    private static void turn(LoopView wheel, int to) {
        // Positive when the target is above the current item, for example 5 minus 2 gives 3 items.
        int items = wheel.getSelectedItem() - to;
        if (items == 0) return;
        // Each item takes a fifth of the wheel's height, and the sign gives the drag direction.
        int step = wheel.getHeight() / 5 * Integer.signum(items);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        for (int k = 1; k <= Math.abs(items); k++) {
            // Moves are 1000 ms apart, so the drag is slow and does not fling.
            wheel.onTouchEvent(MotionEvent.obtain(0, k * 1000L, MotionEvent.ACTION_MOVE, 10, 500 + step * k, 0));
        }
        // Lifts at the last offset, one second after the final move.
        wheel.onTouchEvent(MotionEvent.obtain(0, Math.abs(items) * 1000L + 1000, MotionEvent.ACTION_UP, 10, 500 + step * Math.abs(items), 0));
        // Two seconds of looper time let the wheel snap to its item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
