/*
 * Pure lookups in SunMoonUtils, with no Android runtime. Empty branches and the day lu come from a
 * day's stem-branch pair. The moon phase and its longitude note come from the lunar day, and the
 * literary month name from the lunar month. The six-yao term comes from two numbers.
 */
package com.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.common.bean.SunLuEntity;

import org.junit.Test;

/** 2024-02-10：农历正月初一，甲辰日 */
public class SunMoonUtilsTest {

    @Test
    public void emptyBranchesAndDayLuOfAKnownDay() {
        assertEquals("寅卯", SunMoonUtils.getEmptyWu("甲辰"));
        assertEquals("戌亥", SunMoonUtils.getEmptyWu("甲子"));
        assertEquals("子丑", SunMoonUtils.getEmptyWu("甲寅"));

        SunLuEntity lu = SunMoonUtils.getSunLu("甲辰");
        assertEquals("寅命互禄", lu.huluDetail);
        // For 甲辰 only the mutual lu is filled; jinlu stays null.
        assertNull(lu.jinlu);
        assertEquals("丙戊命进禄", SunMoonUtils.getSunLu("癸巳").jinluDetail);
    }

    @Test
    public void moonPhaseMonthNameAndSixYao() {
        assertEquals("朔月", SunMoonUtils.getMoonPhaseNames("初一"));
        assertEquals("望月", SunMoonUtils.getMoonPhaseNames("十五"));
        assertEquals("日月黄经差约177°", SunMoonUtils.getCelestialLongitude("望月"));
        assertEquals("端月", SunMoonUtils.getMoonName("正月"));
        // A leap month gets the same name as its plain month, here the fourth.
        assertEquals("槐月", SunMoonUtils.getMoonName("闰四月"));
        assertEquals("葭月", SunMoonUtils.getMoonName("十一月"));
        // Only these two input pairs are pinned, and they give different terms.
        assertEquals("先胜", SunMoonUtils.getSixYao(1, 1));
        assertEquals("大安", SunMoonUtils.getSixYao(0, 0));
    }
}
