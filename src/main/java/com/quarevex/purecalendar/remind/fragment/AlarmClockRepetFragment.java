/*
 * Edits one repeating alarm whose cycle spans periodDays days, each day holding its own time or
 * switched off, and turns it into a stored AlarmClockBean and RemindEvent. alarmList is the one
 * list of days: the adapter holds the same reference, the period sheet grows or trims it, the time
 * sheet edits entries in place, and saveAlarm flattens it into dash-joined strings.
 * onActivityCreated fills the list from the bean on AlarmClockAddActivity when that bean has an id
 * (edit mode), or else with default 07:30 days. It reads addActivity, which initData sets.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.common.base.ui.BaseFragment;
import com.common.huangli.DateUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.kalendar.view.DatePickerDialog;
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
import java.util.Map;

/**
 * Implements DateSelectListener so the start-date dialog opened from onClick reports its pick back
 * through onDateSelected.
 */
public class AlarmClockRepetFragment extends BaseFragment implements DatePickerDialog.DateSelectListener {
  @BindView(R.id.rv_clock)
  RecyclerView mRecyclerView;
  @BindView(R.id.et_tips)
  EditText etTips;
  @BindView(R.id.tv_period)
  TextView tvPeriod;
  @BindView(R.id.tv_start)
  TextView tvStart;
  @BindView(R.id.tv_choic)
  TextView tvChoic;
  @BindView(R.id.switch_shake)
  Switch sShake;
  /**
   * Set only in onActivityCreated when the host's bean has an id; it switches saveAlarm's ring
   * handling and storage path.
   */
  boolean isEditing;
  /**
   * Changed only through onShakeChanged, which the switch listener calls, and copied into the
   * model by saveAlarm.
   */
  boolean shakeEnabled = true;
  /**
   * Picker options filled once in initData: hours "00" to "23", minutes "00" to "59", days "2" to
   * "30".
   */
  List<String> hours = new ArrayList<>();
  List<String> minutes = new ArrayList<>();
  List<String> days = new ArrayList<>();
  /**
   * 闹钟循环间隔天
   */
  int periodDays = 4;
  /**
   * Length alarmList had after the last confirmed period; onPeriodConfirm compares it with
   * periodDays to decide whether to append or trim.
   */
  int lastPeriodDays = 4;

  /**
   * 铃声
   */
  String ringUri;
  /**
   * 铃声索引值
   */
  int ringIndex;
  /**
   * Scratch values of the open time sheet: reset to the current time when it opens, updated by
   * scroll callbacks, copied into an AlarmBean on confirm.
   */
  int pickerHour;
  int pickerMinute;
  /**
   * Last accepted pick from the date dialog, month 1-based; saveAlarm uses these only when
   * dateChosen is set.
   */
  int day;
  int month;
  int year;
  boolean dateChosen;
  List<AlarmBean> alarmList = new ArrayList<>();
  PopupWindowWithMask popupWindow;
  RepetAdapter adapter = new RepetAdapter(R.layout.item_alarmclock_add, alarmList);
  /**
   * Today at creation, replaced by the stored start in edit mode and by each accepted pick.
   */
  Date startDate = new Date();
  /**
   * A fresh bean for new alarms; in edit mode it becomes the host's bean, so saveAlarm updates
   * that object and keeps its id.
   */
  AlarmClockBean alarmModel = new AlarmClockBean();
  /**
   * Created lazily on the first start-row click and reused afterwards.
   */
  private DatePickerDialog datePopup;
  AlarmClockAddActivity addActivity;

  private void onShakeChanged(CompoundButton compoundButton, boolean checked) {
    shakeEnabled = checked;
  }

  /**
   * 选择器选择间隔天.
   */
  private void onPeriodSelected(String selectedDay) {
    // Only records the scrolled value; alarmList is not touched until the sheet is confirmed.
    periodDays = Integer.valueOf(selectedDay);
  }

  /**
   * 间隔天取消
   */
  private void onPeriodCancel(View v) {
    // Dismisses without changing alarmList or lastPeriodDays.
    popupWindow.dismiss();
  }

  /**
   * 间隔天确认
   */
  private void onPeriodConfirm(View v) {
    tvPeriod.setText(periodDays + "天");
    // Keeps indices running 0 to periodDays-1: going from 4 to 6 appends beans 4 and 5 at 07:30,
    // going from 6 to 3 removes the last three entries, so the surviving days keep their times.
    if (lastPeriodDays != periodDays) {
      if (periodDays > lastPeriodDays) {
        for (int index = lastPeriodDays; index < periodDays; ++index) {
          AlarmBean bean = new AlarmBean(index, 7, 30);
          alarmList.add(bean);
        }
      } else {
        for (int index = periodDays; index < lastPeriodDays; ++index) {
          alarmList.remove(alarmList.size() - 1);
        }
      }
    }
    adapter.notifyDataSetChanged();
    // Recorded only after the list matches, so the next confirm measures its change from this
    // length.
    lastPeriodDays = periodDays;
    popupWindow.dismiss();
  }

