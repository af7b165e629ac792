/*
 * Shows the saved alarms and keeps the on-screen list in step with storage. Each time the screen
 * resumes, onResume reads a ";"-separated key list from SPUtils, parses the JSON stored under each
 * key into an AlarmClockBean, and converts it by bean type with buildOnceItem, buildLoopItem or
 * buildWaterItem into an AlarmClockEntity for display. The beans stay in alarmBeans so row clicks
 * and switch toggles can find the matching bean by id. The entities sit in items, which is the
 * very list the adapter reads. Edit mode is shared state switched by the delete button or a long
 * press; it flips each entity's isDel and re-sorts the list.
 */
package com.quarevex.purecalendar.remind.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.huangli.DateUtils;
import com.common.util.TimeUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.remind.model.AlarmClockBean;
import com.quarevex.purecalendar.remind.model.AlarmClockEntity;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 闹钟主界面
 */
public class AlarmClockActivity extends BaseActivity {

    @BindView(R.id.rv_clock)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_del)
    TextView tvDel;
    /**
     * Rebuilt in onResume from the stored JSON. Row clicks and switch changes match against it by
     * id to reach the bean behind an entity.
     */
    List<AlarmClockBean> alarmBeans = new ArrayList<>();
    /**
     * The adapter is built with this same list object, so clearing, sorting or removing here
     * changes what is shown after the next notifyDataSetChanged.
     */
    List<AlarmClockEntity> items = new ArrayList<>();
    /**
     * Created during field initialisation. It is only connected to the RecyclerView later, in
     * initData.
     */
    AlarmAdapter adapter = new AlarmAdapter(R.layout.item_alarmclock, items);
    /**
     * Controls whether the per-row delete icon is visible. The tv_del click and a row long press
     * flip it; setDeleteMode(false) clears it before the add screen opens.
     */
    boolean editMode;

    class AlarmAdapter extends BaseRecyclerAdapter {

        /**
         * Holds the same reference as the activity's items field, so item count and positions
         * always follow that list.
         */
        private List<AlarmClockEntity> hintEntities;


        public AlarmAdapter(int resource, @Nullable List<AlarmClockEntity> list) {
            this.layoutResId = resource;
            hintEntities = list;
        }

        @SuppressLint("ClickableViewAccessibility")
        private void bindItemContent(ItemViewHolder holder, AlarmClockEntity entity, boolean checked) {
            ImageView mIvDel = (ImageView) holder.findView(R.id.iv_del);
            Ui.setVisibility(mIvDel, editMode ? View.VISIBLE : View.GONE);
            Ui.setVisibility((TextView) holder.findView(R.id.tv_type), ObjectUtils.isNotEmpty(entity.type) ? View.VISIBLE : View.GONE);
            if (checked) {
                // Both parts are padded to two digits, e.g. hour 7 and minute 5 become "07:05".
                holder.setTextIfPresent(R.id.tv_time, formatTwoDigits(entity.hour) + ":" + formatTwoDigits(entity.minute));
                holder.setTextIfPresent(R.id.tv_type, entity.type);
                holder.setTextIfPresent(R.id.tv_tips, entity.tips);
                holder.setTextIfPresent(R.id.tv_after, entity.after);
            } else {
                holder.setTextIfPresent(R.id.tv_tips, "未开启");
                holder.setTextIfPresent(R.id.tv_time, formatTwoDigits(entity.hour) + ":" + formatTwoDigits(entity.minute));
            }
            LinearLayout layClockItem = (LinearLayout) holder.findView(R.id.ll_colck_item);
            if (layClockItem != null) {
                layClockItem.setOnLongClickListener(v -> onItemLongClick(v));
            }
            Ui.setOnClickListener(mIvDel, v -> onDeleteClick(entity, v));
        }

        private boolean onItemLongClick(View v) {
            // The assignment flips editMode and the if tests the new value. Entering edit mode
            // sets the button to "取消"; leaving it sets it back to "删除".
            if (editMode = !editMode) {
                tvDel.setText("取消");
            } else {
                tvDel.setText("删除");
            }
            // Flips every isDel rather than setting it from editMode. The sort that follows uses
            // the entity's natural ordering.
            for (AlarmClockEntity alarm : items) {
                alarm.isDel = !alarm.isDel;
            }
            Collections.sort(items);
            adapter.notifyDataSetChanged();
            // Returning true consumes the long press.
            return true;
        }

        private void onDeleteClick(AlarmClockEntity entity, View v) {
            // Removes the alarm from storage by id and then from the shown list. The
            // SharedPreferences entry keyed by the event's description plus its remind-time string
            // is removed only if it holds a value.
            AlarmStorage.removeAlarm(entity.id);
            items.remove(entity);
            adapter.notifyDataSetChanged();

            RemindEvent remindEvent = entity.toRemindEvent();
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString(remindEvent.getDesc() + remindEvent.getRemindTimeString()))) {
                SPUtils.getInstance().remove(remindEvent.getDesc() + remindEvent.getRemindTimeString());
            }
        }

        /**
         * Updates the entity and the bean with the same id. That row is then rebound at once, so
         * its texts match the new state, and the bean is written back through
         * AlarmStorage.saveAlarmAt.
         */
        private void onSwitchChanged(AlarmClockEntity entity, ItemViewHolder holder, CompoundButton buttonView, boolean isChecked) {
            entity.isOpen = isChecked;
            for (AlarmClockBean alarm : alarmBeans) {
                if (alarm.getId() == entity.id) {
                    alarm.setOpen(isChecked);
                    bindItemContent(holder, entity, isChecked);
                    AlarmStorage.saveAlarmAt(alarm.getId(), alarm);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int pos) {
            AlarmClockEntity entity = hintEntities.get(pos);
            Switch switchOpen = (Switch) holder.findView(R.id.switch_);
            // 设置开关
            switchOpen.setOnCheckedChangeListener(null);
            // The old listener was cleared on the line before. Without that, this setChecked on a
            // recycled switch would run the previous row's handler and save the wrong alarm.
            switchOpen.setChecked(entity.isOpen);
            switchOpen.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(entity, holder, buttonView, isChecked));

            // After setChecked, isChecked equals entity.isOpen.
            bindItemContent(holder, entity, switchOpen.isChecked());
            super.onBindViewHolder(holder, pos);
        }

        @Override
        public int getItemCount() {
            return hintEntities.size();
        }
    }

    /**
     * Works in minutes of the day. If the alarm minute is now or already past, a day is added so
     * the count runs to tomorrow. Example: now 23:30, alarm 07:15 gives currTime 1410 and time 435
     * + 1440 = 1875. That leaves rem 465, giving "7小时45分钟后响铃". At the exact same minute rem is
     * 1440, remHour is 24, the hour part is left out and the text reads "0分钟后响铃".
     */
    public static String formatRemainingTime(int hour, int minute) {
        StringBuilder builder = new StringBuilder();
        Date currDate = new Date();
        int currHour = DateUtils.getHour(currDate);
        int currMinute = DateUtils.getMinute(currDate);
        int currTime = currHour * 60 + currMinute;
        int time = hour * 60 + minute;
        if (currTime >= time) {
            time = time + 24 * 60;
        }
        int rem = time - currTime;
        int remHour = rem / 60;
        int remMinute = rem % 60;
        if (remHour > 0 && remHour < 24) {
            builder.append(remHour).append("小时");
        }
        builder.append(remMinute).append("分钟后响铃");
        return builder.toString();
    }

    /**
     * time is an epoch value in milliseconds. The gap is cut to whole minutes, then split into
     * days, hours and minutes. Example: 1640 minutes ahead gives remDay 1, then 200 minutes left,
     * remHour 3 and remMinute 20, so the text is "1天3小时20分钟后响铃".
     */
    public static String formatRemainingMillis(long time) {
        StringBuilder builder = new StringBuilder();
        long sub = time - new Date().getTime();
        long remMinute = sub / 1000 / 60;
        int remDay = (int) (remMinute / 60 / 24);
        remMinute = remMinute - remDay * 60 * 24;
        int remHour = (int) (remMinute / 60);
        remMinute = remMinute - remHour * 60;
        remMinute = remMinute % 60;
        if (remDay > 0) {
            builder.append(remDay).append("天");
        }
        if (remHour > 0 && remHour < 24) {
            builder.append(remHour).append("小时");
        }
        builder.append(remMinute).append("分钟后响铃");
        return builder.toString();
    }

    /**
     * Opens the add/edit screen with the bean whose id matches the clicked entity, passed as the
     * "BEAN" extra. No match means nothing happens.
     */
    private void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        for (AlarmClockBean alarm : alarmBeans) {
            if (alarm.getId() == items.get(position).id) {
                startActivity(new Intent(this, AlarmClockAddActivity.class).putExtra("BEAN", alarm));
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only wiring is done here. The list contents are loaded in onResume, so they refresh
        // whenever the screen comes back.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.attachTo(mRecyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }


    /**
     * No ids are listed here; the binding class attaches this method to iv_back, tv_del,
     * tv_normal, tv_repet and tv_water.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_normal:
                // Each add button opens the add screen with its own TYPE value (0, 1 or 2) and
                // first leaves edit mode.
                startActivity(new Intent(this, AlarmClockAddActivity.class).putExtra("TYPE", 0));
                setDeleteMode(false);
                break;
            case R.id.tv_repet:
                startActivity(new Intent(this, AlarmClockAddActivity.class).putExtra("TYPE", 1));
                setDeleteMode(false);
                break;
            case R.id.tv_water:
                startActivity(new Intent(this, AlarmClockAddActivity.class).putExtra("TYPE", 2));
                setDeleteMode(false);
                break;
            // Same toggle as the row long press: it flips editMode and every isDel, then re-sorts
            // and refreshes.
            case R.id.tv_del:
                // 删除按钮
                if (editMode = !editMode) {
                    tvDel.setText("取消");
                } else {
                    tvDel.setText("删除");
                }
                for (AlarmClockEntity alarm : items) {
                    alarm.isDel = !alarm.isDel;
                }
                Collections.sort(items);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Adds a leading "0" to any value below 10, e.g. 5 becomes "05"; 12 is left as "12".
     */
    private String formatTwoDigits(int time) {
        StringBuilder builder = new StringBuilder();
        if (time < 10) {
            builder.append("0");
        }
        return builder.append(time).toString();
    }

    /**
     * Unlike the toggle, this sets isDel to a fixed value, and only when editMode actually
     * changes. It re-sorts and refreshes in both cases.
     */
    private void setDeleteMode(boolean edit) {
        if (edit) {
            if (!editMode) {
                editMode = true;
                tvDel.setText("取消");
                for (AlarmClockEntity alarm : items) {
                    alarm.isDel = true;
                }
            }
            Collections.sort(items);
            adapter.notifyDataSetChanged();
        } else {
            if (editMode) {
                editMode = false;
                tvDel.setText("删除");
                for (AlarmClockEntity alarm : items) {
                    alarm.isDel = false;
                }
            }
            Collections.sort(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The summary starts with a label chosen by repetType 0 to 4; case 4 uses the bean's own day
     * string, and any other value leaves the label empty. Tips are appended after "  |  ". The
     * remaining time comes from formatRemainingTime, so it always counts to the next occurrence of
     * the clock time.
     */
    public static AlarmClockEntity buildOnceItem(AlarmClockBean bean) {
        StringBuilder builder = new StringBuilder();
        switch (bean.getRepetType()) {
            case 0:
                builder.append("只响一次");
                break;
            case 1:
                builder.append("每天");
                break;
            case 2:
                builder.append("法定工作日");
                break;
            case 3:
                builder.append("法定节假日");
                break;
            case 4:
                builder.append(bean.getRepetDayStr());
                break;
        }
        if (ObjectUtils.isNotEmpty(bean.getTips())) {
            builder.append("  |  ").append(bean.getTips());
        }
        String remainTime = formatRemainingTime(bean.getHour(), bean.getMinute());
        return new AlarmClockEntity(bean.getId(), 0, false, bean.isOpen(), bean.getHour(), bean.getMinute(), "", builder.toString(), remainTime);
    }

    public static AlarmClockEntity buildLoopItem(AlarmClockBean bean, boolean onCurrDay) {
        long curr = DateUtils.longToLong(new Date().getTime());
        long start = DateUtils.longToLong(bean.getStartDate().getTime());
        //有可能负数也有可能正数
        int day = (int) ((curr - start) / (24 * 60 * 60 * 1000l));
        // arrTimes and arrOpens are parallel "-"-separated lists, one slot per day of the
        // rotation. A slot counts only when its flag is "on" and its time contains ":". times is
        // indexed by positions in open, so it must have at least as many entries.
        String arrTime = bean.getArrTimes();
        String arrOpen = bean.getArrOpens();
        String[] times = arrTime.split("-");
        String[] open = arrOpen.split("-");
        // Before the rotation starts, the first usable slot is returned, dated idx days after the
        // start. Example: slot 2 gives start + 2 × 86,400,000 ms, labelled with its full date.
        if (curr < start) {
            for (int idx = 0; idx < open.length; idx++) {
                String isOpen = open[idx];
                String time = times[idx];
                if (ObjectUtils.isNotEmpty(isOpen) && isOpen.equals("on") && ObjectUtils.isNotEmpty(time) && time.contains(":")) {
                    String[] hm = time.split(":");
                    int hour = Integer.valueOf(hm[0]);
                    int minute = Integer.valueOf(hm[1]);
                    long date = start + (idx) * 24 * 60 * 60 * 1000l;
                    String remainTime = formatRemainingMillis(date + (hour * 60 + minute) * 60 * 1000l);
                    StringBuilder builder = new StringBuilder();
                    builder.append(DateUtils.longToString(date, "yyyy年MM月dd日"));
                    if (ObjectUtils.isNotEmpty(bean.getTips())) {
                        builder.append(" | ").append(bean.getTips());
                    }
                    return new AlarmClockEntity(bean.getId(), 0, false,
                            bean.isOpen(), hour, minute, "轮班",
                            builder.toString(), remainTime);
                }
            }
            // No slot is switched on, so there is no entity; onResume skips null results.
            return null;
        } else {
            String time = null, isOpen = null;
            int hour = -1, minute = -1, ii = -1;
            long date = 0l;
            // The slots repeat, so day counts within the current cycle.
            day = day % open.length;
            // Runs open.length + 1 times, so today's slot is seen again one full cycle later if
            // its time has passed. Example: 3 slots and day 1 visits idx 1, 2, 3, 4, i.e. slots 1,
            // 2, 0, 1; a match at idx 4 gives ii 3.
            for (int idx = day; idx <= day + open.length; idx++) {
                isOpen = open[idx % open.length];
                time = times[idx % open.length];
                if (ObjectUtils.isNotEmpty(isOpen) && isOpen.equals("on")
                        && (ObjectUtils.isNotEmpty(time) && time.contains(":"))) {
                    String[] hm = time.split(":");
                    hour = Integer.valueOf(hm[0]);
                    minute = Integer.valueOf(hm[1]);
                    // ii is set after today's time check, so a passed slot today is skipped
                    // and the search moves on to a later slot.
                    if (idx == day && !TimeUtils.isCurrAfter(hour, minute)) {
                        continue;
                    }
                    ii = idx - day;
                    // ii whole days after curr.
                    date = curr + (idx - day) * 24 * 60 * 60 * 1000l;
                    break;
                }
            }
            // ii stays -1 only when no slot matched. When onCurrDay is true, only a match for
            // today is returned; onResume passes false, so any future match is kept.
            if (ii < 0) {
                return null;
            } else if (ii == 0 || !onCurrDay) {
                // The target instant is the found day plus the slot's clock time in milliseconds.
                String remainTime = formatRemainingMillis(date + (hour * 60 + minute) * 60 * 1000l);
                StringBuilder builder = new StringBuilder();
                // The label is "今天" for today, "明天" for the next day, and a month/day date further
                // out.
                if (ii == 0) {
                    builder.append("今天");
                } else if (ii == 1) {
                    builder.append("明天");
                } else {
                    builder.append(DateUtils.longToString(date, "MM月dd日"));
                }
                if (ObjectUtils.isNotEmpty(bean.getTips())) {
                    builder.append(" | ").append(bean.getTips());
                }
                return new AlarmClockEntity(bean.getId(), 0, false,
                        bean.isOpen(), hour, minute, "轮班",
                        builder.toString(), remainTime);
            } else {
                return null;
            }
        }
    }

    /**
     * Scans the "-"-separated times in order and labels the first slot for which
     * TimeUtils.isCurrAfter(hour, minute, false) holds with its 1-based number. For example, if
     * the second slot is the first to pass, the label is "第2杯". Entries without ":" are skipped.
     */
    public static AlarmClockEntity buildWaterItem(AlarmClockBean bean) {
        StringBuilder builder = new StringBuilder();
        String arrTimes = bean.getArrTimes();
        String[] times = arrTimes.split("-");
        int hour = -1;
        int minute = -1;
        for (int idx = 0; idx < times.length; idx++) {
            String time = times[idx];
            if (!ObjectUtils.isNotEmpty(time) || !time.contains(":")) {
                continue;
            }
            String[] hm = time.split(":");
            hour = Integer.valueOf(hm[0]);
            minute = Integer.valueOf(hm[1]);
            if (TimeUtils.isCurrAfter(hour, minute, false)) {
                builder.append("第" + (idx + 1) + "杯");
                break;
            }
        }
        // An empty builder means no slot passed the check, so the first valid slot is used and
        // labelled as tomorrow's. If there is no valid slot at all, hour and minute stay -1 and
        // the label stays empty.
        if (StringUtils.isEmpty(builder)) {
            for (int idx = 0; idx < times.length; idx++) {
                String time = times[idx];
                if (!ObjectUtils.isNotEmpty(time) || !time.contains(":")) {
                    continue;
                }
                String[] hm = time.split(":");
                hour = Integer.valueOf(hm[0]);
                minute = Integer.valueOf(hm[1]);
                builder.append("明天" + "第" + (idx + 1) + "杯");
                break;
            }
        }

        if (ObjectUtils.isNotEmpty(bean.getTips())) {
            builder.append(" | ").append(bean.getTips());
        }
        // formatRemainingTime rolls a past time to the next day, which matches the tomorrow
        // fallback.
        String remainTime = formatRemainingTime(hour, minute);
        return new AlarmClockEntity(bean.getId(), 0, false,
                bean.isOpen(), hour, minute, "喝水",
                builder.toString(), remainTime);
    }

    @Override
    protected void onResume() {
        // Cleared before super.onResume(), then rebuilt from storage, so changes made on the
        // add/edit screen appear on return.
        items.clear();
        super.onResume();
        String titles = SPUtils.getInstance().getString("alarm_thinsg_title");
        if (!TextUtils.isEmpty(titles)) {
            // Each ";"-separated part is itself a SharedPreferences key whose value is one bean's
            // JSON. Keys with an empty value are skipped.
            String[] split = titles.split(";");
            alarmBeans.clear();
            AlarmClockBean bean;
            Gson gson = new Gson();
            for (int i = 0; i < split.length; i++) {
                String json = SPUtils.getInstance().getString(split[i], "");
                if (!TextUtils.isEmpty(json)) {
                    bean = gson.fromJson(json, AlarmClockBean.class);
                    alarmBeans.add(bean);
                    AlarmClockEntity item = null;
                    // A bean whose type is not 0, 1 or 2 is still added to alarmBeans but gets no
                    // row.
                    switch (bean.getType()) {
                        case 0:
                            item = buildOnceItem(bean);
                            break;
                        case 1:
                            item = buildLoopItem(bean, false);
                            break;
                        case 2:
                            item = buildWaterItem(bean);
                            break;
                    }
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
        }
        Collections.sort(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setContentViewBefore() {
        setLightStateMode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarmclock;
    }


}
