package com.quarevex.purecalendar.remind.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.common.calendarview.LunarUtil;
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
public class BirthdayEditFragmentTest {

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** 农历生日：在农历盘上拨到明年的这一天，存下对应的公历日期，提前1天的提醒落在其前一天 */
    @Test
    public void lunarBirthdayIsKeptOnItsGregorianDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity page = (FragmentActivity) ProgramStart.open(new Intent(app, NewRemindActivity.class)
                .putExtra("isHomeAdd", true).putExtra("type", "birthday")).get();
        View form = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof BirthdayEditFragment) form = f.getView();
        }
        ((EditText) form.findViewById(R.id.birthday_person)).setText("奶奶");

        // 提醒方式：只勾「提前1天」；再打开时仍是这一项
        click(form, R.id.ll_remind_choice);
        ViewGroup choices = popup().findViewById(R.id.remind_choice_list);
        choices.getChildAt(6).performClick();
        click(choices.getRootView(), R.id.remind_choice_confirm);
        assertEquals("提前1天", ((TextView) form.findViewById(R.id.remind_choice)).getText().toString());
        click(form, R.id.ll_remind_choice);
        choices = popup().findViewById(R.id.remind_choice_list);
        assertTrue(((CheckBox) choices.getChildAt(6)).isChecked());
        click(choices.getRootView(), R.id.remind_choice_cancel);

        // 农历盘：年滚轮拨到明年
        Calendar today = Calendar.getInstance();
        int[] lunarToday = LunarUtil.solarToLunar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));
        click(form, R.id.ll_birthday_datetime);
        View picker = popup();
        click(picker, R.id.picker_lunar);
        LoopView years = picker.findViewById(R.id.wheel_year);
        int itemHeight = years.getHeight() / 5;
        years.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        years.onTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 500 - itemHeight, 0));
        years.onTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 500 - itemHeight, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(picker, R.id.picker_ok);
        String when = ((TextView) form.findViewById(R.id.birthday_datetime)).getText().toString();
        assertTrue(when, when.matches("农历" + (lunarToday[0] + 1) + "年[^年]+ \\d\\d:\\d\\d"));

        click(page.getWindow().getDecorView(), R.id.tv_ok);
        RemindEvent saved = new Gson().fromJson(SPUtils.getInstance().getString("奶奶" + when), RemindEvent.class);
        int[] lunar = LunarUtil.solarToLunar(saved.getYear(), saved.getMonth(), saved.getDay());
        assertArrayEquals(new int[]{lunarToday[0] + 1, lunarToday[1]}, new int[]{lunar[0], lunar[1]});
        assertEquals(Math.min(lunarToday[2], LunarUtil.monthDays(lunar[0], lunar[1], lunar[3] == 1)), lunar[2]);

        Intent timing = shadowOf(app).getNextStartedService();
        while (!CalendarRemindService.class.getName().equals(timing.getComponent().getClassName())) timing = shadowOf(app).getNextStartedService();
        Robolectric.buildService(CalendarRemindService.class, timing).create().startCommand(0, 1);
        Calendar expected = Calendar.getInstance();
        expected.set(saved.getYear(), saved.getMonth() - 1, saved.getDay() - 1, saved.getHour(), saved.getMinute());
        String ring = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (a.operation != null && "com.quarevex.calendar.remind.bell".equals(shadowOf(a.operation).getSavedIntent().getAction())) ring = String.format("%tF %<tR", a.triggerAtTime);
        }
        assertEquals(String.format("%tF %<tR", expected), ring);
    }
}
