/*
 * Drives the form for a recurring alarm with seven reminder slots, each holding an hour and minute
 * or unset. initData fills the 00–23 and 00–59 picker lists, and onActivityCreated seeds
 * alarmTimes either from the bean being edited or from fixed defaults. Tapping a row opens a
 * bottom popup whose wheels write the shared hour/minute fields, and confirmTime commits them only
 * if isTimeValid keeps the slots in time order. saveAlarm turns the slots into dash-joined strings
 * on alarmSetting, stores it through AlarmStorage and returns a RemindEvent set to the next
 * upcoming slot.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.BaseFragment;
import com.common.huangli.DateUtils;
import com.common.util.TimeUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.kalendar.activity.FestivalActivity;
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
 * 闹钟typeWater
 */
public class AlarmClockWaterFragment extends BaseFragment {

    @BindView(R.id.et_tips) EditText etTips;
    @BindView(R.id.tv_choic) TextView tvChoic;
    @BindView(R.id.switch_shake) Switch sShake;
    @BindView(R.id.tv_1) TextView tv1;
    @BindView(R.id.tv_2) TextView tv2;
    @BindView(R.id.tv_3) TextView tv3;
    @BindView(R.id.tv_4) TextView tv4;
    @BindView(R.id.tv_5) TextView tv5;
    @BindView(R.id.tv_6) TextView tv6;
    @BindView(R.id.tv_7) TextView tv7;
    @BindView(R.id.tv_tips) TextView tvTips;

    /**
     * The host activity, cast in initData; onActivityCreated reads its bean to decide between edit
     * and create mode.
     */
    AlarmClockAddActivity alarmActivity;
    /**
     * Starts true and follows the switch through onShakeChanged; saveAlarm copies it into the
     * bean.
     */
    private boolean shakeEnabled = true;
    List<String> hourItems = new ArrayList<>();//0-23
    List<String> minuteItems = new ArrayList<>();//0-59
    /**
     * Exactly seven entries once onActivityCreated has seeded defaults, indexed 0–6 to match rows
     * tv1–tv7; hour and minute of -1 mark an unset slot.
     */
    List<AlarmTime> alarmTimes = new ArrayList<>();
    AlarmClockBean alarmSetting = new AlarmClockBean();
    /**
     * True when an existing bean with an id was loaded; saveAlarm then updates by id and keeps the
     * old ringtone unless a new one was picked.
     */
    private boolean isEditing;

