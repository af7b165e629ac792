/*
 * Schedules and fires calendar reminders through AlarmManager. A start intent with the timing
 * action carries one RemindEvent or a list, and setupTiming turns each event into up to two exact
 * wake-up alarms whose PendingIntents restart this same service with the bell action. The bell
 * action rings through RemindNotifier and marks the matching stored record as history, and the
 * cancel action stops the ringing. cancelBell rebuilds the same intents to remove an event's
 * alarms, and the shared calendar field is reset at each start command before setupTiming changes
 * it.
 */
package com.quarevex.purecalendar.remind.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarRemindService extends BaseJobService {

    /**
     * PendingIntent matching ignores extras but compares categories, so adding this category lets
     * a second alarm share the event's request code without replacing the first.
     */
    private static final String ON_TIME_CATEGORY = "com.quarevex.calendar.remind.ontime";

    private RemindEvent currentRemind;
    private Calendar calendar;

    /**
     * Works statically through the App context, rebuilding the action, class and request code that
     * setupRemind used so the PendingIntents match; it cancels the alarm without a category and
     * then the one carrying ON_TIME_CATEGORY.
     */
    public static void cancelBell(RemindEvent mything) {
        LogUtils.i("CalendarRemindService", "cancelBell=" + mything.toString());
        Intent intent = new Intent(App.getInstance().getApplicationContext(), CalendarRemindService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", mything);
        intent.putExtra("bundle", bundle);
        intent.setAction("com.quarevex.calendar.remind.bell");
        PendingIntent pendingIntent = PendingIntent.getService(App.getInstance().getApplicationContext(), mything.getRequestCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) App.getInstance().getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
            intent.addCategory(ON_TIME_CATEGORY);
            alarmManager.cancel(PendingIntent.getService(App.getInstance().getApplicationContext(), mything.getRequestCode(),
                    intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    private void setupRemind(RemindEvent event, Calendar calendar) {
        setupRemind(event, calendar, null);
    }

    /**
     * With FLAG_UPDATE_CURRENT and an equal intent, the existing PendingIntent is reused with the
     * new extras and AlarmManager replaces any alarm already set for it, so scheduling an event
     * again moves its alarm rather than adding one. A null calendar schedules nothing.
     */
    private void setupRemind(RemindEvent event, Calendar calendar, String category) {
        if (calendar == null) {
            return;
        }
        Intent intent = new Intent(this, CalendarRemindService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", event);
        intent.putExtra("bundle", bundle);
        intent.setAction("com.quarevex.calendar.remind.bell");
        if (category != null) {
            intent.addCategory(category);
        }
        PendingIntent pendingIntent = PendingIntent.getService(App.getInstance().getApplicationContext(), event.getRequestCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // API 23 and up use the call that can fire during Doze idle, 19 to 22 need setExact
            // for an exact time, and older versions use set.
            if (Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
            LogUtils.i("CalendarRemindService", "setupRemind \u5f00\u59cb\u5b9a\u65f6\u542f\u52a8\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
        }
    }

    /**
     * Sets up to two alarms for one event, or none when ObjectUtils.isEmpty(mything) holds.
     */
    private void setupTiming(RemindEvent mything) {
        if (ObjectUtils.isEmpty(mything)) {
            return;
        }
        LogUtils.i("CalendarRemindService", "setupTiming=" + mything.toString());
        if (ObjectUtils.isNotEmpty(mything.getRemindType())) {
            // Calendar months are 0-based, hence the minus one; seconds and milliseconds keep the
            // values Calendar.getInstance() gave in onStartCommand.
            calendar.set(mything.getYear(), mything.getMonth() - 1, mything.getDay(), mything.getHour(), mything.getMinute());
            // Each early case writes a smaller value into one field and relies on the lenient
            // Calendar to roll over: an event at 10:03 with 提前5分钟 sets minute -2, which resolves
            // to 09:58, and day 1 minus one resolves to the previous month's last day. A type not
            // listed leaves the calendar set but schedules nothing.
            switch (mything.getRemindType()) {
                case "正点提醒":
                    setupRemind(mything, calendar);
                    break;
                case "提前5分钟":
                    calendar.set(Calendar.MINUTE, mything.getMinute() - 5);
                    setupRemind(mything, calendar);
                    break;
                case "提前15分钟":
                    calendar.set(Calendar.MINUTE, mything.getMinute() - 15);
                    setupRemind(mything, calendar);
                    break;
                case "提前30分钟":
                    calendar.set(Calendar.MINUTE, mything.getMinute() - 30);
                    setupRemind(mything, calendar);
                    break;
                case "提前1小时":
                    calendar.set(Calendar.HOUR_OF_DAY, mything.getHour() - 1);
                    setupRemind(mything, calendar);
                    break;
                case "提前1天":
                    calendar.set(Calendar.DATE, mything.getDay() - 1);
                    setupRemind(mything, calendar);
                    break;
                case "提前2天":
                    calendar.set(Calendar.DATE, mything.getDay() - 2);
                    setupRemind(mything, calendar);
                    break;
                case "提前3天":
                    calendar.set(Calendar.DATE, mything.getDay() - 3);
                    setupRemind(mything, calendar);
                    break;
            }
        }
        // Only 不重复 adds anything here; other repeat types schedule nothing beyond the alarm above.
        if (ObjectUtils.isNotEmpty(mything.getRepeatType())) {
            switch (mything.getRepeatType()) {
                case "不重复":
                    //不重复
                    if (mything.getIsRemind() == 1) {
                        // A separate category keeps this alarm at the event time apart from the
                        // offset alarm set above.
                        calendar.set(mything.getYear(), mything.getMonth() - 1, mything.getDay(), mything.getHour(), mything.getMinute());
                        // For 正点提醒 the category stays null, so this intent equals the first
                        // alarm's and the call just resets that alarm to the same time instead of
                        // adding a second.
                        setupRemind(mything, calendar, "正点提醒".equals(mything.getRemindType()) ? null : ON_TIME_CATEGORY);
                    }
                    break;
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("CalendarRemindService", "onHandleIntent=" + intent);
        if (intent != null) {
            calendar = Calendar.getInstance();
            if (ObjectUtils.isNotEmpty(intent.getAction())) {
                switch (intent.getAction()) {
                    case "com.quarevex.calendar.remind.bell":
                        // The class loader is set before getSerializable so the RemindEvent in the
                        // bundle can be resolved.
                        intent.getBundleExtra("bundle").setClassLoader(RemindEvent.class.getClassLoader());
                        currentRemind = (RemindEvent) intent.getBundleExtra("bundle")
                                .getSerializable("mything");
                        if (ObjectUtils.isNotEmpty(currentRemind)) {
                            RemindNotifier.setupBell(this, currentRemind);
                            // Stored records are keyed by description plus remind time string;
                            // when one exists as JSON it is parsed, flagged as history and written
                            // back under the same key before the lists are reloaded. Without a
                            // stored record only the ringing happens.
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString(currentRemind.getDesc() + currentRemind.getRemindTimeString()))) {
                                String data = SPUtils.getInstance().getString(currentRemind.getDesc() + currentRemind.getRemindTimeString());
                                Gson gson = new Gson();
                                RemindEvent remindEvent = gson.fromJson(data, RemindEvent.class);
                                remindEvent.setHistory(true);
                                AlarmStorage.saveRecordAt(currentRemind.getDesc() + currentRemind.getRemindTimeString(), remindEvent);
                                AlarmStorage.reloadRecordLists();
                            }
                        } else {
                            // Each setupBell call first stops the previous sound and vibration, so
                            // with a list the last event is left ringing while an activity start
                            // is issued for every event.
                            ArrayList<RemindEvent> mythinglist = (ArrayList<RemindEvent>) intent.getBundleExtra("bundle")
                                    .getSerializable("mythinglist");
                            for (RemindEvent mything : mythinglist) {
                                RemindNotifier.setupBell(this, mything);
                            }
                        }
                        break;
                    case "com.quarevex.calendar.remind.cancel":
                        RemindNotifier.stopAll();
                        break;
                    case "com.quarevex.calendar.remind.timing":
                        intent.getBundleExtra("bundle").setClassLoader(RemindEvent.class.getClassLoader());
                        currentRemind = (RemindEvent) intent.getBundleExtra("bundle")
                                .getSerializable("mything");
                        if (ObjectUtils.isNotEmpty(currentRemind)) {
                            setupTiming(currentRemind);
                        } else {
                            // With no single event the bundle is read for mythinglist, and each
                            // entry goes through setupTiming, which sets the shared calendar
                            // afresh from that event.
                            ArrayList<RemindEvent> mythinglist = (ArrayList<RemindEvent>) intent.getBundleExtra("bundle")
                                    .getSerializable("mythinglist");
                            for (RemindEvent mything : mythinglist) {
                                setupTiming(mything);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
