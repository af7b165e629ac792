/*
 * Holds one reminder or event. It stores the date and time as separate year, month, day, hour and
 * minute fields, along with text labels, a request code and a derived day-type label. Both alarm
 * models build one through toRemindEvent. updateDayType takes a start Calendar, stores its time
 * and sets dayType to a label for today, tomorrow, within seven days, or later. The class is
 * Serializable, so every field must stay serializable.
 */
package com.quarevex.purecalendar.remind.model;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class RemindEvent implements Serializable {

    /**
     * Boxed so that it can be null when the event has no id.
     */
    private Long id;
    private String desc;
    private int state;
    private int nongli;//是否是农历
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int isImportant;//是否重要
    private int isRemind;//是否提醒
    private long remindTime;//提醒时间
    private String type;//类型
    private String remindTimeString;//提醒时间String
    private String remindTimeStringEnd;//提醒时间end String
    private String remindType;//提醒类型
    private String repeatType;//重复类型
    private int eventSetId;
    private String comments;//说明
    private String addr;//行程地点
    private String inviter;//邀请的人

    private String dayType;

    private boolean isHistory;//是否是历史

    /**
     * Set by updateDayType to the start Calendar's time.
     */
    private Date starTime;
    /**
     * Defaults to 0 when no caller sets it; AlarmClockEntity.toRemindEvent, for example, never
     * sets it.
     */
    private int requestCode;

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setRemindTimeString(String remindTimeString) {
        this.remindTimeString = remindTimeString;
    }

    public void setRemindTimeStringEnd(String remindTimeStringEnd) {
        this.remindTimeStringEnd = remindTimeStringEnd;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setStarTime(Date starTime) {
        this.starTime = starTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public String getType() {
        return type;
    }

    public String getRemindTimeString() {
        return remindTimeString;
    }

    public String getRemindTimeStringEnd() {
        return remindTimeStringEnd;
    }

    public String getRemindType() {
        return remindType;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    /**
     * Never returns null; a missing description reads as an empty string.
     */
    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setIsImportant(int isImportant) {
        this.isImportant = isImportant;
    }

    @Override
    public String toString() {
        return "Mything{" +
                "desc='" + desc + '\'' +
                ", state=" + state +
                ", nongli=" + nongli +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", IsImportant=" + isImportant +
                ", IsRemind=" + isRemind +
                ", remindTime=" + remindTime +
                ", type='" + type + '\'' +
                ", remindTimeString='" + remindTimeString + '\'' +
                ", remindTimeStringEnd='" + remindTimeStringEnd + '\'' +
                ", remindType='" + remindType + '\'' +
                ", repeatType='" + repeatType + '\'' +
                ", eventSetId=" + eventSetId +
                ", comments='" + comments + '\'' +
                ", dayType='" + dayType + '\'' +
                ", isHistory=" + isHistory +
                ", starTime=" + starTime +
                ", requestCode=" + requestCode +
                '}';
    }

    /**
     * A null start Calendar returns at once and leaves both starTime and dayType as they were.
     */
    public void updateDayType(Calendar startTime) {
        if (startTime == null) {
            return;
        }
        this.setStarTime(startTime.getTime());
        String dayTypeString = "";
        int year = startTime.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added here and subtracted again when building
        // startDay.
        int month = startTime.get(Calendar.MONTH) + 1;
        int day = startTime.get(Calendar.DAY_OF_MONTH);
        int h = startTime.get(Calendar.HOUR_OF_DAY);
        int min = startTime.get(Calendar.MINUTE);
        LogUtils.i("setDayType", "year=" + year + ",month=" + month + ",day=" + day + ",hour=" + h + ",min=" + min);
        Calendar today = Calendar.getInstance();
        int dayToday = today.get(Calendar.DAY_OF_MONTH);
        int monthToday = today.get(Calendar.MONTH) + 1;
        // Starts from a clone of today, so startDay keeps the current time of day and only its
        // date moves. The difference is then a whole number of days, and rounding absorbs an hour
        // gained or lost to daylight saving: 2.958 days rounds to 3.
        Calendar startDay = (Calendar) today.clone();
        startDay.set(year, month - 1, day);
        long dayDiff = Math.round((startDay.getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);
        // Today is recognised by TimeUtils.isToday first, so the day-count checks below only see
        // other days.
        if (TimeUtils.isToday(startTime.getTime())) {
            dayTypeString = "今天";
        } else {
            // The count of calendar days from today decides, across month and year ends.
            // With today on the 10th, the 11th gives 明天, the 12th to 16th give 七天内, and the 17th
            // or any earlier day gives 以后. The 1st of the next month is 明天 when today is the last day.
            if (dayDiff == 1) {
                dayTypeString = "明天";
            } else if (dayDiff > 1 && dayDiff < 7) {
                dayTypeString = "七天内";
            } else {
                dayTypeString = "以后";
            }
        }
        // Every branch assigns a label, so the initial empty string never reaches dayType.
        this.setDayType(dayTypeString);

    }
}
