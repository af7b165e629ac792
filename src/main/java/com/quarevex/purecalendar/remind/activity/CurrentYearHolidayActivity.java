/*
 * Builds an overview of this year's public holidays from the rest-day table for the current year.
 * Rest-day records are grouped by year and month, and each group becomes one DisplayInfo. It gets
 * a name from the lunar date or solar term of a matching day, the span and count of rest days, the
 * make-up work days with their weekdays, and a hint saying how far off the holiday is. Upcoming
 * and current entries come first in month order, then past ones in reverse order, and
 * HolidayAdapter shows the list.
 */
package com.quarevex.purecalendar.remind.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.RestDay;
import com.common.huangli.Huanglidb;
import com.common.huangli.JieqiManager;
import com.common.huangli.LunarCalendar;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.remind.adapter.HolidayAdapter;
import com.quarevex.purecalendar.remind.model.DisplayInfo;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class CurrentYearHolidayActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rv_my_things)
    public RecyclerView mRvMyThings;
    private Calendar calendar;
    private int year;
    /**
     * Shared by parsing, daysBetween and the weekday lookup; dates are expected as year, month and
     * day separated by dashes.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Takes the month and day parts of a dashed date and adds the Chinese units. Leading zeros are
     * kept as they appear in the string.
     */
    private String formatMonthDay(String date) {
        String[] ds = date.split("-");
        return ds[1] + "月" + ds[2] + "日";
    }

    /**
     * Whole days from bdate to smdate: positive when smdate is later, negative when it has passed,
     * so a smdate three days after bdate gives 3. An empty smdate, or a parse failure, gives 0,
     * which the caller shows as today.
     */
    public int daysBetween(String smdate, String bdate) {
        if (TextUtils.isEmpty(smdate)) {
            return 0;
        }

        try {
            Date sd1 = dateFormat.parse(smdate);
            Date sd2 = dateFormat.parse(bdate);
            // 1000 * 3600 * 24 = 86,400,000 ms per day. Rounding absorbs 23- and 25-hour days.
            long between_days = Math.round((sd1.getTime() - sd2.getTime()) / (1000.0 * 3600 * 24));
            return (int) between_days;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_year;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        Ui.setText(tv_title, year + "全年放假概览");

        // RestDay records for the current year; each carries a dashed date and a rest flag, where
        // 1 means a day off.
        List<RestDay> data = Huanglidb.Ins().restDayMap.get(year);
        // Keys are the year followed by the month. The TreeMap orders groups by that string, which
        // matches month order when the month parts have the same width.
        Map<String, List<RestDay>> info = new TreeMap<>();
        for (RestDay day : data) {
            String[] ds = day.getDate().split("-");
            String key = ds[0] + ds[1];
            List<RestDay> li = info.get(ds[0] + ds[1]);
            if (li == null) {
                li = new ArrayList<>();
                li.add(day);
                info.put(key, li);
            } else {
                li.add(day);
            }
        }

        List<DisplayInfo> list = new ArrayList<>();
        LinkedList<DisplayInfo> past = new LinkedList<>();
        // Holiday names the screen recognizes, compared below with lunar date names and solar term
        // names.
        List<String> days = Arrays.asList(getResources().getStringArray(R.array.statutory_holidays));
        LunarCalendar lunarCalendar = LunarCalendar.getInstance();
        for (Map.Entry<String, List<RestDay>> entry : info.entrySet()) {
            DisplayInfo d = new DisplayInfo();
            List<RestDay> es = entry.getValue();
            ArrayList<RestDay> rests = new ArrayList<>();
            ArrayList<RestDay> works = new ArrayList<>();
            // Date of the day that named the holiday. It stays empty if no day in the group
            // matched, and daysBetween then gives 0.
            String key = "";
            for (RestDay day : es) {
                String[] ds = day.getDate().split("-");
                int y = Integer.parseInt(ds[0]);
                int m = Integer.parseInt(ds[1]);
                int t = Integer.parseInt(ds[2]);
                // Only the part of the lunar date before the first dot is compared with the
                // holiday names.
                String[] ld = lunarCalendar.getLunarDate(y, m, t, false).split("\\.");
                String lunar = ld[0];
                String sol_jq = JieqiManager.getTermName(y, m, t);
                // When several days in a group match, the last one sets the label, value and key.
                if (days.contains(lunar)) {
                    d.label = lunar;
                    if (y == 2021 && m == 10 && t == 1) {
                        d.label += "、国庆节";
                    }
                    d.value = m + "月" + t + "日";
                    key = y + "-" + m + "-" + t;
                } else if (days.contains(sol_jq)) {
                    d.label = sol_jq + "节";
                    d.value = m + "月" + t + "日";
                    key = y + "-" + m + "-" + t;
                }

                // Any rest value other than 1 counts as a make-up work day.
                if (day.getRest() == 1) {
                    rests.add(day);
                } else {
                    works.add(day);
                }
            }

            // A month group without a rest day is skipped. The range runs from the first to the
            // last rest day in data order.
            if (rests.isEmpty()) {
                continue;
            }
            String start = formatMonthDay(rests.get(0).getDate());
            String end = formatMonthDay(rests.get(rests.size() - 1).getDate());
            // When the first and last rest days give the same text, only one date is shown.
            if (!start.equals(end)) {
                start = start + "-" + end;
            }
            // The note holds the span and the number of rest days. Work days go into extra, or a
            // fixed text when there are none.
            d.note = start + "  共" + rests.size() + "天";
            if (works.isEmpty()) {
                d.extra = "无";
            } else {
                StringBuilder builder = new StringBuilder();
                for (RestDay day : works) {

                    String date = day.getDate();
                    String[] ds = date.split("-");
                    builder.append(ds[1]);
                    builder.append("月");
                    builder.append(ds[2]);
                    builder.append("日");
                    // Weekday name of the work day, placed in parentheses after its date.
                    String s = TimeUtils.getChineseWeek(date, dateFormat);
                    builder.append("（");
                    builder.append(s);
                    builder.append("）");
                    builder.append("  ");
                }
                d.extra = builder.toString();
            }

            // Days from today to the holiday date decide the entry's place: negative is past, zero
            // is today, positive gives a countdown.
            int i = daysBetween(key, TimeUtils.getNowString(dateFormat));
            if (i < 0) {
                d.hint = "已过";
                // addFirst reverses the past entries, so the most recent past holiday is listed
                // first.
                past.addFirst(d);
            } else if (i > 0) {
                d.hint = i + "天后";
                list.add(d);
            } else {
                d.hint = "今天";
                list.add(d);
            }
        }

        // Past entries go after all current and upcoming ones.
        list.addAll(past);
        BaseRecyclerAdapter mAdapter = new HolidayAdapter(this, R.layout.item_my_things_holidays, list);
        mRvMyThings.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.attachTo(mRvMyThings);

    }


    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
