/*
 * Checks the lunar calendar helpers without Robolectric: solar-to-lunar conversion through leap
 * months and year ends, the stem-branch names of year, month, day and hour, the 24 solar terms
 * with the 三伏 and 数九 periods, festival lookup, and the almanac map for one day. getLunarDate
 * leaves state on the LunarCalendar instance that getLunarMonth, getYear and getMonth then read,
 * so those getters are called after it.
 */
package com.common.huangli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.common.calendarview.LunarUtil;

import java.util.Map;

import org.junit.Test;

public class LunarCalendarTest {
    private final LunarCalendar lunar = LunarCalendar.getInstance();

    @Test
    public void solarToLunarAcrossLeapMonthsAndYearBoundary() {
        // Each array is lunar year, month, day and a leap flag; 31 January 1900 is the first day
        // of lunar 1900, and the fourth element is 1 for 23 May 2020, which falls in that year's
        // leap fourth month.
        assertArrayEquals(new int[]{1900, 1, 1, 0}, LunarUtil.solarToLunar(1900, 1, 31));
        // 9 February 2024 is still the 30th of month 12 of lunar 2023, so the lunar year changes
        // at lunar new year on the next day, not on 1 January.
        assertArrayEquals(new int[]{2023, 12, 30, 0}, LunarUtil.solarToLunar(2024, 2, 9));
        assertArrayEquals(new int[]{2024, 1, 1, 0}, LunarUtil.solarToLunar(2024, 2, 10));
        assertArrayEquals(new int[]{2020, 4, 1, 1}, LunarUtil.solarToLunar(2020, 5, 23));
        assertArrayEquals(new int[]{2100, 12, 1, 0}, LunarUtil.solarToLunar(2100, 12, 31));

        // With true the day name is returned, and the getters below report the leap second month
        // of 2023, with getMonth giving plain 2 without the leap mark.
        assertEquals("初一", lunar.getLunarDate(2023, 3, 22, true));
        assertEquals("闰二月", lunar.getLunarMonth());
        assertEquals(2023, lunar.getYear());
        assertEquals(2, lunar.getMonth());
        assertEquals("腊月初八", lunar.setupLunarDate(2024, 1, 18));
        // callers ask for the next day as day + 1, past the month's end
        assertEquals("正月初一", DateUtils.getLunarDate(2025, 1, 28 + 1));
        // The day before is still the twelfth month, so this pair brackets the lunar new year of
        // 29 January 2025.
        assertEquals("腊月廿九", DateUtils.getLunarDate(2025, 1, 28));
    }

    @Test
    public void ganZhiOfYearMonthDayAndHour() {
        assertEquals("戊午", lunar.cyclica_day(2000, 1, 1));
        // The index and the name of the same day are checked together: 55 pairs with 戊午 and 0
        // pairs with 癸亥, so a caller mapping an index to a name must use this numbering.
        assertEquals(55, lunar.cyclica_day_index(2000, 1, 1));
        assertEquals(0, lunar.cyclica_day_index(2024, 2, 29));
        assertEquals("癸亥", lunar.cyclica_day(2024, 2, 29));
        assertEquals("甲辰", lunar.cyclical(2024));
        assertEquals("龙", lunar.animalsYear(2024));
        assertEquals("丙寅", lunar.cyclica_month(2024, 1));
        // getHourDiZhi takes the hour of the day and the day's stem: hour 0 on a 甲 day gives 甲子,
        // and hour 13 on a 丙 day gives 乙未.
        assertEquals("甲子", lunar.getHourDiZhi(0, "甲"));
        assertEquals("乙未", lunar.getHourDiZhi(13, "丙"));
        // 23 o'clock already counts as 子时, the two-hour period that spans midnight.
        assertEquals("子时", lunar.getNameOfHour(23));
        assertEquals("星期四", SpecialCalendar.getInstance().getWeekdayOfDate(2024, 1, 18));
        assertEquals(2, SpecialCalendar.getInstance().getWeekOfYear(2024, 1, 18));
    }

