/*
 * Tests the festival list and one festival page. It first opens the list with
 * App.nonSolarTermHolidays cleared and expects an empty list. It then opens the list through the
 * second main tab, where the static list is filled. There the rows must match that list in count
 * and order, and opening the first row shows its title, countdown line and yi line.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.Holiday;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HolidayItemActivityTest {

    /** 黄历标签“节日”（lddapp://festival）→ 节日提醒（最近的在前）→ 点最近的节日看它的日期、倒数与当天宜忌 */
    @Test
    public void upcomingHolidaysThenOneFestival() throws Exception {
        // 节日还没取到时（冷启动从链接进来）打开节日提醒：列表为空，页面照常打开
        App.nonSolarTermHolidays = null;
        // The static is cleared just before opening, so the empty case does not depend on what
        // earlier tests loaded into it.
        Activity early = ProgramStart.open(new Intent(RuntimeEnvironment.getApplication(), HolidayItemActivity.class)).get();
        assertEquals(0, ((RecyclerView) early.findViewById(R.id.rv_holiday_list)).getAdapter().getItemCount());

        CalendarActivity main = Pages.openMain();
        Pages.click(Pages.tab(main, 1).getView(), "节日");
        Activity holidays = Pages.next(main);
        RecyclerView list = holidays.findViewById(R.id.rv_holiday_list);
        // The first entry is the nearest festival and must match the first row.
        Holiday next = App.nonSolarTermHolidays.get(0);
        View first = list.getChildAt(0);
        assertEquals(App.nonSolarTermHolidays.size(), list.getAdapter().getItemCount());
        assertEquals(next.getDateName(), text(first, R.id.holiday_name));

        first.performClick();
        Activity festival = Pages.next(holidays);
        View root = festival.getWindow().getDecorView();
        assertEquals(next.getDayName(), text(root, R.id.tv_title));
        // A count of 0 reads as today, and any other count as days remaining; for example, getNum
        // 5 appends ，还有5天 to the date name.
        assertEquals(next.getDateName() + (next.getNum() == 0 ? "，就是今天" : "，还有" + next.getNum() + "天"), text(root, R.id.tv_content1));
        assertTrue(text(root, R.id.tv_content3).startsWith("宜："));
    }
}
