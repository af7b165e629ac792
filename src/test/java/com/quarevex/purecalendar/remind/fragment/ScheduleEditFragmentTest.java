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
import android.view.ViewGroup;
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

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ScheduleEditFragmentTest {

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** 行程：每周五重复（再开时周五仍选中），提前15分钟提醒，开始时间拨到明天；保存后在开始前15分钟响 */
    @Test
    public void weeklyScheduleRingsItsOffsetBeforeTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity page = (FragmentActivity) ProgramStart.open(new Intent(app, NewRemindActivity.class)
                .putExtra("isHomeAdd", true).putExtra("type", "schedule")).get();
        View form = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScheduleEditFragment) form = f.getView();
        }
        ((EditText) form.findViewById(R.id.schedule_content)).setText("周会");

        click(form, R.id.ll_schedule_repeat_choice);
        View repeat = popup();
        click(repeat, R.id.repeat_week);
        click(repeat, R.id.friday);
        click(repeat, R.id.confirm);
        assertEquals("周五", ((TextView) form.findViewById(R.id.repeat_choice)).getText().toString());
        click(form, R.id.ll_schedule_repeat_choice);
        repeat = popup();
        click(repeat, R.id.repeat_week);
        assertEquals(0xFFFE3D40, ((TextView) repeat.findViewById(R.id.friday)).getCurrentTextColor());
        click(repeat, R.id.confirm);

        click(form, R.id.ll_schedule_remind_choice);
        ViewGroup choices = popup().findViewById(R.id.remind_choice_list);
        choices.getChildAt(3).performClick();
        click(choices.getRootView(), R.id.remind_choice_confirm);
        assertEquals("提前15分钟", ((TextView) form.findViewById(R.id.remind_choice)).getText().toString());

        click(form, R.id.ll_start_datetime);
        View picker = popup();
        LoopView days = picker.findViewById(R.id.wheel_day);
        int itemHeight = days.getHeight() / 5;
        days.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        days.onTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 500 - itemHeight, 0));
        days.onTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 500 - itemHeight, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(picker, R.id.picker_ok);
        String when = ((TextView) form.findViewById(R.id.start_datetime)).getText().toString();

        click(page.getWindow().getDecorView(), R.id.tv_ok);
        RemindEvent saved = new Gson().fromJson(SPUtils.getInstance().getString("周会" + when), RemindEvent.class);
        assertEquals("周五", saved.getRepeatType());
        assertEquals("提前15分钟", saved.getRemindType());
        Intent timing = shadowOf(app).getNextStartedService();
        while (!CalendarRemindService.class.getName().equals(timing.getComponent().getClassName())) timing = shadowOf(app).getNextStartedService();
        Robolectric.buildService(CalendarRemindService.class, timing).create().startCommand(0, 1);
        Calendar expected = Calendar.getInstance();
        expected.set(saved.getYear(), saved.getMonth() - 1, saved.getDay(), saved.getHour(), saved.getMinute() - 15);
        String ring = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (a.operation != null && "com.quarevex.calendar.remind.bell".equals(shadowOf(a.operation).getSavedIntent().getAction())) ring = String.format("%tF %<tR", a.triggerAtTime);
        }
        assertEquals(String.format("%tF %<tR", expected), ring);
    }
}
