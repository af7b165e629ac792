/*
 * Screen for adding or editing a normal alarm: two pickers choose hour and minute, a countdown
 * label shows how long until it rings, and a bottom popup chooses a repeat mode. The hour, minute,
 * shake, ringtone and repeat choices build up in fields and on the shared alarm bean, then
 * saveAlarm writes them to AlarmStorage. When the host activity carries a bean with an id,
 * onActivityCreated loads it and later saves overwrite it in place. A time-tick receiver keeps the
 * countdown current; it is registered in initData and unregistered in onDestroy.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.BaseFragment;
import com.common.huangli.DateUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.kalendar.view.PopupWindowWithMask;
import com.quarevex.purecalendar.remind.PickerView;
import com.quarevex.purecalendar.remind.activity.AlarmClockAddActivity;
import com.quarevex.purecalendar.remind.activity.CustomRingActivity;
import com.quarevex.purecalendar.remind.model.AlarmClockBean;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Add or modify reminders
 */

public class AlarmClockNormalFragment extends BaseFragment {
    @BindView(R.id.hour_pv)
    PickerView pvHour;
    @BindView(R.id.minute_pv)
    PickerView pvMinute;
    @BindView(R.id.tv_after)
    TextView tvAfter;
    @BindView(R.id.tv_repet)
    TextView tvRepet;
    @BindView(R.id.et_tips)
    EditText etTips;
    @BindView(R.id.tv_choic)
    TextView tvChoic;
    @BindView(R.id.switch_shake)
    Switch sShake;
    private IntentFilter intentFilter;
    private TimeTickReceiver timeReceiver;
    PopupWindowWithMask popup;
    /**
     * hour and minute hold the picked alarm time; hoursLeft and minutesLeft are only the last
     * countdown result.
     */
    int hour, minute, hoursLeft, minutesLeft;
    int ringtoneIndex;
    /**
     * repeatType holds the label last picked in the repeat popup, not the saved repeat code.
     */
    String ringtone, repeatType = "";
    /**
     * shake changes only through the switch listener; editing switches saveAlarm from insert to
     * overwrite.
     */
    boolean shake = true, editing;
    /**
     * Starts as a fresh bean and is replaced by the activity's bean when editing, so every setter
     * below writes to the alarm that gets saved.
     */
    AlarmClockBean alarm = new AlarmClockBean();
    AlarmClockAddActivity activity;

    /**
     * Works in minutes since midnight and wraps to the next day when the time has passed or is
     * now. Example: now 22:30 (1350), alarm 07:15 (435) gives 435 + 1440 - 1350 = 525, shown as 8
     * hours 45 minutes. An alarm equal to now gives 1440, so it shows 24 hours 0 minutes rather
     * than zero.
     */
    private void updateCountdown(int hours, int minutes) {
        StringBuilder str = new StringBuilder();
        Date date = new Date();
        long now = DateUtils.getHour(date) * 60 + DateUtils.getMinute(date);
        long alarm = hours * 60 + minutes;
        long offset = (now >= alarm) ? (alarm + 24 * 60 - now) : (alarm - now);
        hoursLeft = (int) (offset / 60);
        minutesLeft = (int) (offset % 60);
        // The hours part is left out when under an hour, but minutes are always shown, even 0.
        if (hoursLeft > 0) {
            str.append(hoursLeft);
            str.append("小时");
        }
        str.append(minutesLeft);
        str.append("分钟后响铃");
        tvAfter.setText(str);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarmclock_normal;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on activity having been assigned in initData. Edit mode needs both a non-empty
        // bean and an id; without an id the fragment keeps its own new bean and inserts.
        if (ObjectUtils.isNotEmpty(activity.bean) && ObjectUtils.isNotEmpty(activity.bean.getId())) {
            alarm = activity.bean;
            editing = true;
            hour = alarm.getHour();
            minute = alarm.getMinute();
            updateCountdown(hour, minute);
            // Picker values are zero-padded strings, so the selection is padded the same way, e.g.
            // 7 becomes "07".
            pvHour.setSelected((hour < 10 ? "0" : "") + hour);

            // Repeat codes 0 to 3 map to fixed labels, and 4 is a custom weekday set that shows
            // the bean's stored day text.
            switch (alarm.getRepetType()){
                case 0:
                    tvRepet.setText("只响一次");
                    break;
                case 1:
                    tvRepet.setText("每天");
                    break;
                case 2:
                    tvRepet.setText("法定工作日(智能跳过节假日)");
                    break;
                case 3:
                    tvRepet.setText("法定节假日(智能跳过工作日)");
                    break;
                case 4:
                    tvRepet.setText(alarm.getRepetDayStr());
                    break;
                default:
                    break;
            }

            pvMinute.setSelected((minute < 10 ? "0" : "") + minute);
            sShake.setChecked(alarm.isShake());
            etTips.setText(alarm.getTips().trim());
            // Index 0 leaves the layout's label in place; ringtoneIndex is still copied so a save
            // without choosing a new ring keeps it.
            if (alarm.getRingingIndex() > 0) tvChoic.setText("铃声" + alarm.getRingingIndex());
            ringtoneIndex = alarm.getRingingIndex();
        }
    }

