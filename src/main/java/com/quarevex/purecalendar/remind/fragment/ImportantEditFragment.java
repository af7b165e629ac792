/*
 * Creates or edits an "important" reminder: the user types text, picks a date and time, picks a
 * repeat rule and toggles the alarm, then saves. The event arrives through the fragment arguments,
 * and initData copies it into the year, month, day, hour and minute fields. onDateSelected later
 * overwrites those fields and the shown date text, and the repeat dialog reports its text back
 * through onResult. The week-day selection is kept in the static NewRemindActivity.tabIconResIdsA
 * between dialog openings. Saving validates the input, drops any old stored record and alarm,
 * stores the event with AlarmStorage and starts the remind service with it.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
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

public class ImportantEditFragment extends BaseFragment implements StringResultListener, DatePickerDialog.DateSelectListener {

    @BindView(R.id.remind_check)
    public CheckBox remind_check;
    @BindView(R.id.repeat_choice)
    public TextView repeat_choice;
    @BindView(R.id.remind_datetime)
    public TextView remind_datetime;
    /**
     * Null while creating a new reminder; otherwise the event being edited, and on save it is
     * replaced by the object that saveRemind fills.
     */
    RemindEvent remindEvent = null;
    @BindView(R.id.editText)
    public EditText editText;
    private DatePickerDialog datePicker;
    private int year;
    /**
     * Month is held 1-based (1–12), so every Calendar.set call in this class subtracts one.
     */
    private int month;
    private int day;
    private int hour;
    private int minute;
    private Calendar calendar;

    /**
     * The "mything" key must match the one initData reads back.
     */
    public static ImportantEditFragment newInstance(RemindEvent remindEvent) {
        Bundle args = new Bundle();
        args.putSerializable("mything", remindEvent);
        ImportantEditFragment fragment = new ImportantEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onEditTextClick(View view) {
        unlockSoftInput();
    }

    /**
     * Copies the dialog's week-day choice into the shared static so the next showRepeatDialog can
     * restore it, and locks the soft input again once the popup closes.
     */
    private void onRepeatDialogDismiss(RepeatChoiceDialog repeatChoiceDialog) {
        lockSoftInput();
        NewRemindActivity.tabIconResIdsA = repeatChoiceDialog.getWeekDays();
    }

    private void lockSoftInput() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).disableSoftInput();
        }
    }

    /**
     * Requires remindEvent to be non-null, which validateAndSave arranges before calling. It
     * overwrites the event's fields from this fragment's state and the given text, stores it, then
     * hands it to the remind service.
     */
    private void saveRemind(String remindcontent, Calendar remindT, String remindTimeString) {
        String typoString = "重要";
        remindEvent.setDesc(remindcontent);
        remindEvent.setState(0);
        remindEvent.setIsImportant(0);
        remindEvent.setYear(this.year);
        remindEvent.setMonth(this.month);
        remindEvent.setDay(this.day);
        remindEvent.setHour(this.hour);
        remindEvent.setMinute(this.minute);
        remindEvent.setType(typoString);
        remindEvent.updateDayType(remindT);
        String repeatString = this.repeat_choice.getText().toString();
        remindEvent.setRepeatType(repeatString);
        remindEvent.setIsRemind(remind_check.isChecked() ? 1 : 0);
        Random random = new Random();
        // The UUID hash replaces this random value, because UUID.randomUUID never returns null.
        int RequestCode = random.nextInt(10000);
        UUID uuid = UUID.randomUUID();
        if (uuid != null) {
            RequestCode = uuid.hashCode();
        }
        remindEvent.setRequestCode(RequestCode);
        // The history flag is cleared only for a future time; a time at or before now leaves the
        // event's current flag unchanged.
        Calendar remindT1 = Calendar.getInstance();
        remindT1.set(this.year, this.month - 1, this.day, this.hour, this.minute);
        if (remindT1.getTimeInMillis() > System.currentTimeMillis()) {
            remindEvent.setHistory(false);
        }
        // An empty date text keeps the time string the event already carries.
        if (!TextUtils.isEmpty(remindTimeString)) {
            remindEvent.setRemindTimeString(remindTimeString);
        }
        LogUtils.i("ImportantEditFragment", "mything=" + remindEvent.toString());
        AlarmStorage.saveRecord(remindEvent);
        Intent mRemindIntent = new Intent();
        // The service class depends on the API level: Lollipop and newer get
        // CalendarRemindService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRemindIntent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService.class);
        } else {
            mRemindIntent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService2.class);
        }
        // The action string and the event stored under "bundle" → "mything" are what the started
        // service receives.
        mRemindIntent.setAction("com.quarevex.calendar.remind.timing");
        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", remindEvent);
        mRemindIntent.putExtra("bundle", bundle);
        App.getInstance().startService(mRemindIntent);
    }

    /**
     * Rejects empty text and any date earlier than now, showing a toast for each. Otherwise it
     * prepares remindEvent, saves it and closes the activity with RESULT_OK.
     */
    private void validateAndSave() {
        String remindcontent = this.editText.getText().toString();
        if (ObjectUtils.isEmpty(remindcontent)) {
            ToastUtils.showShort(R.string.input_null);
            return;
        }
        Calendar cur_time = Calendar.getInstance();
        Calendar remindDate = Calendar.getInstance();
        // Month is converted to 0-based here; for example, month 3 becomes index 2, which is
        // March.
        remindDate.set(this.year, this.month - 1, this.day, this.hour, this.minute);
        if (remindDate.getTimeInMillis() < cur_time.getTimeInMillis()) {
            ToastUtils.showShort(R.string.input_time_error);
            return;
        }
        String remindTimeString = this.remind_datetime.getText().toString();
        if (remindEvent == null) {
            remindEvent = new RemindEvent();
        } else {
            // The lookup key is the old description plus the old time string. It is built before
            // removeRecord runs, and remindEvent is then replaced by the JSON copy read from
            // SPUtils.
            Gson gson = new Gson();
            String githashid = remindEvent.getDesc() + remindEvent.getRemindTimeString();
            githashid = SPUtils.getInstance().getString(githashid);
            CalendarRemindService.cancelBell(remindEvent);
            AlarmStorage.removeRecord(remindEvent.getDesc() + remindEvent.getRemindTimeString());
            remindEvent = gson.fromJson(githashid, RemindEvent.class);
        }
        saveRemind(remindcontent, remindDate, remindTimeString);
        // The activity can already be gone, in which case saving still happens but no result is
        // set.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Hides the keyboard first so the bottom popup is not covered. This fragment is registered as
     * the StringResultListener, so the chosen repeat text arrives in onResult.
     */
    private void showRepeatDialog() {
        KeyboardUtils.hideSoftInput(getActivity());
        RepeatChoiceDialog repeatChoiceDialog = new RepeatChoiceDialog(getActivity());
        if (ObjectUtils.isNotEmpty(NewRemindActivity.tabIconResIdsA)) {
            repeatChoiceDialog.setWeekDays(NewRemindActivity.tabIconResIdsA);
        }
        repeatChoiceDialog.setDialogListener(null);
        repeatChoiceDialog.setListener(this);
        repeatChoiceDialog.setOnDismissListener(() -> onRepeatDialogDismiss(repeatChoiceDialog));
        repeatChoiceDialog.showAtLocation(getView(),
                Gravity.BOTTOM, 0, 0);

        // When editing, the dialog is preset from the event's repeat rule after it is shown.
        if (remindEvent != null) {
            repeatChoiceDialog.applyRepeatRule(remindEvent);
        }
    }


    private void unlockSoftInput() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).enableSoftInput();
        }
    }


    /**
     * The infomap must hold "isLunar" as the string "false" or another value; a missing key
     * throws. Solar picks store and show the same values. Lunar picks show the lunar text, while
     * the *Average entries fill the fields.
     */
    @Override
    public void onDateSelected(Map<String, String> infomap) {
        String TAG = "ImportantEditFragment";
        Log.d(TAG, "day select" + infomap.toString());
        Date today = new Date();
        String year_re;
        String month_editString;
        String day_editString;
        String hh_string;
        String mm_String;
        String time_edittext;
        if (infomap.get("isLunar").contentEquals(
                "false")) {// 在上一次操作选择了公历
            year_re = infomap.get("year");
            month_editString = infomap.get("month");
            day_editString = infomap.get("day");
            hh_string = infomap.get("hour");
            mm_String = infomap.get("minute");
            // Zero padding affects only the text. For example, "7" becomes "07", and parseInt
            // below still yields 7.
            if (Integer.parseInt(month_editString) < 10)
                month_editString = "0" + month_editString;
            if (Integer.parseInt(day_editString) < 10)
                day_editString = "0" + day_editString;
            this.year = Integer.parseInt(year_re);
            this.month = Integer.parseInt(month_editString);
            this.day = Integer.parseInt(day_editString);
            this.hour = Integer.parseInt(hh_string);
            this.minute = Integer.parseInt(mm_String);
        } else {
            // the text shows the lunar values, the stored date comes from the *Average values
            year_re = infomap.get("year");
            month_editString = infomap.get("month");
            day_editString = infomap.get("day");
            hh_string = infomap.get("hourAverage");
            mm_String = infomap.get("minuteAverage");
            this.year = Integer.parseInt(infomap.get("yearAverage"));
            this.month = Integer.parseInt(infomap.get("monthAverage"));
            this.day = Integer.parseInt(infomap.get("dayAverage"));
            this.hour = Integer.parseInt(infomap.get("hourAverage"));
            this.minute = Integer.parseInt(infomap.get("minuteAverage"));
        }
        // Hour and minute are padded in both branches, so for example 9:5 shows as "09" and "05".
        if (Integer.parseInt(hh_string) < 10) {
            hh_string = "0" + hh_string;
        }
        if (Integer.parseInt(mm_String) < 10) {
            mm_String = "0" + mm_String;
        }
        // The format resource is chosen by the same solar/lunar test, so lunar dates use the
        // time_ymdhmll layout.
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
        this.remind_datetime.setText(time_edittext);
    }

    /**
     * Seeds the picker with the edited event's date and time, or with only the current hour field
     * for a new reminder.
     */
    @OnClick
    public void showdatepicker() {
        Date date = new Date();
        if (remindEvent != null) {
            // The day is set to 1 before the month so that a current day past the target month's
            // length cannot roll over. For example, day 31 combined with month index 1 would
            // otherwise move into March.
            date.setDate(1);
            date.setMonth(remindEvent.getMonth() - 1);
            // Date.setYear takes the year minus 1900, and the guard keeps the current year when
            // the event year is 1900 or earlier, such as an unset 0.
            if (remindEvent.getYear() - 1900 > 0)
                date.setYear(remindEvent.getYear() - 1900);
            date.setDate(remindEvent.getDay());
            date.setHours(remindEvent.getHour());
            date.setMinutes(remindEvent.getMinute());
        } else {
            date.setHours(this.hour);
        }
        // The picker is built once and reused, so the seed date only matters on the first call.
        // Dismissing it re-locks the soft input.
        if (datePicker == null) {
            datePicker = new DatePickerDialog(getActivity(), date, 1, this) {
                @Override
                public void onDismiss() {
                    super.onDismiss();
                    ImportantEditFragment.this.lockSoftInput();
                }
            };
        }
        // The picker is anchored to the first child of the activity's content view.
        ViewGroup container = getActivity().findViewById(android.R.id.content);
        View view = container.getChildAt(0);
        datePicker.show(view);
    }

    /**
     * Receives the repeat text chosen in RepeatChoiceDialog.
     */
    @Override
    public void onResult(String result) {
        repeat_choice.setText(result);
        String TAG = "ImportantEditFragment";
        Log.d(TAG, "onConfirm:" + result);
    }

    @OnClick
    public void check_remind() {
        if (remind_check.isChecked()) {
            remind_check.setChecked(true);
        } else {
            remind_check.setChecked(false);
        }
    }

    @OnClick
    public void showrepeat() {
        if (getActivity() != null) {
            showRepeatDialog();
        }
    }

    @OnClick
    public void impotant_save() {
        validateAndSave();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_important_edit;
    }

    /**
     * Depends on the bound views already being set. A new reminder starts at the current time with
     * no repeat, and an edited one takes its fields and texts from the event. The alarm checkbox
     * starts checked in both cases.
     */
    @Override
    protected void initData(View rootView, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            remindEvent = (RemindEvent) bundle.getSerializable("mything");
        }
        LogUtils.i("ImportantEditFragment", "initData mything==" + remindEvent);
        calendar = Calendar.getInstance();
        if (remindEvent == null) {
            Date today = new Date();
            SimpleDateFormat getTime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            String time = getTime.format(today);
            remind_datetime.setText(time);
            remind_check.setChecked(true);
            repeat_choice.setText(getActivity().getResources().getString(R.string.no_repeat));
            calendar.setTime(today);
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so one is added to keep the field 1–12.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } else {
            year = remindEvent.getYear();
            month = remindEvent.getMonth();
            day = remindEvent.getDay();
            hour = remindEvent.getHour();
            minute = remindEvent.getMinute();
            remind_datetime.setText(remindEvent.getRemindTimeString());
            remind_check.setChecked(true);
            repeat_choice.setText(remindEvent.getRepeatType());
            editText.setText(remindEvent.getDesc());
        }
        // Tapping the text box re-enables the soft input that the dialogs lock.
        editText.setOnClickListener(v -> onEditTextClick(v));


    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public void onResume() {
        // Asks for the keyboard on the text box each time the fragment resumes.
        ViewUtils.showSoftInputFromWindow(getActivity(), editText);
        super.onResume();
    }
}
