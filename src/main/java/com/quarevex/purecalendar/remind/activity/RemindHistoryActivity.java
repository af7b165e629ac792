/*
 * Lists past reminders grouped by day and lets the user inspect or clear them. Each onResume
 * reloads records from preferences: the key list under alarm_record_thinsg_title names entries
 * holding RemindEvent JSON, and only parsed events with a day type and the history flag are kept.
 * buildDisplayItems turns that list into header rows and event rows in displayItems, which the
 * adapter shows. A long press on an event row opens a type-specific detail dialog whose action
 * reloads the list. The clear button asks for confirmation, removes those records through
 * AlarmStorage and switches to the empty warning view.
 */
package com.quarevex.purecalendar.remind.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.CustomDialog;
import com.common.huangli.SpecialCalendar;
import com.google.gson.Gson;
import com.quarevex.purecalendar.remind.adapter.SimpleReminderAdapter;
import com.quarevex.purecalendar.remind.fragment.RemindBirthdayDetailDialog;
import com.quarevex.purecalendar.remind.fragment.RemindMythingDetailDialog;
import com.quarevex.purecalendar.remind.fragment.RemindScheduleDetailDialogEx;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.model.RemindItem;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;
import com.quarevex.purecalendar.remind.utils.BaseDialog;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class RemindHistoryActivity extends BaseActivity {
    private SimpleReminderAdapter adapter;

    @BindView(R.id.rv_remind)
    RecyclerView rvRemind;

    @BindView(R.id.tv_warn)
    TextView tvWarn;
    /**
     * remindList holds the filtered events in key-list order; displayItems is the row list derived
     * from it and the list the adapter was built with.
     */
    private List<RemindEvent> remindList = new ArrayList<>();
    private List<RemindItem> displayItems = new ArrayList<>();

    /**
     * Walks the same filtered records that loadRemindList shows and removes each through
     * AlarmStorage.removeRecord, keyed by the event's description followed by its remind time
     * string. Records without the history flag are left alone.
     */
    private void clearAlarmRecords() {
        String spStringData = SPUtils.getInstance().getString("alarm_record_thinsg_title");
        if (!TextUtils.isEmpty(spStringData)) {
            String[] titles = spStringData.split(";");
            Gson gson = new Gson();
            for (int i = 0; i < titles.length; i++) {
                RemindEvent remindEvent = gson.fromJson(SPUtils.getInstance().getString(titles[i]), RemindEvent.class);
                if (remindEvent != null && remindEvent.getDayType() != null && remindEvent.isHistory()) {
                    AlarmStorage.removeRecord(remindEvent.getDesc() + remindEvent.getRemindTimeString());
                }
            }
        }
    }

    // Inserts a date header before the first event of each day and marks the last event of each day
    private void buildDisplayItems(List<RemindEvent> remindEvents) {
        // Grouping compares each event only with its neighbours, so same-day events must be
        // adjacent in the input; a day split by another day gets two headers. Example: dates 5/1,
        // 5/1, 5/2 give header 5/1, event (first, not last), event (not first, last), header 5/2,
        // event (first and last).
        this.displayItems.clear();
        for (int i = 0; i < remindEvents.size(); i++) {
            RemindEvent item = remindEvents.get(i);
            int year = item.getYear();
            int month = item.getMonth();
            int day = item.getDay();
            // The key string includes the weekday from SpecialCalendar, and equal dates give equal
            // strings, so comparing strings compares days.
            String currentDateString = year + "年" + month + "月" + day + "日\t" + SpecialCalendar.getInstance().getWeekdayOfDate(year, month, day);
            String previousDateString = null;
            int previousIndex = i + (-1);
            if (previousIndex >= 0) {
                RemindEvent previous = remindEvents.get(previousIndex);
                int previousYear = previous.getYear();
                int previousMonth = previous.getMonth();
                int previousDay = previous.getDay();
                previousDateString = previousYear + "年" + previousMonth + "月" + previousDay + "日\t" + SpecialCalendar.getInstance().getWeekdayOfDate(previousYear, previousMonth, previousDay);
            }
            String nextDateString = null;
            int nextIndex = i + 1;
            if (nextIndex < remindEvents.size()) {
                RemindEvent next = remindEvents.get(nextIndex);
                int nextYear = next.getYear();
                int nextMonth = next.getMonth();
                int nextDay = next.getDay();
                nextDateString = nextYear + "年" + nextMonth + "月" + nextDay + "日\t" + SpecialCalendar.getInstance().getWeekdayOfDate(nextYear, nextMonth, nextDay);
            }
            boolean first = false;
            // A null previous string means this is the list's first event, which always opens a
            // group.
            if ((ObjectUtils.isNotEmpty(previousDateString) && !currentDateString.equals(previousDateString)) || ObjectUtils.isEmpty(previousDateString)) {
                RemindItem headerItem = new RemindItem(true, currentDateString);
                this.displayItems.add(headerItem);
                first = true;
            }
            // The same rule runs forward: the final event, or one followed by a different day, is
            // marked last.
            boolean last = (ObjectUtils.isNotEmpty(nextDateString) && !currentDateString.equals(nextDateString)) || ObjectUtils.isEmpty(nextDateString);
            RemindItem remindItem = new RemindItem(item, last, first);
            this.displayItems.add(remindItem);
        }
    }

    /**
     * Position counts header rows too, since it indexes displayItems; header rows open nothing.
     */
    private void onItemClicked(BaseRecyclerAdapter adapter, View view, int position) {
        if (this.displayItems.get(position).isHeader()) {
            return;
        }
        RemindEvent event = this.displayItems.get(position).getEvent();
        showDetailDialog(event);
    }

    /**
     * remindList is not emptied here; the next loadRemindList clears it before reading storage
     * again.
     */
    private void onClearConfirmed(DialogInterface dialog, int which) {
        clearAlarmRecords();
        this.displayItems.clear();
        this.adapter.notifyDataSetChanged();
        this.tvWarn.setVisibility(View.VISIBLE);
        this.rvRemind.setVisibility(View.GONE);
        dialog.dismiss();
    }

    /**
     * Runs on every onResume and after a detail dialog's action. An empty result shows the warning
     * and hides the list without rebuilding rows, so in that case displayItems keeps its previous
     * contents.
     */
    private void loadRemindList() {
        this.remindList.clear();
        String spStringData = SPUtils.getInstance().getString("alarm_record_thinsg_title");
        if (!TextUtils.isEmpty(spStringData)) {
            String[] titles = spStringData.split(";");
            Gson gson = new Gson();
            for (int i = 0; i < titles.length; i++) {
                RemindEvent remindEvent = gson.fromJson(SPUtils.getInstance().getString(titles[i]), RemindEvent.class);
                if (remindEvent != null && remindEvent.getDayType() != null && remindEvent.isHistory()) {
                    this.remindList.add(remindEvent);
                }
            }
        }
        if (ObjectUtils.isEmpty(this.remindList)) {
            this.tvWarn.setVisibility(View.VISIBLE);
            this.rvRemind.setVisibility(View.GONE);
            return;
        }
        this.tvWarn.setVisibility(View.GONE);
        this.rvRemind.setVisibility(View.VISIBLE);
        buildDisplayItems(this.remindList);
        // The adapter is created in initData, so a call before that only rebuilds displayItems.
        if (this.adapter != null) {
            this.adapter.replaceItems(this.displayItems);
        }
    }

    private void showDetailDialog(RemindEvent remindEvent) {
        BaseDialog dialog;
        if (remindEvent == null) {
            return;
        }
        String dialogType = remindEvent.getType();
        // The dialog is chosen by event type. 生日 and 纪念日 share RemindBirthdayDetailDialog, 行程 uses
        // RemindScheduleDetailDialogEx and 重要 uses RemindMythingDetailDialog. Any other type shows
        // nothing.
        switch (dialogType) {
            case "生日":
            case "纪念日":
                dialog = new RemindBirthdayDetailDialog(this, remindEvent);
                break;
            case "行程":
                dialog = new RemindScheduleDetailDialogEx(this, remindEvent);
                break;
            case "重要":
                dialog = new RemindMythingDetailDialog(this, remindEvent);
                break;
            default:
                dialog = null;
                break;
        }
        if (dialog != null) {
            dialog.setListener(new BaseDialog.ActionListener() {
                @Override
                public void onAction() {
                    RemindHistoryActivity.this.loadRemindList();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // The dim amount is set on the window after show(); 0.7 darkens the content behind the
            // dialog to 70 percent.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_history;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.rvRemind.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over displayItems, which is still empty here; rows appear once
        // onResume calls loadRemindList.
        this.adapter = new SimpleReminderAdapter(this, R.layout.remind_item_layout2, this.displayItems);
        this.adapter.attachTo(this.rvRemind);
        // Detail dialogs open on a long press; no plain click listener is set on the rows here.
        this.adapter.setOnItemLongClickListener((baseAdapter, view, position) -> onItemClicked(baseAdapter, view, position));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRemindList();
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_clear) {
            // Confirming runs onClearConfirmed; cancelling only dismisses the dialog and keeps the
            // records.
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("确定清除所有历史记录吗?");
            builder.setTitle(R.string.delete_data);
            builder.setPositiveButton("确定", (dialogInterface, which) -> onClearConfirmed(dialogInterface, which));
            builder.setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss());
            builder.create().show();
        }
    }

    @Override
    protected void setContentViewBefore() {
        setLightStateMode();
    }
}
