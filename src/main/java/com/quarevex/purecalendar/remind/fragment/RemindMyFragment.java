/*
 * Shows the user's reminders grouped into today, tomorrow, within-seven-days and later sections,
 * and opens editor or detail screens for them. Refreshes run on a pool thread on each onResume and
 * once a minute from a Timer. Each refresh reloads AlarmStorage, rebuilds items from the App
 * lists, marks past events as history, and passes a snapshot to UiUtils.post, where the adapter is
 * created or updated. Long-pressing an event opens a detail dialog, and that dialog's callback
 * rebuilds the list.
 */
package com.quarevex.purecalendar.remind.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseFragment;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.remind.adapter.DetailReminderAdapter;
import com.quarevex.purecalendar.remind.activity.NewRemindActivity;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.model.RemindItem;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;
import com.quarevex.purecalendar.remind.utils.BaseDialog;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RemindMyFragment extends BaseFragment {


  private DetailReminderAdapter adapter;
  @BindView(R.id.rv_remind)
  RecyclerView rvRemind;
  private List<RemindItem> items = new ArrayList<>();
  private Timer refreshTimer;

  public static RemindMyFragment newInstance() {
    return new RemindMyFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_remind_my;
  }

  private void openNewRemind(String arg) {

    SPUtils.getInstance("hk").put("remind_back", "my");
    Intent intent = new Intent(getActivity(), NewRemindActivity.class);
    // isHomeAdd is always true from this screen. type is one of birthday, important, memoryday or
    // schedule, depending on which button was tapped.
    intent.putExtra("isHomeAdd",true);
    intent.putExtra("type", arg);
    startActivity(intent);
  }

  /**
   * Both refresh methods are synchronized on the fragment. A timer pass, an onResume pass and a
   * dialog callback therefore never rebuild items at the same time.
   */
  private synchronized void refreshRemindData() {
    AlarmStorage.reloadRecordLists();
    setupRemindData();
  }

  private void refreshInBackground() {
    ViThreadPoolManager.getInstance().execute(() -> refreshRemindData());
  }

  private synchronized void setupRemindData() {
    LogUtils.i("RemindMyFragment", "setupRemindData==");
    // reminderListE is cleared together with items, so past events from an earlier pass are not
    // saved again.
    items.clear();
    App.reminderListE.clear();
    addSection(App.todayReminders, "今天");
    addSection(App.tomorrowReminders, "明天");
    addSection(App.weekReminders, "七天内");
    addSection(App.laterReminders, "以后");
    // 加入历史区
    for (RemindEvent event : App.reminderListE) {

      // Each past event collected by addSection is flagged as history. It is saved back under its
      // description plus remind-time string, the same key the detail dialog uses to remove
      // records.
      event.setHistory(true);
      AlarmStorage.saveRecordAt(event.getDesc()+ event.getRemindTimeString(), event);
    }

    // If a single header is all that remains, the list is emptied so that no bare header is shown.
    // This happens, for example, when the only non-empty section held nothing but past events.
    if (items.size() == 1 && items.get(0).isHeader()) {
      items.clear();
    }

    // The copy is taken while the lock is held. The posted Runnable and its click listener then
    // work on a fixed list, even if the next pass clears items.
    final List<RemindItem> shownItems = new ArrayList<>(items);
    UiUtils.post(new Runnable() {
      @Override
      public void run() {
        // The adapter is created on the first pass from a copy of items. Later passes hand that
        // copy to replaceItems().
        if (adapter==null) {
          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RemindMyFragment.this.getContext()) {
            @Override
            public boolean canScrollVertically() {
              return false;
            }
          };
          RemindMyFragment.this.rvRemind.setLayoutManager(linearLayoutManager);
          adapter = new DetailReminderAdapter(getActivity(), R.layout.remind_item_layout, shownItems);
          adapter.attachTo(RemindMyFragment.this.rvRemind);
        }else{
          adapter.replaceItems(shownItems);
        }
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseRecyclerAdapter baseAdapter, View v, int position) {
            if (shownItems.get(position).isHeader()) {

              return;
            }
            RemindEvent remindEvent = shownItems.get(position).getEvent();

            showDetailDialog(remindEvent);

          }
        });
      }
    });

  }

  private void showDetailDialog(RemindEvent remindEvent) {
    if(remindEvent==null ){
      return;
    }
    BaseDialog  remindDetailDialog = null;
    // getType() must not be null, because a switch on a null String throws. A type other than the
    // four listed shows no dialog.
    switch (remindEvent.getType()) {
      case "纪念日":
      case "生日":
        remindDetailDialog = new RemindBirthdayDetailDialog(getContext(), remindEvent);
        break;
      case "行程":
        remindDetailDialog = new RemindScheduleDetailDialogEx(getContext(), remindEvent);
        break;
      case "重要":
        remindDetailDialog = new RemindMythingDetailDialog(getContext(), remindEvent);
        break;
    }

    if (remindDetailDialog != null) {
      remindDetailDialog.setListener(new BaseDialog.ActionListener() {
        @Override
        public void onAction() {
          // This calls setupRemindData without reloading storage. The birthday dialog has already
          // reloaded AlarmStorage before it calls back.
          setupRemindData();
        }
      });
      remindDetailDialog.setCanceledOnTouchOutside(true);
      remindDetailDialog.show();

    }
  }


  @Override
  protected void initData(View view, @Nullable Bundle savedInstanceState) {
    // A new Timer is made each time the view is set up and is cancelled in onDestroyView. 1000 *
    // 60 = 60000 ms, so the first refresh comes one minute after setup and then repeats every
    // minute.
    refreshTimer = new Timer();

    // 每分钟刷新一次提醒列表
    refreshTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        refreshInBackground();
      }
    }, 1000 * 60, 1000 * 60);
  }




    @OnClick
    public void onBirthdayClick(View view)
    {
    openNewRemind("birthday");
    }



    @Override
    public void onDestroyView () {
    if (refreshTimer != null) {
      refreshTimer.cancel();
    }
    super.onDestroyView();
    }

    @OnClick
    public void onImportantClick (View view)
    {
    openNewRemind("important");
    }

    @OnClick
    public void onJiNianClick (View view)
    {
    openNewRemind("memoryday");
    }

    @Override
    public void onResume () {
    super.onResume();

    refreshInBackground();
    }

    @OnClick
    public void onStrokeClick (View view)
    {
    openNewRemind("schedule");
    }

    public void addSection (List < RemindEvent > mEventList, String title){

      if (ObjectUtils.isNotEmpty(mEventList)) {
        RemindItem remindItem = new RemindItem(true, title);
        items.add(remindItem);
        RemindItem remindItem3 = null;
        for (int i = 0; i < mEventList.size(); i++) {
          RemindEvent remindEvent = mEventList.get(i);

          Calendar calendar = Calendar.getInstance();
          Calendar calendar2 = Calendar.getInstance();
          // Calendar months count from 0, hence getMonth() - 1. Seconds and milliseconds keep
          // their current values, and calendar2 is created after calendar. As a result, an event
          // in the current minute is not treated as past, while a 09:30 event checked at 10:00 is.
          calendar2.set(remindEvent.getYear(), remindEvent.getMonth() - 1, remindEvent.getDay(), remindEvent.getHour(), remindEvent.getMinute());
          if (calendar2.getTimeInMillis() < calendar.getTimeInMillis()) {
           //加入已完成待整理中
            App.reminderListE.add(remindEvent);
            continue;
          }

          // The two flags depend on the event's index in the source list, and skipped past events
          // are counted in that index. A lone event gets both flags, the last event gets the first
          // flag, and the first event gets the second.
          if (mEventList.size() == 1) {
            remindItem3 = new RemindItem(remindEvent, true, true);
          } else if (i == mEventList.size() - 1) {
            remindItem3 = new RemindItem(remindEvent, true, false);
          } else if (i == 0){
            remindItem3 = new RemindItem(remindEvent, false, true);
          }else{
            remindItem3 = new RemindItem(remindEvent, false,false);
          }

          items.add(remindItem3);
        }
      }

    }

    @Override
    public void destroyAdOnDestroyView () {

    }
  }