    @Test
    public void solarTermsOfAYear() {
        // Month-day of each term in the order of JieqiManager.TERM_NAMES; the map values are
        // compared as unpadded strings such as 2024-1-6.
        String[] expected = {"1-6", "1-20", "2-4", "2-19", "3-5", "3-20", "4-4", "4-19", "5-5", "5-20", "6-5", "6-21",
                "7-6", "7-22", "8-7", "8-22", "9-7", "9-22", "10-8", "10-23", "11-7", "11-22", "12-6", "12-21"};
        Map<String, String> terms = SolarTermUtil.getSolarTerms(2024);
        assertEquals(24, terms.size());
        for (int i = 0; i < 24; i++) {
            // The term name is the assertion message, so a failure names the term whose date
            // differs.
            assertEquals(JieqiManager.TERM_NAMES[i], "2024-" + expected[i], terms.get(JieqiManager.TERM_NAMES[i]));
        }
        assertEquals("清明", LunarCalendar2.getSolarTerm(2024, 4, 4));
        // A day that is not a term gives an empty string, not null.
        assertEquals("", LunarCalendar2.getSolarTerm(2024, 4, 5));
        // Each date is the first day of its 伏 period in 2024, passed as an unpadded year-month-day
        // string.
        assertEquals("初伏", SolarTermUtil.getSanFu("2024-7-15"));
        assertEquals("中伏", SolarTermUtil.getSanFu("2024-7-25"));
        assertEquals("末伏", SolarTermUtil.getSanFu("2024-8-14"));
        // 冬至 fell on 22 December 2023 and each nine lasts nine days, so 四九 starts 27 days later on
        // 18 January; the empty result for 19 January shows that only the first day of a nine is
        // named.
        assertEquals("四九", SolarTermUtil.getShujiu("2024-1-18"));
        assertEquals("", SolarTermUtil.getShujiu("2024-1-19"));
    }

    @Test
    public void festivalsAndHolidays() {
        // With false a festival name replaces the day name, and on 1 December 2024 the month name
        // 冬月 is returned.
        assertEquals("春节", lunar.getLunarDate(2026, 2, 17, false));
        assertEquals("国庆节", lunar.getLunarDate(2026, 10, 1, false));
        assertEquals("中秋节", lunar.getLunarDate(2025, 10, 6, false));
        assertEquals("冬月", lunar.getLunarDate(2024, 12, 1, false));
        assertTrue(lunar.getContainsKey("端午节"));
        assertFalse(lunar.getContainsKey("初一"));
        // Read as lunar dates: the twelfth month of lunar 2024 has 29 days (腊月廿九 is followed by
        // 正月初一 above), so its 29th is 除夕, while lunar 2023's twelfth month reaches the 30th, so
        // its 29th is not.
        assertEquals("除夕", LunarCalendar2.getTraditionFestival(2024, 12, 29));
        assertEquals("", LunarCalendar2.getTraditionFestival(2023, 12, 29));
        // Mother's Day is the second Sunday of May; 1 May 2026 is a Friday, so that Sunday is 10
        // May.
        assertEquals("母亲节", LunarCalendar2.getSpecialFestival(2026, 5, 10));
        // greAllgorianFestival includes 无烟日 on 31 May while gregorianFestival gives an empty
        // string for the same date, so the two lookups use different lists.
        assertEquals("无烟日", LunarCalendar2.greAllgorianFestival(5, 31));
        assertEquals("", LunarCalendar2.gregorianFestival(5, 31));
        // The date string goes through getSpecialTime before getSpecialLunar; 11 March 2024 is the
        // second day of the second lunar month.
        assertEquals("龙抬头", lunar.getSpecialLunar(lunar.getSpecialTime("2024-3-11")));
        assertEquals("中国烈士纪念日", lunar.getSpecialHoliday("9月30日"));
    }

    @Test
    public void almanacItemsOfADay() {
        Map<String, String> terms = SolarTermUtil.getSolarTerms(2024);
        String[] jieqi = new String[JieqiManager.TERM_PUB.length];
        // An entry is null for any TERM_PUB name that the 2024 map lacks.
        for (int i = 0; i < jieqi.length; i++) jieqi[i] = terms.get(JieqiManager.TERM_PUB[i]);
        // Three dates: 冬至 2023, 夏至 2024 and 冬至 2024.
        String[] jieqi2 = {SolarTermUtil.getSolarTerms(2023).get("冬至"), terms.get("夏至"), terms.get("冬至")};
        Map map = MyHuangLiUtil.huangli("2024-1-18", jieqi, jieqi2);
        assertEquals("辛:金", map.get("天干"));
        assertEquals("巳:火", map.get("地支"));
        assertEquals("白蜡金", map.get("纳音"));
        assertEquals("斗", map.get("星宿"));
        assertEquals("定", map.get("十二神"));
        assertEquals("黄道:玉堂", map.get("黑黄道"));
        assertEquals("猪", map.get("对冲"));
        assertEquals("29", map.get("岁数"));
        assertEquals("猴", map.get("六合"));
        assertEquals("牛鸡", map.get("三合"));
        // 九宫 is the one int array value, so the raw Map result needs a cast; all nine values are
        // compared in order.
        assertArrayEquals(new int[]{8, 4, 6, 7, 9, 2, 3, 5, 1}, (int[]) map.get("九宫"));
    }
}
