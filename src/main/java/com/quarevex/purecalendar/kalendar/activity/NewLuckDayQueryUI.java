/*
 * Hosts two NewLuckDayQueryFragment pages in a ViewPager under a sliding tab strip; the first page
 * is created with true and the second with false, and they are titled by TAB_TITLES in the same
 * order. initData builds the pager, and the back arrow finishes the activity.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.ui.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarevex.purecalendar.kalendar.fragment.NewLuckDayQueryFragment;
import com.quarevex.purecalendar.remind.adapter.CalendarPagerAdapter;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Collections;

public class NewLuckDayQueryUI extends BaseActivity {

    /**
     * Tab titles by page index; their order must match the fragment order in initViewPager.
     */
    public static final String[] TAB_TITLES = {"宜", "忌"};

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.vp_view)
    ViewPager vpView;

    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * 初始化界面
     */
    private void initViewPager() {
        // Cleared first so that a repeat call replaces the pages instead of appending duplicates.
        fragments.clear();
        Collections.addAll(fragments,
                NewLuckDayQueryFragment.newInstance(true), NewLuckDayQueryFragment.newInstance(false));
        CalendarPagerAdapter pagerAdapter = new CalendarPagerAdapter(getSupportFragmentManager(), fragments, TAB_TITLES);
        vpView.setAdapter(pagerAdapter);
        // setViewPager must come after setAdapter, because the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(vpView);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
            }
        });
        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck_query;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on each resume, giving a translucent status bar with white text.
        setTranslucentStatusWhiteText();

    }
}
