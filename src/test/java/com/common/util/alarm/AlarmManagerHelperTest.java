/*
 * Stores three reminders in SPUtils, one future, one past and one marked history, and lists their
 * keys under the record key. It then runs AlarmManagerHelper.startWork and inspects the alarms
 * Robolectric recorded. Only the future, unfinished reminder should reach CalendarRemindService in
 * the PendingIntent's bundle, and a listener-based alarm must also be set.
 */
package com.common.util.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.service.CalendarRemindService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmManagerHelperTest {

    /**
     * Builds a reminder on today's date, shifted by whole years, at 9:30 with the on-time type,
     * and saves its JSON under its desc, which is also the key the record lists. Calendar months
     * start at 0, hence the + 1.
     */
    private static RemindEvent event(String desc, int yearOffset, boolean history) {
        Calendar c = Calendar.getInstance();
        RemindEvent e = new RemindEvent();
        e.setDesc(desc);
        e.setYear(c.get(Calendar.YEAR) + yearOffset);
        e.setMonth(c.get(Calendar.MONTH) + 1);
        e.setDay(c.get(Calendar.DAY_OF_MONTH));
        e.setHour(9);
        e.setMinute(30);
        e.setRemindType("正点提醒");
        e.setHistory(history);
        SPUtils.getInstance().put(desc, new Gson().toJson(e));
        return e;
    }

    @Test
    public void startWorkHandsFutureRemindersToTheRemindService() {
        event("next", 1, false);
        event("past", -1, false);
        event("done", 1, true);
        // The keys are joined with semicolons in one string, and each must match a desc saved
        // above.
        SPUtils.getInstance().put("alarm_record_thinsg_title", "next;past;done");
        Application app = RuntimeEnvironment.getApplication();

        AlarmManagerHelper.getInstance(app).startWork();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Recorded alarms hold either a PendingIntent or a listener; the first one with an
        // operation is the one aimed at the remind service.
        ShadowAlarmManager.ScheduledAlarm timing = alarms.getScheduledAlarms().stream()
                .filter(a -> a.operation != null).findFirst().get();
        Intent intent = shadowOf(timing.operation).getSavedIntent();
        assertEquals(CalendarRemindService.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.quarevex.calendar.remind.timing", intent.getAction());
        // The class loader is set before reading the Serializable list so RemindEvent can be
        // rebuilt from the bundle.
        intent.getBundleExtra("bundle").setClassLoader(RemindEvent.class.getClassLoader());
        ArrayList<?> list = (ArrayList<?>) intent.getBundleExtra("bundle").getSerializable("mythinglist");
        // The past and history reminders are filtered out, leaving one.
        assertEquals(1, list.size());
        assertEquals("next", ((RemindEvent) list.get(0)).getDesc());
        assertTrue(alarms.getScheduledAlarms().stream().anyMatch(a -> a.onAlarmListener != null));
    }
}
