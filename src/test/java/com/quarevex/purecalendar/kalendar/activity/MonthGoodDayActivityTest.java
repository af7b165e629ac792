/*
 * Walks from the home tab's good-days entry to the marriage-day list, then into the first listed
 * day's almanac and its modern-text detail, checking each screen against the tapped row. Each
 * Pages.next call reads the activity started by the click before it, so the clicks and reads must
 * stay in this order.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MonthGoodDayActivityTest {

    /** 首页“热门好日子” → 一个月内宜结婚的日子 → 点第一天打开那天的黄历（宜结婚）→ 点宜忌看黄历现代文 */
    @Test
    public void marriageDayOpensItsAlmanacAndDetail() throws Exception {
        CalendarActivity main = Pages.openMain();
        Pages.click(Pages.tab(main, 0).getView(), "热门好日子");
        Activity goodDays = Pages.next(main);
        assertEquals("结婚", text(goodDays.getWindow().getDecorView(), R.id.title1));
        View first = ((ViewGroup) goodDays.findViewById(R.id.ll_root1)).getChildAt(0);
        // The row's tv_1 holds only the day of the month, so it must parse as a plain integer.
        int day = Integer.parseInt(text(first, R.id.tv_1));

        first.performClick();
        Activity almanac = Pages.next(goodDays);
        Calendar c = Calendar.getInstance();
        // A day smaller than today's belongs to the next month: on the 25th, a row showing 3 means
        // the 3rd of next month, and Calendar.add rolls the year over in December.
        if (day < c.get(Calendar.DATE)) c.add(Calendar.MONTH, 1);
        assertEquals(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + day + "日",
                text(almanac.getWindow().getDecorView(), R.id.tv_huangli_curr_time));
        assertTrue(text(almanac.getWindow().getDecorView(), R.id.tv_yi_things).contains("结婚"));
        // The almanac's lunar date must end with the row's tv_2 text, which ties both screens to
        // the same day.
        assertTrue(text(almanac.getWindow().getDecorView(), R.id.tv_lunar_date).endsWith(text(first, R.id.tv_2)));

        // Tapping the yi/ji block opens the modern-text page, whose list must contain the marriage
        // entry.
        almanac.findViewById(R.id.ll_meiriyiji).performClick();
        Activity detail = Pages.next(almanac);
        assertEquals("黄历现代文", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertNotNull(Pages.find(detail.findViewById(R.id.rv_yj), "结婚"));
    }
}
