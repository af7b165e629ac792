/*
 * Shows a fired reminder on a bell page built on LockScreenBaseActivity, which closes on a click
 * or a sideways swipe. initData reads the RemindEvent passed as the "mything" extra and fills the
 * type, date, time and description views. For an on-the-hour alarm-clock reminder it also switches
 * off the matching stored alarms; without the extra the page finishes at once. Whatever ends the
 * page, onDestroy calls RemindNotifier.stopAll().
 */
package com.quarevex.purecalendar.remind.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.LockScreenBaseActivity;
import com.common.util.TimeUtils;
import com.google.gson.Gson;
import com.quarevex.purecalendar.remind.model.AlarmClockBean;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.service.RemindNotifier;
import com.quarevex.purecalendar.remind.utils.AlarmStorage;
import com.quarevex.wealthcalendar.R;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class RemindBellActivity extends LockScreenBaseActivity {

    @BindView(R.id.tv_remind_content)
    TextView tvRemindContent;

    @BindView(R.id.tv_remind_date)
    TextView tvRemindDate;

    @BindView(R.id.tv_remind_time)
    TextView tvRemindTime;

    @BindView(R.id.tv_type)
    TextView tvType;
    private RemindEvent remindItem;
    private SwipeBackLayout swipeBackLayout;

    /**
     * Chooses by SDK level. Level 21 and up sets the decor view's system UI flags and the status
     * bar colour, 12 to 18 sets only a flag, and 19 or 20 changes nothing. onWindowFocusChanged
     * calls this on each focus gain.
     */
    protected void setImmersiveStatusBar() {
        int i = Build.VERSION.SDK_INT;
        if (i >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(7938);
            getWindow().setStatusBarColor(0);
        } else if (i > 11 && i < 19) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(8);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_bell;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData(Bundle savedInstanceState) {
        this.swipeBackLayout = getSwipeBackLayout();
        this.swipeBackLayout.setEdgeTrackingEnabled(8);
        // An edge size equal to the screen width lets the swipe start anywhere across the screen,
        // not only at its edge.
        this.swipeBackLayout.setEdgeSize(ScreenUtils.getScreenWidth());
        // The swipe must pass this fraction before the screen is released. onScrollOverThreshold()
        // then finishes the activity.
        this.swipeBackLayout.setScrollThresHold(0.6f);
        this.swipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
            }

            @Override
            public void onScrollOverThreshold() {
                RemindBellActivity.this.finish();
            }

            @Override
            public void onEdgeTouch(int state) {
            }
        });
        // A missing extra leaves remindItem null, which skips straight to finish() below.
        this.remindItem = (RemindEvent) getIntent().getSerializableExtra("mything");
        RemindEvent remindEvent = this.remindItem;
        if (remindEvent != null) {
            this.tvType.setText(remindEvent.getType());
            TextView textView = this.tvRemindDate;
            StringBuilder sb = new StringBuilder();
            // The date reads as month, month suffix, day, day suffix; month 5 and day 1 give 5月1日.
            sb.append(this.remindItem.getMonth());
            sb.append("月");
            sb.append(this.remindItem.getDay());
            sb.append("日");
            textView.setText(sb.toString());
            TextView textView2 = this.tvRemindTime;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(TimeUtils.one2Two(this.remindItem.getHour()));
            sb2.append(":");
            sb2.append(TimeUtils.one2Two(this.remindItem.getMinute()));
            textView2.setText(sb2.toString());
            this.tvRemindContent.setText(this.remindItem.getDesc());
            // A one-shot on-the-hour alarm is switched off once it has rung
            if ("正点提醒".equals(this.remindItem.getRemindType()) && "闹钟".equals(this.remindItem.getComments())) {
                // Alarm keys are a ';'-separated list under alarm_thinsg_title, each naming a
                // preference that holds an AlarmClockBean as JSON; entries whose value is empty
                // are skipped.
                String spStringData = SPUtils.getInstance().getString("alarm_thinsg_title");
                if (!TextUtils.isEmpty(spStringData)) {
                    // One try covers the whole loop, so an exception from any entry ends the scan
                    // silently and leaves later entries as they were.
                    try {
                        String[] titles = spStringData.split(";");
                        Gson gson = new Gson();
                        for (int i = 0; i < titles.length; i++) {
                            String string = SPUtils.getInstance().getString(titles[i], "");
                            if (!TextUtils.isEmpty(string)) {
                                AlarmClockBean bean = gson.fromJson(string, AlarmClockBean.class);
                                // Only beans of type 0 at the same hour and minute match, and each
                                // match is saved back through AlarmStorage.saveAlarmAt under its
                                // own id. For example, a reminder at 8:00 closes every type-0
                                // alarm set for 8:00.
                                if (bean.getType() == 0 && bean.getHour() == this.remindItem.getHour() && bean.getMinute() == this.remindItem.getMinute()) {
                                    bean.setOpen(false);
                                    AlarmStorage.saveAlarmAt(bean.getId(), bean);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // stopAll runs before super.onDestroy on every way out: a click, a swipe past the
        // threshold, or the system destroying the activity.
        RemindNotifier.stopAll();
        super.onDestroy();
    }

    @OnClick
    public void onRemindClick(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            setImmersiveStatusBar();
            LogUtils.i("RemindBellActivity", "RemindBellActivity");
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }
}
