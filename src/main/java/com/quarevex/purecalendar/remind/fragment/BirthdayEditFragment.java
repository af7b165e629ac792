/*
 * Lets the user create or edit a birthday reminder with a name, a solar or lunar date and time
 * from DatePickerDialog, a repeat choice and a comment. The fields year, month, day, hour and
 * minute are the shared state: onResume seeds them from the clock or from the passed RemindEvent,
 * onDateSelected overwrites them, and doSave reads them. doSave rolls a past date forward and
 * replaces any edited record. It then hands the result to saveReminder, which stores it through
 * AlarmStorage and starts the reminder service. Clicks on the name and comment fields clear the
 * window's FLAG_ALT_FOCUSABLE_IM, and dismissing either dialog adds it back.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class BirthdayEditFragment extends BaseFragment implements DatePickerDialog.DateSelectListener {
    @BindView(R.id.birthday_person)
    EditText birthday_person;

    @BindView(R.id.gong_nongli)
    ImageView gong_nongli;

    @BindView(R.id.birthday_datetime)
    TextView birthday_datetime;
    @BindView(R.id.person_mobile)
    EditText person_mobile;
    @BindView(R.id.remind_choice)
    TextView remind_choice;
    @BindView(R.id.birthday_comment)
    EditText birthday_comment;
    @BindView(R.id.ll_edit_root)
    LinearLayout llEditRoot;

    /**
     * The reminder being edited, read from the "mything" argument; null means a new birthday, for
     * which doSave creates a RemindEvent.
     */
    RemindEvent remindInfo = null;
    private String tag = "BirthdayEditFragment";
    private int year;
    private int month;
    private int day;
    private Calendar nowCalendar;
    private Calendar resumeCalendar;
    /**
     * Nine flags, one per entry of repeat_option_day; when index 0 is set, only the first option
     * is shown. The default marks index 1, which updateRepeatText shows on first load.
     */
    private int[] repeatDays = {0, 1, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Defaults give 9:00 until onResume or a picked date overwrites them.
     */
    private int minute = 0;
    private int hour = 9;
    private DatePickerDialog datePicker;
    private String operation = "save";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_birthday_edit;
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // newInstance stores the event under this same key; a fragment made without arguments
        // starts as a new reminder.
        if (getArguments() != null) {
            remindInfo = (RemindEvent) getArguments().getSerializable("mything");
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd HH:mm");
        String dateString = sdf.format(date);
        birthday_datetime.setText(dateString);
        nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(date);
        // Tapping either text field clears FLAG_ALT_FOCUSABLE_IM, which the dismiss handlers of
        // both dialogs add back.
        birthday_person.setOnClickListener(v -> onPersonFieldClick(v));
        birthday_comment.setOnClickListener(v -> onCommentFieldClick(v));
        // Fills remind_choice from the default repeatDays before onResume loads any edited event.
        updateRepeatText();
    }

    @Override
    public void destroyAdOnDestroyView() {
    }

    private void onPersonFieldClick(View v) {
        disableImeFocus();
    }

    private void onCommentFieldClick(View v) {
        disableImeFocus();
    }

    /**
     * 为宿主窗口添加 FLAG_ALT_FOCUSABLE_IM 标记
     */
    private void enableImeFocus() {
        // Only a BaseActivity host gets the flag; with any other host, or when detached,
        // getActivity() fails the check and nothing happens.
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * The event is serialized under "mything", the key initData reads back; null is allowed and
     * means a new reminder.
     */
    public static BirthdayEditFragment newInstance(RemindEvent mything) {
        BirthdayEditFragment fragment = new BirthdayEditFragment();
        Bundle args = new Bundle();
        args.putSerializable("mything", mything);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the form values and the picked date fields into remindInfo, which must be non-null;
     * doSave makes sure of that. action is the person's name and value the date text shown on
     * screen. The record is saved and the lists reloaded before the service starts, and the
     * service gets the same object under "mything" inside a bundle named "bundle".
     */
    private void saveReminder(String action, Calendar calendar, String value, String repeat_select, String comments) {
        remindInfo.setDesc(action);
        remindInfo.setRemindTimeString(value);
        remindInfo.setYear(this.year);
        remindInfo.setMonth(this.month);
        remindInfo.setDay(this.day);
        remindInfo.setHour(hour);
        remindInfo.setMinute(minute);
        remindInfo.setRemindType(repeat_select);
        remindInfo.setComments(comments);
        remindInfo.setType("生日");
        remindInfo.updateDayType(calendar);
        // RequestCode ends as the hash of a new random UUID, so it may be any int, negative
        // included, and it changes on every save.
        int RequestCode = new Random().nextInt(10000);
        if (UUID.randomUUID() != null) {
            RequestCode = UUID.randomUUID().hashCode();
        }
        remindInfo.setRequestCode(RequestCode);
        Calendar tmpcalendar = Calendar.getInstance();
        // The fields hold 1-based months and Calendar takes 0-based ones. A reminder in the future
        // is marked not history; a past one keeps its current flag.
        tmpcalendar.set(year, month - 1, day, hour, minute);
        if (tmpcalendar.getTimeInMillis() > System.currentTimeMillis()) {
            remindInfo.setHistory(false);
        }
        AlarmStorage.saveRecord(remindInfo);
        AlarmStorage.reloadRecordLists();
        LogUtils.i(tag, "mything=" + remindInfo.toString());
        // Without a context the record stays saved, but no service start is requested.
        if (this.getContext() != null) {
            Intent intent = new Intent();
            // API 21 and up use CalendarRemindService, older versions CalendarRemindService2; both
            // get the same action and extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService.class);
            } else {
                intent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService2.class);
            }
            intent.setAction("com.quarevex.calendar.remind.timing");
            Bundle bundle = new Bundle();
            bundle.putSerializable("mything", remindInfo);
            intent.putExtra("bundle", bundle);

            App.getInstance().startService(intent);
        }
    }

    /**
     * The selection is kept in the static NewRemindActivity.tabIconResIdsB, not in repeatDays, so
     * it outlives this fragment.
     */
    private void showRepeatPicker() {


        RemindChoiceDialog dialog = new RemindChoiceDialog(getActivity());
        // Reopening the dialog starts from the last stored selection, if there is one.
        if (ObjectUtils.isNotEmpty(NewRemindActivity.tabIconResIdsB)) {
            dialog.setSelectedChoices(NewRemindActivity.tabIconResIdsB);

        }
        dialog.setOnRepeatChoiceListener(new RemindChoiceDialog.OnRepeatChoiceListener() {
            @Override
            public void onRepeatChoiceConfirmed(String repeateChoice, int[] choiceArray) {
                NewRemindActivity.tabIconResIdsB = choiceArray;
                // The array is stored either way, but only a non-empty label replaces the
                // remind_choice text.
                if (ObjectUtils.isNotEmpty(repeateChoice))
                    remind_choice.setText(repeateChoice);
            }

            @Override
            public void onRepeatChanged(int[] choiceArray) {
                // Changes are stored as they happen, so closing the dialog without confirming
                // still keeps the last array.
                NewRemindActivity.tabIconResIdsB = choiceArray;
            }
        });
        dialog.setOnDismissListener(BirthdayEditFragment.this::enableImeFocus);
        dialog.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wired to the save view by BirthdayEditFragment_ViewBinding; the annotation itself carries no
     * id.
     */
    @OnClick
    public void save() {
        doSave();
    }

    @OnClick
    public void select_choice() {
        if (getActivity() != null) {
            showRepeatPicker();

        }
    }

    /**
     * Seeds the picker from the edited event, or from now for a new one, but only when the dialog
     * is first built. Later calls reuse datePicker without reapplying localCalendar. The dialog
     * reports back through onDateSelected.
     */
    @OnClick
    public void showdatepicker() {
        Calendar localCalendar = Calendar.getInstance();
        if (remindInfo != null) {
            localCalendar.set(remindInfo.getYear(), remindInfo.getMonth() - 1, remindInfo.getDay(), remindInfo.getHour(), remindInfo.getMinute());
        }
        if (datePicker == null) {
            datePicker = new DatePickerDialog(getActivity(), localCalendar.getTime(), 0, BirthdayEditFragment.this) {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    BirthdayEditFragment.this.enableImeFocus();
                }
            };
        }
        // Anchors the dialog to the first child of the activity's content view, so getActivity()
        // must be non-null here.
        datePicker.show(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
    }

    private void disableImeFocus() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * The picker returns strings keyed by name, and isLunar must be present. For a solar pick the
     * stored fields come from year through minute, and a missing hour or minute keeps the current
     * value.
     */
    @Override
    public void onDateSelected(Map<String, String> result) {
        LogUtils.i(tag, "day select" + result.toString());
        String year, month, day, hour, minute;
        if (result.get("isLunar").contentEquals("false")) {
            year = result.get("year");
            month = result.get("month");
            day = result.get("day");
            hour = result.get("hour");
            minute = result.get("minute");
            // The padding is for display only; parseInt turns "09" back into 9, so September is
            // stored as 9 and shown as "09".
            if (Integer.parseInt(month) < 10) {
                month = "0" + month;
            }
            if (Integer.parseInt(day) < 10) {
                day = "0" + day;
            }

            this.year = Integer.parseInt(year);
            this.month = Integer.parseInt(month);
            this.day = Integer.parseInt(day);
            if (hour != null)
                this.hour = Integer.parseInt(hour);
            if (minute != null)
                this.minute = Integer.parseInt(minute);
        } else {
            // For a lunar pick the stored fields come from the *Average keys, while the displayed
            // year, month and day keep the plain keys' values. Hour and minute use the *Average
            // keys for both.
            year = result.get("year");
            month = result.get("month");
            day = result.get("day");
            hour = result.get("hourAverage");
            minute = result.get("minuteAverage");
            this.year = Integer.parseInt(result.get("yearAverage"));
            this.month = Integer.parseInt(result.get("monthAverage"));
            this.day = Integer.parseInt(result.get("dayAverage"));
            if (hour != null)
                this.hour = Integer.parseInt(result.get("hourAverage"));
            if (minute != null)
                this.minute = Integer.parseInt(result.get("minuteAverage"));

        }
        // Hour and minute are padded the same way after storing; a missing one stays null.
        if (hour != null && Integer.parseInt(hour) < 10) {
            hour = "0" + hour;
        }
        if (minute != null && Integer.parseInt(minute) < 10) {
            minute = "0" + minute;
        }
        String dateString = "";
        // time_ymdhm and time_ymdhmll both receive year, month, day, hour and minute, in that
        // order.
        if (result.get("isLunar").contentEquals("false")) {
            dateString = getActivity().getResources().getString(R.string.time_ymdhm, year, month, day, hour, minute);
        } else {
            dateString = getActivity().getResources().getString(R.string.time_ymdhmll, year, month, day, hour, minute);
        }
        birthday_datetime.setText(dateString);

    }



    /**
     * Validates, normalises and saves, then finishes the host with RESULT_OK. Only an empty name
     * stops it, with a toast.
     */
    public void doSave() {

        String person_name = birthday_person.getText().toString();
        String mobile = person_mobile.getText().toString();
        String repeat_select = remind_choice.getText().toString();
        String comments = birthday_comment.getText().toString();
        if (person_name == null || person_name.contentEquals("")) {
            ToastUtils.showShort(R.string.birtthnamenull);
            return;
        }


        Calendar nowCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // The local nowCalendar hides the field of the same name. Example: on 10 June 2024 a pick
        // of 5 March 2023 09:00 becomes 5 March 2024, which is still past, then 5 March 2025, so
        // year ends as 2025.
        calendar.set(year, month - 1, day, hour, minute);
        LogUtils.i(tag, "year=" + year + ",month=" + month + ",day=" + day);
        // A birthday already past moves ahead one year at a time until it is no longer in the
        // past, and this.year changes with it.
        while (calendar.getTimeInMillis() < nowCalendar.getTimeInMillis()) {
            year = year + 1;
            calendar.set(year, month - 1, day, hour, minute);
        }
        String value = birthday_datetime.getText().toString();
        LogUtils.i(tag, "op=" + operation);
        // For an edit, the old key is desc plus the time string as stored. The JSON under that key
        // is read first, then the old alarm is cancelled and its record removed. remindInfo is
        // then rebuilt from that JSON, so saveReminder writes a fresh copy with a new request
        // code.
        if (remindInfo == null) {
            remindInfo = new RemindEvent();
        } else {
            String key = remindInfo.getDesc() + remindInfo.getRemindTimeString();
            Gson gson = new Gson();
            String cjson = SPUtils.getInstance().getString(key);
            CalendarRemindService.cancelBell(remindInfo);
            AlarmStorage.removeRecord(key);
            remindInfo = gson.fromJson(cjson, RemindEvent.class);
        }
        saveReminder(person_name, calendar, value, repeat_select, comments);

        // Resets the flags to the default, with only index 1 set.
        repeatDays = new int[]{0, 1, 0, 0, 0, 0, 0, 0, 0};
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

    }

    /**
     * Runs on every resume. A new reminder is set to the current time on the first resume only, so
     * a date picked before a pause is kept; an edited one is reloaded from remindInfo.
     */
    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.showSoftInputFromWindow(getActivity(), birthday_person);
        if (remindInfo == null && year == 0) {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String dateString = sdf.format(date);
            birthday_datetime.setText(dateString);
            resumeCalendar = Calendar.getInstance();
            resumeCalendar.setTime(date);
            // Month is stored 1-based here, matching what onDateSelected and saveReminder use.
            this.year = resumeCalendar.get(Calendar.YEAR);
            this.month = resumeCalendar.get(Calendar.MONTH) + 1;
            this.day = resumeCalendar.get(Calendar.DAY_OF_MONTH);
            this.hour = resumeCalendar.get(Calendar.HOUR_OF_DAY);

            this.minute = resumeCalendar.get(Calendar.MINUTE);
        } else if (remindInfo != null) {
            birthday_person.setText(remindInfo.getDesc());
            String dateString = remindInfo.getYear() + "年" + remindInfo.getMonth() + "月" + remindInfo.getDay() + "日 " + remindInfo.getHour() + ":" + remindInfo.getMinute();
            this.year = remindInfo.getYear();
            this.month = remindInfo.getMonth();
            this.day = remindInfo.getDay();
            this.hour = remindInfo.getHour();
            this.minute = remindInfo.getMinute();
            birthday_datetime.setText(dateString);

            remind_choice.setText(remindInfo.getRemindType());
            birthday_comment.setText(remindInfo.getComments());
            // Rebuilds repeatDays by substring match: each option whose text appears anywhere in
            // the stored type sets its flag, and every other flag is cleared. repeatDays has nine
            // slots, so repeat_option_day must have at most nine entries.
            String[] repeatStrings = getActivity().getResources().getStringArray(R.array.repeat_option_day);
            String tmpDays = remindInfo.getRemindType();
            for (int i = 0; i < repeatStrings.length; i++) {
                if (!TextUtils.isEmpty(tmpDays) && tmpDays.contains(repeatStrings[i])) {
                    repeatDays[i] = 1;
                } else {
                    repeatDays[i] = 0;
                }
            }


        }

    }

    /**
     * Builds the label from repeatDays. Index 0 alone wins; otherwise the set entries are joined
     * with commas, and when none is set the label falls back to the first option. Example: flags
     * at 1 and 3 give option 1, a comma, then option 3.
     */
    public void updateRepeatText() {
        LogUtils.e(tag, "update_choice:");
        String repeatChoice = null;
        String[] repeatStrings = getResources().getStringArray(R.array.repeat_option_day);
        if (repeatDays[0] == 1) {
            remind_choice.setText(repeatStrings[0]);
            return;

        }
        for (int i = 0; i < repeatDays.length; i++) {

            if (repeatDays[i] == 1) {

                if (repeatChoice != null) {
                    repeatChoice = repeatChoice + "," + repeatStrings[i];

                } else {
                    repeatChoice = repeatStrings[i];

                }
            }


        }
        if (ObjectUtils.isEmpty(repeatChoice))
            repeatChoice = repeatStrings[0];
        remind_choice.setText(repeatChoice);

    }

}
