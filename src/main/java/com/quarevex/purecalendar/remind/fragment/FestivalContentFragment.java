/*
 * Builds this year's statutory holiday list from Huanglidb rest-day data and shows it through
 * HolidayAdapter. loadHolidays groups the year's RestDay records by year and month, then names
 * each group from the lunar date or solar term of its days. It summarises each group's rest days
 * and work days and sets a hint from dayDiff against today. Loading runs from onLazyLoadFinish,
 * after initData has built the adapter that loadHolidays calls.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.common.base.ui.BaseFragment;
import com.common.bean.RestDay;
import com.common.huangli.Huanglidb;
import com.common.huangli.JieqiManager;
import com.common.huangli.LunarCalendar;
import com.quarevex.purecalendar.remind.adapter.HolidayAdapter;
import com.quarevex.purecalendar.remind.model.DisplayInfo;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class FestivalContentFragment extends BaseFragment {
    @BindView(R.id.rv_all_festival)
    RecyclerView rv_festival;

    /**
     * Starts true and nothing here changes it, so initData never loads and onLazyLoadFinish does.
     */
    private boolean lazyLoaded = true;
    private ArrayList<DisplayInfo> items = new ArrayList<>();
    private HolidayAdapter adapter;
    /**
     * Shared by dayDiff, the weekday lookup and today's date string in loadHolidays.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private Calendar calendar;
    private int year;

    /**
     * Expects yyyy-MM-dd; "2024-10-01" gives "10月01日", keeping the leading zeros.
     */
    private String toMonthDay(String date) {
        String[] ymd = date.split("-");
        return ymd[1] + "月" + ymd[2] + "日";
    }

    public static FestivalContentFragment newInstance() {
        return new FestivalContentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_festival_content;
    }

    private void loadHolidays() {
        items.clear();
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);

        // Only the current year's rest days are read.
        List<RestDay> days = Huanglidb.Ins().restDayMap.get(year);
        // TreeMap keeps the yyyyMM keys ascending, so "202401" comes before "202410". A holiday
        // that crosses a month boundary becomes two groups.
        Map<String, List<RestDay>> abc = new TreeMap<>();

        for (RestDay restDay : days) {
            String[] ymd = restDay.getDate().split("-");
            List<RestDay> list = abc.get(ymd[0] + ymd[1]);
            if (list == null) {
                List<RestDay> temp = new ArrayList<>();
                temp.add(restDay);
                abc.put(ymd[0] + ymd[1], temp);
            } else {
                list.add(restDay);
            }
        }

        LinkedList<DisplayInfo> beforeInfos = new LinkedList<>();

        List<String> holidayTitle = Arrays.asList(getResources().getStringArray(R.array.statutory_holidays));
        LunarCalendar lunarCalendar = LunarCalendar.getInstance();
        for (Map.Entry<String, List<RestDay>> entry : abc.entrySet()) {
            DisplayInfo info = new DisplayInfo();
            List<RestDay> dayList = entry.getValue();
            ArrayList<RestDay> rest = new ArrayList<>();
            ArrayList<RestDay> worked = new ArrayList<>();

            String activeDate = "";

            for (RestDay restDay : dayList) {
                String[] ymd = restDay.getDate().split("-");
                int y = Integer.parseInt(ymd[0]);
                int m = Integer.parseInt(ymd[1]);
                int d = Integer.parseInt(ymd[2]);

                String[] holiday = lunarCalendar.getLunarDate(y, m, d, false)
                        .split("\\.");

                String jieqi = JieqiManager.getTermName(y, m, d);

                // A lunar holiday name is checked before the solar term; when several days in a
                // group match, the last match sets label, value and activeDate.
                if (holidayTitle.contains(holiday[0])) {
                    info.label = holiday[0];
                    info.value = m + "月" + d + "日";
                    activeDate = y + "-" + m + "-" + d;

                } else if (holidayTitle.contains(jieqi)) {
                    // Solar-term matches get 节 appended to the label.
                    info.label = jieqi + "节";
                    info.value = m + "月" + d + "日";
                    activeDate = y + "-" + m + "-" + d;
                }

                // A rest value of 1 counts as a day off; any other value is listed as a work day.
                if (restDay.getRest() == 1) {
                    rest.add(restDay);
                } else {
                    worked.add(restDay);
                }

            }

            // A month group without a rest day is skipped. A one-day period
            // shows a single date.
            if (rest.isEmpty()) {
                continue;
            }
            // rest keeps the source order, so its first and last entries give the range, e.g.
            // "10月01日-10月07日  共7天".
            String noteTimes = toMonthDay(rest.get(0).getDate());
            String last = toMonthDay(rest.get(rest.size() - 1).getDate());
            if (!noteTimes.equals(last)) {
                noteTimes += "-" + last;
            }

            info.note = noteTimes + "  " + "共" + rest.size() + "天";
            if (worked.isEmpty()) {
                info.extra = "无";
            } else {
                StringBuilder builder = new StringBuilder();
                for (RestDay w : worked) {
                    String date = w.getDate();
                    String[] ymd = date.split("-");
                    builder.append(ymd[1]).append("月").append(ymd[2]).append("日");
                    // Each work day is followed by its Chinese weekday in full-width brackets.
                    String d = TimeUtils.getChineseWeek(date, dateFormat);
                    builder.append("（").append(d).append("）");
                    builder.append("  ");
                }
                info.extra = builder.toString();
            }

            // A group with no matching title keeps activeDate empty, so dayDiff returns 0 and the
            // hint becomes 今天.
            int diff = dayDiff(activeDate, TimeUtils.getNowString(dateFormat));
            // Past groups are pushed to the front of beforeInfos, so it ends with the latest
            // first.
            if (diff < 0) {
                info.hint = "已过";
                beforeInfos.addFirst(info);
            } else if (diff > 0) {
                info.hint = diff + "天后";
                items.add(info);
            } else {
                info.hint = "今天";
                items.add(info);
            }
        }


        // Upcoming and today's groups were added in ascending month order; reversing puts the
        // farthest first, and the past groups follow with the most recent first.
        Collections.reverse(items);
        items.addAll(beforeInfos);

        // An empty result skips replaceItems.
        if (CollectionUtils.isNotEmpty(items)) {
            adapter.replaceItems(items);
        }
    }

    /**
     * 计算日期相差多少天
     */
    public int dayDiff(String dt1, String dt2) {
        // Whole days of dt1 minus dt2, rounded; "2024-10-01" against "2024-09-29"
        // gives 2. A parse failure gives 0.
        long diff = 0;
        // Both dates parse to local midnight, and Math.round absorbs a one-hour daylight-saving
        // shift between them.
        if (TextUtils.isEmpty(dt1)) {
            return 0;
        }
        SimpleDateFormat sdf = dateFormat;
        try {
            Date date1 = sdf.parse(dt1);
            Date date2 = sdf.parse(dt2);
            diff = Math.round((date1.getTime() - date2.getTime()) / (1000.0 * 60 * 60 * 24));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) diff;
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {

        // The adapter is built over the same items list that loadHolidays clears and refills.
        adapter = new HolidayAdapter(getActivity(), R.layout.item_my_things_holidays, items);
        rv_festival.setNestedScrollingEnabled(false);
        rv_festival.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.attachTo(rv_festival);

        if (!lazyLoaded) {
            loadHolidays();
        }
    }

    @Override
    protected void onLazyLoadFinish(View view) {
        super.onLazyLoadFinish(view);
        loadHolidays();
    }


    @Override
    public void destroyAdOnDestroyView() {

    }
}
