/*
 * Shows the distance between two dates the user picks, and both dates start as today. Each date is
 * three int fields with a one-based month. showDatePicker opens a picker for one of the two dates,
 * chosen by a type string, and writes the pick into either the start fields or the end fields and
 * their label. Every change ends in updateDifference, which passes all six fields to
 * DateUtils.getDiffer and prints the value. Reset sets both dates back to today.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.huangli.DateUtils;
import com.common.util.MyUtil;
import com.common.util.TimeUtils;
import com.quarevex.purecalendar.kalendar.view.CalendarPickerDialog;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * 日期间隔
 */
public class CaculatorDisFragment extends BaseFragment {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_finish_date)
    TextView tvFinishDate;
    private CalendarPickerDialog datePicker;
    /**
     * Start and end dates with one-based months; they stay zero until initToday runs, which the
     * click guards rely on.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;

    public static CaculatorDisFragment newInstance() {
        return new CaculatorDisFragment();
    }

    /**
     * Sets start and end to the same current date, adding one to Calendar's zero-based month, so
     * both labels show the same text before the difference is computed.
     */
    private void initToday() {
        Calendar calendar = Calendar.getInstance();
        startYear = endYear = calendar.get(Calendar.YEAR);
        startMonth = endMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = endDay = calendar.get(Calendar.DAY_OF_MONTH);
        Ui.setText(tvStartDate, "公历" + startYear + "年" + startMonth + "月" + startDay + "日");
        Ui.setText(tvFinishDate, "公历" + startYear + "年" + startMonth + "月" + startDay + "日");
        updateDifference();
    }

    /**
     * Same label format as the add calculator: a lunar pick joins the map's year, month and day
     * strings after 农历, and a Gregorian pick uses 年, 月 and 日 units after 公历.
     */
    private void setDateText(TextView dateText, boolean isLunar, Map<String, String> map) {
        if (isLunar) { //农历
            Ui.setText(dateText, "农历" + map.get("year") + map.get("month") + map.get("day"));
        } else {
            Ui.setText(dateText, "公历" + map.get("year") + "年" + map.get("month") + "月" + map.get("day") + "日");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caculator_dis;
    }

    @Override
    protected void initData(View contentView, @Nullable Bundle savedInstanceState) {
        initToday();
    }

    /**
     * type selects which date the pick replaces; only the exact string 开始 updates the start, and
     * any other string updates the end.
     */
    public void showDatePicker(int year, int month, int day, String type) {
        String event_day = year + "-" + month + "-" + day;
        Date event_date = TimeUtils.string2Date(event_day, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

        datePicker = new CalendarPickerDialog(getActivity(),
                event_date, 2, true, new CalendarPickerDialog.CalendarPickListener() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onDateSelected(Map<String, String> map) {
                boolean isLunar;
                int start_year;
                int start_month;
                int start_day;
                // A Gregorian pick reads year, month and day from the map and a lunar pick reads
                // yearAverage, monthAverage and dayAverage, while the label text comes from year,
                // month and day in both cases.
                if (map.get("isLunar").contentEquals("false")) {
                    isLunar = false;
                    start_year = MyUtil.parseInt(map.get("year"));
                    start_month = MyUtil.parseInt(map.get("month"));
                    start_day = MyUtil.parseInt(map.get("day"));
                } else {
                    isLunar = true;
                    start_year = MyUtil.parseInt(map.get("yearAverage"));
                    start_month = MyUtil.parseInt(map.get("monthAverage"));
                    start_day = MyUtil.parseInt(map.get("dayAverage"));
                }

                if ("开始".equals(type)) {
                    startYear = start_year;
                    startMonth = start_month;
                    startDay = start_day;
                    setDateText(tvStartDate, isLunar, map);
                } else {
                    endYear = start_year;
                    endMonth = start_month;
                    endDay = start_day;
                    setDateText(tvFinishDate, isLunar, map);
                }
                // The result is recomputed from both stored dates, so picking one date leaves the
                // other as it was.
                updateDifference();
            }
        });
        datePicker.show(((ViewGroup) findViewById(getActivity(), android.R.id.content)).getChildAt(0));
        datePicker.setCancelable(true);
        datePicker.setCanceledOnTouchOutside(true);
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    /**
     * Joining with an empty string turns getDiffer's value into text for the label; no unit or
     * sign handling happens here.
     */
    public void updateDifference() {
        Ui.setText(tvResult, "" + DateUtils.getDiffer(startYear, startMonth, startDay,
                endYear, endMonth, endDay));
    }


    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                // The picker opens only once initToday has set the date.
                if (startYear != 0 && startMonth != 0 && startDay != 0) {
                    showDatePicker(startYear, startMonth, startDay, "开始");
                }
                break;
            case R.id.ll_end:
                if (endYear != 0 && endMonth != 0 && endDay != 0) {
                    showDatePicker(endYear, endMonth, endDay, "结束");
                }
                break;
            // Reset sets both dates back to today, whatever was picked before.
            case R.id.btn_reset:
                initToday();
                break;
        }
    }
}
