/*
 * Screen for adding or editing an alarm, with three tabs (normal, repet, water) that each host one
 * fragment inside fram_content. initData reads a TYPE extra for a new alarm, or a BEAN extra for
 * an existing one, and opens the matching tab. After that, the tab group drives showFragment,
 * which hides every tagged fragment and then adds or shows the chosen one. selectedTab records
 * which fragment is in front, and the ok button asks that fragment's saveAlarm for a RemindEvent.
 * If an event comes back and TimeUtils.isCurrAfter accepts its hour and minute, the event is
 * handed to a remind service before the screen closes.
 */
package com.quarevex.purecalendar.remind.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseActivity;
import com.common.util.TimeUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.remind.model.AlarmClockBean;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.fragment.AlarmClockNormalFragment;
import com.quarevex.purecalendar.remind.fragment.AlarmClockRepetFragment;
import com.quarevex.purecalendar.remind.fragment.AlarmClockWaterFragment;
import com.quarevex.purecalendar.remind.service.CalendarRemindService;
import com.quarevex.purecalendar.remind.service.CalendarRemindService2;
import com.quarevex.wealthcalendar.R;

public class AlarmClockAddActivity extends BaseActivity {

    @BindView(R.id.rg_title)
    RadioGroup rgTitle;
    @BindView(R.id.tv_tittle)
    TextView tvTitle;

    private AlarmClockNormalFragment normalFragment;
    private AlarmClockRepetFragment repetFragment;
    private AlarmClockWaterFragment waterFragment;
    /**
     * Index of the fragment in front: 0 normal, 1 repet, 2 water. It stays -1 until a tab is
     * placed, and in that case the ok button saves nothing.
     */
    private int selectedTab = -1;

    /**
     * Set only in edit mode, from the BEAN extra; its type picks the tab.
     */
    public AlarmClockBean bean;
    /**
     * Tab to open first: the TYPE extra, or the bean's type when that extra is missing or
     * negative.
     */
    int type;

    /**
     * Tab switch handler. Fragments are looked up by tag rather than taken from the fields, so
     * instances the FragmentManager recreated after a restore are reused instead of being added a
     * second time.
     */
    private void showFragment(RadioGroup radioGroup, int checkedId) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        normalFragment = (AlarmClockNormalFragment) fm.findFragmentByTag("Normal");
        repetFragment = (AlarmClockRepetFragment) fm.findFragmentByTag("Repet");
        waterFragment = (AlarmClockWaterFragment) fm.findFragmentByTag("Water");
        // Every existing fragment is hidden first, so only the chosen one is visible after the
        // commit; the restore branch in initData relies on that to find the front tab.
        if (normalFragment != null) {
            ft.hide(normalFragment);
        }

        if (repetFragment != null) {
            ft.hide(repetFragment);
        }

        if (waterFragment != null) {
            ft.hide(waterFragment);
        }

