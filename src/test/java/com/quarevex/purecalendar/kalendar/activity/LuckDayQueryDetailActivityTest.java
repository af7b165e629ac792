/*
 * Tests the lucky-day detail list for marriage. marriageDays() recomputes the expected days from
 * LunarCalendar and Huanglimanager, and shown() reads the days from the adapter's data. The two
 * lists are compared for the default three-month range, for the weekend-only switch, and for a
 * newly picked start date. Native graphics mode and a fixed screen size let the switch be measured
 * and its visible rectangle checked.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.LuckDayDetailEntity;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LuckDayQueryDetailActivityTest {

    /**
     * 黄历标签“吉日”（lddapp://luckday）→ 查吉日 → 宜结婚：今天起三个月内（不含三个月后那天）宜忌表里宜结婚的每一天，
     * 共几天与列表一致；只看周末时只剩周六周日；选开始日期后换成那天起的三个月
     */
    @Test
    public void daysInTheRangeWhoseYiHoldsTheActivity() throws Exception {
        CalendarActivity main = Pages.openMain();
        Pages.click(Pages.tab(main, 1).getView(), "吉日");
        Activity query = Pages.next(main);
        Pages.click(query.getWindow().getDecorView(), "结婚");
        LuckDayQueryDetailActivity detail = (LuckDayQueryDetailActivity) Pages.next(query);
        View root = detail.getWindow().getDecorView();
        assertEquals("宜结婚", text(root, R.id.tv_title));
        Calendar start = Calendar.getInstance();
        // Rebuilt at midnight, so the loop's before(to) checks compare whole days and the time of
        // day plays no part.
        start = new GregorianCalendar(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE));
        Calendar end = (Calendar) start.clone();
        // The end is exclusive: a start of 10 February gives an end of 10 May, and 10 May itself
        // is not listed.
        end.add(Calendar.MONTH, 3);
        List<String> expected = marriageDays(start, end, false);
        assertEquals(expected, shown(detail));
        assertEquals("近期宜结婚的日子共有" + expected.size() + "天", text(root, R.id.tv_all_day));

        View weekend = detail.findViewById(R.id.switch_only);
        Rect shown = new Rect();
        int width = weekend.getWidth();
        weekend.measure(0, 0);
        // The switch must be fully visible, with a visible width equal to its laid-out width, and
        // at least as wide as its unconstrained measured content.
        assertTrue(weekend.getGlobalVisibleRect(shown) && shown.width() == width && width >= weekend.getMeasuredWidth());
        weekend.performClick();
        assertEquals(marriageDays(start, end, true), shown(detail));
        // A second click turns weekend-only off again before the range changes.
        detail.findViewById(R.id.switch_only).performClick();

        start.add(Calendar.MONTH, 1);
        // The first day of next month becomes the new start.
        start.set(Calendar.DATE, 1);
        detail.findViewById(R.id.tv_start).performClick();
        // pickDate takes a 1-based month, hence the +1.
        Pages.pickDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, 1);
        end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 3);
        assertEquals(marriageDays(start, end, false), shown(detail));

        // 再选结束日期，开始日期不变
        String picked = text(root, R.id.tv_start);
        detail.findViewById(R.id.tv_end).performClick();
        // The zero-based Calendar month is passed as it stands, so an end of 1 August picks 1
        // July; afterwards only the start text is checked.
        Pages.pickDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), 1);
        assertEquals(picked, text(root, R.id.tv_start));
    }

    /** [from, to) 里宜结婚的日子，如 "2024.02.10" */
    private static List<String> marriageDays(Calendar from, Calendar to, boolean weekendOnly) {
        List<String> days = new ArrayList<>();
        for (Calendar d = (Calendar) from.clone(); d.before(to); d.add(Calendar.DATE, 1)) {
            int y = d.get(Calendar.YEAR), m = d.get(Calendar.MONTH) + 1, day = d.get(Calendar.DATE);
            // Moves the index in the 60-day cycle back by one: i becomes i - 1, and 0 wraps to 59.
            int index = (LunarCalendar.getInstance().cyclica_day_index(y, m, day) + 59) % 60;
            int week = d.get(Calendar.DAY_OF_WEEK);
            // January and February are looked up as months 13 and 14 (m = 2 gives 14); March
            // through December are passed in unchanged.
            if (Huanglimanager.getInstance().getYiJi(m <= 2 ? m + 12 : m, index).yi_things.contains("结婚")
                    && (!weekendOnly || week == Calendar.SATURDAY || week == Calendar.SUNDAY)) {
                // The month is zero-padded and the day is not, so 5 February gives 2024.02.5, the
                // same form shown() builds.
                days.add(String.format("%d.%02d.%d", y, m, day));
            }
        }
        return days;
    }

    /**
     * Reads the adapter's backing data instead of the laid-out rows, so days that are off screen
     * are compared too.
     */
    private static List<String> shown(LuckDayQueryDetailActivity detail) {
        RecyclerView list = detail.findViewById(R.id.rv_detail);
        List<String> days = new ArrayList<>();
        for (LuckDayDetailEntity e : ((LuckDayQueryDetailActivity.LuckDayDetailAdapter) list.getAdapter()).getData()) {
            days.add(e.getYearmonth() + "." + e.getDay());
        }
        return days;
    }
}