    @OnClick({R.id.ll_choic, R.id.ll_repet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choic:
                // Request code 10 is the one onActivityResult checks for the chosen ring.
                Intent intent = new Intent(getActivity(), CustomRingActivity.class).putExtra("ISALARM",true);
                startActivityForResult(intent, 10);
                break;
            case R.id.ll_repet:
                // The popup is built fresh on each tap, and its buttons capture this inflated
                // view's widgets.
                View dialog = getLayoutInflater().inflate(R.layout.dialog_alarmclock_normal, null);
                LinearLayout ll_pv = dialog.findViewById(R.id.ll_pv);
                LinearLayout ll_check = dialog.findViewById(R.id.ll_check);
                TextView tv_title = dialog.findViewById(R.id.tv_title);
                PickerView pv_type = dialog.findViewById(R.id.pv_type);
                List<String> typeList = new ArrayList<>();
                typeList.add("只响一次");
                typeList.add("每天");
                typeList.add("自定义");
                pv_type.setData(typeList);
                pv_type.setCenterColor(getContext().getResources().getColor(R.color.color_ff3d40));
                pv_type.setTextColor(getContext().getResources().getColor(R.color.color_8a8a8a));
                pv_type.setMaxTextSize(SizeUtils.dp2px(24.0F));
                pv_type.setMinTextSize(SizeUtils.dp2px(14.0F));
                pv_type.setSelected("只响一次");
                // Reset to match the picker's initial selection, so OK without scrolling acts on
                // the first option rather than a label left over from an earlier popup.
                repeatType = "只响一次";
                pv_type.setOnSelectListener(this::setRepeatType);
                CheckBox cb_one = dialog.findViewById(R.id.cb_1);
                CheckBox cb_two = dialog.findViewById(R.id.cb_2);
                CheckBox cb_three = dialog.findViewById(R.id.cb_3);
                CheckBox cb_four = dialog.findViewById(R.id.cb_4);
                CheckBox cb_five = dialog.findViewById(R.id.cb_5);
                CheckBox cb_six = dialog.findViewById(R.id.cb_6);
                CheckBox cb_seven = dialog.findViewById(R.id.cb_7);
                dialog.findViewById(R.id.v_ok).setOnClickListener(v -> onRepeatOptionChosen(tv_title, ll_pv, ll_check, v));
                dialog.findViewById(R.id.view_cancel).setOnClickListener(this::onRepeatCancel);
                dialog.findViewById(R.id.view_no).setOnClickListener(this::onRepeatNo);
                dialog.findViewById(R.id.view_yes).setOnClickListener(v -> onWeekdaysChosen(cb_one, cb_two, cb_three, cb_four, cb_five, cb_six, cb_seven, v));
                popup = new PopupWindowWithMask(getActivity()) {
                    @Override
                    public int getContentHeight() {
                        // The sheet is full screen width and two fifths of the screen height.
                        return ScreenUtils.getScreenHeight() * 2 / 5;
                    }

                    @Override
                    public int getContentWidth() {
                        return ScreenUtils.getScreenWidth();
                    }

                    @Override
                    public View setContentView() {
                        return dialog;
                    }
                };
                popup.setClippingEnabled(false);
                popup.setAnimationStyle(R.style.anim_pop_bottombar);
                if (getActivity() != null)
                {
                    // With a visible navigation bar, the sheet is lifted by its height so it sits
                    // above the bar.
                    if (BarUtils.isNavBarVisible(getActivity())){
                        popup.showAtLocation(dialog, Gravity.BOTTOM, 0, BarUtils.getNavBarHeight());
                    }else {
                        popup.showAtLocation(dialog, Gravity.BOTTOM, 0, 0);
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds two parallel strings in Monday-to-Sunday order: codes joined by "-" and labels joined
     * by "、". Example: Monday and Wednesday checked give "1-3-", stored as "1-3" after the
     * trailing separator is cut. With nothing checked it shows a toast and returns with the popup
     * still open.
     */
    private void onWeekdaysChosen(CheckBox cb_one, CheckBox cb_two, CheckBox cb_three, CheckBox cb_four, CheckBox cb_five, CheckBox cb_six, CheckBox cb_seven, View view) {
        StringBuilder repet = new StringBuilder();
        StringBuilder repetStr = new StringBuilder();
        repet.append(cb_one.isChecked() ? "1-" : "");
        repet.append(cb_two.isChecked() ? "2-" : "");
        repet.append(cb_three.isChecked() ? "3-" : "");
        repet.append(cb_four.isChecked() ? "4-" : "");
        repet.append(cb_five.isChecked() ? "5-" : "");
        repet.append(cb_six.isChecked() ? "6-" : "");
        repet.append(cb_seven.isChecked() ? "7-" : "");

        repetStr.append(cb_one.isChecked() ? "周一、" : "");
        repetStr.append(cb_two.isChecked() ? "周二、" : "");
        repetStr.append(cb_three.isChecked() ? "周三、" : "");
        repetStr.append(cb_four.isChecked() ? "周四、" : "");
        repetStr.append(cb_five.isChecked() ? "周五、" : "");
        repetStr.append(cb_six.isChecked() ? "周六、" : "");
        repetStr.append(cb_seven.isChecked() ? "周日、" : "");

        //这里处理校验
        if (ObjectUtils.isEmpty(repet.toString())) {
            ToastUtils.showShort("至少选择一天");
            return;
        }
        // Code 4 marks a custom weekday set, matching the case read in onActivityCreated.
        alarm.setRepetType(4);
        alarm.setRepetDays(repet.substring(0, repet.length() - 1));
        alarm.setRepetDayStr(repetStr.substring(0, repetStr.length() - 1));
        tvRepet.setText(repetStr.substring(0, repetStr.length() - 1));
        popup.dismiss();
    }

    private void onRepeatNo(View view) {
        popup.dismiss();
    }

    private void onRepeatCancel(View view) {
        popup.dismiss();
    }

    /**
     * The custom option does not close the popup. It swaps the picker for the weekday checkboxes
     * and waits for the yes button. The other labels set their repeat code, update the row and
     * dismiss.
     */
    private void onRepeatOptionChosen(TextView tv_title, LinearLayout ll_pv, LinearLayout ll_check, View view) {
        switch (repeatType) {
            case "自定义":
                tv_title.setText("自定义");
                ll_pv.setVisibility(View.GONE);
                ll_check.setVisibility(View.VISIBLE);
                break;
            case "只响一次":
                alarm.setRepetType(0);
                tvRepet.setText("只响一次");
                popup.dismiss();
                break;
            case "每天":
                alarm.setRepetType(1);
                tvRepet.setText("每天");
                popup.dismiss();
                break;
            case "法定工作日(智能跳过节假日)":
                alarm.setRepetType(2);
                tvRepet.setText("法定工作日(智能跳过节假日)");
                popup.dismiss();
                break;
            case "法定节假日(智能跳过工作日)":
                alarm.setRepetType(3);
                tvRepet.setText("法定节假日(智能跳过工作日)");
                popup.dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the ring picker is handled; other results leave the ring
        // fields as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            ringtoneIndex = data.getIntExtra("key_ringtone_index", -1);
            ringtone = data.getStringExtra("key_ringtone");
            // Index 0 shows the default-ring text, and any other index is formatted into the ring
            // template.
            if (ringtoneIndex == 0) tvChoic.setText(R.string.default_ring);
            else
                tvChoic.setText(String.format(getActivity().getApplicationContext().getString(R.string.ring_template), ringtoneIndex));
        }
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // Must run before onActivityCreated reads activity.bean; the cast assumes the host is
        // AlarmClockAddActivity.
        activity = (AlarmClockAddActivity) getActivity();
        intentFilter = new IntentFilter();
        // Besides the minute tick, clock and time-zone changes also refresh the countdown so it
        // never lags a manual clock change.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeReceiver = new TimeTickReceiver();
        getActivity().registerReceiver(timeReceiver, intentFilter);
        // New alarms default to the current time; edit mode later overrides these values and the
        // picker selections.
        Date date = new Date();
        hour = DateUtils.getHour(date);
        minute = DateUtils.getMinute(date);
        List<String> hourList = new ArrayList<>();
        List<String> minuteList = new ArrayList<>();
        // The lists hold 00–23 and 00–59, and the listeners parse the chosen string back to an
        // int.
        for (int i = 0; i < 24; i++) hourList.add(padTwoDigits(i));
        for (int i = 0; i < 60; i++) minuteList.add(padTwoDigits(i));
        pvHour.setData(hourList);
        pvHour.setSelected(padTwoDigits(hour));
        pvHour.setOnSelectListener(this::setHour);
        pvMinute.setData(minuteList);
        pvMinute.setSelected(padTwoDigits(minute));
        pvMinute.setOnSelectListener(this::setMinute);
        sShake.setOnCheckedChangeListener(this::setShake);
    }

    /**
     * Pads single digits with one zero: 5 gives "05", while 12 stays "12".
     */
    private String padTwoDigits(int num) {
        StringBuilder str = new StringBuilder();
        if (num < 10) str.append("0");
        str.append(num);
        return str.toString();
    }

    /**
     * Each picker change updates the field and recomputes the countdown with the other field's
     * current value.
     */
    private void setHour(String s) {
        hour = Integer.valueOf(s);
        updateCountdown(hour, minute);
    }

    private void setMinute(String s) {
        minute = Integer.valueOf(s);
        updateCountdown(hour, minute);
    }

    private void setShake(CompoundButton button, boolean b) {
        shake = b;
    }
    private void setRepeatType(String s) {
        repeatType = s;
    }

    /**
     * Each handled broadcast reruns the countdown against the picked time, so the label moves down
     * as the clock moves.
     */
    class TimeTickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_TIME_TICK:
                case Intent.ACTION_TIMEZONE_CHANGED:
                case Intent.ACTION_TIME_CHANGED:
                    updateCountdown(hour, minute);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, which used the same host activity.
        if (timeReceiver != null) getActivity().unregisterReceiver(timeReceiver);
    }

    /**
     * Copies the screen state onto the bean and forces it open before converting it to an event.
     * Edit mode overwrites the alarm at its id. If preferences hold event JSON under the key of
     * description plus remind time, that record is saved back under the same key, flagged as
     * history, and the record lists are reloaded. New mode saves the alarm first, then reads its
     * id for the event's request code, and then saves the record.
     */
    public RemindEvent saveAlarm() {
        alarm.setType(0);
        alarm.setShake(shake);
        alarm.setTips(etTips.getText().toString().trim());
        alarm.setRingingIndex(ringtoneIndex);
        // A null ringtone means no ring was picked this session, so the bean keeps its existing
        // ring.
        if (ringtone != null) alarm.setRinging(ringtone);
        alarm.setHour(hour);
        alarm.setMinute(minute);
        alarm.setOpen(true);
        RemindEvent event = alarm.toRemindEvent();
        if (editing) {
            AlarmStorage.saveAlarmAt(alarm.getId(), alarm);
            if(!TextUtils.isEmpty(SPUtils.getInstance().getString(event.getDesc()+event.getRemindTimeString()))){
                String str = SPUtils.getInstance().getString(event.getDesc()+event.getRemindTimeString());
                RemindEvent oldRemind =  new Gson().fromJson(str, RemindEvent.class);
                oldRemind.setId(oldRemind.getId());
                oldRemind.setHistory(true);
                AlarmStorage.saveRecordAt(event.getDesc()+event.getRemindTimeString(), oldRemind);
                AlarmStorage.reloadRecordLists();
            }
        } else {
            AlarmStorage.saveAlarm(alarm);
            event.setRequestCode(alarm.getId().intValue());
            AlarmStorage.saveRecord(event);
        }
        return event;
    }
}
