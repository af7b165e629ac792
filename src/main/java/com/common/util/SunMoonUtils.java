/*
 * Derives almanac sun and moon items from ganzhi and lunar-date text using fixed lookup tables.
 * Stems and branches are found by their index in GAN and ZHI, and LU gives each stem's lu branch.
 * The lunar-day list lines up by index with the moon phases, and the month list with the month
 * names and their details. Most lookups return an empty string when the input is null or missing
 * from its table, and getSunLu returns an entity with only the parts it could fill.
 */
package com.common.util;

import com.common.bean.SunLuEntity;

import java.util.Arrays;
import java.util.List;

/**
 * 黄历里的日月项：旬空、日禄、六曜、月相、月名。
 */
public class SunMoonUtils {
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    /** 十天干的禄位 */
    private static final String LU = "寅卯巳午巳午申酉亥子";

    private static final List<String> LUNAR_DAYS = Arrays.asList(
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十");
    /**
     * Thirty entries, one per lunar day, lined up by index with LUNAR_DAYS.
     */
    private static final String[] MOON_PHASES = {
            "朔月", "既朔月", "蛾眉新月", "蛾眉新月", "蛾眉月", "蛾眉月", "上弦月", "上弦月", "九夜月", "宵月",
            "宵月", "宵月", "渐盈凸月", "小望月", "望月", "既望月", "立待月", "居待月", "寝待月", "更待月",
            "渐亏凸月", "下弦月", "下弦月", "有明月", "有明月", "蛾眉残月", "蛾眉残月", "残月", "晓月", "晦月"};

    private static final List<String> LUNAR_MONTHS = Arrays.asList(
            "正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月");
    /**
     * Lined up by index with LUNAR_MONTHS and MOON_NAME_DETAILS.
     */
    private static final String[] MOON_NAMES = {"端月", "花月", "桃月", "槐月", "榴月", "荷月", "兰月", "桂月", "菊月", "露月", "葭月", "冰月"};
    private static final String[] MOON_NAME_DETAILS = {
            "正月为一年之端，故称端月，又称孟春。",
            "二月百花盛开，故称花月，又称仲春、杏月。",
            "三月桃花灼灼，故称桃月，又称季春。",
            "四月槐花飘香，故称槐月，又称孟夏、麦月。",
            "五月石榴花红，故称榴月，又称仲夏、蒲月。",
            "六月荷花满塘，故称荷月，又称季夏、伏月。",
            "七月兰草吐芳，故称兰月，又称孟秋、巧月。",
            "八月桂子飘香，故称桂月，又称仲秋。",
            "九月菊花傲霜，故称菊月，又称季秋、玄月。",
            "十月寒露成霜，故称露月，又称孟冬、阳月。",
            "十一月芦管飞灰应冬至，故称葭月，又称冬月、仲冬。",
            "十二月天寒地冻，故称冰月，又称腊月、季冬。"};

    private static final String[] SIX_YAO = {"大安", "赤口", "先胜", "友引", "先负", "佛灭"};
    private static final String[] SIX_YAO_EXPLAIN = {
            "大安：万事皆宜的吉日，宜出行、嫁娶、开业。",
            "赤口：诸事不宜，唯午时小吉，慎防口舌是非。",
            "先胜：宜早不宜迟，上午吉，下午凶，宜急事速办。",
            "友引：朝晚吉，正午凶，忌办丧事，恐牵连友人。",
            "先负：宜静不宜动，上午凶，下午吉，忌争讼。",
            "佛灭：诸事不宜，忌嫁娶、搬迁、开业，宜祭祀、斋戒。"};

    /** 旬空（空亡）：干支所在旬中落空的两个地支，如甲子旬空戌亥 */
    public static String getEmptyWu(String ganZhi) {
        if (ganZhi == null || ganZhi.length() < 2) {
            return "";
        }
        int gan = GAN.indexOf(ganZhi.charAt(0));
        int zhi = ZHI.indexOf(ganZhi.charAt(1));
        if (gan < 0 || zhi < 0) {
            return "";
        }
        // start is the branch paired with 甲 in this ganzhi's decade, and the two branches after
        // its tenth are the void ones: for 丙寅, gan 2 and zhi 2 give start 0 (甲子), so the result is
        // 戌亥; for 甲戌, start is 10 and the result is 申酉.
        int start = (zhi - gan + 12) % 12;
        return "" + ZHI.charAt((start + 10) % 12) + ZHI.charAt((start + 11) % 12);
    }

    /**
     * 日禄：日干禄位上的生肖年生人互禄；以日支为禄位的天干年生人进禄（辰戌丑未日无）。
     */
    public static SunLuEntity getSunLu(String dayGanZhi) {
        SunLuEntity entity = new SunLuEntity();
        if (dayGanZhi == null || dayGanZhi.length() < 2) {
            return entity;
        }
        int gan = GAN.indexOf(dayGanZhi.charAt(0));
        char dayZhi = dayGanZhi.charAt(1);
        if (gan >= 0) {
            // Position i of LU is the lu branch of stem i, so day stem 甲 (index 0) sets hulu to 寅.
            entity.hulu = String.valueOf(LU.charAt(gan));
            entity.huluDetail = entity.hulu + "命互禄";
            entity.huluExplain = "日干" + GAN.charAt(gan) + "禄在" + entity.hulu + "，" + entity.hulu + "年生人与今日互为禄神，利求财谋事。";
        }
        StringBuilder stems = new StringBuilder();
        // Collects every stem whose lu is the day branch: a 午 day gives 丁己, a 子 day gives 癸, and a
        // 辰 day gives none, which leaves the jinlu fields unset.
        for (int i = 0; i < LU.length(); i++) {
            if (LU.charAt(i) == dayZhi) {
                stems.append(GAN.charAt(i));
            }
        }
        if (stems.length() > 0) {
            entity.jinlu = stems.toString();
            entity.jinluDetail = entity.jinlu + "命进禄";
            entity.jinluExplain = "日支" + dayZhi + "为" + entity.jinlu + "的禄位，" + entity.jinlu + "年生人逢禄进财。";
        }
        return entity;
    }

    /** 六曜：(农历月 + 农历日) % 6 */
    public static String getSixYao(int lunarMonth, int lunarDay) {
        // Month 1, day 1 gives 2 % 6 = 2, which is 先胜; the inputs are expected to be positive
        // lunar numbers.
        return SIX_YAO[(lunarMonth + lunarDay) % 6];
    }

    public static String getSixYaoExplain(String sixYao) {
        int i = Arrays.asList(SIX_YAO).indexOf(sixYao);
        return i < 0 ? "" : SIX_YAO_EXPLAIN[i];
    }

    /** 农历日（初一…三十）的月相 */
    public static String getMoonPhaseNames(String lunarDay) {
        // A day outside 初一 to 三十, or null, is not in the list and yields an empty string.
        int i = LUNAR_DAYS.indexOf(lunarDay);
        return i < 0 ? "" : MOON_PHASES[i];
    }

    /** 月相对应的日月黄经差：该月相各天正午的平均值，每天约 360°/29.53 */
    public static String getCelestialLongitude(String moonPhase) {
        double sum = 0;
        int days = 0;
        for (int i = 0; i < MOON_PHASES.length; i++) {
            if (MOON_PHASES[i].equals(moonPhase)) {
                // Each matching day counts at its noon, i + 0.5 days into the month: 上弦月 covers
                // indexes 6 and 7, which average 7, and 7 * 360 / 29.53 rounds to 85°.
                sum += i + 0.5;
                days++;
            }
        }
        return days == 0 ? "" : "日月黄经差约" + Math.round(sum / days * 360 / 29.53) + "°";
    }

    /** 农历月（正月…腊月，闰月同本月）的月名 */
    public static String getMoonName(String lunarMonth) {
        if (lunarMonth == null) {
            return "";
        }
        // The longer month names are replaced before the 一月 check, so 十一月 never matches it; 闰十一月
        // becomes 冬月 and maps to 葭月.
        String month = lunarMonth.replace("闰", "").replace("十一月", "冬月").replace("十二月", "腊月");
        int i = LUNAR_MONTHS.indexOf("一月".equals(month) ? "正月" : month);
        return i < 0 ? "" : MOON_NAMES[i];
    }

    public static String getMoonNameDetail(String moonName) {
        int i = Arrays.asList(MOON_NAMES).indexOf(moonName);
        return i < 0 ? "" : MOON_NAME_DETAILS[i];
    }
}
