/*
 * Walks one important reminder from creation to edit. The reminder list opens the new-reminder
 * page, and the form's repeat and date popups are set. Saving stores the event as JSON and
 * schedules one bell, and editing the same entry from the list replaces both the stored record and
 * the bell. Assertions compare field texts, the JSON stored under the description-plus-date key,
 * and the map of scheduled bells keyed by description.
 */
package com.quarevex.purecalendar.remind.activity;

import static com.quarevex.purecalendar.remind.Reminders.click;
import static com.quarevex.purecalendar.remind.Reminders.popup;
import static com.quarevex.purecalendar.remind.Reminders.drag;
import static com.quarevex.purecalendar.remind.Reminders.form;
import static com.quarevex.purecalendar.remind.Reminders.scheduledBells;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.remind.fragment.ImportantEditFragment;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewRemindActivityTest {

    /** 我的提醒 → 重要：填内容、选重复、选日期，保存后存下提醒并交给提醒服务定闹钟 */
    @Test
    public void importantReminderIsSavedAndScheduled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // REMIND_POSITION 0 is passed on the intent, and the add-important button on this page
        // starts the form activity.
        FragmentActivity remind = (FragmentActivity) ProgramStart.open(new Intent(app, RemindActivity.class).putExtra("REMIND_POSITION", 0)).get();
        click(remind.getWindow().getDecorView(), R.id.ll_add_remind_important);
        FragmentActivity page = (FragmentActivity) ProgramStart.open(shadowOf(remind).getNextStartedActivity()).get();
        Pages.assertTitlesReadable(page.findViewById(R.id.web_tab_layout));
        View form = form(page, ImportantEditFragment.class);
        ((EditText) form.findViewById(R.id.editText)).setText("交房租");

        // 重复：每周一，确定后回填；再开时周一仍选中，改回不重复
        click(form, R.id.ll_repeat_choice);
        View repeat = popup();
        click(repeat, R.id.repeat_week);
        click(repeat, R.id.monday);
        click(repeat, R.id.confirm);
        TextView repeatText = form.findViewById(R.id.repeat_choice);
        assertEquals("周一", repeatText.getText().toString());
        click(form, R.id.ll_repeat_choice);
        repeat = popup();
        click(repeat, R.id.repeat_week);
        // The 0xFFFE3D40 text color marks a selected day, so on reopening Monday must still be
        // selected.
        assertEquals(0xFFFE3D40, ((TextView) repeat.findViewById(R.id.monday)).getCurrentTextColor());
        click(repeat, R.id.cancel);
        // The same popup is then switched to no repeat and confirmed, so the field must read 不重复
        // again.
        click(repeat, R.id.norepeat);
        click(repeat, R.id.confirm);
        assertEquals("不重复", repeatText.getText().toString());

        // 日期：公历日滚轮往后拨一天
        click(form, R.id.ll_remind_datetime);
        View picker = popup();
        drag(picker, R.id.wheel_day, 1);
        click(picker, R.id.picker_ok);
        // The displayed date text is part of the storage key, so it is read back after the wheel
        // has moved.
        String when = ((TextView) form.findViewById(R.id.remind_datetime)).getText().toString();

        click(page.getWindow().getDecorView(), R.id.tv_ok);
        assertTrue(page.isFinishing());
        RemindEvent saved = new Gson().fromJson(SPUtils.getInstance().getString("交房租" + when), RemindEvent.class);
        assertNotNull(saved);
        assertEquals("重要", saved.getType());
        assertEquals("不重复", saved.getRepeatType());

        // Builds, from the saved fields, the same zero-padded yyyy-MM-dd HH:mm shape that the
        // scheduled-bell map uses.
        String at = String.format("%04d-%02d-%02d %02d:%02d", saved.getYear(), saved.getMonth(), saved.getDay(), saved.getHour(), saved.getMinute());
        // The map must hold exactly one bell, keyed by description, so any leftover or duplicate
        // bell fails.
        assertEquals(Collections.singletonMap("交房租", at), scheduledBells(app));

        // 从我的提醒点开它，「修改」为交水费：原提醒与它的闹钟换成新的
        FragmentActivity list = (FragmentActivity) ProgramStart.open(new Intent(app, RemindActivity.class)).get();
        ProgramStart.run(1000);
        RecyclerView rows = list.findViewById(R.id.rv_remind);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        // Child 0 is taken to be the group header, so the saved reminder is child 1; the fixed
        // 1080x4000 layout puts both rows in place.
        click(rows.getChildAt(1), R.id.stv_remind);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.remind_edit);
        FragmentActivity edit = (FragmentActivity) ProgramStart.open(shadowOf(list).getNextStartedActivity()).get();
        ((EditText) edit.findViewById(R.id.editText)).setText("交水费");
        click(edit.getWindow().getDecorView(), R.id.tv_ok);
        // After renaming, the single bell moves to 交水费 at the unchanged time, so the old bell must
        // be gone.
        assertEquals(Collections.singletonMap("交水费", at), scheduledBells(app));
        // The record-title list is ;-separated. Stripping one leading and one trailing ; must
        // leave exactly the new entry, so the old title was removed.
        assertEquals("交水费" + when, SPUtils.getInstance().getString("alarm_record_thinsg_title").replaceAll("^;|;$", ""));
    }

}
