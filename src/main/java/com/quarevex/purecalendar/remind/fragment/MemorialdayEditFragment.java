/*
 * Creates or edits a memorial-day event: the user enters content, a date, which days ahead to be
 * reminded, and a comment, then saves. The event arrives in the fragment arguments; initData only
 * reads it, and onResume refills the fields and texts from it. A new event takes the current time
 * on its first resume. The reminder-day choice is mirrored in dayFlags for the label and shared
 * across dialog openings through the static NewRemindActivity.tabIconResIdsD. Saving moves a past
 * date forward one year, drops the old stored record and alarm, stores the event with AlarmStorage
 * and starts the remind service.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.BaseFragment;
import com.common.util.ViewUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.view.DatePickerDialog;
import com.quarevex.purecalendar.remind.activity.NewRemindActivity;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.service.CalendarRemindService;
import com.quarevex.purecalendar.remind.service.CalendarRemindService2;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;
import com.quarevex.purecalendar.remind.utils.StringResultListener;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The IME window flag is set when a popup closes and cleared when a text box is tapped, which
 * controls whether the soft keyboard can attach.
 */
public class MemorialdayEditFragment extends BaseFragment implements DatePickerDialog.DateSelectListener,
        StringResultListener {

    @BindView(R.id.memory_content)
    EditText memory_content;
    @BindView(R.id.memory_datetime)
    TextView memory_datetime;
    @BindView(R.id.repeat_choice)
    TextView repeat_choice;
    @BindView(R.id.memory_comment)
    EditText memory_comment;
    @BindView(R.id.remind_choice)
    TextView remind_choice;
    RemindEvent remindEvent = null;
    private DatePickerDialog datePicker;
    private Calendar calendar;
    private int year;
    private int month;
    private int day;
    /**
     * Holds one 0/1 flag per entry of R.array.repeat_option_day, so that array must have at least
     * nine entries. The default marks only index 1 as chosen.
     */
    private int[] dayFlags = new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0};
    /**
     * The hour and minute default to 9:00 and stay at that value when a date pick carries no hour
     * or minute.
     */
    private int minute = 0;
    private int hour = 9;
    /**
     * Only written to the log on save.
     */
    private String operation = "save";

    /**
     * The "mything" key must match the one initData reads back.
     */
    public static MemorialdayEditFragment newInstance(RemindEvent remindEvent) {
        Bundle args = new Bundle();
        args.putSerializable("mything", remindEvent);
        MemorialdayEditFragment fragment = new MemorialdayEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onMemoryCommentClick(View view) {
        unlockWindowFlag();
    }

    private void onMemoryContentClick(View view) {
        unlockWindowFlag();
    }

    /**
     * FLAG_ALT_FOCUSABLE_IM keeps the window from interacting with the input method, so the
     * keyboard stays away after a popup closes.
     */
    private void lockWindowFlag() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        }
    }

    /**
     * Requires remindEvent to be non-null, which save arranges first. Unlike the important
     * reminder, this always overwrites the time string and sets no repeat or alarm flag.
     */
    private void saveRemind(String memory_content, String memory_type, String comments, Calendar remindT, String memory_datetime) {
        remindEvent.setDesc(memory_content);
        remindEvent.setRemindTimeString(memory_datetime);
        remindEvent.setYear(this.year);
        remindEvent.setMonth(this.month);
        remindEvent.setDay(this.day);
        remindEvent.setHour(this.hour);
        remindEvent.setMinute(this.minute);
        remindEvent.setRemindType(memory_type);
        remindEvent.setComments(comments);
        remindEvent.setType("纪念日");
        remindEvent.updateDayType(remindT);
        Random random = new Random();
        // The UUID hash replaces this random value, because UUID.randomUUID never returns null.
        int RequestCode = random.nextInt(10000);
        UUID uuid = UUID.randomUUID();
        if (uuid != null) {
            RequestCode = uuid.hashCode();
        }
        remindEvent.setRequestCode(RequestCode);
        Calendar remindT1 = Calendar.getInstance();
        // The history flag is cleared only when the stored time is in the future.
        remindT1.set(this.year, this.month - 1, this.day, this.hour, this.minute);
        if (remindT1.getTimeInMillis() > System.currentTimeMillis()) {
            remindEvent.setHistory(false);
        }

        AlarmStorage.saveRecord(remindEvent);
        // The record is stored before this check, so a detached fragment still saves but starts no
        // service.
        if (getContext() != null) {
            Intent mRemindIntent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mRemindIntent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService.class);
            } else {
                mRemindIntent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService2.class);
            }
            mRemindIntent.setAction("com.quarevex.calendar.remind.timing");
            Bundle bundle = new Bundle();
            bundle.putSerializable("mything", remindEvent);
            mRemindIntent.putExtra("bundle", bundle);
            App.getInstance().startService(mRemindIntent);
        }
    }

    /**
     * The choice dialog is preset from the shared static selection. A confirmed choice updates the
     * static and, when its text is non-empty, the label. A change without confirming updates only
     * the static.
     */
    private void showRepeatChoice() {
        RemindChoiceDialog remindChoiceDialog = new RemindChoiceDialog(getActivity());
        if (ObjectUtils.isNotEmpty(NewRemindActivity.tabIconResIdsD)) {
            remindChoiceDialog.setSelectedChoices(NewRemindActivity.tabIconResIdsD);
        }
        remindChoiceDialog.setOnRepeatChoiceListener(new RemindChoiceDialog.OnRepeatChoiceListener() {
            @Override
            public void onRepeatChoiceConfirmed(String choiceText, int[] selectedDays) {
                NewRemindActivity.tabIconResIdsD = selectedDays;
                if (ObjectUtils.isNotEmpty(choiceText))
                    remind_choice.setText(choiceText);
            }

            @Override
            public void onRepeatChanged(int[] selectedDays) {
                NewRemindActivity.tabIconResIdsD = selectedDays;
            }
        });

        remindChoiceDialog.setOnDismissListener(() -> lockWindowFlag());
        remindChoiceDialog.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    private void unlockWindowFlag() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * Same solar/lunar split as the date parsing in ImportantEditFragment, except that hour and
     * minute may be absent. In that case the fields keep their previous values, and the null
     * strings are passed into the format unchanged.
     */
    @Override
    public void onDateSelected(Map<String, String> infomap) {
        String year_re;
        String month_editString;
        String day_editString;
        String TAG = "MemorialdayEditFragment";
        LogUtils.i(TAG, "day select" + infomap.toString());

        String time_edittext;
        String hour_edit;
        String minute_edit;
        if (infomap.get("isLunar").contentEquals(
                "false")) {// 在上一次操作选择了公历
            year_re = infomap.get("year");
            month_editString = infomap.get("month");
            day_editString = infomap.get("day");
            hour_edit = infomap.get("hour");
            minute_edit = infomap.get("minute");
            // Padding changes only the shown text; for example, "5" becomes "05", and parsing it
            // back still yields 5.
            if (Integer.parseInt(month_editString) < 10)
                month_editString = "0" + month_editString;
            if (Integer.parseInt(day_editString) < 10)
                day_editString = "0" + day_editString;
            this.year = Integer.parseInt(year_re);
            this.month = Integer.parseInt(month_editString);
            this.day = Integer.parseInt(day_editString);
            if (null != hour_edit)
                this.hour = Integer.parseInt(hour_edit);
            if (null != minute_edit)
                this.minute = Integer.parseInt(minute_edit);
        } else {
            // the text shows the lunar values, the stored date comes from the *Average values
            year_re = infomap.get("year");
            month_editString = infomap.get("month");
            day_editString = infomap.get("day");
            hour_edit = infomap.get("hourAverage");
            minute_edit = infomap.get("minuteAverage");
            this.year = Integer.parseInt(infomap.get("yearAverage"));
            this.month = Integer.parseInt(infomap.get("monthAverage"));
            this.day = Integer.parseInt(infomap.get("dayAverage"));
            if (null != hour_edit)
                this.hour = Integer.parseInt(infomap.get("hourAverage"));
            if (null != minute_edit)
                this.minute = Integer.parseInt(infomap.get("minuteAverage"));
        }
        String hh_string, mm_String;
        hh_string = hour_edit;
        if (hh_string != null) {
            if (Integer.parseInt(hh_string) < 10) {
                hh_string = "0" + hh_string;
            }
        }
        mm_String = minute_edit;
        if (mm_String != null) {
            if (Integer.parseInt(mm_String) < 10) {
                mm_String = "0" + mm_String;
            }
        }

        // Lunar picks use the time_ymdhmll format, and solar picks use time_ymdhm.
        if (infomap.get("isLunar").contentEquals("false")) {
            time_edittext = getActivity().getResources().getString(
                    R.string.time_ymdhm, year_re,
                    month_editString, day_editString, hh_string,
                    mm_String);
        } else {
            time_edittext = getActivity().getResources().getString(
                    R.string.time_ymdhmll, year_re,
                    month_editString, day_editString, hh_string,
                    mm_String);
        }
        this.memory_datetime.setText(time_edittext);
    }

    @Override
    public void onResult(String result) {
        repeat_choice.setText(result);
        String TAG = "MemorialdayEditFragment";
        LogUtils.i(TAG, "onConfirm:" + result);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_memory_edit;
    }

    /**
     * Only reads the argument and resets the repeat label. Field and text loading happens in
     * onResume. Tapping either text box re-enables the keyboard.
     */
    @Override
    protected void initData(View rootView, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            remindEvent = (RemindEvent) bundle.getSerializable("mything");
        }

        String no_repeat = getActivity().getString(R.string.no_repeat);
        repeat_choice.setText(no_repeat);
        memory_comment.setOnClickListener(view -> onMemoryCommentClick(view));

        memory_content.setOnClickListener(view -> onMemoryContentClick(view));

    }

    /**
     * Builds the reminder-day label from dayFlags. A set flag 0 shows options[0] alone, and other
     * set flags are joined with commas. For example, flags at 1 and 3 give
     * "options[1],options[3]". No flag set falls back to options[0].
     */
    public void updateRemindChoiceText() {
        LogUtils.e("MemorialdayEditFragment", "update_choice:");
        String[] options = getResources().getStringArray(
                R.array.repeat_option_day);
        if (dayFlags[0] == 1) {
            remind_choice.setText(options[0]);
            return;
        }
        String gzip_string = null;
        for (int i = 0; i < dayFlags.length; i++) {
            if (dayFlags[i] == 1) {
                if (gzip_string != null) {
                    gzip_string = gzip_string + "," + options[i];
                } else
                    gzip_string = options[i];
            }
        }
        if (ObjectUtils.isEmpty(gzip_string)) {
            gzip_string = options[0];
        }
        this.remind_choice.setText(gzip_string);
    }

    /**
     * This runs on every resume. The date fields and texts are reset from remindEvent, or from the
     * current time on the first resume of a new event only.
     */
    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.showSoftInputFromWindow(getActivity(), memory_content);
        // The label is rebuilt from dayFlags before the event branch below overwrites it with the
        // stored remind type.
        updateRemindChoiceText();
        calendar = Calendar.getInstance();
        // The year == 0 test means a new event takes the current time only before any date was
        // picked, so a picked date survives later resumes.
        if (remindEvent == null && year == 0) {
            Date today = new Date();
            SimpleDateFormat getTime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String time = getTime.format(today);
            memory_datetime.setText(time);
            repeat_choice.setText(getActivity().getResources().getString(R.string.no_repeat));
            calendar.setTime(today);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } else if (remindEvent != null) {
            memory_content.setText(remindEvent.getDesc());
            year = remindEvent.getYear();
            month = remindEvent.getMonth();
            day = remindEvent.getDay();
            hour = remindEvent.getHour();
            minute = remindEvent.getMinute();
            calendar.set(year, month, day, hour, minute);
            memory_datetime.setText(remindEvent.getRemindTimeString());
            remind_choice.setText(remindEvent.getRemindType());
            repeat_choice.setText(remindEvent.getRepeatType());
            memory_comment.setText(remindEvent.getComments());
            // dayFlags is rebuilt by text matching: an option counts as chosen when the stored
            // remind type contains its text. This loop runs over options.length, so dayFlags needs
            // at least that many slots.
            String[] options = getActivity().getResources().getStringArray(
                    R.array.repeat_option_day);
            String gzip_string = remindEvent.getRemindType();
            for (int i = 0; i < options.length; i++) {
                if (!TextUtils.isEmpty(gzip_string) && gzip_string.contains(options[i])) {
                    dayFlags[i] = 1;
                } else
                    dayFlags[i] = 0;
            }
        }
    }

    /**
     * An empty content shows a toast and stops. Otherwise the date is prepared, the old record is
     * replaced, the event is saved, and the activity finishes with RESULT_OK.
     */
    @OnClick
    public void save() {
        String memory_content = this.memory_content.getText().toString();
        this.repeat_choice.getText().toString();
        String memory_type = this.remind_choice.getText().toString();
        String memory_comment = this.memory_comment.getText().toString();
        if (memory_content == null || memory_content.contentEquals("")) {
            ToastUtils.showShort(R.string.input_memory);
        } else {
            Calendar cur_time = Calendar.getInstance();
            Calendar remindDate = Calendar.getInstance();
            remindDate.set(year, month - 1, day, hour, minute);
            // A date already past is moved one year ahead, and the year field itself is
            // incremented, so saveRemind stores the new year. This runs once, so a date more than
            // a year back stays in the past.
            if (remindDate.getTimeInMillis() < cur_time.getTimeInMillis()) {
                remindDate.set(++year, month - 1, day, hour, minute);
            }
            String remindTimeString = this.memory_datetime.getText().toString();
            LogUtils.i("MemorialdayEditFragment", "op=" + operation);
            if (remindEvent == null) {
                remindEvent = new RemindEvent();
            } else {
                Gson gson = new Gson();
                // The lookup key uses the old description and time string. It is read before
                // removeRecord, and remindEvent is then replaced by the JSON copy from SPUtils.
                String githashid = remindEvent.getDesc() + remindEvent.getRemindTimeString();
                githashid = SPUtils.getInstance().getString(githashid);
                CalendarRemindService.cancelBell(remindEvent);
                AlarmStorage.removeRecord(remindEvent.getDesc() + remindEvent.getRemindTimeString());
                remindEvent = gson.fromJson(githashid, RemindEvent.class);
            }
            saveRemind(memory_content, memory_type, memory_comment, remindDate, remindTimeString);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    /**
     * Opens the reminder-day dialog only while attached to an activity.
     */
    @OnClick
    public void select_choice() {
        if (getActivity() != null) {
            showRepeatChoice();
        }
    }

    @OnClick
    public void showdatepicker() {
        Date date = new Date();
        if (remindEvent != null) {
            // The day is set to 1 before the month so that a current day past the target month's
            // length cannot roll into the next month.
            date.setDate(1);
            date.setMonth(remindEvent.getMonth() - 1);
            // Date.setYear takes the year minus 1900, and the guard keeps the current year for an
            // event year of 1900 or earlier.
            if (remindEvent.getYear() - 1900 > 0)
                date.setYear(remindEvent.getYear() - 1900);
            date.setDate(remindEvent.getDay());
            date.setHours(remindEvent.getHour());
            date.setMinutes(remindEvent.getMinute());
        } else {
            date.setHours(this.hour);
        }
        // Built once and reused, so the seed date applies only on the first call. Dismissing it
        // sets the IME flag again.
        if (datePicker == null) {
            datePicker = new DatePickerDialog(getActivity(), date, 0, MemorialdayEditFragment.this) {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    MemorialdayEditFragment.this.lockWindowFlag();
                }
            };
        }
        ViewGroup container = getActivity().findViewById(android.R.id.content);
        View view = container.getChildAt(0);
        datePicker.show(view);
    }

    @Override
    public void destroyAdOnDestroyView() {

    }
}
