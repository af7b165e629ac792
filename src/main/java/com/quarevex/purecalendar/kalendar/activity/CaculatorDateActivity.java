/*
 * Shows a two-page date calculator. A ViewPager holds a CaculatorDisFragment and a
 * CaculatorAddFragment, and a SlidingTabLayout labels and switches the pages. initData fills the
 * fragment list, builds the pager adapter with TAB_TITLES and connects the tab strip. The back
 * button finishes the activity.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarevex.purecalendar.kalendar.fragment.CaculatorAddFragment;
import com.quarevex.purecalendar.kalendar.fragment.CaculatorDisFragment;
import com.quarevex.purecalendar.remind.adapter.CalendarPagerAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Collections;

public class CaculatorDateActivity extends BaseActivity {

    /**
     * Titles are matched to fragments by index, so index 0 labels CaculatorDisFragment and index 1
     * labels CaculatorAddFragment. This order must follow the order in which initData adds them.
     */
    public static final String[] TAB_TITLES = new String[]{"日期间隔", "日期加减"};
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_fragment)
    ViewPager vpFestival;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caculator_date;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();

    }

    @Override
    protected void initData(final Bundle savedInstanceState) {
        setText(tvTitle, "日期计算器");
        // Clearing first keeps the list at exactly two fragments if initData runs again on this
        // instance.
        fragments.clear();
        Collections.addAll(fragments, CaculatorDisFragment.newInstance(), CaculatorAddFragment.newInstance());
        CalendarPagerAdapter adapter = new CalendarPagerAdapter(getSupportFragmentManager(), fragments, TAB_TITLES);
        vpFestival.setAdapter(adapter);
        // Called after setAdapter because the tab layout reads its tab count and titles from the
        // pager's adapter.
        tabLayout.setViewPager(vpFestival);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
            }

            @Override
            public void onTabReselect(int i) {

            }
        });


        vpFestival.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLightStateMode(R.color.color_D11A2D);

    }

    @OnClick({
            R.id.iv_back
    })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
