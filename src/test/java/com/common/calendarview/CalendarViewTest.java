/*
 * Robolectric tests for a CalendarView built through attributes with MeiZuMonthView and
 * MeizuWeekView. setUp puts the view in an activity and records every selection with its click
 * flag and every month change. It then idles the main looper so the pagers lay out their pages.
 * One test checks the current month's grid and a tap on a cell. The other scrolls to a date in
 * another month and checks the listeners, the lunar data, the month pager position and the week
 * pager.
 */
package com.common.calendarview;

import android.app.Application;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quarevex.purecalendar.kalendar.view.MeiZuMonthView;
import com.quarevex.purecalendar.kalendar.view.MeizuWeekView;
import com.quarevex.wealthcalendar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarViewTest {
    private CalendarView view;
    /**
     * These lists are filled by the listeners; selected and clicks grow together, one pair for
     * each onCalendarSelect.
     */
    private final List<Calendar> selected = new ArrayList<>();
    private final List<Boolean> clicks = new ArrayList<>();
    private final List<int[]> months = new ArrayList<>();

    /** 与首页布局一样：月视图、周视图由MeiZu子类来画，每周从周日开始 */
    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new CalendarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.month_view, MeiZuMonthView.class.getName())
                .addAttribute(R.attr.week_view, MeizuWeekView.class.getName())
                .build());
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                selected.add(calendar);
                clicks.add(isClick);
            }
        });
        view.setOnMonthChangeListener((year, month) -> months.add(new int[]{year, month}));
        // Idling runs the posted layout work, so pages exist and have sizes before a test reads
        // them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Cell 10 sits in the second row, and since at most 6 leading cells belong to the previous
     * month it always holds a day of the page's own month, between day 5 and day 11, so matching
     * its month and year finds the current page.
     */
    private MonthView currentMonthPage() {
        ViewGroup pager = view.getMonthViewPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            MonthView page = (MonthView) pager.getChildAt(i);
            if (page.mItems.get(10).month == view.getCurMonth() && page.mItems.get(10).year == view.getCurYear()) {
                return page;
            }
        }
        throw new AssertionError("current month page not shown");
    }

    @Test
    public void currentMonthStartsOnItsWeekdayAndTapSelectsDay() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(view.getCurYear(), view.getCurMonth() - 1, 1);
        // Gives the zero-based column of the 1st in a week that starts on Sunday; a month starting
        // on a Wednesday gives 4 - 1 = 3.
        int column = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int length = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);

        MonthView page = currentMonthPage();
        // Cells from column to column + length - 1 must be days 1 to length of this month, and
        // each must have a non-empty lunar text.
        for (int i = 0; i < length; i++) {
            Calendar c = page.mItems.get(column + i);
            assertEquals(i + 1, c.getDay());
            assertTrue(c.isCurrentMonth());
            assertTrue(c.getLunar().length() > 0);
        }
        // The grid is made of whole weeks and has fewer than 7 trailing cells from the next month,
        // so no row lies fully outside the month.
        assertEquals(0, page.mItems.size() % 7);
        assertTrue(page.mItems.size() - column - length < 7);
        // Pager height equals the number of rows times the row height; for example, 35 cells with
        // 150-pixel rows give 5 * 150 = 750.
        assertEquals(page.mItems.size() / 7 * page.mItemHeight, view.getMonthViewPager().getHeight());
        // Drawing onto an offscreen bitmap runs the month view's draw code once.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));

        // Two rows below the 1st is day 15, and its centre comes from the column (index % 7) and
        // the row (index / 7); column 3 gives index 17, which is row 2, column 3.
        int index = column + 14;
        float x = (index % 7 + 0.5f) * page.mItemWidth, y = (index / 7 + 0.5f) * page.mItemHeight;
        long t = SystemClock.uptimeMillis();
        // A down and then an up at the same point 50 ms later forms a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(1, selected.size());
        assertEquals(15, selected.get(0).getDay());
        assertEquals(view.getCurMonth(), selected.get(0).getMonth());
        assertTrue(clicks.get(0));
        assertEquals(selected.get(0), view.getSelectedCalendar());
        // Tapping inside the current month does not change the month, so the month listener stays
        // silent.
        assertTrue(months.isEmpty());
    }

    @Test
    public void scrollToAnotherMonthTurnsPagersAndTellsListeners() {
        // 2024-02-10 是正月初一
        view.scrollToCalendar(2024, 2, 10);

        // The scroll reports exactly one month change, with year 2024 and month 2.
        assertEquals(1, months.size());
        assertEquals(2024, months.get(0)[0]);
        assertEquals(2, months.get(0)[1]);
        Calendar c = view.getSelectedCalendar();
        assertEquals(c, selected.get(0));
        // On a lunar new-year day the lunar text shows the month name 正月 instead of a day, and the
        // lunar month is 1.
        assertEquals("正月", c.getLunar());
        assertEquals(1, c.getLunarCalendar().getMonth());
        // The month pager has one page per month starting from January of MIN_YEAR, so February
        // 2024 is (2024 - MIN_YEAR) * 12 + 1; with MIN_YEAR 2000 that would be 24 * 12 + 1 = 289.
        assertEquals((2024 - CalendarView.MIN_YEAR) * 12 + 1, view.getMonthViewPager().getCurrentItem());

        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The week pager is made visible and the looper is idled again, so its pages are laid out
        // and hold items.
        view.getWeekViewPager().setVisibility(View.VISIBLE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ViewGroup weeks = view.getWeekViewPager();
        boolean shown = false;
        for (int i = 0; i < weeks.getChildCount(); i++) {
            // The chosen day must appear in at least one of the week pages the pager holds;
            // contains relies on Calendar.equals.
            shown |= ((WeekView) weeks.getChildAt(i)).mItems.contains(c);
        }
        assertTrue(shown);
    }
}
