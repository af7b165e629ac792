/*
 * Robolectric test of a normal start after the privacy terms were accepted. It follows the
 * launcher intent through the entry and flash pages to the calendar activity. Then it checks the
 * bottom tab titles, that the home page shows and selects today with its lunar text, and that the
 * month view collapses and expands. Finally it clicks each of the six tabs and checks that the
 * pager moves to the expected fragment.
 */
package com.quarevex.purecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseFragment;
import com.common.huangli.LunarCalendar;
import com.quarevex.purecalendar.kalendar.Pages;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.purecalendar.kalendar.fragment.AboutFragment;
import com.quarevex.purecalendar.kalendar.fragment.AlmanacHomeFragment;
import com.quarevex.purecalendar.kalendar.fragment.CalendarFragment;
import com.quarevex.purecalendar.kalendar.fragment.FindFragment;
import com.quarevex.purecalendar.kalendar.fragment.VideoNewsFragment;
import com.quarevex.purecalendar.kalendar.view.MyCommonTabLayout;
import com.quarevex.purecalendar.weather.WeatherFragment;
import com.quarevex.wealthcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.constants.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** 已同意过隐私协议的启动：启动页 → 闪屏 → 首页，底部栏是默认的六个标签，首页是今天，每个标签都能打开 */
    @Test
    public void launcherOpensCalendarWithItsTabs() throws Exception {
        // Confirms that Robolectric created the app's own Application class as the runtime
        // application.
        assertSame(App.getInstance(), RuntimeEnvironment.getApplication());
        server.AppServer.ensureStarted();
        SPUtils.getInstance().put("IS_FIRST_IN", false);
        // next runs the clock until the entry page starts another page; that intent must target
        // the flash screen.
        Intent flash = ProgramStart.next(ProgramStart.open(ProgramStart.launcherIntent()).get()).intent;
        assertEquals(FlashUI.class.getName(), flash.getComponent().getClassName());
        // The flash intent keeps the LAUNCHER category.
        assertTrue(flash.hasCategory(Intent.CATEGORY_LAUNCHER));
        Intent main = ProgramStart.next(ProgramStart.open(flash).get()).intent;
        assertEquals(CalendarActivity.class.getName(), main.getComponent().getClassName());
        CalendarActivity calendar = (CalendarActivity) ProgramStart.open(main).get();
        // Two seconds of looper time so that the tabs and the calendar bind before they are read.
        ProgramStart.run(2000);

        MyCommonTabLayout tabs = calendar.findViewById(R.id.tab_bottom);
        List<String> titles = new ArrayList<>();
        // The titles are read in tab order and must equal AppConfig.defaultTabs in the same order.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTitleView(i).getText().toString());
        assertEquals(AppConfig.defaultTabs, titles);

        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so for example 2 becomes month 3 in the header text.
        int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH) + 1, d = today.get(Calendar.DAY_OF_MONTH);
        CalendarFragment home = calendar.calendarFragment;
        assertEquals(y + "年" + m + "月", ((TextView) home.getView().findViewById(R.id.tv_currentMonth)).getText().toString());
        com.common.calendarview.Calendar selected = home.getCalendarView().getSelectedCalendar();
        assertTrue(selected.isCurrentDay() && selected.getDay() == d);
        // setupLunarDate returns text for that day, and it must contain the lunar string of the
        // selected cell.
        assertTrue(LunarCalendar.getInstance().setupLunarDate(y, m, d).contains(selected.getLunar()));
        // 收起日历把月视图收成一周，展开日历再展开
        Pages.click(home.getView(), "收起日历");
        // When collapsed, the month pager is GONE and only the week pager shows.
        assertEquals(View.GONE, home.getCalendarView().getMonthViewPager().getVisibility());
        assertEquals(View.VISIBLE, home.getCalendarView().getWeekViewPager().getVisibility());
        Pages.click(home.getView(), "展开日历");
        assertEquals(View.VISIBLE, home.getCalendarView().getMonthViewPager().getVisibility());

        // The index of each class in this list is the index of its tab and of its pager item.
        List<Class<?>> pages = Arrays.asList(CalendarFragment.class, AlmanacHomeFragment.class, WeatherFragment.class,
                VideoNewsFragment.class, FindFragment.class, AboutFragment.class);
        for (int i = 0; i < pages.size(); i++) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            ProgramStart.run(500);
            // getItem(i) is the adapter's fragment at i, and it must be of the class listed for
            // that tab.
            BaseFragment page = (BaseFragment) ((FragmentStatePagerAdapter) calendar.vpMain.getAdapter()).getItem(i);
            assertEquals(i, calendar.vpMain.getCurrentItem());
            assertEquals(pages.get(i), page.getClass());
            // The page must report itself visible to the user and isViewedBind must be true.
            assertTrue(page.getUserVisibleHint() && page.isViewedBind());
        }
    }
}
