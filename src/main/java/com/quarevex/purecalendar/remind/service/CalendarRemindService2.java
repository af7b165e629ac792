/*
 * A plain Service twin of the reminder scheduler: the timing action turns each RemindEvent into
 * exact wake-up alarms that restart this class with the bell action, the bell action rings through
 * RemindNotifier and marks the stored record as history, and the cancel action stops ringing. It
 * shows no foreground notification, and every alarm gets a freshly generated request code, so
 * scheduling again adds alarms rather than replacing them. The calendar field is recreated at each
 * start command and reused across setupTiming calls.
 */
package com.quarevex.purecalendar.remind.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.UUID;

public class CalendarRemindService2 extends Service {

    private RemindEvent currentRemind;
    private Calendar calendar;


    private void setupRemind(RemindEvent event, Calendar calendar) {
        if (calendar == null) {
            return;
        }
        // The bell intent targets this class, so alarms set here come back to
        // CalendarRemindService2 rather than to CalendarRemindService.
        Intent intent = new Intent(this, CalendarRemindService2.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", event);
        intent.putExtra("bundle", bundle);
        intent.setAction("com.quarevex.calendar.remind.bell");
        int mRequestCode;
        if (UUID.randomUUID() == null) {
            mRequestCode = new Random().nextInt(10000);
        } else {
            // A new random request code per call makes each PendingIntent distinct even though the
            // intents are equal, so FLAG_UPDATE_CURRENT has no earlier one to update and each call
            // leaves one more alarm pending.
            mRequestCode = UUID.randomUUID().hashCode();
        }
        PendingIntent pendingIntent = PendingIntent.getService(App.getInstance().getApplicationContext(), mRequestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // API 23 and up can fire during Doze idle, 19 to 22 need setExact for an exact time,
            // and older versions use set.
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
            // Months are 0-based in Calendar; seconds and milliseconds stay as
            // Calendar.getInstance() left them.
            calendar.set(mything.getYear(), mything.getMonth() - 1, mything.getDay(), mything.getHour(), mything.getMinute());
            // Offsets are applied by writing a smaller field value and letting the lenient
            // Calendar roll over, e.g. 08:20 with 提前30分钟 gives minute -10, which is 07:50, and
            // 提前1天 on the 1st gives the last day of the previous month. Unlisted types schedule
            // nothing.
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
        // Only 不重复 with isRemind equal to 1 adds the event-time alarm; other repeat types add
        // nothing.
        if (ObjectUtils.isNotEmpty(mything.getRepeatType())) {
            switch (mything.getRepeatType()) {
                case "不重复":
                    //不重复
                    if (mything.getIsRemind() == 1 && !"正点提醒".equals(mything.getRemindType())) {
                        // The random request code makes this a second alarm at the event time,
                        // alongside the offset alarm set above. 正点提醒 already rings then.
                        calendar.set(mything.getYear(), mything.getMonth() - 1, mything.getDay(), mything.getHour(), mything.getMinute());
                        setupRemind(mything, calendar);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate() {
        // No startForeground call is made here, so the service runs as an ordinary background
        // service.
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("CalendarRemindService", "onHandleIntent=" + intent);
        // A null intent or an empty action skips all work; the return value is Service's default
        // start mode.
        if (intent != null) {
            calendar = Calendar.getInstance();
            if (ObjectUtils.isNotEmpty(intent.getAction())) {
                switch (intent.getAction()) {
                    case "com.quarevex.calendar.remind.bell":
                        // Setting the class loader first lets getSerializable resolve RemindEvent.
                        intent.getBundleExtra("bundle").setClassLoader(RemindEvent.class.getClassLoader());
                        currentRemind = (RemindEvent) intent.getBundleExtra("bundle")
                                .getSerializable("mything");
                        if (ObjectUtils.isNotEmpty(currentRemind)) {
                            RemindNotifier.setupBell(this, currentRemind);
                            // The stored record key is desc plus remind time string; an existing
                            // JSON record is parsed, set to history and saved back under that key,
                            // then the record lists reload. No stored record means the bell only
                            // rings.
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString(currentRemind.getDesc() + currentRemind.getRemindTimeString()))) {
                                String data = SPUtils.getInstance().getString(currentRemind.getDesc() + currentRemind.getRemindTimeString());
                                Gson gson = new Gson();
                                RemindEvent remindEvent = gson.fromJson(data, RemindEvent.class);
                                remindEvent.setHistory(true);
                                AlarmStorage.saveRecordAt(currentRemind.getDesc() + currentRemind.getRemindTimeString(), remindEvent);
                                AlarmStorage.reloadRecordLists();
                            }
                        } else {
                            // With no single event, every event in mythinglist rings in turn; each
                            // setupBell stops the previous sound first, so the last one keeps
                            // ringing.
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
                            // List entries are scheduled one by one, and setupTiming resets the
                            // shared calendar from each event before using it.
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

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }
}
