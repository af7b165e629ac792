/*
 * Runs one reminder through CalendarRemindService: a timing intent schedules alarms, the bell
 * alarm is fired by hand, and a cancel intent stops the ringing. Robolectric records started
 * services without running them, so each queued intent is pulled from the application shadow and
 * given to a fresh service built with buildService. Vibration, the opened RemindBellActivity and
 * the stored record are read from app-wide state, which outlives each service instance.
 */
package com.quarevex.purecalendar.remind.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.remind.activity.RemindBellActivity;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarRemindServiceTest {

    /**
     * Every intent these tests send to the service has this layout: the event is serialized into a
     * Bundle under "mything", and that bundle is stored under "bundle".
     */
    private static Intent remindIntent(Context context, String action, RemindEvent event) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", event);
        return new Intent(context, CalendarRemindService.class).setAction(action).putExtra("bundle", bundle);
    }

    /**
     * getNextStartedService hands out queued starts in order, so any start for another component
     * is skipped and dropped. If the queue runs out, the null intent throws here and the test
     * fails at this point.
     */
    private static Intent nextRemindService(Application app) {
        Intent intent = shadowOf(app).getNextStartedService();
        while (!CalendarRemindService.class.getName().equals(intent.getComponent().getClassName())) intent = shadowOf(app).getNextStartedService();
        return intent;
    }

    /** 定好的提醒到点：闹钟把 bell 交给提醒服务，响铃震动并打开响铃页，记录转为历史；cancel 停下响铃 */
    @Test
    public void alarmRingsTheReminderAndMarksItHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Calendar c = Calendar.getInstance();
        // Two days ahead keeps the 08:00 reminder in the future whatever the time the test runs.
        c.add(Calendar.DATE, 2);
        RemindEvent event = new RemindEvent();
        event.setDesc("体检");
        event.setType("重要");
        event.setYear(c.get(Calendar.YEAR));
        event.setMonth(c.get(Calendar.MONTH) + 1);
        event.setDay(c.get(Calendar.DATE));
        event.setHour(8);
        event.setMinute(0);
        event.setRemindTimeString("体检时间");
        event.setRepeatType("不重复");
        event.setIsRemind(1);
        event.setRequestCode(42);
        event.updateDayType(c);
        // The record is saved before scheduling, so that the bell step has a stored entry to turn
        // into history.
        AlarmStorage.saveRecord(event);
        app.startService(remindIntent(app, "com.quarevex.calendar.remind.timing", event));
        Robolectric.buildService(CalendarRemindService.class, nextRemindService(app)).create().startCommand(0, 1);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm bell = null;
        // Alarms with other actions are ignored; if several carry the bell action, the last one
        // wins. If none do, bell stays null.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            if (a.operation != null && "com.quarevex.calendar.remind.bell".equals(shadowOf(a.operation).getSavedIntent().getAction())) bell = a;
        }
        // Firing sends the alarm's PendingIntent, which queues a service start. That start is then
        // picked up the same way as the first.
        alarms.fireAlarm(bell);
        Intent fired = nextRemindService(app);
        assertEquals("com.quarevex.calendar.remind.bell", fired.getAction());
        Robolectric.buildService(CalendarRemindService.class, fired).create().startCommand(0, 2);

        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(RemindBellActivity.class.getName(), page.getComponent().getClassName());
        // The launched page is built from the intent the service started, so the text shows what
        // the service put into it.
        Activity ring = ProgramStart.open(page).get();
        assertEquals("体检", ((TextView) ring.findViewById(R.id.tv_remind_content)).getText().toString());
        // The record is read back under desc followed by remindTimeString, "体检" + "体检时间".
        assertTrue(new Gson().fromJson(SPUtils.getInstance().getString("体检体检时间"), RemindEvent.class).isHistory());

        // Cancel goes to yet another service instance. The vibrator belongs to the application, so
        // its stopped state proves the cancel reached the ringing started earlier.
        app.startService(remindIntent(app, "com.quarevex.calendar.remind.cancel", event));
        Robolectric.buildService(CalendarRemindService.class, nextRemindService(app)).create().startCommand(0, 3);
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
