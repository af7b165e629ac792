/*
 * Computes the year's solar-term dates and the start dates of 三伏 and 数九 from JieqiManager.termDay.
 * It works in epoch days and converts back to "y-m-d" strings without zero padding. The string
 * lookups rebuild the whole year's map and match the input exactly as given, so a zero-padded date
 * never matches.
 */
package com.common.huangli;

import com.common.calendarview.LunarUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 节气日期、三伏与数九；日期写作"年-月-日"，月、日不补零
 */
public class SolarTermUtil {
    private static final String[] NUMS = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * year年的二十四节气：节气名 → 日期
     */
    public static Map<String, String> getSolarTerms(int year) {
        Map<String, String> map = new HashMap<>();
        for (int k = 0; k < 24; k++) {
            // Terms come two per month, so k / 2 + 1 is the month; k 0 and 1 fall in January.
            map.put(JieqiManager.TERM_NAMES[k], year + "-" + (k / 2 + 1) + "-" + JieqiManager.termDay(year, k));
        }
        return map;
    }

    /**
     * year年三伏的头一天：日期 → 初伏/中伏/末伏。夏至后第三个庚日入初伏，第四个庚日入中伏，立秋后第一个庚日入末伏
     */
    public static Map<String, String> getSanFu(int year) {
        Map<String, String> map = new HashMap<>();
        int xiaZhi = LunarUtil.epochDay(year, 6, JieqiManager.termDay(year, 11));
        // toGeng is 0 when 夏至 itself is a 庚 day, so that day counts as the first. Adding 20
        // reaches the third 庚 day.
        int chuFu = xiaZhi + toGeng(xiaZhi) + 20;
        int liQiu = LunarUtil.epochDay(year, 8, JieqiManager.termDay(year, 14));
        map.put(toDate(chuFu), "初伏");
        map.put(toDate(chuFu + 10), "中伏");
        map.put(toDate(liQiu + toGeng(liQiu)), "末伏");
        return map;
    }

    /**
     * 数九各九的头一天：日期 → 一九…九九，从冬至起每九天一九；1-3月取上一年冬至起算
     */
    public static Map<String, String> getShuJiu(int year, int month) {
        // Months 1 to 3 still belong to the winter that began the previous December.
        int y = month <= 3 ? year - 1 : year;
        int dongZhi = LunarUtil.epochDay(y, 12, JieqiManager.termDay(y, 23));
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < 9; i++) {
            map.put(toDate(dongZhi + i * 9), NUMS[i] + "九");
        }
        return map;
    }

    /**
     * date是三伏某伏的头一天时返回其名，否则返回""
     */
    public static String getSanFu(String date) {
        int[] ymd = parse(date);
        return ymd == null ? "" : orEmpty(getSanFu(ymd[0]).get(date));
    }

    /**
     * date是数九某九的头一天时返回其名，否则返回""
     */
    public static String getShujiu(String date) {
        int[] ymd = parse(date);
        return ymd == null ? "" : orEmpty(getShuJiu(ymd[0], ymd[1]).get(date));
    }

    /**
     * 自当天起到下一个庚日的天数
     */
    private static int toGeng(int epochDay) {
        // (epochDay + 17) % 10 is the day's stem, and 庚 is 6. A 壬 day (8) gives (6 - 8) % 10 = -2,
        // which the wrap turns into 8 days.
        return ((6 - (epochDay + 17) % 10) % 10 + 10) % 10;
    }

    private static String toDate(int epochDay) {
        // Counts forward from epoch day 0 using the default time zone's Gregorian calendar.
        Calendar c = new GregorianCalendar(1970, 0, 1);
        c.add(Calendar.DATE, epochDay);
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE);
    }

    static int[] parse(String date) {
        try {
            // Any exception (null input, too few parts, non-numbers) yields null. trim allows
            // spaces around the parts.
            String[] s = date.split("-");
            return new int[]{Integer.parseInt(s[0].trim()), Integer.parseInt(s[1].trim()), Integer.parseInt(s[2].trim())};
        } catch (Exception e) {
            return null;
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
