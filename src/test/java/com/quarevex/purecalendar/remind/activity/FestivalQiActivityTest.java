/*
 * Drives the festival screens from the calendar home page. After the main screen starts, the
 * "more" button opens the festival activity, whose header must show the first entry of
 * App.allHolidays. Its three pager tabs must list as many rows as the festival, solar-term and
 * rest-month counts computed here. The test then opens the solar-term type page and the whole-year
 * holiday page directly and checks their row counts against the same data.
 */
package com.quarevex.purecalendar.remind.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.common.bean.Holiday;
import com.common.bean.RestDay;
import com.common.huangli.Huanglidb;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.ProgramStart;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FestivalQiActivityTest {

    /**
     * Measures at a fixed 1080px width and up to 20000px tall so the RecyclerView lays out every
     * row, not just a screenful; without this, getChildAt(0) has no row to click.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Clicks the first row and returns the holidayName extra of the activity it started, so the
     * list must be laid out first.
     */
    private static String openedHoliday(Activity from, RecyclerView list) {
        list.getChildAt(0).performClick();
        return shadowOf(from).getNextStartedActivity().getStringExtra("holidayName");
    }

    /** 首页节日「更多」→ 节日节气：最近的节日，节日、节气、节假日三栏；点一项进节日详情。另有按类的节日页和全年放假页 */
    @Test
    public void homeOpensFestivalsSolarTermsAndHolidays() throws Exception {
        server.AppServer.ensureStarted();
        // Written before launchMain so the flag is in place when start-up runs.
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        CalendarActivity main = ProgramStart.launchMain();
        ProgramStart.run(2000);
        // rest.json 只到它发布的那年：之后的年份借最末一年的放假日，页面照样按月归并
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // putIfAbsent leaves a year that is already present untouched, and the shared map stays
        // changed for the rest of the test.
        Huanglidb.Ins().restDayMap.putIfAbsent(thisYear, Huanglidb.Ins().restDayMap.get(java.util.Collections.max(Huanglidb.Ins().restDayMap.keySet())));
        main.calendarFragment.getView().findViewById(R.id.btn_h_go_more).performClick();
        Activity festival = ProgramStart.open(shadowOf(main).getNextStartedActivity()).get();
        ProgramStart.run(1000);
        // Element 0 is taken as the nearest holiday, and its getNum count is compared as text.
        Holiday next = App.allHolidays.get(0);
        assertEquals(next.getDayName(), ((TextView) festival.findViewById(R.id.tv_holiday_name)).getText().toString());
        assertEquals(next.getNum() + "", ((TextView) festival.findViewById(R.id.tv_holiday_day)).getText().toString());

        // 节假日按月归并今年 rest.json 里的日子
        List<RestDay> restDays = Huanglidb.Ins().restDayMap.get(thisYear);
        Set<String> months = new HashSet<>();
        // A month is the first seven characters of a date, so dates sharing them make one row.
        for (RestDay day : restDays) months.add(day.getDate().substring(0, 7));
        // The order matches the tab order: festivals, solar terms, holidays.
        int[] rows = {App.nonSolarTermHolidays.size(), App.solarTermHolidays.size(), months.size()};
        ViewPager pager = festival.findViewById(R.id.vp_view);
        Pages.assertTitlesReadable(festival.findViewById(R.id.web_tab_layout));
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            ProgramStart.run(500);
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            RecyclerView list = layout(page.findViewById(R.id.rv_all_festival));
            assertEquals(rows[tab], list.getAdapter().getItemCount());
            // Only the solar-term tab is clicked through, and its first row must open the detail
            // of the first solar term.
            if (tab == 1) assertEquals(App.solarTermHolidays.get(0).getDayName(), openedHoliday(festival, list));
        }

        Activity terms = ProgramStart.open(new Intent(festival, TypeFestivalActivity.class).putExtra("title", "二十四节气")).get();
        RecyclerView list = layout(terms.findViewById(R.id.rv_holiday_list));
        assertEquals(App.solarTermHolidays.size(), list.getAdapter().getItemCount());
        assertEquals(App.solarTermHolidays.get(0).getDayName(), openedHoliday(terms, list));

        Activity year = ProgramStart.open(new Intent(festival, CurrentYearHolidayActivity.class)).get();
        // Only the adapter count is read, so this list needs no layout.
        assertEquals(months.size(), ((RecyclerView) year.findViewById(R.id.rv_my_things)).getAdapter().getItemCount());
    }
}
