/*
 * Builds two ViewPagers over the fixed range 1901–2099, one with a page per month and one with a
 * page per week, and keeps both on the same selected day. Pages are views of the classes named by
 * the month_view and week_view attributes, created by reflection and given their days by monthDays
 * or weekDays. Every selection goes through select, which moves both pagers with mSyncing set so
 * their page listeners ignore the move, redraws the pages and then reports the month change and
 * the selection. A user swipe runs the page listener instead, which picks a day on the new page
 * and calls select.
 */
package com.common.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.huangli.LunarCalendar2;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 月/周日历：一个按月翻页、一个按周翻页的ViewPager，两者跟随同一个选中日期。
 * 每页用布局属性month_view/week_view指定的MonthView/WeekView子类来画。
 */
public class CalendarView extends LinearLayout {
    /**
     * Inclusive year range of both pagers and of isInRange; page indices are counted from 1
     * January of MIN_YEAR.
     */
    static final int MIN_YEAR = 1901, MAX_YEAR = 2099;
    /**
     * Indexed by lunar month − 1 for the label on the first day of a lunar month.
     */
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Indexed by lunar day % 10, so slot 0 serves days 10, 20 and 30.
     */
    private static final String[] NUMS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Fully qualified class names read through Class.forName when a page is created.
     */
    private final String mMonthClass, mWeekClass;
    /** 每周第一天，java.util.Calendar.SUNDAY/MONDAY/SATURDAY */
    private final int mWeekStart;
    /**
     * Package-private because BaseView.initPaint reads these colours and sizes directly.
     */
    final int mCurDayTextColor, mCurDayLunarTextColor;
    final float mDayTextSize, mLunarTextSize;
    /**
     * Read by each page's onMeasure and by the pagers' onMeasure; change it through
     * setCalendarItemHeight so both get laid out again.
     */
    int mItemHeight;
    /**
     * Fixed at construction, with currentDay set.
     */
    private final Calendar mToday;
    /**
     * Shared with BaseView, which compares each drawn day against it; starts as mToday.
     */
    Calendar mSelected;
    /**
     * Keyed by Calendar.toString() (yyyyMMdd); only scheme and schemeColor of each value are used.
     */
    private Map<String, Calendar> mSchemes;
    private final ViewPager mMonthPager, mWeekPager;
    /**
     * Number of week pages, computed once in the constructor.
     */
    private final int mWeekCount;
    /**
     * True while select or the constructor moves the pagers, so onPageSelected does not take the
     * move for a swipe and call select again.
     */
    private boolean mSyncing;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        float dp = getResources().getDisplayMetrics().density;
        mMonthClass = a.getString(R.styleable.CalendarView_month_view);
        mWeekClass = a.getString(R.styleable.CalendarView_week_view);
        mWeekStart = a.getInt(R.styleable.CalendarView_week_start_with, java.util.Calendar.SUNDAY);
        // The default cell height is 56 dp converted to pixels with the screen density.
        mItemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, (int) (56 * dp));
        mCurDayTextColor = a.getColor(R.styleable.CalendarView_current_day_text_color, 0xFFFFFFFF);
        mCurDayLunarTextColor = a.getColor(R.styleable.CalendarView_current_day_lunar_text_color, 0xFFFFFFFF);
        mDayTextSize = a.getDimension(R.styleable.CalendarView_day_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mLunarTextSize = a.getDimension(R.styleable.CalendarView_lunar_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        a.recycle();
        // Runs before mToday is created, since create looks up festivals and solar terms through
        // LunarCalendar2.
        LunarCalendar2.init(context);
        java.util.Calendar now = java.util.Calendar.getInstance();
        // java.util.Calendar months are 0-based, hence + 1; month 0 marks today as belonging to
        // the current page.
        mToday = create(date(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DATE)), 0);
        // create compared against mToday while it was still null, so currentDay has to be set
        // here.
        mToday.currentDay = true;
        mSelected = mToday;
        // One past the index of the week holding 31 December 2099, so that week is the last page.
        mWeekCount = weekIndex(date(MAX_YEAR, 12, 31)) + 1;
        mMonthPager = pager(true);
        mWeekPager = pager(false);
        // Only the month pager is visible at first.
        mWeekPager.setVisibility(GONE);
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mWeekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Both initial page jumps are made with mSyncing set so the listeners do not call select
        // during construction.
        mSyncing = true;
        mMonthPager.setCurrentItem(monthIndex(mToday), false);
        mWeekPager.setCurrentItem(weekIndex(date(mToday.year, mToday.month, mToday.day)), false);
        mSyncing = false;
    }

    private ViewPager pager(final boolean month) {
        ViewPager pager = new ViewPager(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Each month page is as tall as its rows, e.g. a 31-day month whose 1st sits in
                // column 6 needs (6 + 31 + 6) / 7 = 6 rows; a week page is always one row. The
                // height follows the current item.
                int rows = month ? rows(MIN_YEAR + getCurrentItem() / 12, getCurrentItem() % 12 + 1) : 1;
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rows * mItemHeight, MeasureSpec.EXACTLY));
            }
        };
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // 199 years × 12 give 2388 month pages.
                return month ? (MAX_YEAR - MIN_YEAR + 1) * 12 : mWeekCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BaseView view;
                try {
                    // The class must extend BaseView and have a public constructor taking only a
                    // Context; any failure, including a missing attribute, is rethrown as
                    // IllegalStateException.
                    view = (BaseView) Class.forName(month ? mMonthClass : mWeekClass)
                            .getConstructor(Context.class).newInstance(getContext());
                } catch (Exception e) {
                    throw new IllegalStateException("CalendarView needs month_view and week_view", e);
                }
                // Each page gets its own new list of days, so pages never share Calendar objects.
                view.setup(CalendarView.this, month ? monthDays(position) : weekDays(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removed pages are discarded and built from scratch when the page is visited
                // again.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moves made by select or the constructor are ignored here.
                if (mSyncing) return;
                Calendar c;
                if (month) {
                    // 翻到本月选今天，其他月份选1号
                    int y = MIN_YEAR + position / 12, m = position % 12 + 1;
                    // Example: position 1440 gives year 1901 + 120 = 2021 and month 0 + 1 = 1.
                    c = y == mToday.year && m == mToday.month ? mToday : create(date(y, m, 1), 0);
                } else {
                    // 翻到本周选今天，其他周选与原选中日同一列的日期
                    List<Calendar> days = weekDays(position);
                    // contains uses Calendar.equals, so only the date matters; offset of the old
                    // selection gives its column in the new week.
                    c = days.contains(mToday) ? mToday : days.get(offset(date(mSelected.year, mSelected.month, mSelected.day)));
                }
                // Not a click and not animated, since the pager already shows the page.
                select(c, false, false);
            }
        });
        return pager;
    }

    /**
     * Midnight UTC with all other fields cleared, so day arithmetic has no time-zone or
     * daylight-saving shifts; month is 1-based here.
     */
    private static GregorianCalendar date(int year, int month, int day) {
        GregorianCalendar g = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        g.clear();
        g.set(year, month - 1, day);
        return g;
    }

    private static long days(GregorianCalendar g) {
        // Midnight UTC is an exact multiple of a day, so the division is exact even for the
        // negative values before 1970.
        return g.getTimeInMillis() / 86400000L;
    }

    /** 该日在一周中的列，从每周第一天算起 */
    private int offset(GregorianCalendar g) {
        // Example with weeks starting on Monday (2): a Sunday (1) gives (1 − 2 + 7) % 7 = 6, the
        // last column; the + 7 keeps the value non-negative.
        return (g.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
    }

    int rows(int year, int month) {
        GregorianCalendar g = date(year, month, 1);
        // Leading cells plus the days of the month, rounded up to whole weeks, e.g. a 28-day month
        // whose 1st is in column 0 gives (0 + 28 + 6) / 7 = 4 rows.
        return (offset(g) + g.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    private int monthIndex(Calendar c) {
        // Example: March 2021 gives 120 × 12 + 3 − 1 = 1442.
        return (c.year - MIN_YEAR) * 12 + c.month - 1;
    }

    private int weekIndex(GregorianCalendar g) {
        GregorianCalendar first = date(MIN_YEAR, 1, 1);
        // Adding offset(first) counts from the first column of the week holding 1 January 1901,
        // e.g. with that day in column 2, a date 5 days later gives (5 + 2) / 7 = 1, the second
        // week.
        return (int) ((days(g) - days(first) + offset(first)) / 7);
    }

    private List<Calendar> monthDays(int position) {
        int year = MIN_YEAR + position / 12, month = position % 12 + 1;
        GregorianCalendar g = date(year, month, 1);
        // Steps back to the first column of the week holding the 1st, so the page starts with days
        // of the previous month.
        g.add(java.util.Calendar.DATE, -offset(g));
        // Passing month marks the days outside it as not in the current month.
        return days(g, rows(year, month) * 7, month);
    }

    private List<Calendar> weekDays(int position) {
        GregorianCalendar g = date(MIN_YEAR, 1, 1);
        // Uses the same origin as weekIndex, so weekDays(weekIndex(d)) contains d.
        g.add(java.util.Calendar.DATE, position * 7 - offset(g));
        // month 0 makes every day of a week page count as the current month.
        return days(g, 7, 0);
    }

    private List<Calendar> days(GregorianCalendar g, int count, int month) {
        List<Calendar> list = new ArrayList<>(count);
        // g is advanced in place; each caller passes a newly built GregorianCalendar.
        for (int i = 0; i < count; i++, g.add(java.util.Calendar.DATE, 1)) {
            list.add(create(g, month));
        }
        return list;
    }

    /**
     * 生成一天并通过农历引擎填上农历、节日、节气
     *
     * @param month 所在页的月份，0表示周视图（都算当月）
     */
    private Calendar create(GregorianCalendar g, int month) {
        Calendar c = new Calendar();
        c.year = g.get(java.util.Calendar.YEAR);
        c.month = g.get(java.util.Calendar.MONTH) + 1;
        c.day = g.get(java.util.Calendar.DATE);
        int week = g.get(java.util.Calendar.DAY_OF_WEEK);
        // Saturday and Sunday count as the weekend whatever mWeekStart is.
        c.weekend = week == java.util.Calendar.SATURDAY || week == java.util.Calendar.SUNDAY;
        c.currentMonth = month == 0 || month == c.month;
        // mToday is still null while the constructor creates today, so that call yields false.
        c.currentDay = c.equals(mToday);
        Calendar lunar = c.getLunarCalendar();
        int d = lunar.day;
        // The first day of a lunar month shows the month name, with a leap prefix when needed;
        // other days take a tens prefix plus NUMS[d % 10], e.g. 15 gives "十五", 20 gives "二十", 23
        // gives "廿三" and 30 gives "三十".
        c.lunar = d == 1 ? (lunar.leap ? "闰" : "") + LUNAR_MONTHS[lunar.month - 1] + "月"
                : (d <= 10 ? "初" : d < 20 ? "十" : d == 20 ? "二" : d < 30 ? "廿" : "三") + NUMS[d % 10];
        c.gregorianFestival = LunarCalendar2.gregorianFestival(c.month, c.day);
        // Days of a leap month get an empty traditional festival instead of a lookup.
        c.traditionFestival = lunar.leap ? "" : LunarCalendar2.getTraditionFestival(lunar.year, lunar.month, lunar.day);
        c.solarTerm = LunarCalendar2.getSolarTerm(c.year, c.month, c.day);
        return c;
    }

    boolean isInRange(Calendar c) {
        // Only the year is checked; month and day are not.
        return c.year >= MIN_YEAR && c.year <= MAX_YEAR;
    }

    void applyScheme(Calendar c) {
        // Every call overwrites both fields, so a date removed from the map loses its mark on the
        // next draw.
        Calendar s = mSchemes == null ? null : mSchemes.get(c.toString());
        c.scheme = s == null ? null : s.scheme;
        c.schemeColor = s == null ? 0 : s.schemeColor;
    }

    /**
     * 选中一天：两个ViewPager翻到它所在的月和周，月份变了通知月份监听，再通知选中监听
     */
    void select(Calendar c, boolean isClick, boolean smooth) {
        if (!isInRange(c)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(c);
            return;
        }
        // Compared before mSelected is replaced, so this holds whether the month differs from the
        // old selection.
        boolean monthChanged = c.year != mSelected.year || c.month != mSelected.month;
        mSelected = c;
        mSyncing = true;
        int month = monthIndex(c), week = weekIndex(date(c.year, c.month, c.day));
        // Animates only a move to the neighbouring page; longer jumps and smooth false switch at
        // once.
        mMonthPager.setCurrentItem(month, smooth && Math.abs(month - mMonthPager.getCurrentItem()) == 1);
        mWeekPager.setCurrentItem(week, smooth && Math.abs(week - mWeekPager.getCurrentItem()) == 1);
        mSyncing = false;
        // Pages are laid out and redrawn again so the selection mark moves to the new day.
        refresh();
        if (monthChanged) {
            // The month pager's height depends on the new month's row count, so it must be
            // measured again.
            mMonthPager.requestLayout();
            // The month listener is called before the select listener.
            if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(c.year, c.month);
        }
        if (mSelectListener != null) mSelectListener.onCalendarSelect(c, isClick);
    }

    private void refresh() {
        for (ViewPager p : new ViewPager[]{mMonthPager, mWeekPager}) {
            for (int i = 0; i < p.getChildCount(); i++) {
                p.getChildAt(i).requestLayout();
                p.getChildAt(i).invalidate();
            }
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        // An out-of-range date goes in as a bare Calendar so select reports it through
        // onCalendarOutOfRange; an in-range one is built by create with lunar and festival data.
        select(isInRange(c) ? create(date(year, month, day), 0) : c, false, false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        // mToday is the date taken when the view was constructed.
        select(mToday, false, smoothScroll);
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        // The map is kept by reference; refresh redraws the pages, which apply it through
        // applyScheme.
        mSchemes = schemes;
        refresh();
    }

    public void setCalendarItemHeight(int height) {
        // Both pagers measure from mItemHeight, so both need a new layout, and refresh has the
        // existing pages measure again.
        mItemHeight = height;
        mMonthPager.requestLayout();
        mWeekPager.requestLayout();
        refresh();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public int getCurYear() {
        return mToday.year;
    }

    public int getCurMonth() {
        return mToday.month;
    }

    public int getCurDay() {
        return mToday.day;
    }

    public ViewPager getMonthViewPager() {
        return mMonthPager;
    }

    public ViewPager getWeekViewPager() {
        return mWeekPager;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