    @OnClick({R.id.ll_choic, R.id.ll_tips, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5, R.id.rl_6, R.id.rl_7})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choic://铃声
                // Request code 10 must match the check in onActivityResult, or the chosen ringtone
                // is ignored.
                startActivityForResult(new Intent(getActivity(), CustomRingActivity.class)
                        .putExtra("ISALARM", true), 10);
                break;
            case R.id.ll_tips://喝水
                startActivity(new Intent(getActivity(), FestivalActivity.class).putExtra("holidayName", "\u6bcf\u5929\u559d\u591a\u5c11\u6c34\u5408\u9002\uff1f"));
                break;
            case R.id.rl_1://第1条
                // Each row passes its zero-based slot index with its own TextView, so the picker
                // can write both the label and alarmTimes entry.
                showTimePicker(0, tv1);
                break;
            case R.id.rl_2://第2条
                showTimePicker(1, tv2);
                break;
            case R.id.rl_3://第3条
                showTimePicker(2, tv3);
                break;
            case R.id.rl_4://第4条
                showTimePicker(3, tv4);
                break;
            case R.id.rl_5://第5条
                showTimePicker(4, tv5);
                break;
            case R.id.rl_6://第6条
                showTimePicker(5, tv6);
                break;
            case R.id.rl_7://第7条
                showTimePicker(6, tv7);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarmclock_water;
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        alarmActivity = (AlarmClockAddActivity) getActivity();
        tvTips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        tvTips.getPaint().setAntiAlias(true);// 抗锯齿
        sShake.setOnCheckedChangeListener((buttonView, isChecked) -> onShakeChanged(buttonView, isChecked));
        // Two-digit strings from one2Two; setHour and setMinute later turn the selected text back
        // into ints with Integer.valueOf.
        for (int i = 0; i < 24; i++) {
            hourItems.add(TimeUtils.one2Two(i));
        }
        for (int i = 0; i < 60; i++) {
            minuteItems.add(TimeUtils.one2Two(i));
        }
    }

    private void onShakeChanged(CompoundButton buttonView, boolean isChecked) {
        shakeEnabled = isChecked;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared first so that running this again does not append a second set of seven slots.
        alarmTimes.clear();
        // Edit mode needs both a bean and a non-empty id; otherwise the fixed defaults below are
        // used.
        if (ObjectUtils.isNotEmpty(alarmActivity.bean) && ObjectUtils.isNotEmpty(alarmActivity.bean.getId())) {
            isEditing = true;
            alarmSetting = alarmActivity.bean;
            // Rows are filled only when the stored string contains "-"; otherwise the labels and
            // alarmTimes stay unfilled.
            if (ObjectUtils.isNotEmpty(alarmSetting.getArrTimes()) && alarmSetting.getArrTimes().contains("-")) {
                List<TextView> textViews = new ArrayList<>();
                textViews.add(tv1);
                textViews.add(tv2);
                textViews.add(tv3);
                textViews.add(tv4);
                textViews.add(tv5);
                textViews.add(tv6);
                textViews.add(tv7);
                // Parses the format saveAlarm writes, e.g. "7:0-0-11:0": "7:0" becomes slot 0 at
                // 07:00 and "0", having no colon, becomes an unset slot. The string must have at
                // most seven parts, one per TextView.
                String[] split = alarmSetting.getArrTimes().split("-");
                for (int i = 0; i < split.length; i++) {
                    AlarmTime alarmTime = null;
                    String string = split[i];
                    if (string.contains(":")) {
                        String[] split1 = string.split(":");
                        alarmTime = new AlarmTime(i, Integer.valueOf(split1[0]), Integer.valueOf(split1[1]));
                        textViews.get(i).setText(TimeUtils.one2Two(alarmTime.hour) + ":" + TimeUtils.one2Two(alarmTime.minute));
                    } else {
                        alarmTime = new AlarmTime(i, -1, -1);
                        textViews.get(i).setText("\u4e0d\u63d0\u9192");
                    }
                    alarmTimes.add(alarmTime);
                }
                sShake.setChecked(alarmSetting.isShake());
                etTips.setText(alarmSetting.getTips().trim());
                // Index 0 leaves the layout's existing label in place.
                if (alarmSetting.getRingingIndex() > 0) {
                    tvChoic.setText("\u94c3\u58f0" + alarmSetting.getRingingIndex());
                }
            }
        } else {
            // Defaults rise from 07:00 to 22:00, so the ordering isTimeValid enforces holds from
            // the start.
            AlarmTime alarmTime1 = new AlarmTime(0, 7, 0);
            AlarmTime alarmTime2 = new AlarmTime(1, 9, 0);
            AlarmTime alarmTime3 = new AlarmTime(2, 11, 0);
            AlarmTime alarmTime4 = new AlarmTime(3, 12, 50);
            AlarmTime alarmTime5 = new AlarmTime(4, 15, 0);
            AlarmTime alarmTime6 = new AlarmTime(5, 17, 30);
            AlarmTime alarmTime7 = new AlarmTime(6, 22, 0);
            alarmTimes.add(alarmTime1);
            alarmTimes.add(alarmTime2);
            alarmTimes.add(alarmTime3);
            alarmTimes.add(alarmTime4);
            alarmTimes.add(alarmTime5);
            alarmTimes.add(alarmTime6);
            alarmTimes.add(alarmTime7);
        }
    }

    /**
     * Both stay unset until a ringtone is picked; a null path is how saveAlarm tells an unchanged
     * ringtone while editing.
     */
    String ringtonePath;
    int ringIndex;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            ringIndex = data.getIntExtra("key_ringtone_index", -1);
            ringtonePath = data.getStringExtra("key_ringtone");
            // Index 0 shows the default ring label; any other index, e.g. 3, is formatted into the
            // ring_template string.
            if (ringIndex == 0) {
                tvChoic.setText(R.string.default_ring);
            } else {
                tvChoic.setText(String.format(getActivity().getApplicationContext().getString(R.string.ring_template), ringIndex));
            }
        }
    }

    /**
     * Shared with the picker listeners: showTimePicker resets them to the current time, the wheels
     * overwrite them, and confirmTime reads them, so an untouched wheel commits the current hour
     * or minute.
     */
    int hour, minute;
    /**
     * Replaced on every showTimePicker call; the dismiss calls act on the latest popup.
     */
    PopupWindowWithMask timePopup;

    /**
     * 弹出选择某一杯提醒时间的窗口
     */
    private void showTimePicker(final int index, final TextView tv) {
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_alarmclock_choicetime, null);
        PickerView hourPv = dialogView.findViewById(R.id.hour_pv);
        PickerView minutePv = dialogView.findViewById(R.id.minute_pv);
        TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
        // The title shows the one-based slot number, e.g. index 2 shows 3.
        tvDialogTitle.setText("\u7b2c" + (index + 1) + "\u676f");
        Date date = new Date();
        hour = DateUtils.getHour(date);
        minute = DateUtils.getMinute(date);
        hourPv.setData(hourItems);
        // The wheel is selected by its two-digit text, so the value must be padded like hourItems,
        // e.g. "09".
        hourPv.setSelected(TimeUtils.one2Two(hour));
        hourPv.setOnSelectListener(text -> setHour(text));
        minutePv.setData(minuteItems);
        minutePv.setSelected(TimeUtils.one2Two(minute));
        minutePv.setOnSelectListener(text -> setMinute(text));
        dialogView.findViewById(R.id.v_ok).setOnClickListener(v -> confirmTime(index, tv, v));
        dialogView.findViewById(R.id.v_cancel).setOnClickListener(v -> cancelTime(v));
        dialogView.findViewById(R.id.v_no).setOnClickListener(v -> clearTime(tv, index, v));

        timePopup = new PopupWindowWithMask(getActivity()) {
            @Override
            public int getContentHeight() {
                // The popup spans the full screen width and one third of the height, e.g. 640 px
                // on a 1920 px screen.
                return ScreenUtils.getScreenHeight() * 1 / 3;
            }

            @Override
            public int getContentWidth() {
                return ScreenUtils.getScreenWidth();
            }

            @Override
            public View setContentView() {
                return dialogView;
            }
        };
        timePopup.setClippingEnabled(false);
        timePopup.setAnimationStyle(R.style.anim_pop_bottombar);
        // Checked after the popup is built; without an activity it is never shown.
        if (getActivity() == null) {
            return;
        }
        // The y offset lifts the popup above a visible navigation bar so the bottom of the dialog
        // is not covered.
        if (BarUtils.isNavBarVisible(getActivity())) {
            timePopup.showAtLocation(dialogView, Gravity.BOTTOM, 0, BarUtils.getNavBarHeight());
        } else {
            timePopup.showAtLocation(dialogView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Marks the slot unset with -1, which isTimeValid skips for later slots and saveAlarm writes
     * as "0" and "off".
     */
    private void clearTime(TextView tv, int index, View v) {//不提醒
        tv.setText("\u4e0d\u63d0\u9192");
        alarmTimes.get(index).hour = -1;
        alarmTimes.get(index).minute = -1;
        timePopup.dismiss();
    }

    private void cancelTime(View v) {
        timePopup.dismiss();
    }

    private void confirmTime(int index, TextView tv, View v) {
        // An out-of-order time leaves the popup open after isTimeValid shows its toast, so the
        // user can pick again.
        if (isTimeValid(hour, minute, index)) {
            tv.setText(TimeUtils.one2Two(hour) + ":" + TimeUtils.one2Two(minute));
            alarmTimes.get(index).hour = hour;
            alarmTimes.get(index).minute = minute;
            timePopup.dismiss();
        }
    }

    private void setHour(String text) {
        hour = Integer.valueOf(text);
    }

    private void setMinute(String text) {
        minute = Integer.valueOf(text);
    }

    /**
     * Rejects a time earlier than any earlier slot or later than any set later slot. Example:
     * choosing 08:30 for index 2 when slot 1 is 09:00 fails the first loop since 8 < 9. Unset
     * earlier slots have hour -1, so they never block.
     */
    private boolean isTimeValid(int hour, int minute, int index) {
        if (index > 0) {
            for (int i = 0; i < index; i++) {
                AlarmTime alarmTime = alarmTimes.get(i);
                if (hour < alarmTime.hour) {
                    ToastUtils.showShort("\u9009\u62e9\u65f6\u95f4\u4e0d\u53ef\u65e9\u4e8e\u524d\u9762\u5df2\u8bbe\u7f6e\u7684\u65f6\u95f4");
                    return false;
                } else if (hour == alarmTime.hour && minute < alarmTime.minute) {
                    ToastUtils.showShort("\u9009\u62e9\u65f6\u95f4\u4e0d\u53ef\u65e9\u4e8e\u524d\u9762\u5df2\u8bbe\u7f6e\u7684\u65f6\u95f4");
                    return false;
                }
            }
        }
        // Index 6 is the last slot, so there is nothing after it to compare.
        if (index < 6) {
            for (int i = index + 1; i < 7; i++) {
                AlarmTime alarmTime = alarmTimes.get(i);
                // The hour >= 0 test skips unset later slots; for them the minute branch cannot
                // match either, because a picked hour is never -1.
                if (alarmTime.hour >= 0 && hour > alarmTime.hour) {
                    ToastUtils.showShort("\u9009\u62e9\u65f6\u95f4\u4e0d\u53ef\u665a\u540e\u9762\u5df2\u8bbe\u7f6e\u7684\u65f6\u95f4");
                    return false;
                } else if (hour == alarmTime.hour && minute > alarmTime.minute) {
                    ToastUtils.showShort("\u9009\u62e9\u65f6\u95f4\u4e0d\u53ef\u665a\u540e\u9762\u5df2\u8bbe\u7f6e\u7684\u65f6\u95f4");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    /**
     * Must run while the views are bound, because it reads the tips text from etTips.
     */
    public RemindEvent saveAlarm() {
        alarmSetting.setType(2);
        alarmSetting.setShake(shakeEnabled);
        alarmSetting.setTips(etTips.getText().toString().trim());
        // A new alarm always takes the picked ringtone, or an empty path with index 0 if none was
        // picked; an edit replaces it only after a new pick.
        if (!isEditing || ringtonePath != null) {
            alarmSetting.setRinging(StringUtils.null2Length0(ringtonePath));
            alarmSetting.setRingingIndex(ringIndex);
        }
        StringBuilder times = new StringBuilder();
        StringBuilder opens = new StringBuilder();
        int toBeReminedHour = -1;
        int toBeReminedMinu = -1;
        // Builds parallel lists, e.g. 07:00 set and slot 1 unset gives "7:0-0-…" and "on-off-…";
        // minutes are not zero-padded, which the parser in onActivityCreated accepts.
        for (int i = 0; i < alarmTimes.size(); i++) {
            AlarmTime bean = alarmTimes.get(i);
            if (bean.hour >= 0 && bean.minute >= 0) {
                if (TimeUtils.isCurrAfter(bean.hour, bean.minute)) {
                    // Keeps only the first set slot for which isCurrAfter returns true; if there
                    // is none, the event keeps hour and minute -1.
                    if (toBeReminedHour < 0 || toBeReminedMinu < 0) {
                        toBeReminedHour = bean.hour;
                        toBeReminedMinu = bean.minute;
                    }
                }
                times.append(bean.hour).append(":").append(bean.minute).append("-");
                opens.append("on").append("-");
            } else {
                times.append(0).append("-");
                opens.append("off").append("-");
            }
        }
        // Drops the trailing "-" left by the loop.
        alarmSetting.setArrTimes(times.substring(0, times.length() - 1));
        alarmSetting.setArrOpens(opens.substring(0, opens.length() - 1));
        alarmSetting.setOpen(true);
        RemindEvent remindEvent = alarmSetting.toRemindEvent();
        remindEvent.setHour(toBeReminedHour);
        remindEvent.setMinute(toBeReminedMinu);

        if (isEditing) {
            AlarmStorage.saveAlarmAt(alarmSetting.getId(), alarmSetting);
            // The SPUtils key is the event description joined with its remind time string; a
            // record stored under it is read back, marked as history and saved again under the
            // same key.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString(remindEvent.getDesc() + remindEvent.getRemindTimeString()))) {
                String value = SPUtils.getInstance().getString(remindEvent.getDesc() + remindEvent.getRemindTimeString());
                Gson gson = new Gson();
                RemindEvent bean1 = gson.fromJson(value, RemindEvent.class);
                bean1.setId(bean1.getId());
                bean1.setHistory(true);
                AlarmStorage.saveRecordAt(remindEvent.getDesc() + remindEvent.getRemindTimeString(), bean1);
                AlarmStorage.reloadRecordLists();
            }
        } else {
            AlarmStorage.saveAlarm(alarmSetting);
            // The id is read only after AlarmStorage.saveAlarm has returned, and its int value
            // becomes the event's request code.
            remindEvent.setRequestCode(alarmSetting.getId().intValue());
            AlarmStorage.saveRecord(remindEvent);
        }
        return remindEvent;
    }

    /**
     * One slot's time; index is set from its row position and is used only in toString.
     */
    class AlarmTime {
        int hour;
        int minute;
        int index;

        public AlarmTime(int index, int hour, int minute) {
            this.index = index;
            this.hour = hour;
            this.minute = minute;
        }

        @Override
        public String toString() {
            return "AlarmBean{" +
                    "index=" + index +
                    ", hour=" + hour +
                    ", minute=" + minute +
                    '}';
        }
    }
}