  /**
   * 整理时间
   */
  private String formatTwoDigits(int value) {
    // Pads to two digits, 7 to "07" and 12 to "12", so the text matches the picker entries used by
    // setSelected.
    StringBuilder builder = new StringBuilder();
    if (value < 10) {
      builder.append("0");
    }
    builder.append(value);
    return builder.toString();
  }

  @Override
  public void onDateSelected(Map<String, String> map) {
    // The pick is read into locals and kept only when it is not earlier than today.
    int year, month, day;
    // A lunar pick reads the yearAverage, monthAverage and dayAverage keys, any other pick the
    // year, month and day keys.
    if ("true".equals(map.get("isLunar"))) {
      year = Integer.valueOf(map.get("yearAverage"));
      month = Integer.valueOf(map.get("monthAverage"));
      day = Integer.valueOf(map.get("dayAverage"));
    } else {
      year = Integer.valueOf(map.get("year"));
      month = Integer.valueOf(map.get("month"));
      day = Integer.valueOf(map.get("day"));
    }
    // Works on a copy so a rejected pick leaves startDate unchanged; the copy also keeps
    // startDate's time of day.
    Date picked = (Date) startDate.clone();
    // Date.setYear takes years since 1900 and setMonth is zero-based, so a month of 3 becomes 2.
    picked.setYear(year - 1900);
    picked.setMonth(month - 1);
    picked.setDate(day);
    // The pick is compared with now through DateUtils.longToLong applied to both timestamps.
    if (DateUtils.longToLong(picked.getTime()) < DateUtils.longToLong(new Date().getTime())) {
      ToastUtils.showShort("不能早于当前日期");
      return;
    }
    startDate = picked;
    this.year = year;
    this.month = month;
    this.day = day;
    dateChosen = true;
    tvStart.setText(year + "年" + month + "月"+ day+ "日");
  }

