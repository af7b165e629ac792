/*
 * Helpers shared by the reminder page tests. Each one drives the main looper, so work posted by a
 * click, a drag or a service call has run before the test looks. scheduledBells hands the next
 * timing request to CalendarRemindService, then reads AlarmManager's scheduled alarms.
 */
package com.quarevex.purecalendar.remind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarevex.purecalendar.remind.loopview.LoopView;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.service.CalendarRemindService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** 提醒各页的测试共用：点一下、取刚弹出的窗口、拨滚轮、新建页里的某类表单、提醒服务定下的响铃 */
public class Reminders {

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idle runs everything already queued on the main looper, so work the click posted is done
        // on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View popup() {
        // Idling first lets a popup posted by the last click be shown before the latest one is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** 按住 picker 里的滚轮拖过 items 项（正数往后）后松手 */
    public static void drag(View picker, int wheelId, int items) {
        LoopView wheel = picker.findViewById(wheelId);
        // Each item is taken as a fifth of the wheel's height. Example: height 500 and items 2
        // give dy -200, so the finger moves up from 500 to 300 and the wheel advances two items.
        int dy = -items * wheel.getHeight() / 5;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        // Move and up come 1 s and 2 s after down, keeping the drag slow so the release leaves
        // little velocity; 2 s of idle let the wheel settle.
        wheel.onTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 500 + dy, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 500 + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static View form(FragmentActivity page, Class<? extends Fragment> kind) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return f.getView();
        }
        // Returns null when no fragment of that kind is attached.
        return null;
    }

    /** 让提醒服务处理刚收到的定时请求，返回已定的响铃：提醒内容 → 时刻 */
    public static Map<String, String> scheduledBells(Application app) {
        Intent timing = shadowOf(app).getNextStartedService();
        while (!CalendarRemindService.class.getName().equals(timing.getComponent().getClassName())) timing = shadowOf(app).getNextStartedService();
        assertEquals("com.quarevex.calendar.remind.timing", timing.getAction());
        Robolectric.buildService(CalendarRemindService.class, timing).create().startCommand(0, 1);
        Map<String, String> bells = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent bell = a.operation == null ? null : shadowOf(a.operation).getSavedIntent();
            if (bell == null || !"com.quarevex.calendar.remind.bell".equals(bell.getAction())) continue;
            // The bundle needs a class loader that knows RemindEvent before getSerializable can
            // rebuild it.
            bell.getBundleExtra("bundle").setClassLoader(RemindEvent.class.getClassLoader());
            // Bells are keyed by description, so two with the same text keep only the last; %tF
            // %<tR formats the trigger time as yyyy-MM-dd HH:mm.
            bells.put(((RemindEvent) bell.getBundleExtra("bundle").getSerializable("mything")).getDesc(), String.format("%tF %<tR", a.triggerAtTime));
        }
        return bells;
    }
}