        switch (checkedId) {
            case R.id.rb_title_normal:
                // The first visit to a tab creates its fragment and adds it under its tag. Later
                // visits only show it, so the fragment keeps its entered state.
                if (normalFragment == null) {
                    normalFragment = new AlarmClockNormalFragment();
                    ft.add(R.id.fram_content, normalFragment, "Normal");
                } else {
                    ft.show(normalFragment);
                }
                selectedTab = 0;
                break;
            case R.id.rb_title_repet:
                if (repetFragment == null) {
                    repetFragment = new AlarmClockRepetFragment();
                    ft.add(R.id.fram_content, repetFragment, "Repet");
                } else {
                    ft.show(repetFragment);
                }
                selectedTab = 1;
                break;
            case R.id.rb_title_water:
                if (waterFragment == null) {
                    waterFragment = new AlarmClockWaterFragment();
                    ft.add(R.id.fram_content, waterFragment, "Water");
                } else {
                    ft.show(waterFragment);
                }
                selectedTab = 2;
                break;
        }
        // All hide, add and show steps are applied together as one transaction.
        ft.commit();
    }

    @Override
    protected void setContentViewBefore() {
        setLightStateMode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarmclock_add;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // -1 is the default when no TYPE extra is given, and that case means an existing alarm is
        // being edited.
        type = getIntent().getIntExtra("TYPE", -1);
        if (type < 0) {
            bean = getIntent().getParcelableExtra("BEAN");
            type = bean.getType();
            // Edit mode: the title text changes and the tab group is hidden, so the alarm's type
            // cannot be switched.
            tvTitle.setText("修改闹钟");
            rgTitle.setVisibility(View.GONE);
        }
        // Fresh start: the radio button is checked and its fragment placed directly. A type
        // outside 0 to 2 leaves the container empty and selectedTab at -1.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            switch (type) {
                case 0:
                    rgTitle.check(R.id.rb_title_normal);
                    normalFragment = new AlarmClockNormalFragment();
                    fm.beginTransaction().replace(R.id.fram_content, normalFragment, "Normal").commit();
                    selectedTab = 0;
                    break;
                case 1:
                    rgTitle.check(R.id.rb_title_repet);
                    repetFragment = new AlarmClockRepetFragment();
                    fm.beginTransaction().replace(R.id.fram_content, repetFragment, "Repet").commit();
                    selectedTab = 1;
                    break;
                case 2:
                    rgTitle.check(R.id.rb_title_water);
                    waterFragment = new AlarmClockWaterFragment();
                    fm.beginTransaction().replace(R.id.fram_content, waterFragment, "Water").commit();
                    selectedTab = 2;
                    break;
            }
        } else {
            // Recreated: the FragmentManager has already restored the fragments, so only the
            // references and selectedTab are rebuilt, taking the first fragment that is not
            // hidden.
            FragmentManager fm = getSupportFragmentManager();
            normalFragment = (AlarmClockNormalFragment) fm.findFragmentByTag("Normal");
            repetFragment = (AlarmClockRepetFragment) fm.findFragmentByTag("Repet");
            waterFragment = (AlarmClockWaterFragment) fm.findFragmentByTag("Water");
            if (normalFragment != null && !normalFragment.isHidden()) {
                selectedTab = 0;
            } else if (repetFragment != null && !repetFragment.isHidden()) {
                selectedTab = 1;
            } else if (waterFragment != null && !waterFragment.isHidden()) {
                selectedTab = 2;
            }
        }
        // The listener is set last, so the check call in the fresh-start branch does not run
        // showFragment and add a second copy of the fragment.
        rgTitle.setOnCheckedChangeListener(this::showFragment);
    }


    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok: {
                RemindEvent thing = null;
                // Only the fragment in front is saved; the other tabs are ignored even if they
                // were edited.
                switch (selectedTab) {
                    case 0:
                        thing = normalFragment.saveAlarm();
                        break;
                    case 1:
                        thing = repetFragment.saveAlarm();
                        break;
                    case 2:
                        thing = waterFragment.saveAlarm();
                        break;
                }

                // With no event (no tab selected, or saveAlarm gave an empty result) no service is
                // started, yet the screen still closes.
                if (ObjectUtils.isNotEmpty(thing)) {
                    if (TimeUtils.isCurrAfter(thing.getHour(), thing.getMinute())) {
                        // API 21 and later get CalendarRemindService, older versions
                        // CalendarRemindService2. Both get the same action and a bundle holding
                        // the event under mything.
                        Intent intent = new Intent();
                        //动态开启服务通知警醒事件
                        if (Build.VERSION.SDK_INT >= 21) {
                            intent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService.class);
                        } else {
                            intent.setClass(App.getInstance().getApplicationContext(), CalendarRemindService2.class);
                        }
                        intent.setAction("com.quarevex.calendar.remind.timing");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mything", thing);
                        intent.putExtra("bundle", bundle);
                        App.getInstance().startService(intent);
                    }
                }

                // finish runs on every ok click, whether or not an event was produced.
                finish();
            }
            break;
        }
    }
}
