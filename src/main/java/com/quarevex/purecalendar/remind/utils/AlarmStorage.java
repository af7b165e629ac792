/*
 * Stores alarms and reminder records as Gson JSON in the default SPUtils preferences, each under
 * its own key, plus one semicolon-separated index string per kind that lists those keys. The save
 * and remove methods update both the entry and its index, while saveAlarmAt and saveRecordAt
 * overwrite the entry only. reloadRecordLists walks the record index and refills four shared lists
 * on App.
 */
package com.quarevex.purecalendar.remind.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.remind.model.AlarmClockBean;
import com.quarevex.purecalendar.remind.model.RemindEvent;

public class AlarmStorage {

    /**
     * Deletes the alarm JSON, then rebuilds the index without the id; every kept entry gets a
     * trailing ';', so removing 2 from "1;2;3" leaves "1;3;", and an empty or absent index is
     * written back as "".
     */
    public static void removeAlarm(Long id) {
        String str = "";
        SPUtils.getInstance().remove(id + "");
        String tString = SPUtils.getInstance().getString("alarm_thinsg_title");
        if (!TextUtils.isEmpty(tString)) {
            String[] str1 = tString.split(";");
            for (int i = 0; i < str1.length; i++) {
                if (!(id + "").equals(str1[i])) {
                    str = str + str1[i] + ";";
                }
            }
        }
        SPUtils.getInstance().put("alarm_thinsg_title", str);
    }

    /**
     * Same index rebuild as removeAlarm, over the record index.
     */
    public static void removeRecord(String desc) {
        String str = "";
        SPUtils.getInstance().remove(desc);
        String tString = SPUtils.getInstance().getString("alarm_record_thinsg_title");
        if (!TextUtils.isEmpty(tString)) {
            String[] str1 = tString.split(";");
            for (int i = 0; i < str1.length; i++) {
                if (!(desc + "").equals(str1[i])) {
                    str = str + str1[i] + ";";
                }
            }
        }
        SPUtils.getInstance().put("alarm_record_thinsg_title", str);
    }

    public static void saveAlarm(AlarmClockBean alarmReminderTask) {
        Gson gson = new Gson();
        String tString = SPUtils.getInstance().getString("alarm_thinsg_title");
        // An empty or absent index means no alarm is indexed yet, so the else branch starts at id
        // 1.
        if (!TextUtils.isEmpty(tString)) {
            String[] str = tString.split(";");
            // The new id is one more than the largest id in the index. For index "1;2;3" the
            // id is 4, and the index becomes "1;2;3;4".
            long id = 1L;
            for (String s : str) {
                // Empty segments, such as one left by a trailing ';' from removeAlarm, are
                // skipped; any other non-numeric segment makes parseLong throw.
                if (!TextUtils.isEmpty(s)) {
                    id = Math.max(id, Long.parseLong(s) + 1L);
                }
            }
            alarmReminderTask.setId(id);
            SPUtils.getInstance().put("alarm_thinsg_title",
                    tString + ";" + id);
        } else {
            alarmReminderTask.setId(1L);
            SPUtils.getInstance().put("alarm_thinsg_title",
                    "1");
        }
        String ss = gson.toJson(alarmReminderTask);
        // The id is set before serialising, so the stored JSON carries the same id as its key.
        SPUtils.getInstance().put(alarmReminderTask.getId() + "", ss);
    }


    public static void saveRecord(RemindEvent event) {

        Gson gson = new Gson();
        String ss = gson.toJson(event);
        // The key is description and time joined with no separator; saving a key already indexed
        // overwrites its JSON and appends the key again.
        SPUtils.getInstance().put(event.getDesc() + event.getRemindTimeString(), ss);
        String tString = SPUtils.getInstance().getString("alarm_record_thinsg_title", "");
        if (!TextUtils.isEmpty(tString)) {
            SPUtils.getInstance().put("alarm_record_thinsg_title",
                    tString + ";" + event.getDesc() + event.getRemindTimeString());
        } else {
            SPUtils.getInstance().put("alarm_record_thinsg_title",
                    event.getDesc() + event.getRemindTimeString());
        }
    }

    /**
     * Overwrites the entry for an existing id; the index and the alarm's id field are untouched.
     */
    public static void saveAlarmAt(Long id, AlarmClockBean alarm) {
        Gson gson = new Gson();
        String ss = gson.toJson(alarm);
        SPUtils.getInstance().put(id + "", ss);
    }

    public static void reloadRecordLists() {
        // Clearing first keeps repeated reloads from accumulating events.
        App.todayReminders.clear();
        App.tomorrowReminders.clear();
        App.weekReminders.clear();
        App.laterReminders.clear();
        String tString = SPUtils.getInstance().getString("alarm_record_thinsg_title");
        if (!TextUtils.isEmpty(tString)) {
            String[] str1 = tString.split(";");
            Gson gson = new Gson();
            for (int i = 0; i < str1.length; i++) {
                // A key with no stored JSON reads as an empty string, which Gson parses to null,
                // so the check below skips it.
                RemindEvent event = gson.fromJson(SPUtils.getInstance().getString(str1[i]), RemindEvent.class);
                if (event != null && event.getDayType() != null) {
                    // Only non-history events carrying one of the four day-type labels are kept.
                    if (!event.isHistory() && event.getDayType().equals("今天")) {
                        App.todayReminders.add(event);
                    } else if (!event.isHistory() && event.getDayType().equals("明天")) {
                        App.tomorrowReminders.add(event);
                    } else if (!event.isHistory() && event.getDayType().equals("七天内")) {
                        App.weekReminders.add(event);
                    } else if (!event.isHistory() && event.getDayType().equals("以后")) {
                        App.laterReminders.add(event);
                    }
                }
            }
        }
    }

    /**
     * Like saveAlarmAt, this leaves the record index unchanged.
     */
    public static void saveRecordAt(String desc, RemindEvent event) {
        Gson gson = new Gson();
        String ss = gson.toJson(event);
        SPUtils.getInstance().put(desc, ss);
    }
}
