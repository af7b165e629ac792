/*
 * Maps Chinese zodiac sign names to two sets of drawable ids and to date ranges. findStar picks
 * the sign for today by moving each stored range into the current year and testing whether today
 * falls inside it. The Calendars in starTimeMap are shared static state: findStar shifts them in
 * place, and getStarDate hands out the same arrays. The remaining helpers count ★ characters,
 * build a five-star rating string and read a leading digit.
 */
package com.common.util;

import com.blankj.utilcode.util.LogUtils;
import com.common.huangli.DateUtils;
import com.quarevex.wealthcalendar.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 星座的工具类
 */
public class StarUtils {
    private static final Map<String, Integer> starMapStr;
    private static final Map<String, Integer> starMapExit;
    /**
     * Each entry holds {start, end}: start at 00:00:00 and end at 23:59:59, moved to the current
     * year each time findStar runs.
     */
    private static final Map<String, Calendar[]> starTimeMap;

    private static final String TAG = "StarUtils";

    static {
        starMapExit = new HashMap<>();
        starMapExit.clear();
        starMapExit.put("白羊座", R.drawable.home_signout_aries);
        starMapExit.put("金牛座", R.drawable.home_signout_taurus);
        starMapExit.put("双子座", R.drawable.home_signout_gemini);
        starMapExit.put("巨蟹座", R.drawable.home_signout_cancer);
        starMapExit.put("狮子座", R.drawable.home_signout_leo);
        starMapExit.put("处女座", R.drawable.home_signout_virgo);
        starMapExit.put("天秤座", R.drawable.home_signout_libra);
        starMapExit.put("天蝎座", R.drawable.home_signout_scorpio);
        starMapExit.put("射手座", R.drawable.home_signout_sagittarius);
        starMapExit.put("摩羯座", R.drawable.home_signout_capricorn);
        starMapExit.put("水瓶座", R.drawable.home_signout_aquarius);
        starMapExit.put("双鱼座", R.drawable.home_signout_pisces);

        starMapStr = new HashMap<>();
        starMapStr.clear();
        starMapStr.put("白羊座", R.drawable.home_constellation_aries);
        starMapStr.put("金牛座", R.drawable.home_constellation_taurus);
        starMapStr.put("双子座", R.drawable.home_constellation_gemini);
        starMapStr.put("巨蟹座", R.drawable.home_constellation_cancer);
        starMapStr.put("狮子座", R.drawable.home_constellation_leo);
        starMapStr.put("处女座", R.drawable.home_constellation_virgo);
        starMapStr.put("天秤座", R.drawable.home_constellation_libra);
        starMapStr.put("天蝎座", R.drawable.home_constellation_scorpio);
        starMapStr.put("射手座", R.drawable.home_constellation_sagittarius);
        starMapStr.put("摩羯座", R.drawable.home_constellation_capricorn);
        starMapStr.put("水瓶座", R.drawable.home_constellation_aquarius);
        starMapStr.put("双鱼座", R.drawable.home_constellation_pisces);

        starTimeMap = new HashMap<>();
        starTimeMap.clear();
        // Months are Calendar's zero-based numbers, so (2, 21, 3, 19) is 21 March to 19 April; the
        // ranges follow on from one another without gaps.
        starTimeMap.put("白羊座", setStarDate(2, 21, 3, 19));
        starTimeMap.put("金牛座", setStarDate(3, 20, 4, 20));
        starTimeMap.put("双子座", setStarDate(4, 21, 5, 21));
        starTimeMap.put("巨蟹座", setStarDate(5, 22, 6, 22));
        starTimeMap.put("狮子座", setStarDate(6, 23, 7, 22));
        starTimeMap.put("处女座", setStarDate(7, 23, 8, 22));
        starTimeMap.put("天秤座", setStarDate(8, 23, 9, 23));
        starTimeMap.put("天蝎座", setStarDate(9, 24, 10, 22));
        starTimeMap.put("射手座", setStarDate(10, 23, 11, 21));
        // Only this range crosses the year end: maxMonth 0 makes setStarDate put its end, 19
        // January, in the following year.
        starTimeMap.put("摩羯座", setStarDate(11, 22, 0, 19));
        starTimeMap.put("水瓶座", setStarDate(0, 20, 1, 18));
        starTimeMap.put("双鱼座", setStarDate(1, 19, 2, 20));
    }

