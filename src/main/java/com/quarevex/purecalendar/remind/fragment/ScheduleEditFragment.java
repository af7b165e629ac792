/*
 * Builds the screen for creating or editing a calendar schedule entry and, on save, turns it into
 * a stored reminder and starts a reminder service. An optional event comes in through the fragment
 * arguments and fills the fields on each resume. The date picker, reminder-choice dialog and
 * repeat dialog write back into the views, the date fields, and static selections on
 * NewRemindActivity. save reads everything back from the views, checks it, and passes it to
 * scheduleRemind, which saves the record and starts the service. The soft-keyboard window flag is
 * re-added whenever a dialog closes and cleared when the content field is tapped.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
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
 * 行程编辑 编辑
 */
public class ScheduleEditFragment extends BaseFragment implements DatePickerDialog.DateSelectListener, StringResultListener {
    private final static String TAG = "ScheduleEditFragment";
    @BindView(R.id.remind_choice)
    TextView remind_choice;
    @BindView(R.id.repeat_choice)
    TextView repeat_choice;
    @BindView(R.id.start_datetime)
    TextView start_datetime;
    @BindView(R.id.end_datetime)
    TextView end_datetime;
    @BindView(R.id.schedule_content)
    EditText schedule_content;
    @BindView(R.id.schedul_addr)
    TextView schedul_addr;
    @BindView(R.id.schedul_inviter)
    TextView schedul_inviter;
    /**
     * One flag per entry of the repeat_option_day array, where 1 means selected. It starts with
     * only index 1 set. Index 0 is exclusive when the text is built in updateRemindChoiceText.
     */
    private int[] repeatFlags = {0, 1, 0, 0, 0, 0, 0, 0, 0};

    /**
     * startCalendar and endCalendar are set to now in initData. currentCalendar is rebuilt on
     * every onResume.
     */
    private Calendar currentCalendar, startCalendar, endCalendar;

    /**
     * The chosen start date and time. month is 1-based, taken from Calendar.MONTH + 1 or straight
     * from the picker, so every Calendar.set call here must subtract 1. year == 0 means onResume
     * has not yet filled these fields.
     */
    private int year, month, day, minute = 0, hour = 0;
    /**
     * true=开始时间,false=结束时间
     */
    private boolean isStartPicking = true;
    private String operation = "save";

