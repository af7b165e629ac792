/*
 * Shows the date-and-time picker (type 1) over a bare activity, turns one wheel by one item with a
 * slow drag, presses OK and checks the map given to onDateSelected. Gregorian mode returns plain
 * numbers under year, month, day, hour and minute. Lunar mode returns the lunar labels under those
 * keys and the matching Gregorian values under keys ending in Average.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.quarevex.purecalendar.remind.loopview.LoopView;
import com.quarevex.wealthcalendar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.GregorianCalendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerDialogTest {
    private FrameLayout root;
    private DatePickerDialog picker;
    /**
     * Set only by the listener when OK is pressed. It stays null if the callback never runs.
     */
    private Map<String, String> result;

    /** 日程页的用法：type 1（日期加时分），结果经 onDateSelected 回调 */
    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        // GregorianCalendar months are zero-based, so 1 means February. The start value is
        // 2024-02-10 08:30.
        picker = new DatePickerDialog(activity, new GregorianCalendar(2024, 1, 10, 8, 30).getTime(), 1,
                new DatePickerDialog.DateSelectListener() {
                    @Override
                    public void onDateSelected(Map<String, String> select) {
                        result = select;
                    }
                });
        picker.show(root);
        // Runs queued main-looper work, so the picker's wheels are laid out before any drag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 慢慢上拖一项后松手 */
    private void dragOneItem(int wheelId) {
        LoopView wheel = picker.getContentView().findViewById(wheelId);
        // One item is taken as a fifth of the wheel's height.
        int itemHeight = wheel.getHeight() / 5;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        // The finger moves up one item over 1000 ms, slowly enough that the wheel moves by one
        // item.
        wheel.onTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 500 - itemHeight, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 500 - itemHeight, 0));
        // Two seconds on the main looper let the wheel settle on its new item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void returnsChosenGregorianDateAndTime() {
        // Dragging the day wheel by one item moves the day from 10 to 11. The month is reported as
        // "2", one-based.
        dragOneItem(R.id.wheel_day);
        picker.getContentView().findViewById(R.id.picker_ok).performClick();

        assertEquals("false", result.get("isLunar"));
        assertEquals("2024", result.get("year"));
        assertEquals("2", result.get("month"));
        assertEquals("11", result.get("day"));
        assertEquals("8", result.get("hour"));
        assertEquals("30", result.get("minute"));
        // Gregorian mode leaves the Average keys out of the map.
        assertNull(result.get("yearAverage"));
    }

    /** 2024-02-10为农历正月初一；农历月滚轮下移一项到二月初一，即公历3月10日 */
    @Test
    public void returnsChosenLunarDateWithItsGregorianDate() {
        picker.getContentView().findViewById(R.id.picker_lunar).performClick();
        dragOneItem(R.id.wheel_month);
        picker.getContentView().findViewById(R.id.picker_ok).performClick();

        assertEquals("true", result.get("isLunar"));
        assertEquals("2024年", result.get("year"));
        assertEquals("二月", result.get("month"));
        assertEquals("初一", result.get("day"));
        // The Average keys carry the Gregorian date of the chosen lunar date. The time stays at
        // 8:30.
        assertEquals("2024", result.get("yearAverage"));
        assertEquals("3", result.get("monthAverage"));
        assertEquals("10", result.get("dayAverage"));
        assertEquals("8", result.get("hourAverage"));
        assertEquals("30", result.get("minuteAverage"));
    }
}