    /**
     * 根据当前时间找到对应的星座
     *
     * @return
     */
    public static String findStar() {
        Calendar[] dateCalendars;
        Date nowDate = TimeUtils.getNowDate();
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(nowDate);
        int nowYear = nowCalendar.get(Calendar.YEAR);
        // This name is returned when no range contains the current moment.
        String starName = "白羊座";
        // The ranges do not overlap, so HashMap's unordered key iteration does not change which
        // sign matches.
        for (String keyStar : starTimeMap.keySet()) {
            dateCalendars = starTimeMap.get(keyStar);
            Calendar minCalendar = dateCalendars[0];
            Calendar maxCalendar = dateCalendars[1];
            // In January each range ends in the current year; in other months it starts in it.
            int yearDiff = nowCalendar.get(Calendar.MONTH) == Calendar.JANUARY
                    ? nowYear - maxCalendar.get(Calendar.YEAR) : nowYear - minCalendar.get(Calendar.YEAR);
            // Both ends move by the same number of years, and the Calendars stay shifted, so the
            // next call measures its offset from these updated years.
            minCalendar.add(Calendar.YEAR, yearDiff);
            maxCalendar.add(Calendar.YEAR, yearDiff);
            if (DateUtils.belongCalendar(nowDate, minCalendar.getTime(), maxCalendar.getTime())) {
                starName = keyStar;
                break;
            }
        }
        return starName;
    }

    /**
     * 返回符合得出来的星座
     *
     * @param starType 星座的id
     * @return
     */
    public static int getExitStar(String starType) {

        // Returns -1 for any name that is not one of the twelve keys.
        if (starMapExit.containsKey(starType)) {
            return starMapExit.get(starType);
        }
        return -1;
    }

    /**
     * 获取用户选择的是哪个
     *
     * @param starType 用户选择的星座
     * @return
     */
    public static int getSelectedStarStr(String starType) {
        // For an unknown name, get returns null and unboxing it to int throws
        // NullPointerException.
        return starMapStr.get(starType);
    }

    public static Calendar[] getStarDate(String starType) {
        return starTimeMap.get(starType);
    }

    /**
     * 统计文字中★的数量，为空时返回0
     *
     * @param htmlText
     * @return
     */
    public static int getStarNum(String htmlText) {
        if (OtherUtils.isEmpty(htmlText))
            return 0;
        String text;
        int starNum = 0;
        // Counts each ★ character; for example, "★★☆" gives 2, because ☆ is a different character.
        for (int i = 0; i < htmlText.length(); i++) {
            text = "" + htmlText.charAt(i);
            if (text.equals("★")) {
                starNum++;
            }
        }
        LogUtils.i(TAG, "star num=" + starNum);
        return starNum;
    }

    public static String getStarNum(int num) {
        String starStr = "";
        // Values 2 to 5 give that many filled stars out of five; any other value, including 0, 1
        // and 6, gives one filled star.
        switch (num) {
            case 2:
                starStr = "★★☆☆☆";
                break;
            case 3:
                starStr = "★★★☆☆";
                break;
            case 4:
                starStr = "★★★★☆";
                break;
            case 5:
                starStr = "★★★★★";
                break;
            default:
                starStr = "★☆☆☆☆";
                break;
        }
        return starStr;
    }

    public static int getZodiacNum(String zodiacNumStr) {
        if (OtherUtils.isEmpty(zodiacNumStr))
            return 0;
        String jishineiStr = "";
        int jishineiEnd = 1;
        int jishineiNum = 0;
        try {
            // Only the first character is parsed: "3个" gives 3, while a non-digit first character
            // makes parseInt fail and leaves the result at 0.
            jishineiStr = zodiacNumStr.substring(0, jishineiEnd);
            jishineiNum = Integer.parseInt(jishineiStr);
        } catch (Exception ex) {

        }

        return jishineiNum;
    }

    /**
     * 获取指定日期对象
     *
     * @return
     */
    private static Calendar[] setStarDate(int minMonth, int minDay, int maxMonth, int maxDay) {
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(TimeUtils.getNowDate());
        // The year is taken when the static block runs, which fixes the start years that findStar
        // later shifts.
        int year = nowCalendar.get(Calendar.YEAR);
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.set(year, minMonth, minDay, 0, 0, 0);
        // A range that ends in January ends in the next year, so its end is later than its start
        // in December.
        if (maxMonth == 0) {
            year += 1;
        }
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(year, maxMonth, maxDay, 23, 59, 59);

        return new Calendar[]{minCalendar, maxCalendar};
    }
}
