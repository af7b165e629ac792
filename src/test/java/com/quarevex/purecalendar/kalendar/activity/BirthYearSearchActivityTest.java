/*
 * Reaches the birth-year zodiac list from the zodiac entry on the first main tab and checks its
 * rows. The list must hold 201 rows, one for each year from 1900 to 2100 inclusive, so a row's
 * position is its year minus 1900. row() joins the four text fields of the bound item with single
 * spaces.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BirthYearSearchActivityTest {

    /** 看生肖 → 出生年份生肖查询：1900 到 2100 年各年的干支、生肖与纳音五行 */
    @Test
    public void yearsWithGanZhiZodiacAndNaYin() throws Exception {
        CalendarActivity main = Pages.openMain();
        Pages.click(Pages.tab(main, 0).getView(), "看生肖");
        Activity zodiac = Pages.next(main);
        Pages.click(zodiac.getWindow().getDecorView(), "出生年份生肖查询");
        Activity years = Pages.next(zodiac);
        ProgramStart.run(3000);
        RecyclerView list = years.findViewById(R.id.rv_birth_year);
        assertEquals(201, list.getAdapter().getItemCount());
        // Position 84 is 1984 and position 124 is 2024, following the year-minus-1900 rule.
        assertEquals("1984年 甲子 鼠 金", row(list, 84));
        assertEquals("2024年 甲辰 龙 火", row(list, 124));
        assertEquals("1900年 庚子 鼠 土", row(list, 0));
    }

    /**
     * Scrolls and runs the looper first so the holder at that position is bound; an unbound
     * position makes findViewHolderForAdapterPosition return null and the next line throw.
     */
    private static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ProgramStart.run(200);
        View v = list.findViewHolderForAdapterPosition(position).itemView;
        return text(v, R.id.tv_year) + " " + text(v, R.id.tv_lunar_year) + " " + text(v, R.id.tv_sx_year) + " " + text(v, R.id.tv_five_year);
    }
}
