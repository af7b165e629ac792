/*
 * Shows the dream-interpretation home screen, with banner categories as ViewPager pages and a tag
 * cloud of one top entry per category. initData builds the tag adapter and then starts loadBanners
 * on a ViThreadPoolManager thread. loadBanners fills banners, posts showBanners to build the pages
 * and both tab strips, and calls refreshTops. refreshTops runs loadTops on the pool, and loadTops
 * swaps titles and topIdTypes on the UI thread. App.explainIndex is shared with the search screen,
 * and each tag click or refresh advances it so the next load reads another batch. Scrolling past
 * the header swaps it for a compact tab strip and a back-to-top button.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ExplainDreamsBanner;
import com.common.bean.ExplainIdType;
import com.common.umeng.UmengUtils;
import com.common.util.ExplainDreamsDao;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.fragment.ExplainDreamFragment;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.purecalendar.kalendar.view.flowlayout.FlowLayout;
import com.quarevex.purecalendar.kalendar.view.flowlayout.TagAdapter;
import com.quarevex.purecalendar.kalendar.view.flowlayout.TagFlowLayout;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen titled 周公解梦. Banner categories become pager tabs, and a tag cloud shows one top entry per
 * category, chosen with App.explainIndex.
 */
public class ExplainDreamsActiivty extends BaseActivity {
    /**
     * Tag cloud of top entries. Its adapter reads titles and clicks index into topIdTypes, so both
     * lists must keep the same order and size.
     */
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mTagFlowLayout;
    private TagAdapter tagAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.ll_ad)
    LinearLayout ll_ad;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.my_adview)
    MyAdView my_adview;
    @BindView(R.id.web_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.web_tab_layout_2)
    SlidingTabLayout web_tab_layout_2;
    @BindView(R.id.vp_web_view)
    ViewPager vpWeb;

    // 热门标签文字
    private List<String> titles = new ArrayList<>();
    /**
     * The entry behind each tag, index-aligned with titles. A tag click reads getTypeContentId at
     * the same position.
     */
    private List<ExplainIdType> topIdTypes = new ArrayList<>();
    /**
     * Filled on a pool thread by loadBanners and read by loadTops. It is also passed whole as the
     * "data" extra to the search screen, which reads it back with getSerializableExtra.
     */
    private ArrayList<ExplainDreamsBanner> banners = new ArrayList<>();
    /**
     * Built anew each time showBanners runs.
     */
    private DreamPagerAdapter pagerAdapter;
    @BindView(R.id.ss_scro)
    StickyScrollView ss_scro;

    /**
     * Order matters here. The tag adapter must exist before loadBanners starts, because the posted
     * loadTops result calls notifyTagAdapter on it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(tvTitle, "周公解梦");
        // The back-to-top button stays hidden until hideTopLayout shows it.
        Ui.setVisibility(btnRight, android.view.View.GONE);
        Ui.setText(btnRight, "回到顶部");

        tagAdapter = new TagAdapter<String>(titles) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated against the flow layout for its layout params but not attached, because
                // the tag layout adds the returned view itself.
                View tvTag = getLayoutInflater().inflate(R.layout.tv_flow, mTagFlowLayout, false);
                TextView textView = tvTag.findViewById(R.id.tv_flow_tag);
                ImageView iv = tvTag.findViewById(R.id.iv_small_hot);
                // The first three positions get the hot icon and red text. For example, position 2
                // is highlighted and position 3 uses the plain color.
                if (position < 3) {
                    Ui.setVisibility(iv, android.view.View.VISIBLE);
                    Ui.setTextColorResource(textView, R.color.color_E94745);
                } else {
                    Ui.setVisibility(iv, android.view.View.GONE);
                    Ui.setTextColorResource(textView, R.color.color_333333);
                }
                Ui.setText(textView, o);
                return tvTag;
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);
        // Marks the same first three tags as selected in the flow layout.
        tagAdapter.setSelectedList(0, 1, 2);
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                //点击事件
                UmengUtils.onEvent("3935", "周公解梦-热门\t3935\t\t\t");
                // Advances the shared batch index: 24 becomes 25 and 25 wraps to 1, so the next
                // tag load reads a different batch.
                App.explainIndex = App.explainIndex < 25 ? App.explainIndex + 1 : 1;
                // position is the tag index. It is valid for topIdTypes because titles and
                // topIdTypes are replaced together in one posted runnable.
                startActivity(new Intent(ExplainDreamsActiivty.this, ExplainDetailActivity.class)
                        .putExtra("id", topIdTypes.get(position).getTypeContentId() + ""));
                return false;
        });

        // Database reads run on the pool; loadBanners posts its own UI work back.
        ViThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                loadBanners();
            }
        });
        loadAd();
        ll_top.setNestedScrollingEnabled(false);
        initScrollListener();
    }

    private void initScrollListener() {
        ss_scro.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Only scrolls that move the content upward (y growing) can hide the header.
                // Downward scrolls do nothing here.
                if ((oldY - y) > 0) { //向下滑动
                } else if ((y - oldY) > 0) {
                    if (y > 50) {
                        // 大于自定控件高度则触发隐藏
                        if (ll_top.getMeasuredHeight() <= (y + SizeUtils.dp2px(100.0F))) {
                            hideTopLayout();
                        }
                    }
                }
            }
            @Override
            public void onScrollStop() {
            }
            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                // Returns true once ll_top is no longer VISIBLE. While ll_top is null the check
                // counts it as visible, so this returns false.
                return !isTopLayoutVisible();
            }
        });
    }

    /**
     * ll_ad is shown only from onAdLoaded. The other callbacks leave the page as it is, so a
     * failed load changes nothing.
     */
    public void loadAd() {
        if (my_adview == null) {
            return;
        }
        my_adview.setCall(
                new AdCallback() {
                    @Override
                    public void onAdLoaded(String type, String advertId) {
                        Ui.setVisibility(ll_ad, android.view.View.VISIBLE);
                    }

                    @Override
                    public void onAdFailed(int code, String msg) {
                    }

                    @Override
                    public void onAdEvent(int event) {
                    }

                    @Override
                    public void onAdSkipped(String msg) {
                    }

                    @Override
                    public void onAdClicked(String msg) {
                    }

                    @Override
                    public void onRenderSuccess() {
                    }

                });

        my_adview.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        my_adview.loadAd(this, 312);
    }

    /**
     * A single handler serves all four bound clicks; the binding class forwards each of them here.
     */
    @OnClick({R.id.btn_right, R.id.iv_back, R.id.btn_explain_search, R.id.tv_refresh})
    public void onBack(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_right:
                // Restores the header and scrolls to the top. This button only becomes visible
                // after hideTopLayout has run.
                showTopLayout();
                break;

            case R.id.btn_explain_search:
                UmengUtils.onEvent("3934", "周公解梦-搜索\t3934\t\t\t");
                // Hands over the full banner list so the search screen can build its own tags from
                // the same categories.
                startActivity(new Intent(this, ExplainDreamsSerachActiivty.class).putExtra("data", banners));
                break;

            case R.id.tv_refresh:
                //换一批
                UmengUtils.onEvent("3938", "周公解梦-换一批\t3938\t\t\t");
                // Uses the same 1..25 cycle as a tag click, then rebuilds the tags from the new
                // index.
                App.explainIndex = App.explainIndex < 25 ? App.explainIndex + 1 : 1;
                refreshTops();
        }
    }

    /**
     * Runs on a pool thread. An empty DAO result leaves banners untouched and loads no tabs or
     * tags.
     */
    private void loadBanners() {
        final List<ExplainDreamsBanner> list = new ExplainDreamsDao(ExplainDreamsActiivty.this).getBannerList();
        if (CollectionUtils.isNotEmpty(list)) {
            banners.clear();
            banners.addAll(list);
            // Pager and tab setup must run on the UI thread, so it is posted. refreshTops needs no
            // post because it hands off to the pool again.
            UiUtils.post(new Runnable() {
                @Override
                public void run() {
                    showBanners(list);
                }
            });
            refreshTops();
        }
    }

    private void showBanners(List<ExplainDreamsBanner> list) {
        // Tab titles, one per banner in list order.
        String[] WEEK = new String[list.size()];
        for (int i = 0; i < WEEK.length; i++) {
            WEEK[i] = list.get(i).getName();
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each fragment gets its banner's name and its id as a string.
            fragments.add(ExplainDreamFragment.newInstance(WEEK[i], list.get(i).getId() + ""));
        }
        // A new adapter replaces any earlier one on vpWeb.
        pagerAdapter = new DreamPagerAdapter(getSupportFragmentManager(), fragments);
        vpWeb.setAdapter(pagerAdapter);
        // Both tab strips attach to the same pager with the same titles. Whichever one
        // hideTopLayout or showTopLayout makes visible therefore follows the current page.
        tabLayout.setViewPager(vpWeb, WEEK);
        web_tab_layout_2.setViewPager(vpWeb, WEEK);
    }

    /**
     * 加载热门标签
     */
    private void loadTops() {
        // Builds new lists and swaps them in on the UI thread. A banner whose getTop returns
        // null is skipped, so there can be fewer tags than banners.
        ExplainDreamsDao bannerDao = new ExplainDreamsDao(ExplainDreamsActiivty.this);
        final List<String> newTitles = new ArrayList<>();
        final List<ExplainIdType> newTopIdTypes = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            // The banner id is passed as a string, together with the explainIndex value at this
            // moment.
            ExplainIdType top = bannerDao.getTop(banners.get(i).getId() + "", App.explainIndex);
            if (top != null) {
                newTitles.add(top.getType());
                newTopIdTypes.add(top);
            }
        }
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                // Clearing and refilling both lists in one runnable keeps tag views and click
                // lookups at matching sizes.
                titles.clear();
                titles.addAll(newTitles);
                topIdTypes.clear();
                topIdTypes.addAll(newTopIdTypes);
                notifyTagAdapter();
            }
        });
    }

    /**
     * 刷新上榜标签
     */
    private void refreshTops() {
        // Reloads on the pool; loadTops replaces the lists on the UI thread.
        if (CollectionUtils.isNotEmpty(banners)) {
            ViThreadPoolManager.getInstance().execute(this::loadTops);
        }
    }

    private void notifyTagAdapter() {
        tagAdapter.notifyDataChanged();
    }

    /**
     * Pages come from fragments created up front in showBanners. getItem returns them from the
     * list rather than creating new ones.
     */
    public class DreamPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentManager fragmentManager;
        List<Fragment> fragments;

        public DreamPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            // The base class adds or reattaches the fragment. It is then shown explicitly, because
            // destroyItem only hides it.
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            // Only hides the fragment and skips the base destroyItem, so the fragment stays in the
            // manager. commitAllowingStateLoss lets this commit even after state has been saved.
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * A null ll_top, as after unbind, counts as visible. Otherwise only VISIBLE counts, so
     * INVISIBLE and GONE both return false.
     */
    public boolean isTopLayoutVisible() {
        if (ll_top == null) {
            return true;
        }
        if (ll_top.getVisibility() != android.view.View.VISIBLE) {
            return false;
        }
        return true;
    }

    /**
     * Swaps the large header and its tab strip for the compact tab strip and the back-to-top
     * button, then scrolls to the top.
     */
    public void hideTopLayout() {
        setVisibility(ll_top, android.view.View.GONE);
        setVisibility(tabLayout, android.view.View.GONE);
        setVisibility(web_tab_layout_2, android.view.View.VISIBLE);
        setVisibility(btnRight, android.view.View.VISIBLE);
        scrollToTop();
    }

    /**
     * Reverses hideTopLayout. The null check covers calls after views are unbound, and scrollToTop
     * checks ss_scro itself.
     */
    public void showTopLayout() {
        if (ll_top != null) {
            setVisibility(ll_top, android.view.View.VISIBLE);
            setVisibility(tabLayout, android.view.View.VISIBLE);
            setVisibility(web_tab_layout_2, android.view.View.GONE);
            setVisibility(btnRight, android.view.View.GONE);
        }
        scrollToTop();
    }


    /**
     * 滚动到顶部即可
     */
    private void scrollToTop() {
        if (ss_scro != null) {
            ss_scro.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain_dreams;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

}