  @Override
  public void destroyAdOnDestroyView() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_alarmclock_repet;
  }

  @Override
  protected void initData(View view, @Nullable Bundle savedInstanceState) {
    // The host must be AlarmClockAddActivity, or this cast throws ClassCastException.
    addActivity = (AlarmClockAddActivity) getActivity();
    for (int i1 = 0; i1 < 24; i1++) {
      hours.add(formatTwoDigits(i1));
    }
    for (int i1 = 0; i1 < 60; i1++) {
      minutes.add(formatTwoDigits(i1));
    }
    // Period choices start at 2, so a cycle always offers 2 to 30 days.
    for (int i1 = 2; i1 <= 30; i1++) {
      //天数
      days.add(i1 + "");
    }
    sShake.setOnCheckedChangeListener((button, b) -> onShakeChanged(button, b));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter.attachTo(mRecyclerView);
    // Date.getYear returns years since 1900, which this condition adds back, and getMonth is
    // zero-based, hence the +1.
    tvStart.setText((startDate.getYear() < 1900 ? (startDate.getYear() + 1900) : startDate.getYear()) + "年" + (startDate.getMonth() + 1) + "月" + startDate.getDate() + "日");
  }

  /**
   * 保存周期闹钟
   */
  public RemindEvent saveAlarm() {
    alarmModel.setType(1);
    alarmModel.setShake(shakeEnabled);
    alarmModel.setTips(etTips.getText().toString().trim());
    // A new alarm always stores a ring, "" and the index field when none was chosen; an edit
    // overwrites the stored ring only if one was picked in onActivityResult.
    if (!isEditing || ringUri != null) {
      alarmModel.setRinging(StringUtils.null2Length0(ringUri));
      alarmModel.setRingingIndex(ringIndex);
    }
    // Without an accepted pick the start comes from startDate, which is today for a new alarm or
    // the stored start when editing.
    if (!dateChosen || year < 1) {
      int year = startDate.getYear();
      int month = startDate.getMonth() + 1;
      int date = startDate.getDate();
      if (year < 1900) {
        year += 1900;
      }
      alarmModel.setStartYear(year);
      alarmModel.setStartMonth(month);
      alarmModel.setStartDay(date);
      alarmModel.setStart(year + "年" + month + "月" + date + "日");
      alarmModel.setStartDate(startDate);
    } else {
      alarmModel.setStartYear(year);
      alarmModel.setStartMonth(month);
      alarmModel.setStartDay(day);
      alarmModel.setStart(year + "年" + month + "月" + day + "日");
      alarmModel.setStartDate(startDate);
    }
    // Encodes each day in order: times 7:30, off, 22:5 give arrTimes "7:30-0-22:5" and arrOpens
    // "on-off-on"; minutes are not padded, and onActivityCreated reads the colon-less "0" back as
    // an off day.
    StringBuilder timeBuilder = new StringBuilder();
    StringBuilder openBuilder = new StringBuilder();
    for (int index = 0; index < alarmList.size(); index++) {
      AlarmBean bean = alarmList.get(index);
      if (bean.hour < 0 || bean.minute < 0) {
        timeBuilder.append(0);
        timeBuilder.append("-");
        openBuilder.append("off");
        openBuilder.append("-");
      } else {
        timeBuilder.append(bean.hour);
        timeBuilder.append(":");
        timeBuilder.append(bean.minute);
        timeBuilder.append("-");
        openBuilder.append("on");
        openBuilder.append("-");
      }
    }
    // Drops the trailing dash left by the loop.
    alarmModel.setArrTimes(timeBuilder.substring(0, timeBuilder.length() - 1));
    alarmModel.setArrOpens(openBuilder.substring(0, openBuilder.length() - 1));
    alarmModel.setOpen(true);
    // The event is built from the model before either storage call below.
    RemindEvent event = alarmModel.toRemindEvent();
    // Editing rewrites the alarm under its id, then looks for a record stored under the event's
    // desc plus remind-time string; if one exists it is parsed, marked as history, saved back
    // under that same key and the record lists are reloaded.
    if (isEditing) {
      AlarmStorage.saveAlarmAt(alarmModel.getId(), alarmModel);
      if (!TextUtils.isEmpty(SPUtils.getInstance().getString(event.getDesc() + event.getRemindTimeString()))) {
        String json = SPUtils.getInstance().getString(event.getDesc() + event.getRemindTimeString());
        Gson gson = new Gson();
        RemindEvent eventt = gson.fromJson(json, RemindEvent.class);
        eventt.setId(eventt.getId());
        eventt.setHistory(true);
        AlarmStorage.saveRecordAt(event.getDesc() + event.getRemindTimeString(), eventt);
        AlarmStorage.reloadRecordLists();
      }
    } else {
      // A new alarm is saved first, and its id is read afterwards to become the event's request
      // code before the record is saved.
      AlarmStorage.saveAlarm(alarmModel);
      event.setRequestCode(alarmModel.getId().intValue());
      AlarmStorage.saveRecord(event);
    }
    return event;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (ObjectUtils.isNotEmpty(addActivity.bean) && ObjectUtils.isNotEmpty(addActivity.bean.getId())) {
      isEditing = true;
      alarmModel = addActivity.bean;
      // Days are rebuilt only when arrTimes contains a dash: each "h:m" piece becomes a bean with
      // that time, any other piece an off day, and both period counters take the piece count so
      // later period changes grow or trim from there.
      if (ObjectUtils.isNotEmpty(alarmModel.getArrTimes()) && alarmModel.getArrTimes().contains("-")) {
        alarmList.clear();
        String[] arr = alarmModel.getArrTimes().split("-");
        periodDays = arr.length;
        lastPeriodDays = arr.length;
        for (int index = 0; index < arr.length; index++) {
          String str = arr[index];
          AlarmBean bean;
          if (str.contains(":")) {
            String[] times = str.split(":");
            bean = new AlarmBean(index, Integer.valueOf(times[0]), Integer.valueOf(times[1]));
          } else {
            bean = new AlarmBean(index, -1, -1);
          }
          alarmList.add(bean);
        }
      }
      tvPeriod.setText(periodDays + "天");
      // The stored start is kept, so the cycle does not restart from today.
      startDate = alarmModel.getStartDate();
      // Displays the stored start with pattern yyyy年M月d日.
      tvStart.setText(DateUtils.dateToString(startDate, "yyyy年M月d日"));
      sShake.setChecked(alarmModel.isShake());
      etTips.setText(alarmModel.getTips().trim());
      // The ring label is replaced only for an index above 0; otherwise the layout's text stays.
      if (alarmModel.getRingingIndex() > 0) {
        tvChoic.setText("铃声" + alarmModel.getRingingIndex());
      }
    } else {
      // A new alarm starts with periodDays days, each at 07:30.
      for (int index = 0; index < periodDays; index++) {
        AlarmBean bean = new AlarmBean(index, 7, 30);
        alarmList.add(bean);
      }
    }
    adapter.notifyDataSetChanged();

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    //获取铃声
    if (resultCode == Activity.RESULT_OK && requestCode == 10) {
      // A result without the index extra gives -1, which takes the template branch below.
      ringIndex = intent.getIntExtra("key_ringtone_index", -1);
      ringUri = intent.getStringExtra("key_ringtone");
      if (ringIndex == 0) {
        tvChoic.setText(R.string.default_ring);
      } else {
        tvChoic.setText(String.format(getActivity().getApplicationContext().getString(R.string.ring_template), ringIndex));
      }
    }
  }

  @OnClick({R.id.ll_choic, R.id.rl_start, R.id.rl_period})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_choic:
        Intent intent = new Intent(getActivity(), CustomRingActivity.class);
        // Opens the ring picker with ISALARM set; its result arrives in onActivityResult.
        startActivityForResult(intent.putExtra("ISALARM", true), 10);
        break;
      case R.id.rl_start:
        // The dialog keeps the startDate it was built with; later clicks reuse it.
        if (datePopup == null) {
          datePopup = new DatePickerDialog(getActivity(), startDate, 2, this);
        }
        // Anchored on the first child of the activity's content view.
        datePopup.show(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0));
        break;
      case R.id.rl_period:
        final View dialogView
                = getLayoutInflater().inflate(R.layout.dialog_alarmclock_period, null);
        PickerView pradio_day = (PickerView) dialogView.findViewById(R.id.day_pv);
        pradio_day.setData(days);
        // Preselects the current period; its string form matches an entry in days only for 2 to
        // 30.
        pradio_day.setSelected(periodDays + "");
        pradio_day.setCenterColor(getContext().getResources().getColor(R.color.color_ff3d40));
        pradio_day.setTextColor(getContext().getResources().getColor(R.color.color_8a8a8a));
        //滚动选中
        pradio_day.setOnSelectListener(s -> {
          onPeriodSelected(s);
        });
        dialogView.findViewById(R.id.v_cancel).setOnClickListener(v -> { onPeriodCancel(v);});
        dialogView.findViewById(R.id.v_ok).setOnClickListener(v -> { onPeriodConfirm(v);});
        popupWindow = new PopupWindowWithMask(getActivity()) {
          @Override
          public int getContentHeight() {
            // The period sheet takes two fifths of ScreenUtils.getScreenHeight() and is shown from the bottom.
            return ScreenUtils.getScreenHeight() * 2 / 5;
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
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(R.style.anim_pop_bottombar);
        if (getActivity() != null) {
          // When a navigation bar is shown, the sheet is lifted by its height so it sits above the
          // bar.
          if (BarUtils.isNavBarVisible(getActivity())) {
            popupWindow.showAtLocation(dialogView, Gravity.BOTTOM, 0, BarUtils.getNavBarHeight());
          } else {
            popupWindow.showAtLocation(dialogView, Gravity.BOTTOM, 0, 0);
          }
        }
        break;
    }
  }

  /**
   * One day of the cycle, edited in place by the time sheet.
   */
  class AlarmBean {
    /**
     * 0-based position in the cycle, displayed as index + 1.
     */
    public int index;
    /**
     * hour and minute of -1 mark a day with no reminder.
     */
    public int hour;
    public int minute;

    public AlarmBean(int index, int hour, int minute) {
      this.index = index;
      this.hour = hour;
      this.minute = minute;
    }

    @Override
    public String toString() {
      return "AlarmBean{"
              + "index="
              + index
              + ", hour="
              + hour
              + ", minute="
              + minute
              + '}';
    }
  }

  class RepetAdapter extends BaseRecyclerAdapter {
    /**
     * The same list object as alarmList, so the fragment's additions and removals show here after
     * notifyDataSetChanged.
     */
    private List<AlarmBean> alarmItems;
    /**
     * Replaced each time showTimePicker runs; the sheet callbacks dismiss whichever one is
     * current.
     */
    PopupWindowWithMask timePopup;
    public RepetAdapter(int layoutid, @Nullable List<AlarmBean> alarmItems) {
      this.layoutResId = layoutid;
      this.alarmItems =  alarmItems;
    }

    private void setHourFromPicker(String hour) {
      pickerHour = Integer.valueOf(hour);
    }

    private void setMinuteFromPicker(String minute) {
      pickerMinute = Integer.valueOf(minute);
    }

    /**
     * Writes into the shared bean, so saveAlarm sees the change without a rebind; the label is
     * padded, 7 and 5 showing as "07:05".
     */
    private void onTimeConfirmed(TextView tvTime, AlarmBean alarmBean, View v) {
      tvTime.setText(formatTwoDigits(pickerHour) + ":" + (formatTwoDigits(pickerMinute)));
      alarmBean.hour = pickerHour;
      alarmBean.minute = pickerMinute;
      timePopup.dismiss();
    }
    private void onTimeCancel(View v) {
      ToastUtils.showShort("取消");
      timePopup.dismiss();
    }
    /**
     * Marks the day off with -1, which saveAlarm stores as "0" and "off".
     */
    private void onTimeNone(TextView tvTime, AlarmBean alarmBean, View v) {
      ToastUtils.showShort("不提醒");
      tvTime.setText("不提醒");
      alarmBean.hour = -1;
      alarmBean.minute = -1;
      timePopup.dismiss();
    }

    private void showTimePicker(AlarmBean alarmBean, TextView tvTime, View v) {
      final View dialogView =
              AlarmClockRepetFragment.this.getLayoutInflater().inflate(R.layout.dialog_alarmclock_choicetime, null);
      PickerView pr_hour = (PickerView) dialogView.findViewById(R.id.hour_pv);
      PickerView pr_minute = (PickerView) dialogView.findViewById(R.id.minute_pv);
      ((TextView) dialogView.findViewById(R.id.tv_dialog_title))
              .setText("第" + (alarmBean.index + 1) + "天");
      // The sheet opens at the current time, not the bean's time, so confirming without scrolling
      // stores the current time.
      Date date = new Date();
      pickerHour = DateUtils.getHour(date);
      pickerMinute = DateUtils.getMinute(date);
      pr_hour.setData(hours);
      pr_hour.setSelected(formatTwoDigits(pickerHour));
      pr_hour.setCenterColor(AlarmClockRepetFragment.this.getContext().getResources().getColor(R.color.color_ff3d40));
      pr_hour.setTextColor(AlarmClockRepetFragment.this.getContext().getResources().getColor(R.color.color_8a8a8a));
      pr_hour.setOnSelectListener(s -> setHourFromPicker(s));
      //滚动选中
      pr_minute.setData(minutes);
      pr_minute.setSelected(formatTwoDigits(pickerMinute));
      pr_minute.setCenterColor(AlarmClockRepetFragment.this.getContext().getResources().getColor(R.color.color_ff3d40));
      pr_minute.setTextColor(AlarmClockRepetFragment.this.getContext().getResources().getColor(R.color.color_8a8a8a));
      pr_minute.setOnSelectListener(s -> setMinuteFromPicker(s));
      dialogView.findViewById(R.id.v_ok).setOnClickListener(v1 -> { onTimeConfirmed(tvTime, alarmBean, v1);});

      dialogView.findViewById(R.id.v_cancel).setOnClickListener(v1 -> { onTimeCancel(v1);});
      dialogView.findViewById(R.id.v_no).setOnClickListener(v1 -> { onTimeNone(tvTime, alarmBean, v1);});
      timePopup = new PopupWindowWithMask(AlarmClockRepetFragment.this.getActivity()) {
        @Override
        public int getContentHeight() {
          // The time sheet takes one third of ScreenUtils.getScreenHeight().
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
      // Shown only while the fragment is attached to an activity.
      if (AlarmClockRepetFragment.this.getActivity() != null) {
        if (BarUtils.isNavBarVisible(AlarmClockRepetFragment.this.getActivity())) {
          timePopup.showAtLocation(dialogView, Gravity.BOTTOM, 0, BarUtils.getNavBarHeight());
        } else {
          timePopup.showAtLocation(dialogView, Gravity.BOTTOM, 0, 0);
        }
      }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
      AlarmBean bean = alarmItems.get(position);
      // Kept so the picker callbacks can update this row's text directly.
      TextView tvTime = (TextView) holder.findView(R.id.tv_time);
      holder.setTextIfPresent(R.id.tv_day, "第" + (bean.index + 1) + "天");
      // 关闭的天显示为不提醒
      if (bean.hour < 0 || bean.minute < 0) {
        holder.setTextIfPresent(R.id.tv_time, "不提醒");
      } else {
        // Written unpadded, so 7 and 5 show as "7:5".
        holder.setTextIfPresent(R.id.tv_time, bean.hour + ":" + bean.minute);
      }
      // The click captures this bean and row, so the time sheet edits exactly this day.
      holder.setOnClickListener2(R.id.rl_repet_item, v -> { showTimePicker(bean, tvTime, v);});
      super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
      return alarmItems.size();
    }
  }

}
