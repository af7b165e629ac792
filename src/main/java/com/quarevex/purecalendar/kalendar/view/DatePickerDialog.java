/*
 * Keeps one Gregorian Calendar, date, as the single source of truth. It rebuilds the year, month
 * and day wheels from date whenever the mode or a date wheel changes. In solar mode the wheels
 * list plain numbers. In lunar mode they list the lunar year, that year's months including any
 * leap month, and the lunar day names, and lunarMonths maps month positions back to month numbers.
 * Hour and minute wheels write straight into date. confirm reads date, builds the result map,
 * dismisses, and hands the map to the listener.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.calendarview.LunarUtil;
import com.common.huangli.LunarCalendar;
import com.quarevex.purecalendar.remind.loopview.LoopView;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 底部弹出的日期（时间）选择器，可切换公历/农历。
 * 确定后回调的Map："isLunar"为"true"/"false"；公历时year/month/day(/hour/minute)为数字；
 * 农历时year/month/day为农历文字（如"2024年"、"闰四月"、"初五"），对应的公历数字放在
 * yearAverage/monthAverage/dayAverage(/hourAverage/minuteAverage)。
 * type为2时只选日期，其余同时选时、分。
 */
public class DatePickerDialog extends PopupWindowWithMask implements PopupWindow.OnDismissListener {

    /**
     * Both modes use this year range; wheel position 0 is 1901.
     */
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final Calendar date = new GregorianCalendar();
    /**
     * Type 2 hides hour and minute and leaves them out of the result.
     */
    private final boolean withTime;
    private final DateSelectListener listener;
    private boolean lunar;
    private final LoopView yearView, monthView, dayView, hourView, minuteView;
    private final TextView solarTab, lunarTab;
    protected final TextView leftButton;
    /** 农历模式下当年的月份：{月, 是否闰月(1/0)} */
    private final List<int[]> lunarMonths = new ArrayList<>();

    public DatePickerDialog(Context context, Date initDate, int type, DateSelectListener listener) {
        super(context);
        this.listener = listener;
        this.withTime = type != 2;
        // A null initial date means now.
        date.setTime(initDate == null ? new Date() : initDate);
        View root = getContentView();
        yearView = root.findViewById(R.id.wheel_year);
        monthView = root.findViewById(R.id.wheel_month);
        dayView = root.findViewById(R.id.wheel_day);
        hourView = root.findViewById(R.id.wheel_hour);
        minuteView = root.findViewById(R.id.wheel_minute);
        solarTab = root.findViewById(R.id.picker_solar);
        lunarTab = root.findViewById(R.id.picker_lunar);
        leftButton = root.findViewById(R.id.picker_left);
        // onLeftClick is protected so that subclasses can change what the left button does.
        leftButton.setOnClickListener(v -> onLeftClick());
        root.findViewById(R.id.picker_ok).setOnClickListener(v -> confirm());
        solarTab.setOnClickListener(v -> setLunar(false));
        lunarTab.setOnClickListener(v -> setLunar(true));
        hourView.setVisibility(withTime ? View.VISIBLE : View.GONE);
        minuteView.setVisibility(withTime ? View.VISIBLE : View.GONE);
        yearView.setListener(i -> onDateWheelChanged());
        monthView.setListener(i -> onDateWheelChanged());
        dayView.setListener(i -> onDateWheelChanged());
        // Hour and minute are stored directly and never trigger a wheel rebuild.
        hourView.setListener(i -> date.set(Calendar.HOUR_OF_DAY, i));
        minuteView.setListener(i -> date.set(Calendar.MINUTE, i));
        hourView.setItems(numbers(0, 23, "%02d时"));
        minuteView.setItems(numbers(0, 59, "%02d分"));
        setOnDismissListener(this);
        // Always opens in solar mode, which also builds the wheels for the first time.
        setLunar(false);
    }

    @Override
    public View setContentView() {
        return View.inflate(context, R.layout.date_picker_dialog, null);
    }

