/*
 * Static date and time helpers built on Calendar, which uses the device's default time zone.
 */
package com.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 项目自己的时间工具（与 utilcodex 的 TimeUtils 并存）。
 */
public class TimeUtils {

    public static Date getNowDate() {
        return new Date();
    }

    /** 补足两位："7" → "07" */
    public static String one2Two(int value) {
        // Only 0 to 9 get a leading zero, so 12 stays "12" and -3 stays "-3".
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** 今天的 hour:minute 是否还没到（到了同一分钟也算） */
    public static boolean isCurrAfter(int hour, int minute) {
        return isCurrAfter(hour, minute, true);
    }

    /** 今天的 hour:minute 是否在现在之后；sameMinute 为 true 时当前这一分钟也算 */
    public static boolean isCurrAfter(int hour, int minute, boolean sameMinute) {
        Calendar now = Calendar.getInstance();
        // Both times become minutes since midnight. For 14:30 at 14:29, diff is 1 (true); at 14:30
        // it is 0, which is true only with sameMinute. The check stays within today, so 00:10
        // checked at 23:50 gives -1420 and returns false.
        int diff = hour * 60 + minute - (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
        return diff > 0 || (sameMinute && diff == 0);
    }

    /** 解析失败返回 null */
    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static boolean isToday(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isLeapYear(int year) {
        // && binds tighter than ||, so a year divisible by 100 is leap only when it is also
        // divisible by 400: 100 is not, but 400 and 8 are.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }
}
