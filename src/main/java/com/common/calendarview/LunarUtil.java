/*
 * Converts a Gregorian date to a lunar one by counting days from 31 January 1900, the first day of
 * lunar 1900, and then walking through whole lunar years and months taken from the LUNAR_INFO bit
 * table. epochDay turns both dates into day numbers, yearDays and monthDays read year and month
 * lengths, and leapMonth places the extra month straight after the month it repeats.
 */
package com.common.calendarview;

/**
 * 公历转农历，数据覆盖农历1900-2100年
 */
public class LunarUtil {
    /**
     * 每年一项：低4位为闰月月份（0无闰月），bit15~bit4依次为正月~十二月是否大月(30天)，bit16为闰月是否大月
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    /**
     * 农历y年闰几月，0为无闰月
     */
    public static int leapMonth(int y) {
        // The index is y − 1900; a year outside the table throws ArrayIndexOutOfBoundsException.
        return LUNAR_INFO[y - 1900] & 0xf;
    }

    /**
     * 农历y年m月的天数，leap为true时是该年闰月的天数
     */
    public static int monthDays(int y, int m, boolean leap) {
        // Ordinary month m tests bit 16 − m, so month 1 is bit 15 and month 12 is bit 4, and a
        // leap month tests bit 16; a set bit means 30 days, a clear one 29.
        return (LUNAR_INFO[y - 1900] & (leap ? 0x10000 : 0x10000 >> m)) != 0 ? 30 : 29;
    }

    /**
     * 公历日期转农历，返回 {农历年, 月, 日, 闰月为1否则为0}；月、日超出范围时顺延（如1月32日即2月1日）
     */
    public static int[] solarToLunar(int year, int month, int day) {
        // 1900年1月31日为农历1900年正月初一
        int offset = epochDay(year, month, day) - epochDay(1900, 1, 31);
        // offset counts days after lunar new year 1900, e.g. 31 January 1900 gives 0 and so lunar
        // 1900-1-1.
        int y = 1900, m = 1;
        boolean leap = false;
        // Whole lunar years are taken off while the remainder still covers one, leaving y as the
        // lunar year and offset as the day within it.
        for (int days = yearDays(y); offset >= days; days = yearDays(++y)) {
            offset -= days;
        }
        // Then whole months: after month m, if m is the leap month the next step is its leap copy,
        // and only then does m advance, so with leapMonth 4 the order is 4, leap 4, 5; the update
        // expression reads the length of that next month.
        for (int days = monthDays(y, m, false); offset >= days; days = monthDays(y, m, leap)) {
            offset -= days;
            if (!leap && m == leapMonth(y)) {
                leap = true;
            } else {
                leap = false;
                m++;
            }
        }
        // offset is now the 0-based day within the month, hence + 1.
        return new int[]{y, m, offset + 1, leap ? 1 : 0};
    }

    private static int yearDays(int y) {
        // With leap true monthDays ignores m, so passing 0 reads the leap month's length.
        int sum = leapMonth(y) > 0 ? monthDays(y, 0, true) : 0;
        // Adds the twelve ordinary months to the leap month, if any.
        for (int m = 1; m <= 12; m++) {
            sum += monthDays(y, m, false);
        }
        return sum;
    }

    /**
     * 自1970年1月1日起的天数
     */
    public static int epochDay(int y, int m, int d) {
        // Months outside 1–12 carry into the year, e.g. month 13 of 2020 becomes month 1 of 2021
        // and month 0 becomes month 12 of the year before.
        y += (m - 1 < 0 ? m - 12 : m - 1) / 12;
        m = ((m - 1) % 12 + 12) % 12 + 1;
        // January and February are counted as the last months of the previous year, so a leap day
        // falls at the end of the shifted year.
        if (m <= 2) y--;
        // Splits the year into 400-year cycles of 146097 days; the − 399 makes the division round
        // down for negative years.
        int era = (y >= 0 ? y : y - 399) / 400;
        int yoe = y - era * 400;
        // (153 × months since March + 2) / 5 gives the days before the month in a March-based
        // year, e.g. May gives (153 × 2 + 2) / 5 = 61, the 31 + 30 days of March and April.
        int doy = (153 * (m + (m > 2 ? -3 : 9)) + 2) / 5 + d - 1;
        // The − 719468 moves the origin to 1 January 1970: epochDay(1970, 1, 1) has era 4, yoe 369
        // and doy 306, and 584388 + 134685 + 92 − 3 + 306 = 719468 gives 0.
        return era * 146097 + yoe * 365 + yoe / 4 - yoe / 100 + doy - 719468;
    }
}
