/*
 * Checks DateUtils.getDiffer, the day count between two year-month-day dates, across month ends,
 * leap and non-leap Februaries, a year boundary, reversed argument order and a daylight-saving
 * change in the default time zone.
 */
package com.common.huangli;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {

    /** 日期计算器的相隔天数：跨月末、闰年二月（2000 闰、1900 不闰）、跨年，先后顺序不论；夏令时那一小时不少算一天 */
    @Test
    public void daysBetweenAcrossMonthAndLeapYearEnds() {
        assertEquals(2, DateUtils.getDiffer(2024, 2, 28, 2024, 3, 1));
        assertEquals(1, DateUtils.getDiffer(2023, 2, 28, 2023, 3, 1));
        // The later date comes first here and the result is still a positive 2, so the count does
        // not depend on argument order.
        assertEquals(2, DateUtils.getDiffer(2000, 3, 1, 2000, 2, 28));
        // 1900 is divisible by 100 but not by 400, so it has no 29 February and the span is 1.
        assertEquals(1, DateUtils.getDiffer(1900, 2, 28, 1900, 3, 1));
        assertEquals(1, DateUtils.getDiffer(2023, 12, 31, 2024, 1, 1));
        assertEquals(366, DateUtils.getDiffer(2024, 1, 1, 2025, 1, 1));
        assertEquals(31, DateUtils.getDiffer(2024, 1, 31, 2024, 3, 2));
        // April 1988 has 30 days, and the hour lost to daylight saving in this zone must not round
        // the count down to 29.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // 1988 年 4 月 10 日起北京实行夏令时
        assertEquals(30, DateUtils.getDiffer(1988, 4, 1, 1988, 5, 1));
    }
}
