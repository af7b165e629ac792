/*
 * Seeds reminders of four kinds plus one past reminder, opens my reminders from the home page, and
 * reads the list back row by row. Header rows add their day-group label, and other rows are
 * clicked; the dialog each opens must match the class mapped to that description. The collected
 * text must equal the order built from the seeds, and the past reminder must appear only through
 * the history page.
 */
package com.quarevex.purecalendar.remind.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.remind.fragment.RemindBirthdayDetailDialog;
import com.quarevex.purecalendar.remind.fragment.RemindMythingDetailDialog;
import com.quarevex.purecalendar.remind.fragment.RemindScheduleDetailDialogEx;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemindActivityTest {

    /**
     * Sets the event daysAhead days and one hour from now, so wrapping past midnight is possible:
     * at 23:30 with daysAhead 0 it lands tomorrow. updateDayType uses the same calendar, so the
     * expected group follows the wrap. Months are stored 1-based, and a negative daysAhead marks
     * the event as history.
     */
    private static RemindEvent save(String desc, String type, int daysAhead) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysAhead);
        c.add(Calendar.HOUR_OF_DAY, 1);
        RemindEvent e = new RemindEvent();
        e.setDesc(desc);
        e.setType(type);
        e.setYear(c.get(Calendar.YEAR));
        e.setMonth(c.get(Calendar.MONTH) + 1);
        e.setDay(c.get(Calendar.DATE));
        e.setHour(c.get(Calendar.HOUR_OF_DAY));
        e.setMinute(c.get(Calendar.MINUTE));
        e.setRemindTimeString(e.getYear() + "年" + e.getMonth() + "月" + e.getDay() + "日");
        e.setRemindType("正点提醒");
        e.updateDayType(c);
        e.setHistory(daysAhead < 0);
        AlarmStorage.saveRecord(e);
        return e;
    }

    /** 首页右上角提醒入口 → 我的提醒：按今天/明天/七天内/以后分组，点一条弹出该类的详情框；有历史时显示历史入口 */
    @Test
    public void homeOpensMyRemindersWithDetailsAndHistory() throws Exception {
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        // LinkedHashMap keeps insertion order, which is the expected list order from nearest to
        // farthest.
        Map<RemindEvent, Class<?>> kinds = new LinkedHashMap<>();
        kinds.put(save("开会", "重要", 0), RemindMythingDetailDialog.class);
        kinds.put(save("妈妈生日", "生日", 1), RemindBirthdayDetailDialog.class);
        kinds.put(save("结婚纪念", "纪念日", 3), RemindBirthdayDetailDialog.class);
        kinds.put(save("出差", "行程", 40), RemindScheduleDetailDialogEx.class);
        // Kept out of kinds because a past event must not show in the main list, or the final text
        // comparison fails.
        RemindEvent old = save("旧事", "重要", -3);

        CalendarActivity main = ProgramStart.launchMain();
        ProgramStart.run(2000);
        main.calendarFragment.getView().findViewById(R.id.iv_add_alarm).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RemindActivity.class.getName(), intent.getComponent().getClassName());
        Activity remind = ProgramStart.open(intent).get();
        ProgramStart.run(1000);

        RecyclerView list = remind.findViewById(R.id.rv_remind);
        // A tall bound lets every row bind, so the loop sees all headers and reminders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.tv_day_type);
            if (header.getVisibility() == View.VISIBLE) {
                shown.append("[").append(header.getText()).append("]");
                continue;
            }
            row.findViewById(R.id.stv_remind).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            String desc = ((TextView) dialog.findViewById(R.id.remind_desc)).getText().toString();
            shown.append(desc).append(" ");
            for (Map.Entry<RemindEvent, Class<?>> e : kinds.entrySet()) {
                // The description links each dialog to its seeded event; 生日 and 纪念日 both map to
                // the birthday dialog class.
                if (e.getKey().getDesc().equals(desc)) assertEquals(e.getValue(), dialog.getClass());
            }
            // Dismissing keeps only one dialog open before the next click.
            dialog.dismiss();
        }
        StringBuilder expected = new StringBuilder();
        for (RemindEvent e : kinds.keySet()) {
            // A group label is added only the first time it appears, to match one header per
            // group: two seeds with one label give one header followed by both descriptions.
            if (expected.indexOf("[" + e.getDayType() + "]") < 0) expected.append("[").append(e.getDayType()).append("]");
            expected.append(e.getDesc()).append(" ");
        }
        assertEquals(expected.toString(), shown.toString());

        // 已过期的提醒进了历史：历史入口显示，打开后列出它
        View history = remind.findViewById(R.id.iv_history_remind);
        assertEquals(View.VISIBLE, history.getVisibility());
        history.performClick();
        Activity historyPage = ProgramStart.open(shadowOf(remind).getNextStartedActivity()).get();
        RecyclerView past = historyPage.findViewById(R.id.rv_remind);
        assertEquals(View.VISIBLE, past.getVisibility());
        past.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        past.layout(0, 0, 1080, 4000);
        // Child 0 is the group header, and child 1 is the single past reminder.
        past.getChildAt(1).findViewById(R.id.stv_remind).performClick();
        assertEquals(old.getDesc(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.remind_desc)).getText().toString());
    }
}
