/*
 * Schedules one reminder per advance type, each due at 00:10 on 1 March next year, and then reads
 * the trigger time of every bell alarm back out of the alarm shadow. Next year keeps every ring in
 * the future. 00:10 makes the hour offset cross midnight, and 1 March makes the day offsets cross
 * into February, whose length depends on the year. Reminders are matched to their alarms by
 * description, which is set to the type name.
 */
package com.quarevex.purecalendar.remind.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quarevex.purecalendar.remind.model.RemindEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemindTimingTest {

    /** 每种提醒方式的响铃时刻：明年3月1日00:10的提醒，提前量跨过小时、日、月 */
    @Test
    public void eachAdvanceOffsetRingsThatMuchEarlier() {
        Application app = RuntimeEnvironment.getApplication();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // LinkedHashMap keeps the types in insertion order, so request codes run 1 to 8 down this
        // list. Each value is a Calendar field and the amount added to the due time.
        Map<String, int[]> offsets = new LinkedHashMap<>();
        offsets.put("正点提醒", new int[]{Calendar.MINUTE, 0});
        offsets.put("提前5分钟", new int[]{Calendar.MINUTE, -5});
        offsets.put("提前15分钟", new int[]{Calendar.MINUTE, -15});
        offsets.put("提前30分钟", new int[]{Calendar.MINUTE, -30});
        offsets.put("提前1小时", new int[]{Calendar.HOUR_OF_DAY, -1});
        offsets.put("提前1天", new int[]{Calendar.DATE, -1});
        offsets.put("提前2天", new int[]{Calendar.DATE, -2});
        offsets.put("提前3天", new int[]{Calendar.DATE, -3});
        int code = 0;
        for (String type : offsets.keySet()) {
            RemindEvent event = new RemindEvent();
            event.setDesc(type);
            event.setYear(year);
            event.setMonth(3);
            event.setDay(1);
            event.setHour(0);
            event.setMinute(10);
            event.setRemindType(type);
            // Each event has its own request code, which also serves as its start id.
            event.setRequestCode(++code);
            Bundle bundle = new Bundle();
            bundle.putSerializable("mything", event);
            Intent timing = new Intent(app, CalendarRemindService.class).setAction("com.quarevex.calendar.remind.timing").putExtra("bundle", bundle);
            // Each timing intent goes to a new service instance, so the alarms scheduled by all
            // eight accumulate in the shared AlarmManager.
            Robolectric.buildService(CalendarRemindService.class, timing).create().startCommand(0, code);
        }

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Map<String, String> rings = new LinkedHashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            Intent bell = a.operation == null ? null : shadowOf(a.operation).getSavedIntent();
            if (bell == null || !"com.quarevex.calendar.remind.bell".equals(bell.getAction())) continue;
            // The class loader is set before getSerializable so that the bundle can resolve
            // RemindEvent when it unparcels.
            bell.getBundleExtra("bundle").setClassLoader(RemindEvent.class.getClassLoader());
            // "%tF %<tR" formats the trigger time as yyyy-MM-dd HH:mm, with %< reusing the same
            // argument, so seconds are ignored.
            rings.put(((RemindEvent) bell.getBundleExtra("bundle").getSerializable("mything")).getDesc(), String.format("%tF %<tR", a.triggerAtTime));
        }
        for (Map.Entry<String, int[]> e : offsets.entrySet()) {
            Calendar expected = Calendar.getInstance();
            expected.set(year, Calendar.MARCH, 1, 0, 10);
            // For 提前1小时, 00:10 minus one hour is 23:10 on the last day of February. For 提前3天 the
            // result is 26 February, or 27 February in a leap year.
            expected.add(e.getValue()[0], e.getValue()[1]);
            // A type with no bell alarm yields null here and fails, with the type as the message.
            assertEquals(e.getKey(), String.format("%tF %<tR", expected), rings.get(e.getKey()));
        }
    }
}