    @Override
    public int getContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void show(View anchor) {
        // Pins the popup to the bottom edge of the anchor's window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /** 弹窗关闭时调用，子类覆写 */
    @Override
    public void onDismiss() {
    }

    protected void onLeftClick() {
        dismiss();
    }

    private void setLunar(boolean lunar) {
        this.lunar = lunar;
        // The active tab gets one color and the other tab gets the second.
        solarTab.setTextColor(lunar ? 0xFF999999 : 0xFFFE3D40);
        lunarTab.setTextColor(lunar ? 0xFFFE3D40 : 0xFF999999);
        refreshWheels();
    }

    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(format, i));
        }
        return list;
    }

    private static String lunarMonthName(int month, boolean leap) {
        // chineseNumber is indexed from 0, hence month - 1. For example, (4, true) gives "闰"
        // followed by entry 3 and "月".
        return (leap ? "闰" : "") + LunarCalendar.chineseNumber[month - 1] + "月";
    }

    /** 按当前日期重建年、月、日滚轮 */
    private void refreshWheels() {
        // The month is converted to 1–12 here.
        int y = date.get(Calendar.YEAR), m = date.get(Calendar.MONTH) + 1, d = date.get(Calendar.DATE);
        if (!lunar) {
            yearView.setItems(numbers(MIN_YEAR, MAX_YEAR, "%d年"));
            // Example: 2024 selects position 123.
            yearView.setInitPosition(y - MIN_YEAR);
            monthView.setItems(numbers(1, 12, "%d月"));
            monthView.setInitPosition(m - 1);
            // The day count follows the current month, for example 29 for February 2024.
            dayView.setItems(numbers(1, date.getActualMaximum(Calendar.DATE), "%d日"));
            dayView.setInitPosition(d - 1);
        } else {
            // Read below as {lunar year, lunar month, lunar day, leap flag 1/0}.
            int[] l = LunarUtil.solarToLunar(y, m, d);
            yearView.setItems(numbers(MIN_YEAR, MAX_YEAR, "%d年"));
            // The year wheel shows the lunar year, which can differ from the solar year around the
            // lunar new year.
            yearView.setInitPosition(l[0] - MIN_YEAR);
            lunarMonths.clear();
            List<String> monthNames = new ArrayList<>();
            int monthIndex = 0;
            for (int i = 1; i <= 12; i++) {
                // The inner loop runs twice only for the year's leap month, adding the normal
                // month and then its leap twin.
                for (int leap = 0; leap <= (LunarUtil.leapMonth(l[0]) == i ? 1 : 0); leap++) {
                    // Remembers where the current lunar month lands so the wheel starts there.
                    if (i == l[1] && leap == l[3]) {
                        monthIndex = lunarMonths.size();
                    }
                    lunarMonths.add(new int[]{i, leap});
                    monthNames.add(lunarMonthName(i, leap == 1));
                }
            }
            monthView.setItems(monthNames);
            monthView.setInitPosition(monthIndex);
            // 日名从本月初一对应的公历日逐日换算
            Calendar first = (Calendar) date.clone();
            // Steps back to the solar date of the lunar month's first day; lunar day 5 moves back
            // 4 days.
            first.add(Calendar.DATE, 1 - l[2]);
            List<String> dayNames = new ArrayList<>();
            // One entry for each day of the lunar month, each named by converting the matching
            // solar date.
            for (int i = 0; i < LunarUtil.monthDays(l[0], l[1], l[3] == 1); i++) {
                dayNames.add(LunarCalendar.getInstance().getLunarDate(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, first.get(Calendar.DATE), true));
                first.add(Calendar.DATE, 1);
            }
            dayView.setItems(dayNames);
            dayView.setInitPosition(l[2] - 1);
        }
        // Hour and minute positions are reset from date on every rebuild so they stay in step.
        hourView.setInitPosition(date.get(Calendar.HOUR_OF_DAY));
        minuteView.setInitPosition(date.get(Calendar.MINUTE));
    }

    /** 年、月、日任一滚轮停下后，换算出新的公历日期；日超出当月天数时取月末 */
    private void onDateWheelChanged() {
        // In lunar mode this is read as the lunar year.
        int year = MIN_YEAR + yearView.getSelectedItem();
        if (!lunar) {
            Calendar c = new GregorianCalendar(year, monthView.getSelectedItem(), 1);
            // Example: day 31 with February 2023 selected is stored as the 28th.
            date.set(year, monthView.getSelectedItem(), Math.min(dayView.getSelectedItem() + 1, c.getActualMaximum(Calendar.DATE)));
        } else {
            int[] month = lunarMonths.get(monthView.getSelectedItem());
            // A leap entry stays leap only if the newly chosen year has its leap month at the same
            // number; otherwise the normal month is used.
            boolean leap = month[1] == 1 && LunarUtil.leapMonth(year) == month[0];
            int day = Math.min(dayView.getSelectedItem() + 1, LunarUtil.monthDays(year, month[0], leap));
            // If no solar date is found, date stays unchanged and the rebuild below snaps the
            // wheels back to it.
            Calendar c = lunarToSolar(year, month[0], leap, day);
            if (c != null) {
                date.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            }
        }
        // The rebuild is needed because the month list and day count can change with the year or
        // month.
        refreshWheels();
    }

    /** 农历日期对应的公历：农历总比同数字的公历日期晚，从该公历日起向后逐日找 */
    private static Calendar lunarToSolar(int year, int month, boolean leap, int day) {
        // Starts at the solar date with the same numbers and scans up to 120 days. Returns null if
        // nothing matches.
        Calendar c = new GregorianCalendar(year, month - 1, day);
        for (int i = 0; i < 120; i++, c.add(Calendar.DATE, 1)) {
            int[] l = LunarUtil.solarToLunar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
            // All four parts must match, including the leap flag, so a normal month is not taken
            // for its leap twin.
            if (l[0] == year && l[1] == month && l[2] == day && (l[3] == 1) == leap) {
                return c;
            }
        }
        return null;
    }

    private void confirm() {
        Map<String, String> map = new HashMap<>();
        int y = date.get(Calendar.YEAR), m = date.get(Calendar.MONTH) + 1, d = date.get(Calendar.DATE);
        // Example: solar mode writes year as "2024"; lunar mode writes yearAverage as "2024" and
        // year as lunar text below.
        String suffix = lunar ? "Average" : "";
        map.put("isLunar", String.valueOf(lunar));
        map.put("year" + suffix, String.valueOf(y));
        map.put("month" + suffix, String.valueOf(m));
        map.put("day" + suffix, String.valueOf(d));
        if (withTime) {
            map.put("hour" + suffix, String.valueOf(date.get(Calendar.HOUR_OF_DAY)));
            map.put("minute" + suffix, String.valueOf(date.get(Calendar.MINUTE)));
        }
        if (lunar) {
            int[] l = LunarUtil.solarToLunar(y, m, d);
            map.put("year", l[0] + "年");
            map.put("month", lunarMonthName(l[1], l[3] == 1));
            map.put("day", LunarCalendar.getInstance().getLunarDate(y, m, d, true));
        }
        // The popup is dismissed before the callback runs.
        dismiss();
        // With no listener, confirming only closes the picker.
        if (listener != null) {
            listener.onDateSelected(map);
        }
    }

    public interface DateSelectListener {
        void onDateSelected(Map<String, String> result);
    }
}
