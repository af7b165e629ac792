/*
 * Builds a tabbed pager of WebCpuFragment feeds from a NewsInfo whose channel names and page URLs
 * are two ";"-separated lists matched by index. Each URL yields a numeric channel id, and only
 * entries with a parsable, non-zero id get a tab. currentPage tracks the selected tab so the
 * refresh button can reach that tab's fragment, and the scroll flag is passed down to every child.
 * Pager pages are hidden and shown instead of removed, so each feed fragment keeps its state while
 * off screen.
 */
package com.quarevex.infoflow;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.BaseFragment;
import com.common.bean.NewsInfo;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class WebCpuMultipleFragment extends BaseFragment{

    @BindView(R.id.web_tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.vp_web_view)
    ViewPager vpWeb;

    @BindView(R.id.btn_refresh)
    ImageView btnRefresh;

    private TabPagerAdapter pagerAdapter;
    private NewsInfo newsInfo;
    /**
     * Index into the adapter's fragment list, updated from both tab selection and pager swipes.
     */
    private int currentPage;//当前页
    /**
     * Stored so fragments built later in setupTabs get the current value.
     */
    private boolean canScroll = true;//能否滚动列表
    private String location;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cpu_web_multiple;
    }

    public static WebCpuMultipleFragment newInstance(NewsInfo newsInfo, String location) {
        WebCpuMultipleFragment fragment = new WebCpuMultipleFragment();
        Bundle args = new Bundle();
        args.putSerializable("newsInfo", newsInfo);
        args.putString("location", location);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Arguments are read before setupTabs because it needs newsInfo for the titles and URLs.
     */
    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            newsInfo = (NewsInfo) getArguments().getSerializable("newsInfo");
            location = getArguments().getString("location");
        }
        setupTabs();
    }

    private void setupTabs() {
        if (getActivity() == null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.clear();
        //设置标题
        String[] titles = newsInfo.getChannel().split(";");
        for (int i = 0; i < titles.length; i++) {
            // The tab titled "本地" is shown as the located city name with "市" removed, and keeps
            // its title when no city is known.
            if ("本地".equals(titles[i])) {
                String city = WeatherManager.getInstance().getLocatedCityOrFallback();
                if (!StringUtils.isEmpty(city)) {
                    titles[i] = city.replace("市", "");
                } ;
            }
        }
        String[] bankUrls = newsInfo.getH5().split(";");
        List<String> pageTitles = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            try {
                // The host prefix is replaced by "0" and the rest split on "/": an entry of the
                // form host/1022/… becomes 0/1022/…, so element 1 is 1022; an entry too short or
                // not numeric throws, and that tab is skipped.
                String channelId = bankUrls[i].replace("https://cpu.baidu.com", "0").split("/")[1];
                int id = Integer.parseInt(channelId);
                if (id != 0) {
                    WebCpuFragment bookMaleFragment = WebCpuFragment.newInstance(id, location);
                    bookMaleFragment.setCanScroll(canScroll);
                    // Fragment and title are added together, so tab positions match pager
                    // positions even when entries are skipped.
                    fragments.add(bookMaleFragment);
                    pageTitles.add(titles[i]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments);
        vpWeb.setAdapter(pagerAdapter);
        // Tabs are bound only if at least one channel parsed, since an empty title array is never
        // passed.
        if (!pageTitles.isEmpty()) {
            tabLayout.setViewPager(vpWeb, pageTitles.toArray(new String[0]));
        }
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPage = position;
                vpWeb.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vpWeb.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                FragmentActivity activity = getActivity();
                // Switching pages asks the hosting CalendarActivity, when it is one, to refresh
                // its calendar.
                if (activity != null && activity instanceof CalendarActivity) {
                    ((CalendarActivity) getActivity()).refreshCalendar();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    public void release() {
        pagerAdapter.release();
        tabLayout.removeAllViews();
        pagerAdapter = null;
        tabLayout = null;
    }


    public static class TabPagerAdapter extends FragmentStatePagerAdapter {

        // 界面列表
        List<Fragment> fragments;

        private FragmentManager fragmentManager;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        /**
         * Pages leaving the pager are only hidden, never removed, so their feeds and scroll
         * position survive.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = ((Fragment) object);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

        /**
         * Clears the shared list, so getCount drops to 0 before the manager reference is dropped.
         */
        public void release() {
            fragments.clear();
            notifyDataSetChanged();
            fragmentManager = null;
        }

        /**
         * Reshows a page hidden by destroyItem when the pager brings it back.
         */
        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }
    }

    @OnClick
    public void onClick(View v) {
        refreshCurrent();
    }

    /**
     * Does nothing once onDestroyView or release has cleared the adapter.
     */
    public void refreshCurrent() {
        LogUtils.i("WebMultipleFragment", "refreshUrl=" + pagerAdapter);
        if (ObjectUtils.isEmpty(pagerAdapter)) {
            return;
        }
        // Every page is built as a WebCpuFragment in setupTabs, which is what makes this cast
        // hold.
        WebCpuFragment fragment = (WebCpuFragment) pagerAdapter.getItem(currentPage);
        fragment.refresh();
    }

    //滚动列表
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
        if (pagerAdapter != null) {
            // Propagates to pages already built; setupTabs covers pages built later.
            for (Fragment fragment : pagerAdapter.fragments) {
                ((WebCpuFragment)fragment).setCanScroll(canScroll);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Releasing the adapter first empties its fragment list before the pager and tabs are
        // dropped.
        if (pagerAdapter != null) {
            pagerAdapter.release();
        }
        if (tabLayout != null) {
            tabLayout.removeAllViewsInLayout();
        }
        pagerAdapter=null;
        vpWeb=null ;
        tabLayout=null;
        super.onDestroyView();
    }
}
