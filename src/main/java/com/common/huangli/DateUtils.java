/*
 * Date helpers for the almanac screens. They convert between Date, Calendar, epoch milliseconds
 * and formatted strings, list the days in a range, and give weekday and lunar labels. Most parsers
 * swallow errors and return null, an empty string or 0 instead of throwing. Day counts drop the
 * time of day by formatting to "yyyy-MM-dd" and parsing back. The isNextDay helpers and
 * moreThan12Hour keep state between calls in SharedPreferences through SPUtils, so each returns
 * true only on the first call in a new day or after a 12-hour gap.
 */
package com.common.huangli;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.common.calendarview.LunarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期操作
 */

public class DateUtils {

    /**
     * Moves the date to the first of its month at 00:00:00 in the default time zone; returns null
     * if the date cannot be set, e.g. when it is null.
     */
    @SuppressLint("WrongConstant")
    public static Date DatetoFirst(Date date){
        Date first = null;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND,0);
            first = calendar.getTime();
        }catch (Exception e){

        }
        return first;
    }

    /**
     * Date类型转时间字符串（xxxx-xx-xx xx:xx:xx）
     */
    public static String DatetoStringTime(Date date) {
        // Stays "" when formatting throws, e.g. for a null date.
        String str = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            str = simpleDateFormat.format(date);
        } catch (Exception e) {

        }

        return str;
    }

    /**
     * Signed whole-day difference from time1 to time2, ignoring time of day: 2021-03-01 23:00 to
     * 2021-03-03 01:00 gives 2, and the reverse order gives -2.
     */
    public static int HowlongDay2Day(Date time1, Date time2){
        String stime1 = datetoStr(time1);
        String stime2 = datetoStr(time2);
        Date sd1 = StringtoDay(stime1);
        Date sd2 = StringtoDay(stime2);
        long diff = sd2.getTime() - sd1.getTime();
        // Rounding rather than truncating keeps a 23- or 25-hour daylight-saving day counting as
        // one day.
        int upmin = (int) Math.round(diff / 1000.0 / 60 / 60 / 24);
        return upmin;
    }

    /**
     * 字符串转long
     */
    public static long StringToLong(String date){
        // 0 means the string did not match "yyyy-MM-dd HH:mm:ss".
        long timelong = 0;
        Date d = StringtoDate(date);
        if(d != null)
            timelong = d.getTime();

        return timelong;
    }

    /**
     * 时间字符串转Date类型(xxxx-xx-xx xx:xx:xx)
     */
    public static Date StringtoDate(String date){
        Date d = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Any parse failure is swallowed and leaves d null, so callers must check for null.
            d = simpleDateFormat.parse(date);
        }catch (Exception e){

        }
        return d;
    }

    /**
     * 天字符串转Date类型(xxxx-xx-xx)
     */
    public static Date StringtoDay(String day){
        Date d = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Returns midnight of that day in the default zone, or null if the text is not
            // "yyyy-MM-dd".
            d = simpleDateFormat.parse(day);
        }catch (Exception e){

        }
        return d;
    }

    /**
     * 判断日期是否在区间内
     */
    public static boolean belongCalendar(Date nowTime, Date beginTime, Date endTime) {
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        // Both ends are exclusive, so a time equal to beginTime or endTime gives false.
        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * month is 1-based here. The five-argument set leaves seconds and milliseconds as they were in
     * the current moment.
     */
    public static Date getDate(int year,int month,int day, int hour, int minute){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month-1, day, hour, minute);
        return  calendar.getTime();
    }
    public static String dateToString(Date date,String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }
    /**
     * Day-only form used by HowlongDay2Day; gives "" on a formatting failure.
     */
    public static String datetoStr(Date date){

        String str = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            str = simpleDateFormat.format(date);
        } catch (Exception e) {

        }
        return str;
    }
    public static String datetoStr() {

        String str = "";
        try {
            str = datetoStr(new Date());
        } catch (Exception e) {

        }
        return str;
    }


    /**
     * Unlike StringtoDate, this throws ParseException to the caller.
     */
    public static Date stringToDate(String date,String pattern) throws ParseException{
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.parse(date);
    }

    public static Date lastNMonth(Date now,int n){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Calendar clamps the day, so going back one month from 31 March gives the last day of
        // February.
        calendar.add(Calendar.MONTH,-n);
        return calendar.getTime();
    }

    public static Date lastMonth(Date now){
        return lastNMonth(now,1);
    }

    /**
     * Months are 1-based. Result is the absolute day count, e.g. 2021-1-1 to 2021-3-1 gives 59,
     * counted in calendar days so a daylight-saving hour does not shorten a day.
     */
    public static int getDiffer(int startyear,int startmoonth,int startday,int endyear,int endmouth,int endday){
        return Math.abs(LunarUtil.epochDay(endyear, endmouth, endday) - LunarUtil.epochDay(startyear, startmoonth, startday));
    }


    /**
     * month is 0-based because it goes straight into Calendar.set. Lists every midnight from that
     * day to 31 December of the year: year 2021, month 11, day 30 gives 30 and 31 December.
     */
    public static List<Date> getDaysByYear(int year,int month,int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        List<Date> list = new ArrayList<Date>();
        while (calendar.get(Calendar.YEAR) == year) {
            list.add(calendar.getTime());
            // The lenient Calendar rolls day 32 into the next month and day 32 of December into
            // January, which ends the loop.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        }
        return list;
    }
    /**
     * One entry per day from today's midnight for one year: 365 entries, or 366 when the span
     * includes 29 February.
     */
    public static List<Date> getDaysByYear() {
        Calendar aCalendar = Calendar.getInstance();
        int year = aCalendar.get(Calendar.YEAR);
        int month = aCalendar.get(Calendar.MONTH);
        int day = aCalendar.get(Calendar.DAY_OF_MONTH);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        Calendar end = (Calendar) calendar.clone();
        end.add(Calendar.YEAR, 1);
        List<Date> list = new ArrayList<Date>();
        // Keeps going until the same date one year on, which is clamped to 28 February when
        // today is 29 February.
        while (calendar.before(end)) {
            list.add(calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        }
        return list;
    }



    // 获取农历日期的方法
    public static String getLunarDate(int Year, int Month, int Day) {
        // Keeps only the text before the first '.' of the day string and puts the lunar month in
        // front of it. The month is read from the same shared instance right after getLunarDate.
        LunarCalendar lunar = LunarCalendar.getInstance();
        String date = lunar.getLunarDate(Year, Month , Day, true);
        date = date.split("\\.")[0];
        date = lunar.getLunarMonth() + date;
        return date;
    }
    public static String getLunarDay(int Year, int Month, int Day) {
        LunarCalendar lunar = LunarCalendar.getInstance();
        String date = lunar.getLunarDate(Year, Month , Day, true);
        date = date.split("\\.")[0];
        // Same as getLunarDate but with the year and "年" in front.
        date = lunar.getYear()+"年"+ lunar.getLunarMonth() + date;
        return date;
    }


    // 获取日期属于周几
    public static String getWeek(int year, int month, int day) {
        String week1="";
        // Any negative argument returns ""; month is 1-based.
        if(year>=0&&month>=0&&day>=0){
            String[] weeks={"周日","周一","周二","周三","周四","周五","周六"};
            Calendar cal=Calendar.getInstance();
            cal.set(year, month-1, day);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the array: 2021-1-1
            // gives 6, which is "周五".
            week1=weeks[cal.get(Calendar.DAY_OF_WEEK)-1];
        }
        return week1;
    }


    // 获取日期属于星期几
    public static String getWeekDay(int year, int month, int day) {
        String week1="";
        if(year>=0&&month>=0&&day>=0){
            // Same lookup as getWeek, with "星期" labels.
            String[] weeks={"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
            Calendar cal=Calendar.getInstance();
            cal.set(year, month-1, day);
            week1=weeks[cal.get(Calendar.DAY_OF_WEEK)-1];
        }
        return week1;
    }


    public static int getScreenWidth(Context context) {
        // Width in pixels of the default display, read through WindowManager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int result = calendar.get(Calendar.YEAR);
        return result;
    }

    public static int getMoth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int result = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is 0-based; adding 1 gives 1 to 12.
        return result+1;
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int result = calendar.get(Calendar.DAY_OF_MONTH);
        return result;
    }

    public static int getHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int result = calendar.get(Calendar.HOUR_OF_DAY);
        return result;
    }


    public static int getMinute(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int result = calendar.get(Calendar.MINUTE);
        return result;
    }


    // 计算星期几
    public static String getWeekDay(Calendar calendar) {
        String[] weekdays={"日","一","二","三","四","五","六"};
        // Returns only the weekday character, e.g. "日" for Sunday.
        return weekdays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static Calendar getFirstDayDateOfYear(long currentTimeMillis){
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(currentTimeMillis);
        // Only the day moves, to 1 January; the time of day from currentTimeMillis is kept.
        c.set(Calendar.DAY_OF_YEAR, c.getActualMinimum(Calendar.DAY_OF_YEAR));
        return c;
    }

    public static Calendar getLastDayOfYear(long currentTimeMillis){
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(currentTimeMillis);
        // getActualMaximum gives 365 or 366 for that year, so the result is 31 December with the
        // time kept.
        c.set(Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR));
        return c;
    }

    /**
     * Half-open range [start, end) stepped one calendar day at a time, keeping start's time of
     * day: 2021-1-1 00:00 to 2021-1-3 00:00 gives two dates, and end at or before start gives an
     * empty list.
     */
    public static List<Date> getDaysByYear(Date start, Date end) {
        Calendar d = Calendar.getInstance();
        Calendar k = Calendar.getInstance();
        d.setTime(start);
        k.setTime(end);
        if(d!=null&&k!=null){
            List<Date> list = new ArrayList<>();
            Date i = d.getTime();
            Date j = k.getTime();
            while (j.compareTo(i)>0){
                list.add(i);
                d.add(Calendar.DAY_OF_MONTH,1);
                i = d.getTime();
            }
            return list;
        }else {
            return  new ArrayList<>();
        }
    }

    public static String longToDate(long time) {
        Date currentTime = new Date(time);
        // Includes milliseconds ("SSS"), in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
        String date = format.format(currentTime);
        return date;
    }

    public static String transferLongToDate(String dateFormat,Long millSec){
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date= new Date(millSec);
        return sdf.format(date);
    }

    /**
     * Formatting and parsing back with the same pattern drops every field the pattern lacks. With
     * "yyyy-MM-dd" the result is local midnight of that day. Returns null if the pattern cannot be
     * parsed back.
     */
    public static Date longToDate(long millSec,String pattern){
        Date date = new Date(millSec);
        String date1 = dateToString(date,pattern);
        try {
            date = stringToDate(date1, pattern);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    public static long longToLong(long timeMillis){
        // Midnight of the given instant's local day in milliseconds, or 0 when the round trip
        // fails.
        Long res = 0l;
        Date date = longToDate(timeMillis,"yyyy-MM-dd");
        if(date!=null){
            res = date.getTime();
        }
        return res;
    }

    public static String longToString(long timeMillis,String pattern){
        String res = "";
        // Truncates to the pattern first, then formats with the same pattern.
        Date date = longToDate(timeMillis,pattern);
        if(date!=null){
            res = dateToString(date,pattern);
        }
        return res;
    }


    /**
     * SharedPreferences key holding the day of month seen on the last call to isNextDay.
     */
    private static final String today = "next_day";

    public static String getToday(){
        SimpleDateFormat formater= new SimpleDateFormat("yyyy-MM-dd");
        return formater.format(new Date());
    }

    public static boolean isNextDay() {
        // Only the day of month is stored, so a last call on 5 January and the next on 5 February
        // still gives false. The default -1 makes the very first call true.
        int lastDay = SPUtils.getInstance().getInt(today, -1);
        int nextDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        LogUtils.i("isNextDay", "isNextDay day=" + lastDay + ",currDay=" + nextDay);
        if (nextDay != lastDay) {
            // Saves today before returning, so later calls on the same day return false.
            SPUtils.getInstance().put(today, nextDay);
            return true;
        }
        return false;
    }

    private static final String today2 = "next_day2";
    /**
     * Same check as isNextDay, under its own key, so the two answer independently.
     */
    public static boolean isNextDay2() {
        int lastDay = SPUtils.getInstance().getInt(today2, -1);
        int nextDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        LogUtils.i("isNextDay", "isNextDay day=" + lastDay + ",currDay=" + nextDay);
        if (nextDay != lastDay) {
            SPUtils.getInstance().put(today2, nextDay);
            return true;
        }
        return false;
    }

    public static boolean isNextDayForType(String type) {
        // Each type gets its own key, e.g. "vip" reads and writes "vip_next_day".
        String nextDayKey = type+"_next_day";
        int lastDay = SPUtils.getInstance().getInt(nextDayKey, -1);
        int nextDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        LogUtils.i("isNextDay", "isNextDay day=" + lastDay + ",currDay=" + nextDay);
        if (nextDay != lastDay) {
            SPUtils.getInstance().put(nextDayKey, nextDay);
            return true;
        }
        return false;
    }

    private final static String times = "times";
    private final static String times_now = "now";
    /**
     * The first call only records the time and returns false. Later calls return true once at
     * least 43,200,000 ms (12 hours) have passed since the stored time.
     */
    public static boolean moreThan12Hour(){
        SPUtils timesSp = SPUtils.getInstance(times);
        long now = timesSp.getLong(times_now,0);
        LogUtils.i(times,times+" "+times_now+"="+now);
        if(0==now){
            timesSp.put(times_now,TimeUtils.getNowMills());
            return false;
        }else {
            long now_new = TimeUtils.getNowMills();
            long d = now_new-now;
            if(d<12*60*60*1000){
                LogUtils.i(times,times+" "+times_now+"小于12小时");
                return false;
            }else {
                LogUtils.i(times,times+" "+times_now+"大于12小时");
                // The stored time moves only when true is returned, so the next 12 hours are
                // measured from that point.
                timesSp.put(times_now,now_new);
                return true;
            }
        }
    }

}
