/*
 * Tests the two modes of the lucky-day query. The good-days entry on the first main tab leads
 * through its toggle to the query page. There the engagement item under the marriage tab opens the
 * list of yi days. The same toggle on the query page opens a ji variant that has no toggle of its
 * own, and its marriage item opens the ji days. Each detail page opened must list at least one
 * day.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckDayQueryUITest {

    /** 热门好日子“查看更多” → 吉日查询的婚姻类 → 宜订婚的日子；“忌” → 忌结婚的日子 */
    @Test
    public void categoriesOpenTheYiOrJiDays() throws Exception {
        CalendarActivity main = Pages.openMain();
        Pages.click(Pages.tab(main, 0).getView(), "热门好日子");
        Activity goodDays = Pages.next(main);
        // The same toggle id appears on three pages: here it opens the query page, and on the
        // query page it opens the ji variant.
        goodDays.findViewById(R.id.tv_open_close).performClick();
        Activity query = Pages.next(goodDays);
        assertEquals("吉日查询", text(query.getWindow().getDecorView(), R.id.tv_title));
        Pages.click(query.findViewById(R.id.tab_layout), "婚姻");
        Pages.click(query.findViewById(R.id.vp_view), "订婚");
        Activity yi = Pages.next(query);
        assertEquals("宜订婚", text(yi.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(((RecyclerView) yi.findViewById(R.id.rv_detail)).getAdapter().getItemCount() > 0);

        query.findViewById(R.id.tv_open_close).performClick();
        Activity jiQuery = Pages.next(query);
        View root = jiQuery.getWindow().getDecorView();
        assertEquals("忌", text(root, R.id.tv_title));
        // The ji variant hides its own toggle, so there is no further mode to open.
        assertEquals(View.GONE, root.findViewById(R.id.tv_open_close).getVisibility());
        Pages.click(jiQuery.findViewById(R.id.vp_view), "结婚");
        Activity ji = Pages.next(jiQuery);
        assertEquals("忌结婚", text(ji.getWindow().getDecorView(), R.id.tv_title));
        // Only non-emptiness is checked, since the number of days depends on today's date.
        assertTrue(((RecyclerView) ji.findViewById(R.id.rv_detail)).getAdapter().getItemCount() > 0);
    }
}
