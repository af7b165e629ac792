/*
 * Tests the constellation reading screen opened from the home page. The sign is changed twice
 * through the title popup. The choice must then be stored under SP_STAR_NAME and shown in the
 * title, and four readings served for that sign must appear in the view pager. Reopening the
 * screen must restore the stored sign. The fixed screen-size qualifier pins the layout that the
 * popup list and the pager are measured against.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.click;
import static com.quarevex.purecalendar.kalendar.Pages.find;
import static com.quarevex.purecalendar.kalendar.Pages.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConstellationUITest {

    /** 首页看星座 → 点标题弹出星座表选星座（记下）→ 四个时段是服务器给该星座的运势；再进来还是它 */
    @Test
    public void constellationReadingsOfTheChosenSign() throws Exception {
        CalendarActivity main = Pages.openMain();
        click(main.getWindow().getDecorView(), "看星座");
        ConstellationUI star = (ConstellationUI) next(main);
        // 先选白羊座再选双子座：今天本就是其中一个星座时也换了一次
        for (String sign : new String[]{"白羊座", "双子座"}) {
            star.llStarTitle.performClick();
            ProgramStart.run(500);
            // All 12 signs must be laid out as children of the popup list, so click can find
            // whichever name is wanted.
            assertEquals(12, ((RecyclerView) star.starPopup.getContentView().findViewById(R.id.rv_star)).getChildCount());
            click(star.starPopup.getContentView(), sign);
            // Gives the new sign's readings time to load and render before the next round or the
            // checks.
            ProgramStart.run(1000);
        }
        assertEquals("双子座", SPUtils.getInstance().getString("SP_STAR_NAME"));
        assertEquals("双子座", star.tvStarTitle.getText().toString());
        // 今日速配、本周幸运物、本月方位、本年幸运月份
        for (String s : new String[]{"天秤座", "手链", "开运方位：西北", "幸运月份：3月、9月"}) {
            // Each string is also the assertion message, so a failure names the missing reading.
            assertNotNull(s, find(star.viewPager, s));
        }

        star.finish();
        click(main.getWindow().getDecorView(), "看星座");
        // A fresh instance reads the sign back from storage, so the choice outlives the activity.
        assertEquals("双子座", ((ConstellationUI) next(main)).tvStarTitle.getText().toString());
    }
}
