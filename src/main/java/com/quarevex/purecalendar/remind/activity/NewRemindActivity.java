/*
 * Hosts a four-tab reminder editor, with one fragment each for important, birthday, memorial-day
 * and schedule entries. initData builds or restores the fragments, gives each one the RemindEvent
 * from the mything extra, and binds them to the pager and tab bar. It can also jump to a tab named
 * by the type extra. The selected page is tracked in selectedPosition, and tv_ok asks only that
 * page's fragment to save. Leaving by back press or by the back view sets result code 200.
 */
package com.quarevex.purecalendar.remind.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarevex.purecalendar.remind.model.RemindEvent;
import com.quarevex.purecalendar.remind.fragment.BirthdayEditFragment;
import com.quarevex.purecalendar.remind.fragment.ImportantEditFragment;
import com.quarevex.purecalendar.remind.fragment.MemorialdayEditFragment;
import com.quarevex.purecalendar.remind.fragment.ScheduleEditFragment;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;

public class NewRemindActivity extends BaseActivity {
    @BindView(R.id.vpStar)
    ViewPager vpStar;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTabLayout;
    /**
     * Rebuilt in the fixed order important, birthday, memoryday, schedule, which is the order the
     * type switch and the tv_ok switch rely on.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private ImportantEditFragment importantFragment = null;//重要
    private BirthdayEditFragment birthdayFragment = null;//生日
    private MemorialdayEditFragment memorialdayFragment = null;//纪念
    private ScheduleEditFragment scheduleFragment = null;//行程

    private RemindEvent remindData;

    private final static String[] tabTitles = new String[]{"重要", "生日", "纪念日", "行程"};
    public static int tabIconResIdsA[];
    public static int tabIconResIdsB[];
    public static int tabIconResIdsC[];
    public static int tabIconResIdsD[];
    public static int tabIconResIdsE[];
    /**
     * Stays -1 until a page is selected or the "type" extra picks one. tv_ok uses the pager's
     * current page while it is -1.
     */
    int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_remind;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String showEdit = getIntent().getStringExtra("type");
        // May be null when the extra is missing; it is passed unchanged to each fragment's
        // newInstance.
        remindData = (RemindEvent) getIntent().getSerializableExtra("mything");
        if (fragmentManager == null)
            fragmentManager = getSupportFragmentManager();
        // On recreation, fragments are looked up under these four keys; a key with no saved
        // fragment yields null.
        if (savedInstanceState != null) {
            importantFragment = (ImportantEditFragment) fragmentManager.getFragment(savedInstanceState, "important");
            birthdayFragment = (BirthdayEditFragment) fragmentManager.getFragment(savedInstanceState, "birthday");
            memorialdayFragment = (MemorialdayEditFragment) fragmentManager.getFragment(savedInstanceState, "memoryday");
            scheduleFragment = (ScheduleEditFragment) fragmentManager.getFragment(savedInstanceState, "schedule");

            fragments.clear();
            fragments.add(importantFragment);
            fragments.add(birthdayFragment);
            fragments.add(memorialdayFragment);
            fragments.add(scheduleFragment);
        }
        // Runs on a fresh start, since fragments is still empty, and after a restore that left a
        // gap. Only null slots get new instances, so restored fragments are kept. Example: if only
        // schedule came back null, a new ScheduleEditFragment is created and the list is rebuilt
        // around the three restored ones.
        if (ObjectUtils.isEmpty(fragments) || fragments.contains(null)) {
            if (importantFragment == null) {
                importantFragment = ImportantEditFragment.newInstance(remindData);
            }
            if (birthdayFragment == null) {
                birthdayFragment = BirthdayEditFragment.newInstance(remindData);
            }
            if (memorialdayFragment == null) {
                memorialdayFragment = MemorialdayEditFragment.newInstance(remindData);
            }
            if (scheduleFragment == null) {
                scheduleFragment = ScheduleEditFragment.newInstance(remindData);
            }
            fragments.clear();
            fragments.add(importantFragment);
            fragments.add(birthdayFragment);
            fragments.add(memorialdayFragment);
            fragments.add(scheduleFragment);
        }
        // tabTitles and fragments are handed over together, so title i labels fragment i.
        mTabLayout.setViewPager(vpStar, tabTitles, this, fragments);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
            }
        });
        vpStar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectedPosition = i;
                // Each page switch opens the soft keyboard if it is hidden. FLAG_ALT_FOCUSABLE_IM
                // is cleared first because, while it is set, it keeps the window from interacting
                // with the input method.
                if (!KeyboardUtils.isSoftInputVisible(NewRemindActivity.this)) {
                    NewRemindActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    KeyboardUtils.showSoftInput(NewRemindActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        if (ObjectUtils.isNotEmpty(showEdit)) {
            // The size check keeps setCurrentItem within the list; an unrecognised type leaves
            // both the page and selectedPosition unchanged.
            if (fragments.size() >= 4) {
                switch (showEdit) {
                    case "important":
                        // selectedPosition is set directly rather than left to onPageSelected, so
                        // tv_ok targets the requested page even if the listener does not fire, as
                        // may happen when the pager is already on page 0.
                        selectedPosition = 0;
                        vpStar.setCurrentItem(0);
                        break;
                    case "birthday":
                        selectedPosition = 1;
                        vpStar.setCurrentItem(1);
                        break;
                    case "memoryday":
                        selectedPosition = 2;
                        vpStar.setCurrentItem(2);
                        break;
                    case "schedule":
                        selectedPosition = 3;
                        vpStar.setCurrentItem(3);
                        break;
                }

            }
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onBackPressed() {
        // The back view in onclick sets the same result code 200, so the caller sees one code for
        // both ways out.
        setResult(200);
        super.onBackPressed();
    }

    @OnClick({R.id.back, R.id.tv_ok})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back:
                setResult(200);
                finish();
                break;
            case R.id.tv_ok:
                // Example: with selectedPosition still -1 and the pager on page 2,
                // memorialdayFragment.save() runs. The null checks skip saving if that slot's
                // fragment is absent.
                switch (selectedPosition == -1 ? vpStar.getCurrentItem() : selectedPosition) {
                    default:
                        break;
                    case 0:
                        if (importantFragment != null) {
                            importantFragment.impotant_save();
                        }
                        break;
                    case 1:
                        if (birthdayFragment != null) {
                            birthdayFragment.save();
                        }
                        break;
                    case 2:
                        if (memorialdayFragment != null) {
                            memorialdayFragment.save();
                        }
                        break;
                    case 3:
                        if (scheduleFragment != null) {
                            scheduleFragment.save();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // These static arrays are shared by every instance, so clearing them here also affects any
        // other NewRemindActivity still alive.
        tabIconResIdsA = null;
        tabIconResIdsB = null;
        tabIconResIdsC = null;
        tabIconResIdsD = null;
        tabIconResIdsE = null;
        super.onDestroy();
    }
}
