/*
 * Converts Gregorian dates to lunar ones through LunarUtil.solarToLunar, and builds sexagenary
 * names for years, months, days and hours. It also looks up lunar festivals and national memorial
 * days. The singleton keeps the lunar year, month, day and leap flag of the most recent
 * conversion. So getYear, getMonth and getLunarMonth report whatever init, setupLunarDate or
 * getLunarDate converted last, and a later call from anywhere replaces it. Stems, branches and
 * animals cycle through index % 10 and % 12, and each index from 0 to 59 names one pair exactly
 * once.
 */
package com.common.huangli;

import com.common.calendarview.LunarUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 农历日期、干支、生肖与农历节日。getLunarDate和setupLunarDate会记下所换算日期的农历年月，供getYear、getMonth、getLunarMonth读取
 */
public class LunarCalendar {
    /**
     * 农历月份用字，正月至腊月
     */
    public static final String[] chineseNumber = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * 万年历页当前显示年份的干支
     */
    public static String tianGanYear = "";
    static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] NUM = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /**
     * 农历里的其他节日，"农历日期名称"
     */
    private static final String[] SPECIAL_LUNAR = {"二月初二龙抬头", "三月初三上巳节", "七月十五中元节", "十月初一寒衣节",
            "十月十五下元节", "腊月廿三小年"};
    /**
     * 国家纪念日，"M月D日名称"
     */
    private static final String[] SPECIAL_HOLIDAY = {"9月3日中国人民抗日战争胜利纪念日", "9月30日中国烈士纪念日",
            "12月13日南京大屠杀死难者国家公祭日"};
    /**
     * 节假日倒计时认的节日
     */
    private static final List<String> HOLIDAYS = Arrays.asList("元旦", "春节", "元宵节", "清明", "劳动节", "端午节",
            "七夕", "中秋节", "国庆节", "重阳节", "腊八节", "除夕", "情人节", "妇女节", "儿童节", "母亲节", "父亲节",
            "教师节", "圣诞节");

    private static LunarCalendar instance;
    private int year, month, day;
    private boolean leap;

    public static synchronized LunarCalendar getInstance() {
        if (instance == null) {
            instance = new LunarCalendar();
        }
        return instance;
    }

    /**
     * 以今天为初始的农历日期
     */
    public void init() {
        Calendar c = Calendar.getInstance();
        setupLunarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * 如"正月"、"闰四月"、"腊月"
     */
    public String getLunarMonth() {
        // A prior conversion is needed, since chineseNumber[month - 1] only works for month 1 to
        // 12 and month is 0 before any conversion.
        return (leap ? "闰" : "") + chineseNumber[month - 1] + "月";
    }

    /**
     * 换算并记下农历日期，返回如"正月初五"
     */
    public String setupLunarDate(int y, int m, int d) {
        convert(y, m, d);
        return getLunarMonth() + dayName(day);
    }

    /**
     * 换算并记下农历日期。isday为true时返回农历日名如"初五"；为false时逢公历或农历节日返回节日名，初一返回月名，其余返回日名
     */
    public String getLunarDate(int y, int m, int d, boolean isday) {
        convert(y, m, d);
        if (!isday) {
            String fes = LunarCalendar2.gregorianFestival(m, d);
            // Traditional festivals are skipped in leap months, so the fifth day of a leap fifth
            // month is not 端午.
            if (fes.isEmpty() && !leap) {
                fes = LunarCalendar2.getTraditionFestival(year, month, day);
                // These four names gain 节, so 中秋 becomes 中秋节. The rest, such as 春节 or 除夕, stay as
                // returned.
                if (fes.equals("端午") || fes.equals("重阳") || fes.equals("中秋") || fes.equals("元宵")) {
                    fes += "节";
                }
            }
            if (!fes.isEmpty()) return fes;
            // The first day of a month shows the month name instead, e.g. 闰四月.
            if (day == 1) return getLunarMonth();
        }
        return dayName(day);
    }

    private void convert(int y, int m, int d) {
        int[] l = LunarUtil.solarToLunar(y, m, d);
        year = l[0];
        month = l[1];
        day = l[2];
        leap = l[3] == 1;
    }

    static String dayName(int d) {
        // Multiples of ten: 10 → 初十, 20 → 二十, 30 → 三十. Other days: 5 → 初五, 15 → 十五, 23 → 廿三.
        if (d % 10 == 0) return (d == 10 ? "初" : NUM[d / 10 - 1]) + "十";
        return (d < 10 ? "初" : d < 20 ? "十" : "廿") + NUM[d % 10 - 1];
    }

    static String ganZhi(int index) {
        // Index 40 gives GAN[0] and ZHI[4], i.e. 甲辰; indexes 0..59 produce all sixty pairs once
        // each.
        return GAN[index % 10] + ZHI[index % 12];
    }

    /**
     * 年份的干支，如1984为"甲子"
     */
    public String cyclical(int year) {
        // The second modulo keeps years before 4 non-negative. Example: 1900 - 4 = 1896, and 1896
        // % 60 = 36 → 庚子.
        return ganZhi(((year - 4) % 60 + 60) % 60);
    }

    public String animalsYear(int year) {
        return ANIMALS[((year - 4) % 12 + 12) % 12];
    }

    /**
     * 农历year年month月的干支（正月为寅月）
     */
    public String cyclica_month(int year, int month) {
        // (year - 1900) * 12 is a multiple of 12, so the branch is (month + 13) % 12 and month 1
        // always lands on 寅. Year 1900, month 1 gives 14, which is 戊寅.
        return ganZhi((((year - 1900) * 12 + month + 13) % 60 + 60) % 60);
    }

    /**
     * 公历日期的日干支
     */
    public String cyclica_day(int y, int m, int d) {
        return ganZhi(dayIndex(y, m, d));
    }

    /**
     * 日干支序号加一后取60的余数：甲子为1，壬戌为59，癸亥为0
     */
    public int cyclica_day_index(int y, int m, int d) {
        return (dayIndex(y, m, d) + 1) % 60;
    }

    /**
     * 日干支序号，甲子为0
     */
    static int dayIndex(int y, int m, int d) {
        // The offset 17 maps epoch day 0 to index 17, which is 辛巳. The double modulo handles
        // negative epoch days.
        return ((LunarUtil.epochDay(y, m, d) + 17) % 60 + 60) % 60;
    }

    /**
     * hour点所在时辰的干支，由日干dayGan推时干（甲己日起甲子时）
     */
    public String getHourDiZhi(int hour, String dayGan) {
        // Each two-hour period starts at an odd hour: hours 23 and 0 give 子, hours 1 and 2 give 丑.
        int z = (hour + 1) / 2 % 12;
        // An unknown dayGan counts as 甲. Stems five apart share a start: 甲 and 己 give 0 (甲子 hour),
        // 丙 and 辛 give 4, so the 子 hour of a 丙 day is 戊子.
        int g = Math.max(0, Arrays.asList(GAN).indexOf(dayGan)) % 5 * 2;
        return GAN[(g + z) % 10] + ZHI[z];
    }

    /**
     * hour点所在时辰，如"子时"
     */
    public String getNameOfHour(int hour) {
        return ZHI[(hour + 1) / 2 % 12] + "时";
    }

    /**
     * 如"1月18日 星期四"
     */
    public String getToolbarDate(int y, int m, int d) {
        return m + "月" + d + "日 " + SpecialCalendar.getInstance().getWeekdayOfDate(y, m, d);
    }

    /**
     * 如"甲辰龙年 腊月初八"
     */
    public String getToolbarDate2(int y, int m, int d) {
        int[] l = LunarUtil.solarToLunar(y, m, d);
        // Converts on its own and leaves the remembered date untouched. The year name and animal
        // come from the lunar year, not the Gregorian one.
        return cyclical(l[0]) + animalsYear(l[0]) + "年 " + (l[3] == 1 ? "闰" : "") + chineseNumber[l[1] - 1] + "月"
                + dayName(l[2]);
    }

    /**
     * 公历"年-月-日"对应的农历日期如"二月初二"，供getSpecialLunar查；日期不合法返回""
     */
    public String getSpecialTime(String date) {
        int[] ymd = SolarTermUtil.parse(date);
        if (ymd == null) return "";
        int[] l = LunarUtil.solarToLunar(ymd[0], ymd[1], ymd[2]);
        // Leap months get the 闰 prefix, so they never match any entry of SPECIAL_LUNAR.
        return (l[3] == 1 ? "闰" : "") + chineseNumber[l[1] - 1] + "月" + dayName(l[2]);
    }

    /**
     * 农历日期如"二月初二"的节日名，没有返回""
     */
    public String getSpecialLunar(String lunarDate) {
        return find(SPECIAL_LUNAR, lunarDate);
    }

    /**
     * "M月D日"的纪念日名，没有返回""
     */
    public String getSpecialHoliday(String monthDay) {
        return find(SPECIAL_HOLIDAY, monthDay);
    }

    public String getSpecialHoliday(com.common.calendarview.Calendar calendar) {
        // Builds the key without zero padding, e.g. "9月3日", to match the SPECIAL_HOLIDAY entries.
        return getSpecialHoliday(calendar.getMonth() + "月" + calendar.getDay() + "日");
    }

    /**
     * 是否是倒计时认的节日
     */
    public boolean getContainsKey(String holiday) {
        return HOLIDAYS.contains(holiday);
    }

    private static String find(String[] table, String key) {
        // An empty key would prefix-match the first table entry, hence the early return.
        if (key == null || key.isEmpty()) return "";
        for (String s : table) {
            // Returns the text after the key, e.g. "腊月廿三" → "小年". The key "9月3日" does not match
            // "9月30日…", because 日 differs from 0.
            if (s.startsWith(key)) return s.substring(key.length());
        }
        return "";
    }
}
