/*
 * Plain alarm record with public fields. It is sorted by time of day through compareTo and can be
 * converted to a RemindEvent for today's date. compareTo orders by hour, then minute, then id, and
 * never returns 0, so two entries with the same time and id still get a fixed order.
 */
package com.quarevex.purecalendar.remind.model;

import com.common.huangli.DateUtils;

import java.util.Date;

/**
 * 闹钟  实体Java对象
 */
public class AlarmClockEntity implements Comparable<AlarmClockEntity> {
    public long id;  //闹钟ID.
    public int index;  //索引.
    public boolean isDel; //是否被删除.
    public boolean isOpen; //是否开启.

    public int hour; //小时
    public int minute; //分钟
    public String type;
    public String tips;
    public String after;

    public AlarmClockEntity(long id, int index, boolean isDel, boolean isOpen, int hour, int minute, String type, String tips, String after) {
        this.id = id;
        this.index = index;
        this.isDel = isDel;
        this.isOpen = isOpen;
        this.hour = hour;
        this.minute = minute;
        this.type = type;
        this.tips = tips;
        this.after = after;
    }

    /**
     * Like AlarmClockBean.toRemindEvent, except the type string passes through unchanged and no
     * request code is set, so it stays 0.
     */
    public RemindEvent toRemindEvent() {
        RemindEvent remind = new RemindEvent();
        remind.setDesc(tips);
        remind.setType(type);
        remind.setRemindType("正点提醒");
        Date now = new Date();
        remind.setYear(DateUtils.getYear(now));
        remind.setMonth(DateUtils.getMoth(now));
        remind.setDay(DateUtils.getDay(now));
        remind.setHour(hour);
        remind.setMinute(minute);
        remind.setRemindTimeString(id + "");
        remind.setComments("闹钟");

        return remind;
    }

    @Override
    public int compareTo(AlarmClockEntity another) {
        // Examples: 08:30 against 09:00 gives -1, and 09:15 against 09:05 gives 1. Equal times
        // with ids 3 against 7 give -1, and the same ids give -1 from both sides.
        long s = 0;
        if (this.hour > another.hour) {
            return 1;
        } else if (this.hour == another.hour && this.minute > another.minute) {
            return 1;
        } else if (this.hour == another.hour && this.minute == another.minute) {
            s = this.id - another.id;
            return s <= 0 ? -1 : 1;
        } else {
            return -1;
        }
    }

    @Override
    public String toString() {
        return "AlarmClockEntity{" +
                "id=" + id +
                ", index=" + index +
                ", isDel=" + isDel +
                ", isOpen=" + isOpen +
                ", hour=" + hour +
                ", minute=" + minute +
                ", type='" + type +
                ", tips='" + tips +
                ", after='" + after +
                '}';
    }
}
