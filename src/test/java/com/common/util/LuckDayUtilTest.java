/*
 * Builds the almanac entry for one date, 10 Feb 2024, and checks its formatted month, day and
 * weekday, the lunar date, the clashing and own zodiac animals, the non-empty favourable list and
 * the stored timestamp.
 */
package com.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.common.bean.LuckDayDaoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LuckDayUtilTest {

    @Test
    public void aDayCarriesItsAlmanac() {
        Calendar calendar = Calendar.getInstance();
        // Seconds are set, but milliseconds keep whatever getInstance had, which is why the
        // expected time below is cut to whole seconds.
        calendar.set(2024, Calendar.FEBRUARY, 10, 0, 0, 0);
        LuckDayDaoEntity day = LuckDayUtil.getLuckDayDetailEntity(
                Collections.singletonList(calendar.getTime())).get(0);

        assertEquals("2024.02", day.getYearmonth());
        assertEquals("10", day.getDay());
        assertEquals("周六", day.getWeek());
        // The first two characters of the lunar text are skipped, so only the month and day part
        // is compared.
        assertEquals("正月初一", day.getNongli().substring(2));
        assertEquals("龙", day.getDuichong());
        assertEquals("狗", day.getShengxiao());
        assertFalse(day.getYi().isEmpty());
        // Dividing and then multiplying by 1000 drops leftover milliseconds; for example,
        // 1707494400123 becomes 1707494400000.
        assertEquals(calendar.getTimeInMillis() / 1000 * 1000, day.getLDate());
    }
}
