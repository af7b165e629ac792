/*
 * Computes a Gregorian date that lies a given number of days after or before a start date, and
 * shows it together with its lunar form. The start date begins as today and can be replaced
 * through a picker dialog. It lives in three int fields that every path shares. The day count is
 * read from the input view, and the direction comes from a flag that the add and subtract controls
 * toggle. Each change to the count, the direction or the start date ends in updateResult, which
 * rebuilds both result labels from this shared state. The text watcher is attached in initData and
 * removed in onDestroyView.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;

/**
 * 日期加减
 */
public class CaculatorAddFragment extends BaseFragment {

    @BindView(R.id.et_day)
    TextView eTday;

    @BindView(R.id.tv_gongli_result)
    TextView tvGongliResult;
    @BindView(R.id.tv_nongli_result)
    TextView tvNongliResult;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;

    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_less)
    ImageView iv_less;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_less)
    TextView tv_less;
    /**
     * Rebuilt on each showDatePicker call; only the latest dialog is kept here.
     */
    private CalendarPickerDialog datePicker;

    public static CaculatorAddFragment newInstance() {
        return new CaculatorAddFragment();
    }

    /**
     * True means the day count is added to the start date and false means it is subtracted;
     * refreshOperationState and updateResult both read it.
     */
    private boolean isAdding = true;


    /**
     * Start date with a one-based month, as the user sees it; all three stay zero until
     * initStartToday runs, and onViewClicked uses that to tell that no start date exists yet.
     */
    private int startYear, startMonth, startDay;

    /**
     * Resets the start to the device's current date, adding one to Calendar's zero-based month,
     * then recomputes so the result labels match the new start.
     */
    private void initStartToday() {
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        Ui.setText(tvStartDate, "公历" + startYear + "年" + startMonth + "月" + startDay + "日");
        updateResult();
    }

    /**
     * Marks the chosen operation: the active side gets the selected icon and dark text, the other
     * side gets the unselected shape and grey text.
     */
    private void refreshOperationState() {
        if (isAdding) {
            Ui.setImageResource(iv_add, R.drawable.icon_select_choose_add);
            Ui.setImageResource(iv_less, R.drawable.shape_circle_unselect_add);
            Ui.setTextColorResource(tv_add, R.color.color_333333);
            Ui.setTextColorResource(tv_less, R.color.color_999999);
        } else {
            Ui.setImageResource(iv_less, R.drawable.icon_select_choose_add);
            Ui.setImageResource(iv_add, R.drawable.shape_circle_unselect_add);
            Ui.setTextColorResource(tv_less, R.color.color_333333);
            Ui.setTextColorResource(tv_add, R.color.color_999999);
        }
    }

    /**
     * A blank or whitespace-only count shows placeholders in both labels instead of a date.
     */
    private void updateResult() {
        if (TextUtils.isEmpty(eTday.getText().toString().trim())) {
            Ui.setText(tvGongliResult, "-- --");
            Ui.setText(tvNongliResult, "-- --");
            return;
        }
        // Text that is not an int, such as "abc" or a number beyond the int range, makes parseInt
        // throw; the catch only logs it, so the labels keep whatever they showed before.
        try {
            int day = Integer.parseInt(eTday.getText().toString().trim());

            // Sign applied to the count, so with isAdding false a count of 5 becomes -5.
            int flag = 1;
            if (!isAdding) {
                flag = -1;
            }

            // The calendar starts at the current moment; set replaces only year, month and day,
            // and the time of day plays no part in whole-day arithmetic.
            GregorianCalendar calendar = new GregorianCalendar();
            // Calendar months are zero-based, startMonth is one-based
            calendar.set(startYear, startMonth - 1, startDay);
            // add rolls over months and years, e.g. 2024-01-31 plus 30 days gives 2024-03-01, and
            // 2024-03-01 minus 1 gives the leap day 2024-02-29.
            calendar.add(Calendar.DAY_OF_MONTH, flag * day);
            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH) + 1;
            int mDay = calendar.get(Calendar.DAY_OF_MONTH);
            Ui.setText(tvGongliResult, mYear + "年" + mMonth + "月" + mDay + "日");
            // The lunar label comes from DateUtils.getLunarDay, which is given the one-based
            // result date.
            Ui.setText(tvNongliResult, DateUtils.getLunarDay(mYear, mMonth, mDay));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Labels a picked date from the picker's map: a lunar date joins the year, month and day
     * strings after the 农历 prefix with no separators, and a Gregorian date puts 年, 月 and 日 units
     * after the 公历 prefix.
     */
    private void setDateText(TextView dateText, boolean isLunar, Map<String, String> map) {
        if (isLunar) {
            Ui.setText(dateText, "农历" + map.get("year") + map.get("month") + map.get("day"));
        } else {
            Ui.setText(dateText, "公历" + map.get("year") + "年" + map.get("month") + "月" + map.get("day") + "日");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_caculator_add;
    }

    @Override
    protected void initData(View contentView, @Nullable Bundle savedInstanceState) {
        // initStartToday runs before the watcher is attached, so the first result is computed here
        // once and not again by the watcher.
        initStartToday();
        if (eTday != null) {
            eTday.addTextChangedListener(dayTextWatcher);
        }
    }


    /**
     * Recomputes on every edit of the day count, so the result follows each keystroke; the before
     * and after callbacks are left empty.
     */
    private TextWatcher dayTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateResult();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void destroyAdOnDestroyView() {

    }

    /**
     * Opens the picker preset to the given one-based date, built as an unpadded string such as
     * 2024-3-1 and parsed with a yyyy-MM-dd pattern.
     */
    public void showDatePicker(int year, int month, int day) {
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
                // The map's isLunar entry decides which keys hold the numbers: year, month and day
                // for a Gregorian pick, or yearAverage, monthAverage and dayAverage for a lunar
                // one; setDateText always builds the label from year, month and day.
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

                // Only the start date changes; the day count and direction stay as they are, and
                // updateResult applies them to the new start.
                startYear = start_year;
                startMonth = start_month;
                startDay = start_day;

                setDateText(tvStartDate, isLunar, map);
                updateResult();
            }
        });
        // The dialog is shown against the first child of the activity's content view.
        datePicker.show(((ViewGroup) findViewById(getActivity(), android.R.id.content)).getChildAt(0));
        datePicker.setCancelable(true);
        datePicker.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the watcher so edits no longer reach updateResult once the view is gone; the
        // null check covers a field that has already been cleared.
        if (eTday != null) {
            eTday.removeTextChangedListener(dayTextWatcher);
        }
    }

    /**
     * The binding class attaches this handler to ll_start_time, iv_add, tv_add, iv_less, tv_less
     * and btn_reset; each icon shares a case with its label, so tapping either one has the same
     * effect.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // The picker opens only after initStartToday has filled in a start date.
                if (startYear != 0 && startMonth != 0 && startDay != 0) {
                    showDatePicker(startYear, startMonth, startDay);
                }
                break;
            case R.id.iv_add:
            case R.id.tv_add:
                isAdding = true;
                refreshOperationState();
                updateResult();
                break;
            case R.id.iv_less:
            case R.id.tv_less:
                isAdding = false;
                refreshOperationState();
                updateResult();
                break;
            case R.id.btn_reset:
                // Reset restores a count of 1, the add direction and today's date; initStartToday
                // runs last, so the final result uses all three.
                Ui.setText(eTday, "1");
                isAdding = true;
                refreshOperationState();
                initStartToday();
                break;
        }
    }
}
