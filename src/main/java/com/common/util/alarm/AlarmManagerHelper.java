/*
 * Process-wide singleton that, on startWork, reads saved reminders from SharedPreferences and
 * passes the ones still pending to CalendarRemindService through an immediate alarm. It then
 * starts an hourly notification check that reschedules itself. One preference holds a ';'-joined
 * list of keys, and each key holds one RemindEvent as JSON.
 */
package com.common.util.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.common.notify.NotifyManager;
import com.common.util.MyGson;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.service.CalendarRemindService;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 启动时的定时任务：把保存的未到期提醒交给 CalendarRemindService 按提醒方式定闹钟，
 * 并每小时检查一次本地通知（NotifyManager.checkTimeAndShowNotify）。
 */
public class AlarmManagerHelper {
    public static final String ACTION_TIMING = "com.quarevex.calendar.remind.timing";
    private static AlarmManagerHelper instance;
    private final Context context;
    private final AlarmManager alarmManager;
    private AlarmManager.OnAlarmListener notifyCheck;

    private AlarmManagerHelper(Context context) {
        this.context = context.getApplicationContext();
        alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
    }

    public static synchronized AlarmManagerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmManagerHelper(context);
        }
        return instance;
    }

    public void startWork() {
        scheduleReminders();
        scheduleNotifyCheck();
    }

    private void scheduleReminders() {
        ArrayList<RemindEvent> events = new ArrayList<>();
        long now = System.currentTimeMillis();
        // An empty record splits into a single empty key, which is skipped. An entry that can't be
        // read is logged and skipped, and the rest are kept.
        for (String key : SPUtils.getInstance().getString("alarm_record_thinsg_title").split(";")) {
            if (key.isEmpty()) {
                continue;
            }
            try {
                RemindEvent event = MyGson.fromJson(SPUtils.getInstance().getString(key), RemindEvent.class);
                if (event != null && !event.isHistory() && timeOf(event) > now) {
                    events.add(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (events.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("mythinglist", events);
        Intent intent = new Intent(context, CalendarRemindService.class)
                .setAction(ACTION_TIMING)
                .putExtra("bundle", bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with the newest list on each run.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Triggering at the current time starts the service right away.
        alarmManager.set(AlarmManager.RTC_WAKEUP, now, pendingIntent);
    }

    private static long timeOf(RemindEvent event) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from zero, so a stored month 3 becomes index 2. Seconds are set to
        // zero so the event falls on its minute.
        calendar.set(event.getYear(), event.getMonth() - 1, event.getDay(), event.getHour(), event.getMinute(), 0);
        return calendar.getTimeInMillis();
    }

    private void scheduleNotifyCheck() {
        // OnAlarmListener alarms exist only from API 24, so older devices get no periodic check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        if (notifyCheck == null) {
            // The listener reschedules itself after each check, which forms an hourly chain.
            // Because the same listener is reused, a later set replaces the pending alarm rather
            // than adding a second one.
            notifyCheck = () -> {
                NotifyManager.getInstance().checkTimeAndShowNotify();
                scheduleNotifyCheck();
            };
        }
        // RTC does not wake the device, so the check runs at the next wake after the hour. A null
        // handler delivers the callback on the main thread, and the chain ends when the process
        // dies.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR,
                "notify_check", notifyCheck, null);
    }
}
