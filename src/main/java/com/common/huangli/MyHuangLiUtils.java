/*
 * Builds the data behind a Chinese almanac (黄历) screen: lookup tables from almanac terms to ids or
 * text, helpers for two-hour periods, and the assembly of a HuangLiBean for one date. Every map is
 * a static field filled once by the static initializer at class load and only read afterwards, so
 * the lookup methods need no setup. The bean builders read the requested date from a Calendar,
 * then query LunarCalendar, SpecialCalendar, Huanglimanager, SolarTermUtil, MyHuangLiUtil and
 * LunarCalendar2 and copy each answer into the bean. A date's almanac entries are all keyed by a
 * 0–59 day index. Results come back either through a HuangliListener callback or as a return
 * value.
 */
package com.common.huangli;

import android.util.SparseArray;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.bean.BirthSearchDayEntity;
import com.common.bean.HuangLiBean;
import com.common.bean.Huanglidata;
import com.common.calendarview.LunarUtil;
import com.quarevex.net.HourDateList;
import com.quarevex.purecalendar.App;
import com.quarevex.wealthcalendar.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyHuangLiUtils {
    private static final String TAG = "HuangLiUtils";

    /**
     * Keys the first three characters of a taishen string one by one, and its remainder as a
     * single key, so multi-character keys such as "大门" or "外东南" only match through the remainder.
     * Keys that map to "" add no text and no separator.
     */
    private static final Map<String, String> taiShenMap = new HashMap<>();

    /**
     * Keys are string resource ids, resolved with getResources().getString and compared against a
     * day's stem text. Values are the ids handed back by getPengzhubaiji. There are ten entries.
     */
    private static final SparseArray<Integer> pengZuGanMap = new SparseArray<>();

    /**
     * Works like pengZuGanMap, but for the twelve branch sayings, and fills the second slot of
     * getPengzhubaiji's result.
     */
    private static final SparseArray<Integer> pengZuZhiMap = new SparseArray<>();

    /**
     * Maps a yi/ji activity name to the int id returned by showYiAndJi. Some names share one id,
     * such as "订婚" and "买房". The spellings "余事勿取" and "馀事勿取" are separate keys.
     */
    private static final Map<String, Integer> yiJiMap = new HashMap<>();

    /**
     * Holds one entry for each of the sixty two-character stem-branch pairs, read by
     * getNaYinWuXing.
     */
    private static final Map<String, Integer> naYinMap = new HashMap<>();

    /**
     * Holds one entry for each of the twenty-eight single-character lodge names, read by getXiu.
     */
    private static final Map<String, Integer> xiuMap = new HashMap<>();

    /**
     * Holds one entry for each of the twelve single-character day officer names, read by getShen.
     */
    private static final Map<String, Integer> shenMap = new HashMap<>();

    /**
     * Maps each character that can appear in a lunar date (numerals, "初", "廿", "月", "冬", "正", "腊")
     * to an icon id, read by getChinise.
     */
    private static final Map<String, Integer> dateMap = new HashMap<>();

    /**
     * Holds tip texts for six named days. getHolidayTip falls back to a default text for any other
     * name.
     */
    private static final Map<String, String> holidayTipMessage = new HashMap<>();

    /**
     * Keyed by the twelve single-character zodiac animals; getZodiacShengXiao reduces its input to
     * one character before looking it up.
     */
    private static final Map<String, Integer> shengXiaoMap = new HashMap<>();

    /**
     * Link strings keyed by branch-plus-animal pairs such as "午马". Any other key makes getMarryH5
     * return null.
     */
    private static final Map<String, String> marrayH5 = new HashMap<>();

    /**
     * The Integer from the map is unboxed, so a character that is not a key of dateMap throws
     * NullPointerException, as the signature declares.
     */
    public static int getChinise(String chinise) throws NullPointerException {
        return dateMap.get(chinise);
    }

    /**
     * The key must be one of the sixty stem-branch pairs, because a missing key unboxes null and
     * throws.
     */
    public static int getNaYinWuXing(String ganzhi) {
        return naYinMap.get(ganzhi);
    }

    /**
     * The key must be one of the twenty-eight lodge characters, or the unboxing throws.
     */
    public static int getXiu(String xiu) {
        return xiuMap.get(xiu);
    }

    /**
     * The key must be one of the twelve officer characters, or the unboxing throws.
     */
    public static int getShen(String shen) {
        return shenMap.get(shen);
    }

    public static String getMarryH5(String zodiac) {
        return marrayH5.get(zodiac);
    }

    /**
     * Returns twelve 0/1 flags for an hour branch. The table is rebuilt on every call, and a
     * branch not among the twelve keys returns null. Several rows repeat, so 丑/未, 寅/申, 卯/酉, 辰/戌
     * and 巳/亥 give identical arrays.
     */
    public static int[] getJiXiongIndex(String hourdizhi) {
        Map<String, int[]> hourMap = new HashMap<>();
        hourMap.put("子", new int[]{1, 1, 0, 1, 0, 0, 1, 0, 1, 0, 1, 0});
        hourMap.put("丑", new int[]{0, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1});
        hourMap.put("寅", new int[]{1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 0});
        hourMap.put("卯", new int[]{1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0});
        hourMap.put("辰", new int[]{0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1});
        hourMap.put("巳", new int[]{0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1});
        hourMap.put("午", new int[]{1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0});
        hourMap.put("未", new int[]{0, 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1});
        hourMap.put("申", new int[]{1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 0});
        hourMap.put("酉", new int[]{1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0});
        hourMap.put("戌", new int[]{0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1});
        hourMap.put("亥", new int[]{0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 1});
        if (ObjectUtils.isNotEmpty(hourMap.get(hourdizhi)))
            return hourMap.get(hourdizhi);
        return null;
    }

    /**
     * Only the last character of an input of two or more characters is looked up. For example,
     * "午马" becomes "马", and a one-character input is used as is. An empty string or an unknown
     * animal unboxes null and throws.
     */
    public static int getZodiacShengXiao(String zodiac) {
        String key = zodiac;
        if (key.length() >= 2) {
            key = key.substring(key.length() - 1);
        }
        return shengXiaoMap.get(key);
    }

    /**
     * Tags the year stem as yin or yang and the month branch as yang or yin, and appends ri and
     * time unchanged. The two halves are joined by ":".
     */
    public static String getTianGanDiZhi(String year, String yueling, String ri, String time) {
        // The stems 乙, 丁, 己, 辛 and 癸 count as 属阴 and any other string as 属阳. For example,
        // getTianGanDiZhi("乙", "子", "木", "水") returns "乙属阴木:子属阳水".
        String mYear = year + (year.equals("乙") || year.equals("丁") ||
                year.equals("己") || year.equals("辛") ||
                year.equals("癸") ? "属阴" : "属阳") + ri;

        // The branches 子, 寅, 辰, 午, 申 and 戌 count as 属阳 and any other string as 属阴, which is the
        // reverse default of the stem test above.
        String mYueling = yueling + (yueling.equals("子") ||
                yueling.equals("寅") || yueling.equals("辰")
                || yueling.equals("午") || yueling.equals("申")
                || yueling.equals("戌") ? "属阳" : "属阴") + time;

        StringBuilder result = new StringBuilder().append(mYear).append(":").append(mYueling);
        return result.toString();
    }

    /**
     * Maps a clock hour to its two-hour period. The first branch takes hours of 23 and above and
     * any value below 1, and the remaining branches cover 1 through 22, so every int gets
     * non-empty strings. For example, 14 gives "13:00-14:59", "西北" and "冲牛", and 0 or 23 gives the
     * 子 period.
     */
    public static String[] handleHourToTime(int time) {
        String huoshen = "";
        String hourJiXiong = "";
        String chonghoudi = "";
        if (time >= 23 || time < 1) {
            hourJiXiong = "23:00-00:59";
            chonghoudi = "冲马";
            huoshen = "西南";
        } else if (time >= 1 && time < 3) {
            hourJiXiong = "01:00-02:59";
            chonghoudi = "冲羊";
            huoshen = "西北";
        } else if (time >= 3 && time < 5) {
            hourJiXiong = "03:00-04:59";
            chonghoudi = "冲猴";
            huoshen = "四方";
        } else if (time >= 5 && time < 7) {
            hourJiXiong = "05:00-06:59";
            chonghoudi = "冲鸡";
            huoshen = "南";
        } else if (time >= 7 && time < 9) {
            hourJiXiong = "07:00-08:59";
            chonghoudi = "冲狗";
            huoshen = "北";
        } else if (time >= 9 && time < 11) {
            hourJiXiong = "09:00-10:59";
            chonghoudi = "冲猪";
            huoshen = "西南";
        } else if (time >= 11 && time < 13) {
            hourJiXiong = "11:00-12:59";
            chonghoudi = "冲鼠";
            huoshen = "北";
        } else if (time >= 12 && time < 15) {
            hourJiXiong = "13:00-14:59";
            chonghoudi = "冲牛";
            huoshen = "西北";
        } else if (time >= 15 && time < 17) {
            hourJiXiong = "15:00-16:59";
            chonghoudi = "冲虎";
            huoshen = "东南西";
        } else if (time >= 17 && time < 19) {
            hourJiXiong = "17:00-18:59";
            chonghoudi = "冲兔";
            huoshen = "四方";
        } else if (time >= 19 && time < 21) {
            hourJiXiong = "19:00-20:59";
            chonghoudi = "冲龙";
            huoshen = "西北";
        } else if (time >= 21 && time < 23) {
            hourJiXiong = "21:00-22:59";
            chonghoudi = "冲蛇";
            huoshen = "四方";
        }
        // The array order is range, direction, then clash, not the order the locals are declared
        // in. Callers index by position.
        return new String[]{hourJiXiong, huoshen, chonghoudi};
    }

    /**
     * Same table as the int overload, keyed by period names such as "子时". An unrecognised name
     * returns three empty strings, and a null name throws from the string switch.
     */
    public static String[] handleHourToTime(String suiHour) {
        String huoshen = "";
        String hourJiXiong = "";
        String chonghoudi = "";
        switch (suiHour) {
            case "子时":
                hourJiXiong = "23:00-00:59";
                chonghoudi = "冲马";
                huoshen = "西南";
                break;
            case "丑时":
                hourJiXiong = "01:00-02:59";
                chonghoudi = "冲羊";
                huoshen = "西北";
                break;
            case "寅时":
                hourJiXiong = "03:00-04:59";
                chonghoudi = "冲猴";
                huoshen = "四方";
                break;
            case "卯时":
                hourJiXiong = "05:00-06:59";
                chonghoudi = "冲鸡";
                huoshen = "南";
                break;
            case "辰时":
                hourJiXiong = "07:00-08:59";
                chonghoudi = "冲狗";
                huoshen = "北";
                break;
            case "巳时":
                hourJiXiong = "09:00-10:59";
                chonghoudi = "冲猪";
                huoshen = "西南";
                break;
            case "午时":
                hourJiXiong = "11:00-12:59";
                chonghoudi = "冲鼠";
                huoshen = "北";
                break;
            case "未时":
                hourJiXiong = "13:00-14:59";
                chonghoudi = "冲牛";
                huoshen = "西北";
                break;
            case "申时":
                hourJiXiong = "15:00-16:59";
                chonghoudi = "冲虎";
                huoshen = "东南西";
                break;
            case "酉时":
                hourJiXiong = "17:00-18:59";
                chonghoudi = "冲兔";
                huoshen = "四方";
                break;
            case "戌时":
                hourJiXiong = "19:00-20:59";
                chonghoudi = "冲龙";
                huoshen = "西北";
                break;
            case "亥时":
                hourJiXiong = "21:00-22:59";
                chonghoudi = "冲蛇";
                huoshen = "四方";
                break;
        }
        return new String[]{hourJiXiong, huoshen, chonghoudi};
    }

    /**
     * Turns a compact taishen code into a sentence. Whitespace is removed first, and the code must
     * keep at least three characters or substring throws. For example, "占门碓外东南" reads 占 (maps to
     * "" and adds nothing), 门, 碓, then the remainder "外东南", producing
     * "今日胎神在孕妇的房门、盛米处、房屋外的东南方，在这些方位…".
     */
    public static String taishen(String taishen) {
        taishen = replaceBlank(taishen);
        String taishen1 = taishen.substring(0, 3);
        String taishen2 = taishen.substring(3);
        StringBuilder strTaiShen = new StringBuilder();
        strTaiShen.append("今日胎神在");
        for (int i = 0; i < taishen1.toCharArray().length; i++) {
            String key = String.valueOf(taishen1.toCharArray()[i]);
            String out = taiShenMap.get(key);
            strTaiShen.append(out);
            if (i != taishen1.toCharArray().length) {
                // The 、 separator is added only after a non-empty lookup, so blank entries such as
                // 占 or 库 leave no stray separator.
                strTaiShen.append(ObjectUtils.isEmpty(out) ? "" : "、");
            }
        }
        // The whole remainder after the third character is one key, so it must match a
        // multi-character entry such as "房内东" or "外正北".
        strTaiShen.append(taiShenMap.get(taishen2)).append("，在这些方位不可随意敲打、动刀剪或移动物件，以免对孕妇和胎儿不利。");
        return strTaiShen.toString();
    }


    /**
     * Cuts three display sentences out of fixed character positions. The day text is used from its
     * second character, and the month text from index 3 for the animal and its first two
     * characters. The year text is read from index 4, keeping two characters. The month text
     * therefore needs at least three characters and the year text at least six, or substring
     * throws.
     */
    public static String[] chongsha(String dayGanzhi, String monthGanzhi, String yearGanzhi) {
        String dizhi = dayGanzhi.substring(1);
        String dizhiMonth = monthGanzhi.substring(0);
        String dizhiAnimal = monthGanzhi.substring(3);
        String animal = yearGanzhi.substring(4);
        String strmonth = dizhiMonth.substring(0, 2);
        String stryear = animal.substring(0, 2);

        String shenshen = "本日煞神方位在" + dizhi + "方,避免朝" + dizhi + "方行事，以免遭惹无妄之灾。";
        String chongsha = "今日" + strmonth + "，将冲到所有的" + dizhiAnimal + "，按照传统黄历的观点，本人对属" + dizhiAnimal + "的人不太利，不宜做重大的事，比如结婚、开业等。";
        String taisui = "今日对于农历" + stryear + "虚岁属" + dizhiAnimal + "的人非常不利，不宜办大事";
        // The order is sha-god direction, clash sentence, then tai sui sentence.
        String[] str = new String[]{shenshen, chongsha, taisui};
        return str;
    }

    /**
     * Returns -1 for a name that is not in yiJiMap, so callers can tell a missing explanation from
     * a real id.
     */
    public static int showYiAndJi(String JiXiong) {
        if (yiJiMap.containsKey(JiXiong)) {
            return yiJiMap.get(JiXiong);
        }
        return -1;
    }

    public static String getHolidayTip(String holidayName) {
        if (holidayTipMessage.containsKey(holidayName))
            return holidayTipMessage.get(holidayName);
        // This shared text is returned for every name without its own tip, including null.
        return "点击查看节日来源、节日习俗";
    }

    /**
     * Finds the stem and branch sayings for a day by text match. Both inputs need at least four
     * characters, and only the first four are compared. A slot with no match stays 0.
     */
    public static int[] getPengzhubaiji(String day54, String day18) {
        int[] peng = new int[2];
        // SparseArray iterates by ascending key, so if two resource strings matched, the lower id
        // would win and the loop stops at the first match.
        for (int i = 0; i < pengZuGanMap.size(); i++) {
            int key = pengZuGanMap.keyAt(i);

            // get the object by the key.
            String pengzugan = App.getInstance().getResources().getString(key);
            if (day54.substring(0, 4).equals(pengzugan)) {
                peng[0] = pengZuGanMap.get(key);
                break;
            }
        }

        for (int i = 0; i < pengZuZhiMap.size(); i++) {
            int key = pengZuZhiMap.keyAt(i);

            // get the object by the key.
            String pengzuzhi = App.getInstance().getResources().getString(key);
            if (day18.substring(0, 4).equals(pengzuzhi)) {
                peng[1] = pengZuZhiMap.get(key);
                break;
            }
        }
        return peng;
    }

    /**
     * Fills one HuangLiBean for the calendar's date and hands it to the listener. Any exception on
     * the way, including one thrown by listener.getData itself, is caught and passed to onError
     * instead.
     */
    private static void createHuangLiData(Calendar calendar, HuangliListener<HuangLiBean> listener) {
        try {
            int year = calendar.get(Calendar.YEAR);
            // Calendar months are 0-based, so month is shifted to 1–12 for the lunar and
            // solar-term helpers below.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            HuangLiBean huangLiBean = new HuangLiBean();
            huangLiBean.setYear(year);
            huangLiBean.setMonth(month);
            huangLiBean.setDay(day);


            // getLunarDate is called first because getYear, getLunarMonth and getMonth below take
            // no date and read what the LunarCalendar singleton holds. Only the text before the
            // first "." becomes lunarDay.
            String lunarDay = LunarCalendar.getInstance().getLunarDate(year, month, day, true).split("\\.")[0];
            int lunarYear = LunarCalendar.getInstance().getYear();
            String lunarMonth = LunarCalendar.getInstance().getLunarMonth();
            huangLiBean.setLunarDay(lunarDay);
            huangLiBean.setLunarYear(lunarYear);
            huangLiBean.setLunarMonth(lunarMonth);
            huangLiBean.setWeekOfDay(SpecialCalendar.getInstance().getWeekdayOfDateByStr(year, month, day));

            // The year pillar and zodiac use the lunar year, not the Gregorian year. For dates
            // before the lunar new year, the bean therefore shows the previous year's pillar and
            // animal.
            String yearChip = LunarCalendar.getInstance().cyclical(lunarYear) + "年 ";
            String monthChip = LunarCalendar.getInstance().cyclica_month(lunarYear, LunarCalendar.getInstance().getMonth()) + "月 ";
            String dayChip = LunarCalendar.getInstance().cyclica_day(year, month, day) + "日 ";
            String animal = "[属" + LunarCalendar.getInstance().animalsYear(lunarYear) + "] ";
            String week = SpecialCalendar.getInstance().getWeekdayOfDate(year, month, day) + " ";
            // getWeekOfYear's result is shifted by one for display, so a result of 0 reads "第1周".
            String weekOfYear = "第" + (SpecialCalendar.getInstance().getWeekOfYear(year, month, day) + 1) + "周 ";
            huangLiBean.setYearGz(yearChip);
            huangLiBean.setMonthGz(monthChip);
            huangLiBean.setDayGz(dayChip);
            huangLiBean.setZodiac(animal);
            huangLiBean.setWeekDay(week);
            huangLiBean.setWeekNum(weekOfYear);

            StringBuilder sb = new StringBuilder();
            // The eight-characters text puts the year and month pillars on one line, separated by
            // tabs, and the day and hour pillars on a second line after "\n".
            sb.append("年 ").append(LunarCalendar.getInstance().cyclical(lunarYear)).append("\t\t\t")
                    .append("月 ").append(LunarCalendar.getInstance().cyclica_month(lunarYear, LunarCalendar.getInstance().getMonth())).append("\n")
                    .append("日 ").append(LunarCalendar.getInstance().cyclica_day(year, month, day)).append("\t\t\t");
            Date d = TimeUtils.getNowDate();
            Calendar.getInstance().setTime(d);
            // The hour pillar comes from the current time of day, not from the requested calendar.
            // Browsing another date still shows the present hour.
            int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // The first character of the day pillar is its stem, and getHourDiZhi combines it with
            // the hour.
            String hour = LunarCalendar.getInstance().getHourDiZhi(hours, dayChip.substring(0, 1));
            huangLiBean.setDizhiHour(hour);
            sb.append("时 ").append(hour);


            // popSb carries the same four pillars on one line, with no spaces or tabs, for the
            // compact display.
            StringBuilder popSb = new StringBuilder();
            popSb.append("年").append(LunarCalendar.getInstance().cyclical(lunarYear))
                    .append("月").append(LunarCalendar.getInstance().cyclica_month(lunarYear, LunarCalendar.getInstance().getMonth()))
                    .append("日").append(LunarCalendar.getInstance().cyclica_day(year, month, day))
                    .append("时").append(hour);

            huangLiBean.setEightZi(sb.toString());
            huangLiBean.setPopEightZi(popSb.toString());
            int ganzhiIndex = 0;
            // cyclica_day_index is shifted to 0-based. A result of 1 gives index 0, and a result
            // of 0 would give -1, which the next check wraps to 59.
            ganzhiIndex = LunarCalendar.getInstance().cyclica_day_index(year, month, day) - 1;

            if (ganzhiIndex == -1) {
                ganzhiIndex = 59;
            }
            // 1月、2月按13月、14月查询宜忌
            int monthYiJi = month;
            if (1 == month || 2 == month) {
                monthYiJi = month + 12;
            }

            // getYiJi reads the yi/ji row for the shifted month and the day index. In January a
            // day with index 12 is looked up as (13, 12).
            Huanglidata huangDataList = Huanglimanager.getInstance().getYiJi(monthYiJi, ganzhiIndex);

            huangLiBean.setGanZhiIndex(ganzhiIndex);
            // All the day-level god directions, 彭祖 sayings, clash and taishen texts are looked up
            // by the same ganzhiIndex. Changing how that index is derived changes every one of
            // them.
            String dayCaishenwei = Huanglimanager.getInstance().getCaishen(ganzhiIndex);
            String xishenwei = Huanglimanager.getInstance().getXishen(ganzhiIndex);
            String huoshenwei = Huanglimanager.getInstance().getFushen(ganzhiIndex);
            Date currentTime = new Date();

            DateUtils.getHour(currentTime);
            String hourCaishenwei = Huanglimanager.getInstance().getYanggui(ganzhiIndex);
            String hourxishenwei = Huanglimanager.getInstance().getYingui(ganzhiIndex);
            huangLiBean.setCaiGod(dayCaishenwei);
            huangLiBean.setXiGod(xishenwei);
            huangLiBean.setFuGod(huoshenwei);
            huangLiBean.setYangGod(hourCaishenwei);
            huangLiBean.setYingGod(hourxishenwei);

            huangLiBean.setPengZu(Huanglimanager.getInstance().getPengzuGan(ganzhiIndex) + " " + Huanglimanager.getInstance().getPengzuZhi(ganzhiIndex));
            huangLiBean.setChongSha(Huanglimanager.getInstance().chongsha2(ganzhiIndex));
            huangLiBean.setTaiShen(Huanglimanager.getInstance().getTaishen(ganzhiIndex));
            //宜、忌
            String strYi = huangDataList.yi_things;
            String strJi = huangDataList.ji_things;
            // An empty or null yi/ji text is shown as "无" rather than left blank.
            huangLiBean.setYiThings(ObjectUtils.isEmpty(strYi) ? "无" : strYi);
            huangLiBean.setJiThings(ObjectUtils.isEmpty(strJi) ? "无" : strJi);
            // 黄历今日宜忌
            huangLiBean.setHuanglidata(huangDataList);
            // 十二时辰吉凶黄历时间
            int[] hourTime = Huanglimanager.getInstance().getShichenjx(ganzhiIndex);
            // The twelve period labels from resources are stored next to the flags from
            // getShichenjx, and the view pairs them by position.
            huangLiBean.setJiXiong(App.getInstance().getResources().getStringArray(R.array.shizhenlist));
            huangLiBean.setJiXiongIndex(hourTime);
            // Each public term name in TERM_PUB is looked up in this year's term dates, so jieqi
            // lines up with TERM_PUB index by index. A missing name leaves null in its slot.
            Map<String, String> holidays = SolarTermUtil.getSolarTerms(year);
            String[] jieqi = new String[JieqiManager.TERM_PUB.length];
            for (int i = 0; i < JieqiManager.TERM_PUB.length; i++) {
                jieqi[i] = holidays.get(JieqiManager.TERM_PUB[i]);
            }
            String[] jiejiq1Day = new String[JieqiManager.TERM_PUB2.length];
            for (int i = 0; i < JieqiManager.TERM_PUB2.length; i++) {
                // Any TERM_PUB2 name containing "b" takes the previous year's 冬至 date instead of a
                // term of this year.
                if (JieqiManager.TERM_PUB2[i].contains("b")) {
                    jiejiq1Day[i] = SolarTermUtil.getSolarTerms(year - 1).get("冬至");
                } else {
                    jiejiq1Day[i] = SolarTermUtil.getSolarTerms(year).get(JieqiManager.TERM_PUB2[i]);
                }
            }
            // The date string is not zero-padded, so 5 March 2024 becomes "2024-3-5".
            String yearMonthDay = year + "-" + month + "-" + day;
            Map<String, Boolean> huangLibean = MyHuangLiUtil.huangli(yearMonthDay, jieqi, jiejiq1Day);
            huangLiBean.setHuangLiMap(huangLibean);
            String[] holidayDatas = new String[4];
            // LunarCalendar2 is initialised with the application on every build, before any of its
            // festival lookups run.
            LunarCalendar2.init(App.getInstance());
            String term = LunarCalendar2.getSolarTerm(year, month, day);
            String greFes = LunarCalendar2.gregorianFestival(month, day);
            // The traditional festival lookup takes the lunar year, month and day, read from
            // positions 0, 1 and 2 of solarToLunar's result.
            int[]  lunar = LunarUtil.solarToLunar(year,month,day);
            String tradFes = LunarCalendar2.getTraditionFestival(lunar[0],lunar[1],lunar[2]);
            String specialFes = LunarCalendar2.getSpecialFestival(year,month,day);

            // The slot order is solar term, Gregorian festival, traditional lunar festival, then
            // special festival, and consumers read the slots by index.
            holidayDatas[0] = term;
            holidayDatas[1] = greFes;
            holidayDatas[2] = tradFes;
            holidayDatas[3] = specialFes;
            huangLiBean.setHolidayDatas(holidayDatas);
            // getData runs inside the try, so the listener is not called at all when a lookup
            // throws before this point.
            listener.getData(huangLiBean);

        } catch (Exception e) {
            listener.onError(e);
        }

    }

    /**
     * Builds the small year-only record for birthday search, with the same callback and error
     * routing as createHuangLiData.
     */
    private static void createBirthDayData(Calendar calendar, HuangliListener<BirthSearchDayEntity> listener){
        try {
            int year = calendar.get(Calendar.YEAR);
            BirthSearchDayEntity entity = new BirthSearchDayEntity();
            entity.setYear(year);
            // Unlike the full almanac build, the pillar and animal here come from the Gregorian
            // calendar year, with no lunar conversion.
            String tian = LunarCalendar.getInstance().cyclical(year) + "年 ";
            String animal = LunarCalendar.getInstance().animalsYear(year);
            entity.setYearGz(tian);
            entity.setZodiac(animal);
            listener.getData(entity);
        } catch (Exception e) {
            listener.onError(e);
        }

    }

    /**
     * Picks one entry of the hour list by the day offset from the Huanglidb start date, repeating
     * every 60 days. For example, an offset of 125 days selects entry 5, and a date one day before
     * the start entry 59. A missing list, or an index beyond the list size returns an empty
     * HourDateList, never null.
     */
    public static HourDateList getHourDatas(int year,int month,int day){
        HourDateList libeen = new HourDateList();
        int diff = LunarUtil.epochDay(year,month,day) - LunarUtil.epochDay(Huanglidb.hourJXStartYear,Huanglidb.hourJXStartMonth,Huanglidb.hourJXStartDay);
        if (Huanglimanager.getInstance().getHourList()!=null
                && CollectionUtils.isNotEmpty(Huanglimanager.getInstance().getHourList().getHourDataList())) {
            int index = Math.floorMod(diff, 60);
            if(Huanglimanager.getInstance().getHourList().getHourDataList().size() > index){
                libeen = Huanglimanager.getInstance().getHourList().getHourDataList().get(index);
            }
        }
        return libeen;
    }

    /**
     * Callback for the builders. getData receives the finished object and onError receives any
     * exception, and both are called synchronously on the caller's thread.
     */
    public interface HuangliListener<T> {
        void onError(Throwable throwable);
        void getData(T t);
    }

    public static void getHuangLiData(Calendar calendar, HuangliListener<HuangLiBean> listener){
        // An empty calendar returns without calling either listener method, so callers must not
        // wait on a callback in that case.
        if (ObjectUtils.isEmpty(calendar)) return;
        createHuangLiData(calendar, listener);
    }

    public static void getBirthDayData(Calendar calendar, HuangliListener<BirthSearchDayEntity> listener){
        // Like getHuangLiData, an empty calendar returns silently with no callback.
        if (ObjectUtils.isEmpty(calendar)) return;
        createBirthDayData(calendar, listener);
    }


    /**
     * Runs the same steps as the listener form and returns the bean directly.
     */
    public static HuangLiBean createHuangLiData(Calendar calendar) {
        HuangLiBean huangLiBean = new HuangLiBean();
        try {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);


            huangLiBean.setYear(year);
            huangLiBean.setMonth(month);
            huangLiBean.setDay(day);


            // As in the listener form, the LunarCalendar singleton's date state must be set here
            // before getYear and getLunarMonth are read.
            String lunarDay = LunarCalendar.getInstance().getLunarDate(year, month, day, true).split("\\.")[0];
            int lunarYear = LunarCalendar.getInstance().getYear();
            String lunarMonth = LunarCalendar.getInstance().getLunarMonth();
            huangLiBean.setLunarDay(lunarDay);
            huangLiBean.setLunarYear(lunarYear);
            huangLiBean.setLunarMonth(lunarMonth);
            huangLiBean.setWeekOfDay(SpecialCalendar.getInstance().getWeekdayOfDateByStr(year, month, day));

            String yearChip = LunarCalendar.getInstance().cyclical(lunarYear) + "年 ";
            String monthChip = LunarCalendar.getInstance().cyclica_month(lunarYear, LunarCalendar.getInstance().getMonth()) + "月 ";
            String dayChip = LunarCalendar.getInstance().cyclica_day(year, month, day) + "日 ";
            String animal = "[属" + LunarCalendar.getInstance().animalsYear(lunarYear) + "] ";
            String week = SpecialCalendar.getInstance().getWeekdayOfDate(year, month, day) + " ";
            String weekOfYear = "第" + (SpecialCalendar.getInstance().getWeekOfYear(year, month, day) + 1) + "周 ";
            huangLiBean.setYearGz(yearChip);
            huangLiBean.setMonthGz(monthChip);
            huangLiBean.setDayGz(dayChip);
            huangLiBean.setZodiac(animal);
            huangLiBean.setWeekDay(week);
            huangLiBean.setWeekNum(weekOfYear);

            StringBuilder sb = new StringBuilder();
            sb.append("年 ").append(LunarCalendar.getInstance().cyclical(lunarYear)).append("\t\t\t")
                    .append("月 ").append(LunarCalendar.getInstance().cyclica_month(lunarYear, LunarCalendar.getInstance().getMonth())).append("\n")
                    .append("日 ").append(LunarCalendar.getInstance().cyclica_day(year, month, day)).append("\t\t\t");
            Date d = TimeUtils.getNowDate();
            Calendar.getInstance().setTime(d);
            int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            String hour = LunarCalendar.getInstance().getHourDiZhi(hours, dayChip.substring(0, 1));
            huangLiBean.setDizhiHour(hour);
            sb.append("时 ").append(hour);


            StringBuilder popSb = new StringBuilder();
            popSb.append("年").append(LunarCalendar.getInstance().cyclical(lunarYear))
                    .append("月").append(LunarCalendar.getInstance().cyclica_month(lunarYear, LunarCalendar.getInstance().getMonth()))
                    .append("日").append(LunarCalendar.getInstance().cyclica_day(year, month, day))
                    .append("时").append(hour);

            huangLiBean.setEightZi(sb.toString());
            huangLiBean.setPopEightZi(popSb.toString());
            int ganzhiIndex = 0;
            // The day index is computed the same way as in the listener form, so both builders key
            // Huanglimanager identically.
            ganzhiIndex = LunarCalendar.getInstance().cyclica_day_index(year, month, day) - 1;

            if (ganzhiIndex == -1) {
                ganzhiIndex = 59;
            }
            // 1月、2月按13月、14月查询宜忌
            int monthYiJi = month;
            if (1 == month || 2 == month) {
                monthYiJi = month + 12;
            }

            // The day index and the shifted month feed every almanac lookup, as in the listener
            // version.
            Huanglidata huangDataList = Huanglimanager.getInstance().getYiJi(monthYiJi, ganzhiIndex);

            huangLiBean.setGanZhiIndex(ganzhiIndex);
            String dayCaishenwei = Huanglimanager.getInstance().getCaishen(ganzhiIndex);
            String xishenwei = Huanglimanager.getInstance().getXishen(ganzhiIndex);
            String huoshenwei = Huanglimanager.getInstance().getFushen(ganzhiIndex);
            Date currentTime = new Date();

            DateUtils.getHour(currentTime);
            String hourCaishenwei = Huanglimanager.getInstance().getYanggui(ganzhiIndex);
            String hourxishenwei = Huanglimanager.getInstance().getYingui(ganzhiIndex);
            huangLiBean.setCaiGod(dayCaishenwei);
            huangLiBean.setXiGod(xishenwei);
            huangLiBean.setFuGod(huoshenwei);
            huangLiBean.setYangGod(hourCaishenwei);
            huangLiBean.setYingGod(hourxishenwei);

            huangLiBean.setPengZu(Huanglimanager.getInstance().getPengzuGan(ganzhiIndex) + " " + Huanglimanager.getInstance().getPengzuZhi(ganzhiIndex));
            huangLiBean.setChongSha(Huanglimanager.getInstance().chongsha2(ganzhiIndex));
            huangLiBean.setTaiShen(Huanglimanager.getInstance().getTaishen(ganzhiIndex));
            //宜、忌
            String strYi = huangDataList.yi_things;
            String strJi = huangDataList.ji_things;
            huangLiBean.setYiThings(ObjectUtils.isEmpty(strYi) ? "无" : strYi);
            huangLiBean.setJiThings(ObjectUtils.isEmpty(strJi) ? "无" : strJi);
            // 黄历今日宜忌
            huangLiBean.setHuanglidata(huangDataList);
            // 十二时辰吉凶黄历时间
            int[] hourTime = Huanglimanager.getInstance().getShichenjx(ganzhiIndex);
            huangLiBean.setJiXiong(App.getInstance().getResources().getStringArray(R.array.shizhenlist));
            huangLiBean.setJiXiongIndex(hourTime);
            Map<String, String> holidays = SolarTermUtil.getSolarTerms(year);
            String[] jieqi = new String[JieqiManager.TERM_PUB.length];
            for (int i = 0; i < JieqiManager.TERM_PUB.length; i++) {
                jieqi[i] = holidays.get(JieqiManager.TERM_PUB[i]);
            }
            String[] jiejiq1Day = new String[JieqiManager.TERM_PUB2.length];
            for (int i = 0; i < JieqiManager.TERM_PUB2.length; i++) {
                if (JieqiManager.TERM_PUB2[i].contains("b")) {
                    jiejiq1Day[i] = SolarTermUtil.getSolarTerms(year - 1).get("冬至");
                } else {
                    jiejiq1Day[i] = SolarTermUtil.getSolarTerms(year).get(JieqiManager.TERM_PUB2[i]);
                }
            }
            String yearMonthDay = year + "-" + month + "-" + day;
            // MyHuangLiUtil.huangli receives the same unpadded date string and term arrays as in
            // the listener form.
            Map<String, Boolean> huangLibean = MyHuangLiUtil.huangli(yearMonthDay, jieqi, jiejiq1Day);
            huangLiBean.setHuangLiMap(huangLibean);
            String[] holidayDatas = new String[4];
            LunarCalendar2.init(App.getInstance());
            String term = LunarCalendar2.getSolarTerm(year, month, day);
            String greFes = LunarCalendar2.gregorianFestival(month, day);
            int[]  lunar = LunarUtil.solarToLunar(year,month,day);
            String tradFes = LunarCalendar2.getTraditionFestival(lunar[0],lunar[1],lunar[2]);
            String specialFes = LunarCalendar2.getSpecialFestival(year,month,day);

            holidayDatas[0] = term;
            holidayDatas[1] = greFes;
            holidayDatas[2] = tradFes;
            holidayDatas[3] = specialFes;
            huangLiBean.setHolidayDatas(holidayDatas);
            // The bean is returned only after every field, including the holiday slots, has been
            // filled.
            return huangLiBean;

        }catch (Exception e){
            // On any exception the stack trace is printed and a fresh empty HuangLiBean is
            // returned. Fields set before the failure are discarded, so callers cannot tell a
            // failure from an empty date.
            e.printStackTrace();
            return new HuangLiBean();
        }

    }

    /**
     * Returns "" for null input. Otherwise every whitespace character is removed; for example, "占门
     * 碓\n外东南" becomes "占门碓外东南".
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s already covers tabs and line breaks, so the pattern removes all whitespace. The
            // empty matches from \s* remove nothing.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    static {
        // The static initializer fills every lookup table once when the class loads; the shown
        // code only reads them after that.
        taiShenMap.put("碓", "盛米处");
        taiShenMap.put("厕", "厕所");
        taiShenMap.put("厨", "厨房");
        taiShenMap.put("灶", "灶台");
        taiShenMap.put("仓", "储藏室");
        taiShenMap.put("库", "");
        taiShenMap.put("房", "孕妇的房间");
        taiShenMap.put("床", "孕妇的睡床");
        taiShenMap.put("磨", "石磨处");
        taiShenMap.put("大门", "房子的大门");
        taiShenMap.put("门", "孕妇的房门");
        taiShenMap.put("栖", "家禽宠物栖息处");
        taiShenMap.put("炉", "锅炉");
        taiShenMap.put("占", "");
        taiShenMap.put("鸡", "");
        taiShenMap.put("外正东", "房屋外的正东方");
        taiShenMap.put("外正南", "房屋外的正南方");
        taiShenMap.put("外正西", "房屋外的正西方");
        taiShenMap.put("外正北", "房屋外的正北方");
        taiShenMap.put("外东南", "房屋外的东南方");
        taiShenMap.put("外东北", "房屋外的东北方");
        taiShenMap.put("外西北", "房屋外的西北方");
        taiShenMap.put("外西南", "房屋外的西南方");


        taiShenMap.put("房内东", "房屋内的正东方");
        taiShenMap.put("房内南", "房屋内的正南方");
        taiShenMap.put("房内西", "房屋内的正西方");
        taiShenMap.put("房内北", "房屋内的正北方");

        // Activity names must match the yi/ji strings exactly, because showYiAndJi does a plain
        // key lookup with no trimming.
        yiJiMap.put("祭祀", R.string.yijiu_content);
        yiJiMap.put("结婚", R.string.jiaqu_content);
        yiJiMap.put("求子", R.string.qiusi_content);
        yiJiMap.put("成人礼", R.string.guangji_content);
        yiJiMap.put("订婚", R.string.nacai_content);
        yiJiMap.put("收养子女", R.string.jinrenkou_content);
        yiJiMap.put("买房", R.string.nacai_content);
        yiJiMap.put("纳畜", R.string.nachu_content);
        yiJiMap.put("会亲友", R.string.huiqinyou_content);
        yiJiMap.put("上梁", R.string.shangliang_content);
        yiJiMap.put("作灶", R.string.zuozhao_content);
        yiJiMap.put("伐木", R.string.famu_content);
        yiJiMap.put("出行", R.string.chuxing_content);
        yiJiMap.put("安门", R.string.anmen_content);
        yiJiMap.put("开业", R.string.kaishi_content);
        yiJiMap.put("开光", R.string.kaiguang_content);
        yiJiMap.put("入宅", R.string.ruzhai_content);
        yiJiMap.put("搬家", R.string.qianshi_content);
        yiJiMap.put("出火", R.string.chuhuo_content);
        yiJiMap.put("拆卸", R.string.chaixie_content);
        yiJiMap.put("装修", R.string.xiuzao_content);
        yiJiMap.put("立碑", R.string.libei_content);
        yiJiMap.put("修坟", R.string.xiufeng_content);
        yiJiMap.put("行丧", R.string.xingshang_content);
        yiJiMap.put("挂匾", R.string.guanbian_content);
        yiJiMap.put("栽种", R.string.zaizhong_content);
        yiJiMap.put("祈福", R.string.qifu_content);
        yiJiMap.put("签约合同", R.string.liquan_content);
        yiJiMap.put("合帐", R.string.hezhang_content);
        yiJiMap.put("纳婿", R.string.naxu_content);
        yiJiMap.put("斋醮", R.string.zaijiao_content);
        yiJiMap.put("安香", R.string.anxianbg_content);
        yiJiMap.put("塑绘", R.string.suhui_content);
        yiJiMap.put("谢土", R.string.xietu_content);
        yiJiMap.put("动土", R.string.dongtu_content);
        yiJiMap.put("破土", R.string.potu_content);
        yiJiMap.put("入殓", R.string.ruyan_content);
        yiJiMap.put("移柩", R.string.yijiu_content);
        yiJiMap.put("启攒", R.string.qizan_content);
        yiJiMap.put("余事勿取", R.string.yushiwuqu_content);
        yiJiMap.put("安葬", R.string.anzan_content);
        yiJiMap.put("除服", R.string.chufu_content);
        yiJiMap.put("成服", R.string.chengfu_content);
        yiJiMap.put("解除", R.string.jiechu_content);
        yiJiMap.put("破屋", R.string.powu_content);
        yiJiMap.put("坏垣", R.string.huaiheng_content);
        yiJiMap.put("平治道涂", R.string.pingzhidaotu_content);
        yiJiMap.put("掘井", R.string.juejing_content);
        yiJiMap.put("订盟", R.string.dingmeng_content);
        yiJiMap.put("安床", R.string.anchuang_content);
        yiJiMap.put("起基", R.string.qiji_content);
        yiJiMap.put("交易", R.string.jiaoyi_content);
        yiJiMap.put("造仓", R.string.zaocan_content);
        yiJiMap.put("开池", R.string.kaichi_content);
        yiJiMap.put("习艺", R.string.xiyi_content);
        yiJiMap.put("馀事勿取", R.string.yushiwuqu_contenta);
        yiJiMap.put("结网", R.string.jiewang_content);
        yiJiMap.put("捕捉", R.string.buzuo_content);
        yiJiMap.put("安碓磑", R.string.anduiwei_content);
        yiJiMap.put("放水", R.string.fangshui_content);
        yiJiMap.put("启钻", R.string.qizhuang_content);
        yiJiMap.put("造车器", R.string.zaocheqi_content);
        yiJiMap.put("补垣", R.string.buheng_content);
        yiJiMap.put("塞穴", R.string.saixue_content);
        yiJiMap.put("开厕", R.string.kaice_content);
        yiJiMap.put("经络", R.string.jingluo_content);
        yiJiMap.put("沐浴", R.string.muyu_content);
        yiJiMap.put("安机械", R.string.anjixie_content);
        yiJiMap.put("竖柱", R.string.shuzu_content);
        yiJiMap.put("盖屋", R.string.gaiwu_content);
        yiJiMap.put("牧养", R.string.muyan_content);
        yiJiMap.put("治病", R.string.zhibin_content);
        yiJiMap.put("畋猎", R.string.nuelie_content);
        yiJiMap.put("造畜稠", R.string.zaochuchou_content);
        yiJiMap.put("定磉", R.string.dingsan_content);
        yiJiMap.put("针灸", R.string.zhenjiu_content);
        yiJiMap.put("架马", R.string.jiama_content);
        yiJiMap.put("造船", R.string.zaochuang_content);
        yiJiMap.put("置产", R.string.zhichang_content);
        yiJiMap.put("求医", R.string.qiuyi_content);
        yiJiMap.put("探病", R.string.tanbing_content);
        yiJiMap.put("合寿木", R.string.heshoumu_content);
        yiJiMap.put("裁衣", R.string.caiyi_content);
        yiJiMap.put("造桥", R.string.zaoqiao_content);
        yiJiMap.put("开渠", R.string.kaiqu_content);
        yiJiMap.put("开生坟", R.string.kaishengfen_content);
        yiJiMap.put("割蜜", R.string.gemi_content);
        yiJiMap.put("筑堤", R.string.zhudi_content);
        yiJiMap.put("教牛马", R.string.jiaoniuma_content);
        yiJiMap.put("造庙", R.string.zaomiao_content);
        yiJiMap.put("断蚁", R.string.duanyi_content);
        yiJiMap.put("扫舍", R.string.saoshe_content);
        yiJiMap.put("理发", R.string.lifa_content);
        yiJiMap.put("整手足甲", R.string.zhengshouzujia_content);
        yiJiMap.put("修饰垣墙", R.string.xiushihuanqiang_content);
        yiJiMap.put("入学", R.string.ruxue_content);
        yiJiMap.put("开柱眼", R.string.kaizhuyan_content);
        yiJiMap.put("出货财", R.string.chuhuocai_content);
        yiJiMap.put("取渔", R.string.quyu_content);
        yiJiMap.put("雕刻", R.string.diaoke_content);
        yiJiMap.put("作梁", R.string.zuoliang_content);
        yiJiMap.put("问名", R.string.wenming_content);
        yiJiMap.put("赴任", R.string.furen_content);
        yiJiMap.put("酬神", R.string.choushen_content);
        yiJiMap.put("普渡", R.string.pudu_content);
        yiJiMap.put("词讼", R.string.cisong_content);
        yiJiMap.put("诸事不宜", R.string.zhushibuyi_content);
        yiJiMap.put("诸事不利", R.string.zhushibuli_content);
        yiJiMap.put("合脊", R.string.heji_content);
        yiJiMap.put("归岫", R.string.guixiu_content);
        yiJiMap.put("开仓", R.string.kaicang_content);
        yiJiMap.put("求财", R.string.qiucai);

        yiJiMap.put("见贵", R.string.jiangui);
        yiJiMap.put("日破大凶 诸事不宜", R.string.zhushibuyi);
        yiJiMap.put("吉时良辰 百无禁忌", R.string.baiwujinji);

        // The stem-branch keys must be written exactly as the pillar strings getNaYinWuXing
        // receives, with two characters and no suffix.
        naYinMap.put("甲子", R.string.jiazhijin);
        naYinMap.put("乙丑", R.string.yichoujin);
        naYinMap.put("丙寅", R.string.binyanhuo);
        naYinMap.put("丁卯", R.string.dingmaohuo);
        naYinMap.put("戊辰", R.string.huchengmu);
        naYinMap.put("己巳", R.string.jiqimu);
        naYinMap.put("庚午", R.string.gengwutu);
        naYinMap.put("辛未", R.string.xinweitu);
        naYinMap.put("壬申", R.string.renshenjin);
        naYinMap.put("癸酉", R.string.kuiyoujin);
        naYinMap.put("甲戌", R.string.jiashuhuo);
        naYinMap.put("乙亥", R.string.yihaihuo);
        naYinMap.put("丙子", R.string.binzishui);
        naYinMap.put("丁丑", R.string.dingchoushui);
        naYinMap.put("戊寅", R.string.huyantu);
        naYinMap.put("己卯", R.string.jimaotu);
        naYinMap.put("庚辰", R.string.genchengjin);
        naYinMap.put("辛巳", R.string.xingqijin);
        naYinMap.put("壬午", R.string.renwumu);
        naYinMap.put("癸未", R.string.kuiweimu);
        naYinMap.put("甲申", R.string.jiashenshui);
        naYinMap.put("乙酉", R.string.yiyoushui);
        naYinMap.put("丙戌", R.string.binhutu);
        naYinMap.put("丁亥", R.string.dinghaitu);
        naYinMap.put("戊子", R.string.huzihuo);
        naYinMap.put("己丑", R.string.jichouhuo);
        naYinMap.put("庚寅", R.string.genyanmu);
        naYinMap.put("辛卯", R.string.xinmaomu);
        naYinMap.put("壬辰", R.string.renchengshui);
        naYinMap.put("癸巳", R.string.kuiqishui);
        naYinMap.put("甲午", R.string.jiawujin);
        naYinMap.put("乙未", R.string.yiweijin);
        naYinMap.put("丙申", R.string.binshenghuo);
        naYinMap.put("丁酉", R.string.dingyouhuo);
        naYinMap.put("戊戌", R.string.hushumu);
        naYinMap.put("己亥", R.string.jihaimu);
        naYinMap.put("庚子", R.string.gengzimu);
        naYinMap.put("辛丑", R.string.xinchoutu);
        naYinMap.put("壬寅", R.string.renyangjin);
        naYinMap.put("癸卯", R.string.kuimaojin);
        naYinMap.put("甲辰", R.string.jiachenghuo);
        naYinMap.put("乙巳", R.string.yiqihuo);
        naYinMap.put("丙午", R.string.bingwushui);
        naYinMap.put("丁未", R.string.dingweishui);
        naYinMap.put("戊申", R.string.hushengtu);
        naYinMap.put("己酉", R.string.jiyoutu);
        naYinMap.put("庚戌", R.string.gengshujim);
        naYinMap.put("辛亥", R.string.xinhaijin);
        naYinMap.put("壬子", R.string.renzimu);
        naYinMap.put("癸丑", R.string.kuichoumu);
        naYinMap.put("甲寅", R.string.jiayanshui);
        naYinMap.put("乙卯", R.string.yimaoshui);
        naYinMap.put("丙辰", R.string.binchengtu);
        naYinMap.put("丁巳", R.string.dingqitu);
        naYinMap.put("戊午", R.string.shuwuhuo);
        naYinMap.put("己未", R.string.jiweihuo);
        naYinMap.put("庚申", R.string.genshengmu);
        naYinMap.put("辛酉", R.string.xinyoumu);
        naYinMap.put("壬戌", R.string.renhushui);
        naYinMap.put("癸亥", R.string.kuihaishui);

        xiuMap.put("角", R.string.jiaosu_content);
        xiuMap.put("亢", R.string.kangsu_content);
        xiuMap.put("氐", R.string.disu_content);
        xiuMap.put("房", R.string.fangsu_content);
        xiuMap.put("心", R.string.xinsu_content);
        xiuMap.put("尾", R.string.weisu_content);
        xiuMap.put("箕", R.string.jisu_content_one);

        xiuMap.put("斗", R.string.dousu_content);
        xiuMap.put("牛", R.string.niusu_content);
        xiuMap.put("女", R.string.nvsu_content);
        xiuMap.put("虚", R.string.xusu_content);
        xiuMap.put("危", R.string.weisu_content1);
        xiuMap.put("室", R.string.shisu_content);
        xiuMap.put("壁", R.string.bisu_content);
        xiuMap.put("奎", R.string.kuisu_content);

        xiuMap.put("娄", R.string.lousu_content);
        xiuMap.put("胃", R.string.weisu_17content);
        xiuMap.put("昴", R.string.ansu_content);
        xiuMap.put("毕", R.string.bisu_19content);
        xiuMap.put("觜", R.string.zuisu_content);
        xiuMap.put("参", R.string.cansu_content);
        xiuMap.put("井", R.string.jingsu_content);
        xiuMap.put("鬼", R.string.guisu_content);
        xiuMap.put("柳", R.string.liusu_content);
        xiuMap.put("星", R.string.xingsu_content);
        xiuMap.put("张", R.string.zhangsu_content);
        xiuMap.put("翼", R.string.yisu_content);
        xiuMap.put("轸", R.string.zhensu_content);
        shenMap.put("建", R.string.jiangri_content);
        shenMap.put("除", R.string.churi_content);
        shenMap.put("满", R.string.manri_content);
        shenMap.put("平", R.string.pingri_content);
        shenMap.put("定", R.string.dingri_content);
        shenMap.put("执", R.string.zhiri_content);
        shenMap.put("破", R.string.pori_content);
        shenMap.put("危", R.string.weiri_content);
        shenMap.put("成", R.string.chengri_content);
        shenMap.put("收", R.string.shouri_content);
        shenMap.put("开", R.string.kf_content);
        shenMap.put("闭", R.string.bieri_content);

        dateMap.put("一", R.drawable.icon_c_1);
        dateMap.put("二", R.drawable.icon_c_2);
        dateMap.put("三", R.drawable.icon_c_3);
        dateMap.put("四", R.drawable.icon_c_4);
        dateMap.put("五", R.drawable.icon_c_5);
        dateMap.put("六", R.drawable.icon_c_6);
        dateMap.put("七", R.drawable.icon_c_7);
        dateMap.put("八", R.drawable.icon_c_8);
        dateMap.put("九", R.drawable.icon_c_9);
        dateMap.put("十", R.drawable.icon_c_10);
        dateMap.put("初", R.drawable.icon_c_chu);
        dateMap.put("廿", R.drawable.icon_c_20);
        dateMap.put("月", R.drawable.icon_c_month);
        dateMap.put("冬", R.drawable.icon_day_dong);
        dateMap.put("正", R.drawable.icon_day_zheng);
        dateMap.put("腊", R.drawable.icon_day_la);


        holidayTipMessage.put("无烟日", "吸烟有害健康，拒绝香烟，莫要迷糊");
        holidayTipMessage.put("儿童节", "致想长大的小孩，不想老的大人，永远快乐");
        holidayTipMessage.put("芒种", "芒种悄然至，人生丰收时");
        holidayTipMessage.put("爱眼日", "多给眼睛放短假，眼睛不会请长假");
        holidayTipMessage.put("父亲节", "记得打个电话陪爸爸聊聊天");
        holidayTipMessage.put("夏至", "记得要注意防晒防高温哦");
        // The keys here are single animals, which is why getZodiacShengXiao strips its input down
        // to the last character.
        shengXiaoMap.put("马", R.drawable.icon_ma);
        shengXiaoMap.put("猪", R.drawable.icon_zhu);
        shengXiaoMap.put("羊", R.drawable.icon_yang);
        shengXiaoMap.put("猴", R.drawable.icon_hou);
        shengXiaoMap.put("牛", R.drawable.icon_niu);
        shengXiaoMap.put("鸡", R.drawable.icon_ji);
        shengXiaoMap.put("鼠", R.drawable.icon_shu);
        shengXiaoMap.put("龙", R.drawable.icon_long);
        shengXiaoMap.put("兔", R.drawable.icon_tu);
        shengXiaoMap.put("虎", R.drawable.icon_hu);
        shengXiaoMap.put("狗", R.drawable.icon_gou);
        shengXiaoMap.put("蛇", R.drawable.icon_she);
        marrayH5.put("午马", "http://links.example/api/product/link?id=14");
        marrayH5.put("亥猪", "http://links.example/api/product/link?id=19");
        marrayH5.put("未羊", "http://links.example/api/product/link?id=15");
        marrayH5.put("申猴", "http://links.example/api/product/link?id=16");
        marrayH5.put("丑牛", "http://links.example/api/product/link?id=9");
        marrayH5.put("酉鸡", "http://links.example/api/product/link?id=17");
        marrayH5.put("子鼠", "http://links.example/api/product/link?id=8");
        marrayH5.put("辰龙", "http://links.example/api/product/link?id=12");
        marrayH5.put("卯兔", "http://links.example/api/product/link?id=11");
        marrayH5.put("寅虎", "http://links.example/api/product/link?id=10");
        marrayH5.put("戌狗", "http://links.example/api/product/link?id=18");
        marrayH5.put("巳蛇", "http://links.example/api/product/link?id=13");

        // Each key's resolved text is matched against the first four characters of the day54
        // string in getPengzhubaiji.
        pengZuGanMap.put(R.string.jiabukaic_cwhw, R.string.jiabukaic_cwhw_content);
        pengZuGanMap.put(R.string.yibuzhaizhi_qzbl, R.string.yibuzhaizhi_qzbl_content);
        pengZuGanMap.put(R.string.bingbuxiuzao_bjhy, R.string.bingbuxiuzao_bjhy_content);
        pengZuGanMap.put(R.string.dingbutitou_tzsc, R.string.dingbutitou_tzsc_content);
        pengZuGanMap.put(R.string.shubushoutian_tzbx, R.string.shubushoutian_tzbx_content);
        pengZuGanMap.put(R.string.yibupoquan_ezbw, R.string.yibupoquan_ezbw_content);
        pengZuGanMap.put(R.string.gengbujingluo_jzxz, R.string.gengbujingluo_jzxz_content);
        pengZuGanMap.put(R.string.xingbuhejiang_zrbc, R.string.xingbuhejiang_zrbc_content);
        pengZuGanMap.put(R.string.renbujueshui_ngdf, R.string.renbujueshui_ngdf_content);
        pengZuGanMap.put(R.string.kuibusisong_lrdq, R.string.kuibusisong_lrdq_content);

        // Each key's resolved text is matched against the first four characters of the day18
        // string in getPengzhubaiji.
        pengZuZhiMap.put(R.string.zibuwenbo_zrzn, R.string.zibuwenbo_zrzn_content);
        pengZuZhiMap.put(R.string.choubuguangdai_zbhx, R.string.choubuguangdai_zdhx_content);
        pengZuZhiMap.put(R.string.yangbujisi_gsbc, R.string.yangbujisi_gsbc_content);
        pengZuZhiMap.put(R.string.maobuchuangjing_qsbx, R.string.maobuchuangjing_qsbx_content);
        pengZuZhiMap.put(R.string.chengbukuiqi_bzcz, R.string.chengbukuiqi_bzcz_content);
        pengZuZhiMap.put(R.string.qibuyu8anxing_cwfc, R.string.qibuyu8anxing_cwfc_content);
        pengZuZhiMap.put(R.string.wubuzhanggai_szgz, R.string.wubuzhanggai_szgz_content);
        pengZuZhiMap.put(R.string.weibufuyao_dqrc, R.string.weibufuyao_dqrc_content);
        pengZuZhiMap.put(R.string.shenbuanchuang_gsrf, R.string.shenbuanchuang_gsrf_content);
        pengZuZhiMap.put(R.string.youbuhuike_bzys, R.string.youbuhuike_bzys_content);
        pengZuZhiMap.put(R.string.hubuchiquan_zgsc, R.string.hubuchiquan_zgsc_content);
        pengZuZhiMap.put(R.string.haibujiaqu_bzfz, R.string.haibujiaqu_bzfz_content);
    }

}
