package com.quarevex.purecalendar.remind.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.remind.activity.NewRemindActivity;
import com.quarevex.purecalendar.remind.loopview.LoopView;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.service.CalendarRemindService;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MemorialdayEditFragmentTest {

    private static void drag(View picker, int wheelId, int items) {
        LoopView wheel = picker.findViewById(wheelId);
        int dy = -items * wheel.getHeight() / 5;
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 500 + dy, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 500 + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** 每年的纪念日：选去年的明天，存为今年的这一天，到点提醒 */
    @Test
    public void pastMemorialDayMovesToNextYear() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity page = (FragmentActivity) ProgramStart.open(new Intent(app, NewRemindActivity.class)
                .putExtra("isHomeAdd", true).putExtra("type", "memoryday")).get();
        View form = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemorialdayEditFragment) form = f.getView();
        }
        ((EditText) form.findViewById(R.id.memory_content)).setText("结婚纪念日");
        form.findViewById(R.id.ll_memory_datetime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        drag(picker, R.id.wheel_day, 1);
        drag(picker, R.id.wheel_year, -1);
        picker.findViewById(R.id.picker_ok).performClick();
        String when = ((TextView) form.findViewById(R.id.memory_datetime)).getText().toString();
        Calendar picked = Calendar.getInstance();
        picked.setTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(when));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1, picked.get(Calendar.YEAR));

        page.findViewById(R.id.tv_ok).performClick();
        RemindEvent saved = new Gson().fromJson(SPUtils.getInstance().getString("结婚纪念日" + when), RemindEvent.class);
        picked.add(Calendar.YEAR, 1);
        String expected = String.format("%tF %<tR", picked);
        assertEquals(expected, String.format("%04d-%02d-%02d %02d:%02d", saved.getYear(), saved.getMonth(), saved.getDay(), saved.getHour(), saved.getMinute()));

        Intent timing = shadowOf(app).getNextStartedService();
        while (!CalendarRemindService.class.getName().equals(timing.getComponent().getClassName())) timing = shadowOf(app).getNextStartedService();
        Robolectric.buildService(CalendarRemindService.class, timing).create().startCommand(0, 1);
        String ring = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (a.operation != null && "com.quarevex.calendar.remind.bell".equals(shadowOf(a.operation).getSavedIntent().getAction())) ring = String.format("%tF %<tR", a.triggerAtTime);
        }
        assertEquals(expected, ring);
    }
}
