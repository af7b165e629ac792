/*
 * Builds one day's almanac map from a "year-month-day" string. The day's sexagenary index gives
 * the stem, branch, 纳音, animal, clash and harmony entries. The month branch, found from the term
 * dates in jieqi, drives the 建除 officer and the yellow- or black-road god. Three dates in jieqi2
 * anchor the daily nine-star cycle. All values are strings except 九宫, which is an int[9].
 */
package com.common.huangli;

import com.common.calendarview.LunarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 一天的黄历项：天干、地支、纳音、星宿、十二建除、生肖冲煞、黑黄道、六合三合与日家九星
 */
public class MyHuangLiUtil {
    private static final String[] WU_XING_GAN = {"木", "木", "火", "火", "土", "土", "金", "金", "水", "水"};
    private static final String[] WU_XING_ZHI = {"水", "土", "木", "木", "土", "火", "火", "土", "金", "金", "土", "水"};
    private static final String[] NA_YIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水",
            "城头土", "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木",
            "壁上土", "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木",
            "大海水"};
    private static final String XIU = "角亢氐房心尾箕斗牛女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸";
    private static final String JIAN_CHU = "建除满平定执破危成收开闭";
    private static final String[] GODS = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武",
            "司命", "勾陈"};
    private static final int[] LUO_SHU = {4, 9, 2, 3, 5, 7, 8, 1, 6};
    /**
     * 十二神中的黄道六神（青龙、明堂、金匮、天德、玉堂、司命）
     */
    static final int[] YELLOW = {1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 0};

    /**
     * ymd为"年-月-日"；jieqi为当年JieqiManager.TERM_PUB各节的日期，jieqi2为TERM_PUB2各项的日期，格式同SolarTermUtil.getSolarTerms。
     * 九宫为九宫飞星（南上北下，逐行排列，中宫为当日值星）
     */
    public static Map huangli(String ymd, String[] jieqi, String[] jieqi2) {
        int[] d = SolarTermUtil.parse(ymd);
        int day = LunarUtil.epochDay(d[0], d[1], d[2]);
        int gz = LunarCalendar.dayIndex(d[0], d[1], d[2]), gan = gz % 10, zhi = gz % 12;
        // 过了第i个节即入丑月起的第i个月，小寒前为子月
        int monthZhi = 0;
        for (int i = 0; i < jieqi.length; i++) {
            // Keeps the highest i whose date has passed, which is the current month when jieqi is
            // in calendar order.
            if (day >= epochDay(jieqi[i])) monthZhi = (i + 1) % 12;
        }
        // For a 子 month (0) this is (zhi + 4) % 12, so 青龙 (0) falls on a 申 day. Adding 16 keeps
        // the result positive, because monthZhi % 6 * 2 is at most 10.
        int god = (zhi - monthZhi % 6 * 2 + 16) % 12;
        int chong = (zhi + 6) % 12;
        // 冲日的干支：干进四位、支对冲，序号n满足n%10=干、n%12=支
        int chongGz = ((6 * ((gan + 4) % 10) - 5 * chong) % 60 + 60) % 60;
        int lunarYear = LunarUtil.solarToLunar(d[0], d[1], d[2])[0];
        Map<String, Object> map = new HashMap<>();
        map.put("天干", LunarCalendar.GAN[gan] + ":" + WU_XING_GAN[gan]);
        map.put("地支", LunarCalendar.ZHI[zhi] + ":" + WU_XING_ZHI[zhi]);
        // Each 纳音 covers two consecutive indexes, hence gz / 2.
        map.put("纳音", NA_YIN[gz / 2]);
        // Epoch day 0 maps to index 7, 斗; the outer modulo handles negative days.
        map.put("星宿", String.valueOf(XIU.charAt(((day + 7) % 28 + 28) % 28)));
        // A day whose branch equals the month branch gets 建.
        map.put("十二神", String.valueOf(JIAN_CHU.charAt((zhi - monthZhi + 12) % 12)));
        map.put("生肖", LunarCalendar.ANIMALS[zhi]);
        map.put("对冲", LunarCalendar.ANIMALS[chong]);
        // Counts the years since the last year with the clashing pair, inclusively. A lunar-year
        // index of 40 with chongGz 54 gives (40 - 54) mod 60 = 46, plus 1 = 47.
        map.put("岁数", String.valueOf(((lunarYear - 4 - chongGz) % 60 + 60) % 60 + 1));
        map.put("黑黄道", (YELLOW[god] == 1 ? "黄道:" : "黑道:") + GODS[god]);
        // 子 (0) → 丑, 丑 → 子, 寅 → 亥.
        map.put("六合", LunarCalendar.ANIMALS[(13 - zhi) % 12]);
        map.put("三合", LunarCalendar.ANIMALS[(zhi + 8) % 12] + LunarCalendar.ANIMALS[(zhi + 4) % 12]);
        int star = nineStar(day, epochDay(jieqi2[0]), epochDay(jieqi2[1]), epochDay(jieqi2[2]));
        int[] jiuGong = new int[9];
        for (int i = 0; i < 9; i++) {
            // The center cell i = 4 holds LUO_SHU 5, and (5 + star + 3) % 9 + 1 = star. Every
            // other cell is its LUO_SHU value shifted by star - 5, kept within 1..9.
            jiuGong[i] = (LUO_SHU[i] + star + 3) % 9 + 1;
        }
        map.put("九宫", jiuGong);
        return map;
    }

    /**
     * 日家九星：冬至前后最近的甲子日起一白顺行，夏至前后最近的甲子日起九紫逆行
     */
    private static int nineStar(int day, int lastDongZhi, int xiaZhi, int dongZhi) {
        int shun = jiaZi(lastDongZhi), ni = jiaZi(xiaZhi), shun2 = jiaZi(dongZhi);
        // The checks run from the latest anchor backwards. Before shun, the count rises as you go
        // back in time: shun - 2 gives 2.
        if (day >= shun2) return (day - shun2) % 9 + 1;
        if (day >= ni) return 9 - (day - ni) % 9;
        if (day >= shun) return (day - shun) % 9 + 1;
        return (8 + shun - day) % 9 + 1;
    }

    /**
     * 离某日最近的甲子日
     */
    private static int jiaZi(int day) {
        int gz = ((day + 17) % 60 + 60) % 60;
        // Snaps to the 甲子 day within 30 days: index 45 moves forward 15 days, index 10 moves back
        // 10.
        return gz < 30 ? day - gz : day + 60 - gz;
    }

    private static int epochDay(String ymd) {
        int[] d = SolarTermUtil.parse(ymd);
        return LunarUtil.epochDay(d[0], d[1], d[2]);
    }
}
