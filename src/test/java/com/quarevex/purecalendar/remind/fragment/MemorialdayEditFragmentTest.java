/*
 * Creates a yearly memorial day dated last year's tomorrow and checks that it is saved and
 * scheduled one year later. The picker is opened by a direct click, found as the application's
 * latest popup window, and moved one day forward and one year back. The saved record and the bell
 * are then compared with that date plus one year.
 */
package com.quarevex.purecalendar.remind.fragment;

import static com.quarevex.purecalendar.remind.Reminders.drag;
import static com.quarevex.purecalendar.remind.Reminders.form;
import static com.quarevex.purecalendar.remind.Reminders.scheduledBells;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MemorialdayEditFragmentTest {

    /** 每年的纪念日：选去年的明天，存为今年的这一天，到点提醒 */
    @Test
    public void pastMemorialDayMovesToNextYear() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity page = (FragmentActivity) ProgramStart.open(new Intent(app, NewRemindActivity.class)
                .putExtra("isHomeAdd", true).putExtra("type", "memoryday")).get();
        View form = form(page, MemorialdayEditFragment.class);
        ((EditText) form.findViewById(R.id.memory_content)).setText("结婚纪念日");
        form.findViewById(R.id.ll_memory_datetime).performClick();
        // Idling the main looper runs pending tasks so the popup exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        drag(picker, R.id.wheel_day, 1);
        drag(picker, R.id.wheel_year, -1);
        picker.findViewById(R.id.picker_ok).performClick();
        String when = ((TextView) form.findViewById(R.id.memory_datetime)).getText().toString();
        Calendar picked = Calendar.getInstance();
        // The field uses yyyy年MM月dd日 HH:mm, so parsing it gives the picked date back.
        picked.setTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(when));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1, picked.get(Calendar.YEAR));

        page.findViewById(R.id.tv_ok).performClick();
        RemindEvent saved = new Gson().fromJson(SPUtils.getInstance().getString("结婚纪念日" + when), RemindEvent.class);
        // The expected save is one year on from the pick, which with the day moved forward is
        // tomorrow this year and therefore still in the future.
        picked.add(Calendar.YEAR, 1);
        String expected = String.format("%tF %<tR", picked);
        assertEquals(expected, String.format("%04d-%02d-%02d %02d:%02d", saved.getYear(), saved.getMonth(), saved.getDay(), saved.getHour(), saved.getMinute()));

        // The bell rings at the saved time itself, with no offset.
        assertEquals(Collections.singletonMap(saved.getDesc(), expected), scheduledBells(app));
    }
}
