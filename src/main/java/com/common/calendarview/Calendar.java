/*
 * Value for one calendar day. year, month (1–12) and day alone decide equals, hashCode and the
 * yyyyMMdd key from toString, while the text and flag fields are filled by CalendarView. The lunar
 * date is computed on the first getLunarCalendar call through LunarUtil and cached.
 */
package com.common.calendarview;

/**
 * 日历中的一天：公历日期、农历、节日节气、标记及当天/当月/周末状态
 */
public class Calendar {
    int year;
    int month;
    int day;
    String lunar;
    String gregorianFestival;
    String traditionFestival;
    String solarTerm;
    String scheme;
    int schemeColor;
    boolean currentDay;
    boolean currentMonth;
    boolean weekend;
    /** 农历日期中表示闰月 */
    boolean leap;
    /**
     * Filled on the first getLunarCalendar call and kept afterwards; the date setters do not clear
     * it, so the date must be set before the lunar date is asked for.
     */
    Calendar lunarCalendar;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getLunar() {
        return lunar;
    }

    public String getGregorianFestival() {
        return gregorianFestival;
    }

    public String getTraditionFestival() {
        return traditionFestival;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isWeekend() {
        return weekend;
    }

    /**
     * 对应的农历日期（年、月、日）
     */
    public Calendar getLunarCalendar() {
        if (lunarCalendar == null) {
            // l holds {lunar year, month, day, 1 for a leap month}; the returned Calendar carries
            // these in year, month, day and leap, and its other fields stay unset.
            int[] l = LunarUtil.solarToLunar(year, month, day);
            lunarCalendar = new Calendar();
            lunarCalendar.year = l[0];
            lunarCalendar.month = l[1];
            lunarCalendar.day = l[2];
            lunarCalendar.leap = l[3] == 1;
        }
        return lunarCalendar;
    }

    boolean hasScheme() {
        // An empty string counts as no scheme, the same as null.
        return scheme != null && scheme.length() > 0;
    }

    /**
     * 形如20210105，用作标记日期的键
     */
    @Override
    public String toString() {
        // Month and day are zero-padded to two digits, e.g. 2021, 11, 3 gives "20211103"; the year
        // is not padded.
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    @Override
    public boolean equals(Object o) {
        // Only year, month and day are compared, so two objects for one date with different lunar
        // or scheme data are still equal.
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month
                && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; with months up to 12 and days up to 31 each date
        // gets its own code, e.g. 2021-01-05 gives (2021 × 13 + 1) × 32 + 5 = 840773.
        return (year * 13 + month) * 32 + day;
    }
}
