/*
 * Tests the twelve two-hour periods of today, opened from the hour block on the second main tab.
 * The first row's label is derived from today's day stem, and the fourth row's time range is
 * fixed. The fourth row then opens its yi-ji page, which is checked against the data from
 * MyHuangLiUtils.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.quarevex.net.HourData;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HourJiXiongActivityTest {

    /** 黄历标签点“时辰吉凶” → 当天十二时辰（子时的天干由日干推出） → 点卯时 → 卯时的宜忌 */
    @Test
    public void hoursOfTheDayThenOneHoursYiJi() throws Exception {
        CalendarActivity main = Pages.openMain();
        View tab = Pages.tab(main, 1).getView();
        tab.findViewById(R.id.ll_hour_top).performClick();
        Activity hours = Pages.next(main);
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DATE);
        // The day stem is the first character of today's cyclical day string; getHourDiZhi
        // combines hour index 0 with it to give the expected first label.
        String dayGan = LunarCalendar.getInstance().cyclica_day(y, m, d).substring(0, 1);
        RecyclerView list = hours.findViewById(R.id.rv_ji_xiong);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(LunarCalendar.getInstance().getHourDiZhi(0, dayGan) + "时", text(list.getChildAt(0), R.id.shichen_tv_shishen));
        // Row 3 is the fourth period, covering 05:00 to 06:59.
        assertEquals("05:00-06:59", text(list.getChildAt(3), R.id.tv_time));

        list.getChildAt(3).performClick();
        Activity yiJi = Pages.next(hours);
        // getHourData() is offset by one from the screen rows: data index 4 pairs with row 3.
        HourData mao = MyHuangLiUtils.getHourDatas(y, m, d).getHourData().get(4);
        RecyclerView titles = yiJi.findViewById(R.id.rv_list_item);
        // The label is the branch followed by the first character of that period's luck text.
        assertEquals("卯" + mao.getLuck().substring(0, 1), text(titles.getChildAt(3), R.id.tv_item));
        // Only the first space-separated activity of the yi text is looked for.
        assertNotNull(Pages.find(yiJi.findViewById(R.id.rv_yj), mao.getShiyi().split(" ")[0]));
    }
}
