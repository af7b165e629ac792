/*
 * Gives weekday names and week-of-year numbers computed from LunarUtil.epochDay. It uses no
 * calendar objects and keeps no state beyond the shared singleton.
 */
package com.common.huangli;

import com.common.calendarview.LunarUtil;

/**
 * 公历日期的星期与周次，月份从1起
 */
public class SpecialCalendar {
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private static SpecialCalendar instance;

    public static synchronized SpecialCalendar getInstance() {
        if (instance == null) {
            instance = new SpecialCalendar();
        }
        return instance;
    }

    /**
     * 星期几，0为星期日
     */
    private static int weekday(int y, int m, int d) {
        // Epoch day 0 gives 4 (Thursday); the double modulo covers negative epoch days.
        return ((LunarUtil.epochDay(y, m, d) + 4) % 7 + 7) % 7;
    }

    /**
     * 如"星期四"
     */
    public String getWeekdayOfDate(int y, int m, int d) {
        return "星期" + WEEKS[weekday(y, m, d)];
    }

    /**
     * 如"周四"
     */
    public String getWeekdayOfDateByStr(int y, int m, int d) {
        return "周" + WEEKS[weekday(y, m, d)];
    }

    /**
     * 当年第几周，从0起；周一为一周之始，1月1日所在的周为第0周
     */
    public int getWeekOfYear(int y, int m, int d) {
        // The offset is how many days Jan 1 falls after Monday. If Jan 1 is a Sunday the offset is
        // 6, so Jan 1 is week 0 and the following Monday starts week 1.
        return (LunarUtil.epochDay(y, m, d) - LunarUtil.epochDay(y, 1, 1) + (weekday(y, 1, 1) + 6) % 7) / 7;
    }
}
