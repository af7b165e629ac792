/*
 * Creates a lunar birthday through the home-add path, then reopens it for editing. The
 * remind-choice popup, the lunar picker and the save button drive the form. The test converts
 * today to lunar with LunarUtil and expects the picked date one lunar year later. It checks that
 * the stored Gregorian date maps back to that lunar month and day, and that the bell falls one day
 * earlier. Saving again from the edit intent must leave the same bell.
 */
package com.quarevex.purecalendar.remind.fragment;

import static com.quarevex.purecalendar.remind.Reminders.click;
import static com.quarevex.purecalendar.remind.Reminders.popup;
import static com.quarevex.purecalendar.remind.Reminders.drag;
import static com.quarevex.purecalendar.remind.Reminders.form;
import static com.quarevex.purecalendar.remind.Reminders.scheduledBells;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.common.calendarview.LunarUtil;
import com.google.gson.Gson;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.remind.activity.NewRemindActivity;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BirthdayEditFragmentTest {

    /** 农历生日：在农历盘上拨到明年的这一天，存下对应的公历日期，提前1天的提醒落在其前一天；再编辑保存，提醒不丢 */
    @Test
    public void lunarBirthdayIsKeptOnItsGregorianDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity page = (FragmentActivity) ProgramStart.open(new Intent(app, NewRemindActivity.class)
                .putExtra("isHomeAdd", true).putExtra("type", "birthday")).get();
        View form = form(page, BirthdayEditFragment.class);
        ((EditText) form.findViewById(R.id.birthday_person)).setText("奶奶");

        // 提醒方式：只勾「提前1天」；再打开时仍是这一项
        click(form, R.id.ll_remind_choice);
        ViewGroup choices = popup().findViewById(R.id.remind_choice_list);
        // Child 6 of the choice list is the one shown as 提前1天; the checks that follow confirm the
        // label and that its checkbox stays ticked on reopen.
        choices.getChildAt(6).performClick();
        click(choices.getRootView(), R.id.remind_choice_confirm);
        assertEquals("提前1天", ((TextView) form.findViewById(R.id.remind_choice)).getText().toString());
        click(form, R.id.ll_remind_choice);
        choices = popup().findViewById(R.id.remind_choice_list);
        assertTrue(((CheckBox) choices.getChildAt(6)).isChecked());
        click(choices.getRootView(), R.id.remind_choice_cancel);

        // 农历盘：年滚轮拨到明年
        Calendar today = Calendar.getInstance();
        // The returned array is read as year, month and day, with a leap flag at index 3.
        int[] lunarToday = LunarUtil.solarToLunar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));
        click(form, R.id.ll_birthday_datetime);
        View picker = popup();
        click(picker, R.id.picker_lunar);
        drag(picker, R.id.wheel_year, 1);
        click(picker, R.id.picker_ok);
        String when = ((TextView) form.findViewById(R.id.birthday_datetime)).getText().toString();
        // Only the lunar year is pinned to next year; the month and day text are left free, and
        // the time must be HH:mm.
        assertTrue(when, when.matches("农历" + (lunarToday[0] + 1) + "年[^年]+ \\d\\d:\\d\\d"));

        click(page.getWindow().getDecorView(), R.id.tv_ok);
        RemindEvent saved = new Gson().fromJson(SPUtils.getInstance().getString("奶奶" + when), RemindEvent.class);
        int[] lunar = LunarUtil.solarToLunar(saved.getYear(), saved.getMonth(), saved.getDay());
        assertArrayEquals(new int[]{lunarToday[0] + 1, lunarToday[1]}, new int[]{lunar[0], lunar[1]});
        // The day is clamped to the month's length next year: a day 30 in a 29-day month is saved
        // as 29. The leap flag of the result picks which month length applies.
        assertEquals(Math.min(lunarToday[2], LunarUtil.monthDays(lunar[0], lunar[1], lunar[3] == 1)), lunar[2]);

        Calendar expected = Calendar.getInstance();
        // Calendar.set is lenient, so a saved day of 1 gives day 0, which rolls back to the last
        // day of the previous month.
        expected.set(saved.getYear(), saved.getMonth() - 1, saved.getDay() - 1, saved.getHour(), saved.getMinute());
        assertEquals(Collections.singletonMap(saved.getDesc(), String.format("%tF %<tR", expected)), scheduledBells(app));

        // 详情里点「编辑」打开这条生日：提醒栏仍是「提前1天」，再存后响铃还在
        FragmentActivity edit = (FragmentActivity) ProgramStart.open(new Intent(app, NewRemindActivity.class)
                .putExtra("mything", saved).putExtra("type", "birthday")).get();
        assertEquals("提前1天", ((TextView) form(edit, BirthdayEditFragment.class).findViewById(R.id.remind_choice)).getText().toString());
        click(edit.getWindow().getDecorView(), R.id.tv_ok);
        // The bell must be identical, so the edit path has to schedule it again rather than drop
        // it.
        assertEquals(Collections.singletonMap(saved.getDesc(), String.format("%tF %<tR", expected)), scheduledBells(app));
    }
}