    private RemindEvent scheduleInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_edit;
    }

    /**
     * On a focusable window, FLAG_ALT_FOCUSABLE_IM stops the window from interacting with the soft
     * keyboard. Each dialog dismiss calls this to keep the keyboard from coming back. Nothing
     * happens unless the host is a BaseActivity.
     */
    private void addWindowFlag() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * Reverses addWindowFlag so the content field can get the keyboard again. It is called when
     * that field is tapped.
     */
    private void clearWindowFlag() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * The event is stored under "mything", the same key initData reads back. Passing null opens an
     * empty form.
     */
    public static ScheduleEditFragment newInstance(RemindEvent scheduleInfo) {
        ScheduleEditFragment f = new ScheduleEditFragment();
        Bundle args = new Bundle();
        args.putSerializable("mything", scheduleInfo);
        f.setArguments(args);
        return f;
    }

    /**
     * Copies the form values into scheduleInfo, saves it through AlarmStorage, and asks a service
     * to schedule the alarm. scheduleInfo must be non-null, which save guarantees. The date fields
     * come from the start picker, not from the text arguments.
     */
    private void scheduleRemind(String notifyTitle, String startDatetimeText, String endDatetimeText, String remindType, String repeatType, Calendar calendar) {
        scheduleInfo.setDesc(notifyTitle);
        scheduleInfo.setRemindTimeString(startDatetimeText);
        scheduleInfo.setRemindTimeStringEnd(endDatetimeText);
        scheduleInfo.setYear(year);
        scheduleInfo.setMonth(month);
        scheduleInfo.setDay(day);
        scheduleInfo.setHour(hour);
        scheduleInfo.setMinute(minute);
        scheduleInfo.setRemindType(remindType);
        scheduleInfo.setType("行程");
        scheduleInfo.setRepeatType(repeatType);
        scheduleInfo.updateDayType(calendar);
        // The first random value is always replaced, because randomUUID never returns null. The
        // final request code is the hash of a fresh random UUID and may be negative.
        final Random rand = new Random();
        int requestCode = rand.nextInt(10000);

        if (UUID.randomUUID() != null) {
            requestCode = UUID.randomUUID().hashCode();
        }
        scheduleInfo.setRequestCode(requestCode);

        Calendar fireCalendar = Calendar.getInstance();
        // Subtracting 1 gives Calendar's 0-based month, so month 5 becomes index 4, May. Seconds
        // and milliseconds keep their values from the moment getInstance ran.
        fireCalendar.set(year, month - 1, day, hour, minute);
        // The history flag is only ever cleared here. A past time leaves whatever value the event
        // already had.
        if (fireCalendar.getTimeInMillis() > System.currentTimeMillis()) {
            scheduleInfo.setHistory(false);
        }
        AlarmStorage.saveRecord(scheduleInfo);
        Intent intent = new Intent();
        // Devices on API 21 and above use CalendarRemindService; older ones use
        // CalendarRemindService2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService.class);
        } else {
            intent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService2.class);
        }
        intent.setAction("com.quarevex.calendar.remind.timing");
        Bundle bundle = new Bundle();
        // The event travels as a Serializable under "mything", inside a nested Bundle stored as
        // the "bundle" extra.
        bundle.putSerializable("mything", scheduleInfo);
        intent.putExtra("bundle", bundle);
        App.getInstance().startService(intent);
    }

    @OnClick
    public void select_choice() {
        if (getActivity() != null) {
            showRemindChoice();
        }
    }

    /**
     * Opens the reminder choice popup at the bottom of the screen. It is pre-filled with the flags
     * last kept in the static NewRemindActivity.tabIconResIdsE, which every instance of this
     * screen shares.
     */
    private void showRemindChoice() {
        RemindChoiceDialog remindChoiceDialog = new RemindChoiceDialog(getActivity());
        if (ObjectUtils.isNotEmpty(NewRemindActivity.tabIconResIdsE)) {
            remindChoiceDialog.setSelectedChoices(NewRemindActivity.tabIconResIdsE);
        }
        remindChoiceDialog.setOnRepeatChoiceListener(new RemindChoiceDialog.OnRepeatChoiceListener() {
            @Override
            public void onRepeatChoiceConfirmed(String choice, int[] flags) {
                //记录最后选择的值
                NewRemindActivity.tabIconResIdsE = flags;
                // Flags are saved even when the choice text is empty. In that case the label keeps
                // its old text.
                if (ObjectUtils.isNotEmpty(choice)) {
                    remind_choice.setText(choice);
                }
            }

            @Override
            public void onRepeatChanged(int[] repeatFlags) {
                //记录最后选择的值
                NewRemindActivity.tabIconResIdsE = repeatFlags;
            }
        });
        remindChoiceDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addWindowFlag();
            }
        });
        remindChoiceDialog.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Created lazily on first use and reused afterwards, along with its dismiss override.
     */
    private DatePickerDialog dateTimePicker;

    @OnClick
    public void timeChoice(View view) {
        // Builds the picker's starting date from scheduleInfo when there is one, otherwise from
        // the current time.
        Date date = new Date();
        if (scheduleInfo != null) {
            // The day is set to 1 before the month changes so the month cannot roll over. For
            // example, on the 31st, switching to February with day 31 still set would land in
            // March.
            date.setDate(1);
            date.setMonth(scheduleInfo.getMonth() - 1);
            // The year is only applied when it is after 1900, so an event with year 0 keeps the
            // current year.
            if (scheduleInfo.getYear() - 1900 > 0) {
                date.setYear(scheduleInfo.getYear() - 1900);
            }
            date.setDate(scheduleInfo.getDay());
            date.setHours(scheduleInfo.getHour());
            date.setMinutes(scheduleInfo.getMinute());
        }
        if (dateTimePicker == null) {
            dateTimePicker = new DatePickerDialog(getActivity(), date, 1, this) {

                @Override
                public void onDismiss() {
                    super.onDismiss();
                    addWindowFlag();
                }
            };
        }
        // The popup is anchored to the first child of the activity's content view.
        dateTimePicker.show(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
        // The flag can be set after show because the result arrives later, through
        // onDateSelected.
        if (view.getId() == R.id.ll_end_datetime) {
            isStartPicking = false;
        } else {
            isStartPicking = true;
        }
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void onDateSelected(Map<String, String> select) {
        // Receives the picker result as strings and stores it. The date fields change only for the
        // start time; the end time updates just its label. If isLunar is missing, contentEquals
        // throws on null.
        Log.d(TAG, " schedule select " + select.toString());
        new Date();
        String year, month, day, hour, minute;
        if (select.get("isLunar").contentEquals("false")) {
            year = select.get("year");
            month = select.get("month");
            day = select.get("day");
            hour = select.get("hour");
            minute = select.get("minute");
            // Pads the solar month and day for display only; parseInt drops the zero again. For
            // example, "3" becomes "03", which the field stores as 3.
            if (Integer.parseInt(month) < 10) {
                month = "0" + month;
            }
            if (Integer.parseInt(day) < 10) {
                day = "0" + day;
            }
            if (isStartPicking) {
                this.year = Integer.parseInt(year);
                this.month = Integer.parseInt(month);
                this.day = Integer.parseInt(day);
                this.hour = Integer.parseInt(hour);
                this.minute = Integer.parseInt(minute);
            }
        } else {
            // In lunar mode the label uses the plain year, month and day keys, but the stored
            // fields and the time use the "Average" keys.
            year = select.get("year");
            month = select.get("month");
            day = select.get("day");
            hour = select.get("hourAverage");
            minute = select.get("minuteAverage");

            if (isStartPicking) {
                this.year = Integer.parseInt(select.get("yearAverage"));
                this.month = Integer.parseInt(select.get("monthAverage"));
                this.day = Integer.parseInt(select.get("dayAverage"));
                this.hour = Integer.parseInt(select.get("hourAverage"));
                this.minute = Integer.parseInt(select.get("minuteAverage"));
            }
        }
        // Pads the hour and minute to two digits, so "7" becomes "07". A missing hour or minute is
        // left null, and the branches below fall back to the stored fields.
        if (hour != null && Integer.parseInt(hour) < 10) {
            hour = "0" + hour;
        }
        if (minute != null && Integer.parseInt(minute) < 10) {
            minute = "0" + minute;
        }
        // Despite its name, this local holds the text for whichever row was picked, start or end.
        // It shadows the start_datetime view field, which is why that field is reached through
        // this below.
        String start_datetime = "";
        if (select.get("isLunar").contentEquals("false")) {
            if (hour != null) {
                start_datetime = getActivity().getResources().getString(R.string.time_ymdhm,
                        year,
                        month,
                        day,
                        hour,
                        minute
                );
            } else {
                // With no hour in the result, the time comes from the stored fields, padded by
                // hand in the same way. For the end row these are still the start time's values.
                start_datetime = getActivity().getResources().getString(R.string.time_ymdhm,
                        year,
                        month,
                        day,
                        this.hour < 10 ? "0" + this.hour : "" + this.hour,
                        this.minute < 10 ? "0" + this.minute : "" + this.minute
                );
            }
        } else {
            if (hour != null) {
                start_datetime = getActivity().getResources().getString(R.string.time_ymdhmll,
                        year,
                        month,
                        day,
                        hour,
                        minute
                );
            } else {
                start_datetime = getActivity().getResources().getString(R.string.time_ymdhmll,
                        year,
                        month,
                        day,
                        this.hour < 10 ? "0" + this.hour : "" + this.hour,
                        this.minute < 10 ? "0" + this.minute : "" + this.minute
                );
            }
        }
        if (isStartPicking) {
            this.start_datetime.setText(start_datetime);
        } else {
            end_datetime.setText(start_datetime);
        }

    }

    private void onContentClick(View view) {
        clearWindowFlag();
    }

    /**
     * Keeps the chosen week days in the static NewRemindActivity.tabIconResIdsC so the next repeat
     * dialog opens with them.
     */
    private void onRepeatDialogDismiss(RepeatChoiceDialog repeatChoiceDialog) {
        addWindowFlag();
        NewRemindActivity.tabIconResIdsC = repeatChoiceDialog.getWeekDays();
    }

    /**
     * Called by RepeatChoiceDialog, which registers this fragment as its listener in
     * showRepeatChoice. The text shown here is what save later stores as the repeat type.
     */
    @Override
    public void onResult(String s) {
        repeat_choice.setText(s);
        LogUtils.i(TAG, "onConfirm:" + s);
    }

    @Override
    protected void initData(View contentView, @Nullable Bundle savedInstanceState) {
        // The arguments are read here, before onResume, which relies on scheduleInfo being set.
        if (getArguments() != null) {
            scheduleInfo = (RemindEvent) getArguments().getSerializable("mything");
        }
        Date date = new Date();
        // The start label shows the current time. onResume may overwrite it right away with the
        // event's saved text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String time = format.format(date);
        start_datetime.setText(time);
        updateRemindChoiceText();
        repeat_choice.setText(getActivity().getString(R.string.no_repeat));
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        startCalendar.setTime(date);
        endCalendar.setTime(date);
        // Tapping the content field lets the window use the keyboard again.
        schedule_content.setOnClickListener(view -> onContentClick(view));
    }

    @OnClick
    public void onClick() {
        showRepeatChoice(0);
    }

    /**
     * type is not read. The dialog's plain listener is cleared, and the result arrives through
     * onResult.
     */
    private void showRepeatChoice(int type) {
        RepeatChoiceDialog repeatChoiceDialog = new RepeatChoiceDialog(getActivity());
        if(ObjectUtils.isNotEmpty(NewRemindActivity.tabIconResIdsC)){
            repeatChoiceDialog.setWeekDays(NewRemindActivity.tabIconResIdsC);
        }
        repeatChoiceDialog.setDialogListener(null);
        repeatChoiceDialog.setListener(this);
        repeatChoiceDialog.setOnDismissListener(() -> onRepeatDialogDismiss(repeatChoiceDialog));
        repeatChoiceDialog.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the keyboard on the content field every time the fragment resumes.
        ViewUtils.showSoftInputFromWindow(getActivity(), schedule_content);
        currentCalendar = Calendar.getInstance();
        // For a new entry, the form and fields are set to now only on the first resume. After that
        // year is non-zero, so a picked start date survives later resumes.
        if (scheduleInfo == null && year == 0) {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String time = format.format(date);
            start_datetime.setText(time);
            repeat_choice.setText(getActivity().getResources().getString(R.string.no_repeat));
            currentCalendar.setTime(date);
            year = currentCalendar.get(Calendar.YEAR);
            month = currentCalendar.get(Calendar.MONTH) + 1;
            day = currentCalendar.get(Calendar.DAY_OF_MONTH);
            hour = currentCalendar.get(Calendar.HOUR_OF_DAY);
            minute = currentCalendar.get(Calendar.MINUTE);
            repeatFlags = new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0};
        } else if (scheduleInfo != null) {
            schedule_content.setText(scheduleInfo.getDesc());
            start_datetime.setText(scheduleInfo.getRemindTimeString());
            end_datetime.setText(scheduleInfo.getRemindTimeStringEnd());
            schedul_addr.setText(scheduleInfo.getAddr());
            schedul_inviter.setText(scheduleInfo.getInviter());
            year = scheduleInfo.getYear();
            month = scheduleInfo.getMonth();
            day = scheduleInfo.getDay();
            hour = scheduleInfo.getHour();
            minute = scheduleInfo.getMinute();
            currentCalendar.set(year, month, day, hour, minute);
            repeat_choice.setText(scheduleInfo.getRepeatType());
            remind_choice.setText(scheduleInfo.getRemindType());
            String[] repeatStrings = getActivity().getResources().getStringArray(R.array.repeat_option_day);
            String repeatString = scheduleInfo.getRemindType();
            // Rebuilds the flags by substring match: an option counts as selected if the saved
            // reminder text contains that option's label. For example, text "A,C" sets the flags
            // for options A and C and clears the rest.
            for (int i = 0; i < repeatStrings.length; i++) {
                if (!TextUtils.isEmpty(repeatString) && repeatString.contains(repeatStrings[i])) {
                    repeatFlags[i] = 1;
                } else {
                    repeatFlags[i] = 0;
                }
            }
        }

    }


    //更新提醒状态
    public void updateRemindChoiceText() {
        LogUtils.e(TAG, "update_choice:");
        String repeatString = null;
        String[] repeatStrings = getResources().getStringArray(R.array.repeat_option_day);
        if (repeatFlags[0] == 1) {
            remind_choice.setText(repeatStrings[0]);
            return;
        }
        for (int i = 0; i < repeatFlags.length; i++) {
            if (repeatFlags[i] == 1) {
                if (repeatString != null) {
                    repeatString = repeatString + "," + repeatStrings[i];
                } else {
                    repeatString = repeatStrings[i];
                }
            }
        }
        remind_choice.setText(repeatString);
    }

    @OnClick
    public void save() {
        String notifyTitle = schedule_content.getText().toString();
        String startDatetimeText = start_datetime.getText().toString();
        String endDatetimeText = end_datetime.getText().toString();
        String remindType = remind_choice.getText().toString();
        String repeatType = repeat_choice.getText().toString();
        String addr = schedul_addr.getText().toString();
        String inviter = schedul_inviter.getText().toString();
        if (notifyTitle == null || notifyTitle.contentEquals("")) {
            ToastUtils.showShort(R.string.input_schedule);
            return;
        }
        Calendar current = Calendar.getInstance();
        Calendar fireCalendar = Calendar.getInstance();
        // Uses the same 1-to-0-based month conversion as scheduleRemind. This Calendar is also
        // passed on to updateDayType.
        fireCalendar.set(year, month - 1, day, hour, minute);
        if (fireCalendar.getTimeInMillis() < current.getTimeInMillis()) {
            ToastUtils.showShort(R.string.input_time_error);
            return;
        }
        LogUtils.i(TAG, "op=" + operation);
        if (scheduleInfo == null) {
            scheduleInfo = new RemindEvent();
        } else {
            // The storage key is built from the old description and old start text, so it must be
            // computed before scheduleRemind overwrites both. The alarm is cancelled and the
            // record removed, then the event is rebuilt from the JSON that was read under that
            // key.
            String key = scheduleInfo.getDesc() + scheduleInfo.getRemindTimeString();
            String schedulePureInfo = SPUtils.getInstance().getString(key);
            CalendarRemindService.cancelBell(scheduleInfo);
            AlarmStorage.removeRecord(key);
            Gson gson = new Gson();
            scheduleInfo = gson.fromJson(schedulePureInfo, RemindEvent.class);
        }

        scheduleInfo.setAddr(addr);
        scheduleInfo.setInviter(inviter);
        //消息通知
        scheduleRemind(notifyTitle, startDatetimeText, endDatetimeText, remindType, repeatType, fireCalendar);
        // Returns the flags to the same default as a new form.
        repeatFlags = new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0};
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
