/*
 * Checks TimeUtils against both the real clock and fixed dates. It covers whether now is after a
 * time of today, whether a timestamp falls today, leap years, parsing with a given format, and
 * zero padding.
 */
package com.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtilsTest {

    @Test
    public void comparesTimesOfToday() {
        assertTrue(TimeUtils.isCurrAfter(23, 59));
        assertFalse(TimeUtils.isCurrAfter(0, 0, false));
        assertTrue(TimeUtils.isToday(System.currentTimeMillis()));
        // A timestamp one day, or 86400000 ms, earlier must not count as today.
        assertFalse(TimeUtils.isToday(System.currentTimeMillis() - 86400000L));
    }

    @Test
    public void leapYearsDatesAndPadding() {
        assertTrue(TimeUtils.isLeapYear(2000));
        assertTrue(TimeUtils.isLeapYear(2024));
        // 1900 divides by 100 but not by 400, so it is not a leap year; 2000 divides by 400, so it
        // is.
        assertFalse(TimeUtils.isLeapYear(1900));
        assertFalse(TimeUtils.isLeapYear(2023));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        assertEquals("2024-03-05", format.format(TimeUtils.string2Date("2024-03-05", format)));
        // Text the format can't parse gives null rather than an exception.
        assertNull(TimeUtils.string2Date("2024年", format));
        // Single digits get a leading zero, while two digits stay as they are.
        assertEquals("07", TimeUtils.one2Two(7));
        assertEquals("12", TimeUtils.one2Two(12));
    }
}
