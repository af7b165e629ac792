/*
 * Looks up festival names for a given day. Fixed Gregorian and lunar tables are matched by a
 * zero-padded MMdd prefix, and 除夕 comes from the length of lunar month 12. Weekday-based festivals
 * are computed from the month's first day, and solar terms are passed on to JieqiManager. Every
 * lookup returns "" when nothing matches.
 */
package com.common.huangli;

import android.content.Context;

import com.common.calendarview.LunarUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 节日与节气：公历节日、农历传统节日、按星期推算的节日
 */
public class LunarCalendar2 {
    /**
     * 日历格子里显示的公历节日，"MMdd名称"
     */
    private static final String[] GREGORIAN = {"0101元旦", "0214情人节", "0308妇女节", "0312植树节", "0401愚人节",
            "0501劳动节", "0504青年节", "0601儿童节", "0701建党节", "0801建军节", "0910教师节", "1001国庆节",
            "1224平安夜", "1225圣诞节"};
    /**
     * 其余公历纪念日，只在节日列表里用
     */
    private static final String[] GREGORIAN_MORE = {"0315消费者权益日", "0322世界水日", "0407世界卫生日",
            "0422世界地球日", "0512护士节", "0531无烟日", "0605世界环境日", "0606爱眼日", "1016世界粮食日",
            "1031万圣节", "1201艾滋病日"};
    /**
     * 农历传统节日，"MMdd名称"；除夕另算
     */
    private static final String[] TRADITION = {"0101春节", "0115元宵", "0505端午", "0707七夕", "0815中秋",
            "0909重阳", "1208腊八"};
    /**
     * 按星期推算的节日："月 第几个 星期几(Calendar.DAY_OF_WEEK) 名称"
     */
    private static final String[] WEEK_FESTIVAL = {"5 2 1 母亲节", "6 3 1 父亲节", "11 4 5 感恩节"};

    /**
     * 节日表都在代码里，无需从资源加载
     */
    public static void init(Context context) {
    }

    public static String getSolarTerm(int year, int month, int day) {
        return JieqiManager.getTermName(year, month, day);
    }

    public static String gregorianFestival(int month, int day) {
        return find(GREGORIAN, month, day);
    }

    /**
     * 全部公历节日与纪念日
     */
    public static String greAllgorianFestival(int month, int day) {
        String s = find(GREGORIAN, month, day);
        return s.isEmpty() ? find(GREGORIAN_MORE, month, day) : s;
    }

    /**
     * 农历year年month月day日的传统节日，腊月最后一天为除夕
     */
    public static String getTraditionFestival(int year, int month, int day) {
        // 除夕 is the day equal to the length of the non-leap twelfth month, 29 or 30. It is only
        // checked for years 1900 to 2100.
        if (month == 12 && year >= 1900 && year <= 2100 && day == LunarUtil.monthDays(year, 12, false)) {
            return "除夕";
        }
        return find(TRADITION, month, day);
    }

    public static String getSpecialFestival(int year, int month, int day) {
        for (String f : WEEK_FESTIVAL) {
            String[] s = f.split(" ");
            if (Integer.parseInt(s[0]) != month) continue;
            // GregorianCalendar months are zero-based, hence month - 1.
            Calendar c = new GregorianCalendar(year, month - 1, 1);
            // Computes the date of the first matching weekday. If the 1st is a Wednesday (4) and
            // the target is Sunday (1), then 1 + (1 - 4 + 7) % 7 = 5, and the second Sunday is 5 +
            // 7 = 12.
            int first = 1 + (Integer.parseInt(s[2]) - c.get(Calendar.DAY_OF_WEEK) + 7) % 7;
            if (day == first + (Integer.parseInt(s[1]) - 1) * 7) return s[3];
        }
        return "";
    }

    private static String find(String[] table, int month, int day) {
        // Month 3, day 8 gives "0308"; substring(4) then drops the four digits, leaving "妇女节".
        String key = (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
        for (String s : table) {
            if (s.startsWith(key)) return s.substring(4);
        }
        return "";
    }
}
