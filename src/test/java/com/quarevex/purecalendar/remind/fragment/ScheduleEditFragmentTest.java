/*
 * Fills a weekly schedule and checks that its saved fields and single bell come from the start
 * time. The form gets content, place and invitee, a Friday repeat that is verified on reopen, the
 * fourth remind choice, a start one day ahead and an end two hours later. The stored JSON is then
 * read by content plus start text, and the bell is compared with the start minus 15 minutes.
 */
package com.quarevex.purecalendar.remind.fragment;

import static com.quarevex.purecalendar.remind.Reminders.click;
import static com.quarevex.purecalendar.remind.Reminders.popup;
import static com.quarevex.purecalendar.remind.Reminders.drag;
import static com.quarevex.purecalendar.remind.Reminders.form;
import static com.quarevex.purecalendar.remind.Reminders.scheduledBells;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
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
public class ScheduleEditFragmentTest {

    /** 行程：写上地点和邀请的人，每周五重复（再开时周五仍选中），提前15分钟提醒，开始时间拨到明天、结束时间再晚两小时；保存后在开始前15分钟响 */
    @Test
    public void weeklyScheduleRingsItsOffsetBeforeTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity page = (FragmentActivity) ProgramStart.open(new Intent(app, NewRemindActivity.class)
                .putExtra("isHomeAdd", true).putExtra("type", "schedule")).get();
        View form = form(page, ScheduleEditFragment.class);
        ((EditText) form.findViewById(R.id.schedule_content)).setText("周会");
        ((EditText) form.findViewById(R.id.schedul_addr)).setText("三楼会议室");
        ((EditText) form.findViewById(R.id.schedul_inviter)).setText("张三");

        click(form, R.id.ll_schedule_repeat_choice);
        View repeat = popup();
        click(repeat, R.id.repeat_week);
        click(repeat, R.id.friday);
        click(repeat, R.id.confirm);
        assertEquals("周五", ((TextView) form.findViewById(R.id.repeat_choice)).getText().toString());
        click(form, R.id.ll_schedule_repeat_choice);
        repeat = popup();
        click(repeat, R.id.repeat_week);
        // The 0xFFFE3D40 text color marks Friday as still selected when the popup reopens.
        assertEquals(0xFFFE3D40, ((TextView) repeat.findViewById(R.id.friday)).getCurrentTextColor());
        click(repeat, R.id.confirm);

        click(form, R.id.ll_schedule_remind_choice);
        ViewGroup choices = popup().findViewById(R.id.remind_choice_list);
        // Child 3 of the choice list is the one that reads 提前15分钟.
        choices.getChildAt(3).performClick();
        click(choices.getRootView(), R.id.remind_choice_confirm);
        assertEquals("提前15分钟", ((TextView) form.findViewById(R.id.remind_choice)).getText().toString());

        click(form, R.id.ll_start_datetime);
        View picker = popup();
        drag(picker, R.id.wheel_day, 1);
        click(picker, R.id.picker_ok);
        // The start text becomes part of the storage key, so it is read before the end picker
        // opens.
        String when = ((TextView) form.findViewById(R.id.start_datetime)).getText().toString();
        // 结束时间拨晚两小时：提醒仍按开始时间
        click(form, R.id.ll_end_datetime);
        picker = popup();
        // Only the end hour moves, and the expected bell below ignores it.
        drag(picker, R.id.wheel_hour, 2);
        click(picker, R.id.picker_ok);

        click(page.getWindow().getDecorView(), R.id.tv_ok);
        RemindEvent saved = new Gson().fromJson(SPUtils.getInstance().getString("周会" + when), RemindEvent.class);
        assertEquals("周五", saved.getRepeatType());
        assertEquals("提前15分钟", saved.getRemindType());
        assertEquals("三楼会议室", saved.getAddr());
        assertEquals("张三", saved.getInviter());
        // The stored fields must print back as exactly the start text, zero-padded in the same
        // shape.
        assertEquals(when, String.format("%d年%02d月%02d日 %02d:%02d", saved.getYear(), saved.getMonth(), saved.getDay(), saved.getHour(), saved.getMinute()));
        Calendar expected = Calendar.getInstance();
        // Calendar.set is lenient, so a negative minute borrows from the hour: a start at 10:05
        // gives minute -10, which is 09:50.
        expected.set(saved.getYear(), saved.getMonth() - 1, saved.getDay(), saved.getHour(), saved.getMinute() - 15);
        // The expected bell comes from the saved start alone, not from the next Friday.
        assertEquals(Collections.singletonMap(saved.getDesc(), String.format("%tF %<tR", expected)), scheduledBells(app));
    }
}
