/*
 * Drives the almanac screen opened from the main calendar through one round trip. It checks that
 * the header shows today, then picks 28 February 2024 and steps one day forward onto the leap day.
 * There it reads the lunar date and the ganzhi line, and follows the Pengzu item to its detail
 * page before going back to today. Every assertion reads the one decor view root of the same
 * almanac activity, so the checks see its live views after each click.
 */
package com.quarevex.purecalendar.kalendar.activity;

import static com.quarevex.purecalendar.kalendar.Pages.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlmanacActivityTest {

    /** 打开今天的黄历页 → 点日期选 2024-02-28 → 下一天是闰日 → 回到今天；点彭祖百忌看它的现代文 */
    @Test
    public void datesAlmanacMovesByPickerAndDays() throws Exception {
        CalendarActivity main = Pages.openMain();
        // The three zero arguments are passed as they stand; the test only needs the call to start
        // an almanac activity that Pages.next then collects from main.
        AdNavigator.openAlmanac(main, 0, 0, 0);
        Activity almanac = Pages.next(main);
        View root = almanac.getWindow().getDecorView();
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1, and nothing is zero-padded, so 5 March 2024
        // becomes 2024年3月5日.
        String today = c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DATE) + "日";
        assertEquals(today, text(root, R.id.tv_huangli_curr_time));
        // The back-to-today button is hidden while today is shown and becomes visible once another
        // day is picked.
        assertEquals(View.GONE, root.findViewById(R.id.tv_today).getVisibility());

        almanac.findViewById(R.id.ll_huangli_curr_time).performClick();
        Pages.pickDate(2024, 2, 28);
        assertEquals("2024年2月28日", text(root, R.id.tv_huangli_curr_time));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_today).getVisibility());
        almanac.findViewById(R.id.ll_next).performClick();
        // The header may change after the click returns, so the test waits for it; 2024 is a leap
        // year, so 28 February steps to the 29th.
        Pages.await(() -> "2024年2月29日".equals(text(root, R.id.tv_huangli_curr_time)));
        assertEquals("2024年2月29日", text(root, R.id.tv_huangli_curr_time));
        assertEquals("正月二十", text(root, R.id.tv_lunar_date));
        assertEquals("甲辰龙年 丙寅月 癸亥日 ", text(root, R.id.tv_huangli_day));

        almanac.findViewById(R.id.ll_pengzubaiji).performClick();
        Activity modern = Pages.next(almanac);
        assertEquals("癸不词讼理弱敌强", text(modern.getWindow().getDecorView(), R.id.tv_peng_tian_title));
        // The almanac's own Pengzu line joins the day-stem rule and the day-branch rule with a
        // space, while the detail title shows only the first.
        assertEquals("癸不词讼理弱敌强 亥不嫁娶不利新郎", text(root, R.id.tv_penzu_baiji));

        almanac.findViewById(R.id.tv_today).performClick();
        Pages.await(() -> today.equals(text(root, R.id.tv_huangli_curr_time)));
        assertEquals(today, text(root, R.id.tv_huangli_curr_time));
    }
}
