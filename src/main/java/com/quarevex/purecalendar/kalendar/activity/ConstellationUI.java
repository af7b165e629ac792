/*
 * Shows horoscope readings for one zodiac sign across four period tabs, lets the user pick another
 * sign from a grid popup, and, unless App.newsClosed is set, gives the lower part of a sticky
 * scroll view to a news feed. The sign comes from preferences, then StarUtils.findStar, then a
 * default. loadTodayData tries today's cache, then the network, then per-period cached JSON. Each
 * of these paths ends in setupPager on the first load and bindFragments afterwards. The pager
 * listeners and the expand button share pagerInitialized, currentTab and expandedState, and the
 * fragments must exist before bindFragments or the expand toggle do anything.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ConstellationPopRecycleBean;
import com.common.huangli.LunarCalendar;
import com.common.umeng.UmengPush;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.util.StarUtils;
import com.common.util.UiUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.net.Constellation;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ConstellationAdapter;
import com.quarevex.purecalendar.kalendar.fragment.ConstellationFragment;
import com.quarevex.purecalendar.kalendar.view.AutoHeightViewPager;
import com.quarevex.purecalendar.kalendar.view.PopupWindowWithMask;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConstellationUI extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView ivBack;
    @BindView(R.id.ll_star_title)
    LinearLayout llStarTitle;
    @BindView(R.id.tv_xingzuo)
    TextView tvStarTitle;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.tv_back_to_star)
    TextView tvBackToStar;
    @BindView(R.id.sv_constell)
    StickyScrollView svStar;
    @BindView(R.id.ll_constell)
    LinearLayout llConstell;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;

    /**
     * Found with findViewById in initData rather than bound, so they stay null until initData
     * runs; showStarHint checks toolbar for null.
     */
    Toolbar toolbar;
    AutoHeightViewPager viewPager;
    SlidingTabLayout tabLayout;

    /**
     * Tab order matters: index i here, fragment i, expandedState[i] and entry i of the loaded data
     * all describe the same period, and loadStarFromCache builds its cache keys from these same
     * four titles.
     */
    private static final String[] tabTitles = new String[]{
            "今日",
            "本周",
            "本月",
            "本年"
    };
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private WebContentSwitcher webContentSwitcher;

    /**
     * Fallback sign name, used only when neither a saved choice nor StarUtils.findStar gives a
     * non-empty name.
     */
    private String starName = "白羊座";
    /**
     * Index of the visible tab, updated by both the tab listener and the page listener;
     * onViewClick reads it to pick which fragment to expand.
     */
    private int currentTab = 0;
    /**
     * False until setupPager has created the fragments; after that, new data is pushed into the
     * existing fragments and no more are added.
     */
    boolean pagerInitialized;
    /**
     * Per-tab expand state, so the open/close label can be restored when the user comes back to a
     * tab.
     */
    private boolean[] expandedState = {false, false, false, false};

    @Override
    protected int getLayoutId() {
        return R.layout.ui_constellation_detail;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setTextColorResource(tvDate1, com.just.agentweb.R.color.white);
        Ui.setTextColorResource(tvDate2, com.just.agentweb.R.color.white);
        toolbar = findViewById(R.id.star_toolbar);
        viewPager = findViewById(R.id.vp_constell);
        tabLayout = findViewById(R.id.tab_layout);

        // A saved choice wins over the guess from StarUtils.findStar; an empty guess leaves the
        // default in place.
        String savedStarName = SPUtils.getInstance().getString("SP_STAR_NAME");
        if (!StringUtils.isEmpty(savedStarName)) {
            starName = savedStarName;
        } else {
            String hintName = StarUtils.findStar();
            if (!StringUtils.isEmpty(hintName)) {
                starName = hintName;
            }
        }
        setText(tvStarTitle,starName);


        // Calendar.MONTH is zero-based, so one is added; a MONTH of 0 gives month 1 for January.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int da = calendar.get(Calendar.DAY_OF_MONTH);
        setText(tvDate1, LunarCalendar.getInstance().getToolbarDate(year, month, da));
        setText(tvDate2, LunarCalendar.getInstance().getToolbarDate2(year, month, da));
        loadTodayData();
        initStickyScroll();
        // A limit of 4 keeps every one of the four tab fragments alive, so switching tabs does not
        // rebuild them or lose their expanded state.
        viewPager.setOffscreenPageLimit(4);
        FullMireVel.loadFullAd(this, 175);

    }

    private void initStickyScroll() {
        // With App.newsClosed set, no scroll switching or news loading happens and
        // webContentSwitcher stays null, which is why its later uses are null-checked.
        if (App.newsClosed) return;
        // The web container is sized through OtherUtils.reqHeight from the toolbar before any
        // content is loaded into it.
        flWeb.getLayoutParams().height = OtherUtils.reqHeight(this, toolbar);

        svStar.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only downward scrolls past 50 px count. A jump of more than 800 px from the last
                // accepted position y is undone by scrolling back to y. Otherwise y is updated,
                // and once scrollY passes four fifths of the sign section's height the view
                // switches to the detail layout. For a height of 1000 the threshold is 800, so
                // scrollY 850 switches and 700 does not.
                if ((scrollY - oldScrollY) > 0) {
                    if (scrollY > 50) {
                        _y = scrollY;
                        if (_y - y > 800) {
                            svStar.scrollTo(0, y);
                            return;
                        }
                        y = scrollY;
                        int h = getHeight(llConstell);
                        int showHeight = h * 4 / 5;
                        // A height of zero gives a threshold of zero, which is treated as not
                        // ready rather than as an immediate switch.
                        if (showHeight == 0 || showHeight > scrollY) {
                            return;
                        }
                        showDetailView();
                        LogUtils.i("ConstellationUI", "isVisiableStar=" + isConstellVisible() + "");
                    }
                }
            }

            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                // Returns true only while the sign section is hidden, that is, while the detail
                // layout is showing.
                if (isConstellVisible()) {
                    return false;
                }
                return true;
            }

            @Override
            public void onScrollStop() {
            }
        });
        // Created only on this path, after the listener is set, and it loads the feed under a
        // fixed category string.
        webContentSwitcher = new WebContentSwitcher(flWeb, R.id.fl_web, this);
        webContentSwitcher.loadNews("星座资讯");
    }

    /**
     * _y holds the latest downward scroll position, and y holds the last one accepted by the jump
     * check in onScrollChanged.
     */
    int _y;
    int y;

    /**
     * The hint popup is shown from focus changes, once the window is attached. isFirstOpen is true
     * once a sign name has been saved. The hint appears only while none is saved, at most once per
     * activity instance because of hasShow, and not while finishing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        isFirstOpen = !TextUtils.isEmpty(SPUtils.getInstance().getString("SP_STAR_NAME"));
        if (!isFirstOpen && !hasShow && canShow) {
            if (!isFinishing()) {
                showStarHint();
            }
        }
    }

    PopupWindowWithMask maskPopup;
    private boolean hasShow;
    boolean isFirstOpen;

    /**
     * Shows a small hint below the toolbar that opens the sign picker when tapped. The x offset is
     * half the toolbar width minus 60 dp; for a 1080 px toolbar at 3x density that is 540 - 180 =
     * 360 px. UiUtils.post schedules the dismiss with 5000, and hasShow is set even when toolbar
     * is null and nothing was shown.
     */
    public void showStarHint() {
        final View contentView = getLayoutInflater().inflate(R.layout.home_pop_star, null);
        maskPopup = new PopupWindowWithMask(this) {

            @Override
            public View setContentView() {
                return contentView;
            }

            @Override
            public int getContentWidth() {
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            @Override
            public int getContentHeight() {
                return SizeUtils.dp2px(36f);
            }
        };

        maskPopup.setAddMask(false);
        maskPopup.setFocusable(false);
        maskPopup.setOutsideTouchable(false);
        if (toolbar != null) {
            int offX = SizeUtils.dp2px(60f);
            int offY = -SizeUtils.dp2px(0f);
            maskPopup.showAsDropDown(toolbar, Ui.getWidth(toolbar) / 2 - offX, offY, Gravity.CENTER);
        }
        setOnClickListener(contentView, v -> onStarPopupClick(v));
        UiUtils.post((Runnable) maskPopup::dismiss, 5000);
        hasShow = true;
    }

    private void onStarPopupClick(View v) {
        // Opens the picker anchored on the toolbar, then closes the hint.
        onStarClick(toolbar);
        maskPopup.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registers the sign that is current at teardown as a push tag under "constellation".
        UmengPush.addPushTagForUser("constellation", starName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on each resume; setContentViewBefore sets the translucent status only once.
        setTranslucentStatusWhiteText();
    }

    PopupWindow starPopup;
    private List<ConstellationPopRecycleBean> starList = new ArrayList<>();
    private boolean canShow = true;


    /**
     * Opens a centred grid popup of all signs, the screen width minus 40 dp wide and 326 dp tall.
     * Opening it saves the current sign if none was saved yet, which also stops the first-open
     * hint from appearing again.
     */
    @OnClick
    public void onStarClick(View v) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.star_item_popup_layout, null, false);
        starPopup = new PopupWindowWithMask(this) {
            @Override
            public View setContentView() {
                return contentView;
            }

            @Override
            public int getContentWidth() {
                return com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f);
            }

            @Override
            public int getContentHeight() {
                return SizeUtils.dp2px(326f);
            }
        };
        starPopup.showAtLocation(v, Gravity.CENTER, 0, 0);
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("SP_STAR_NAME"))) {
            SPUtils.getInstance().put("SP_STAR_NAME", starName);
        }
        // The list is built once from star_array. The first three characters of each entry are the
        // sign name and the rest is its display text, and the entry matching starName starts
        // selected. Later picks only flip isSelected on these same objects.
        if (ObjectUtils.isEmpty(starList)) {
            String[] starArray = getResources().getStringArray(R.array.star_array);
            for (int i = 0; i < starArray.length; i++) {
                ConstellationPopRecycleBean star = new ConstellationPopRecycleBean(starArray[i].substring(0, 3), starArray[i].substring(3), starArray[i].substring(0, 3).equals(starName));
                starList.add(star);
            }
        }

        RecyclerView rvStar = (RecyclerView) findViewById(contentView, R.id.rv_star);
        // Each time the popup opens, a new adapter over the shared starList is attached in a
        // three-column grid.
        rvStar.setLayoutManager(new GridLayoutManager(this, 3));
        BaseRecyclerAdapter starAdapter;
        starAdapter = new ConstellationAdapter(R.layout.star_select_item_layout, starList);
        starAdapter.attachTo(rvStar);
        starAdapter.setOnItemClickListener((adapter, view, position) -> onStarItemSelected(adapter, view, position));
    }

    private void onStarItemSelected(BaseRecyclerAdapter adapter1, View view, int position) {
        // Without a connection the choice is refused and the popup closed, which leaves the
        // current sign and the selection flags unchanged.
        if (!OtherUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接是否正常！");
            starPopup.dismiss();
            return;
        }
        // Exactly one entry ends up selected: all flags are cleared, then the tapped one is set.
        for (int i = 0; i < starList.size(); i++) {
            starList.get(i).isSelected = false;
        }
        starList.get(position).isSelected = true;
        setStarName(starList.get(position).starName.substring(0, 3));

        starPopup.dismiss();
    }

    private void setStarName(String starName) {
        // Choosing the sign already shown does nothing, so there is no reload and no preference
        // write.
        if (this.starName.equals(starName)) return;
        this.starName = starName;
        SPUtils.getInstance().put("SP_STAR_NAME", this.starName);
        setText(tvStarTitle,this.starName);

        loadTodayData();
    }

    private void loadTodayData() {
        // Today's cache for this sign is tried first; a non-null result is shown without a
        // request.
        List<Constellation> data = (List<Constellation>) MyUtil.getTodayData("CONSTELLATION_TODAY" + starName, new TypeToken<List<Constellation>>() {
        }.getType());
        if (data != null) {
            onStarDataLoaded(data);
            return;
        }


        // The sign is captured so that a reply for a sign the user has since left is cached under
        // that sign but not displayed.
        final String requestedStar = starName;
        NetApi.getConstellations(requestedStar, "all", new ResultCallback<List<Constellation>>() {
            @Override
            public void onSucc(List<Constellation> list) {
                // Only a non-empty result is cached, under the sign it was requested for. A result
                // is passed on only while that sign is still the current one.
                if (list.size() > 0) {
                    MyUtil.saveTodayData("CONSTELLATION_TODAY" + requestedStar, list);
                }
                if (!requestedStar.equals(starName)) return;
                onStarDataLoaded(list);
            }


            @Override
            public void onError(String errorMsg) {
                // Any request error falls back to the per-period JSON read in loadStarFromCache.
                loadStarFromCache();
            }
        });
    }

    /**
     * Builds four entries in tab order from keys made of the period title, a hyphen and the sign
     * name. Each entry is added as jsonToBean returns it, then shown through the same first-load
     * or rebind choice that onStarDataLoaded makes.
     */
    private void loadStarFromCache() {
        List<Constellation> stars = new ArrayList<>();
        Constellation jrs1;
        Constellation bzs1;
        Constellation byuestars1;
        Constellation bns1;
        jrs1 = OtherUtils.jsonToBean(AppUtils.getStar("今日-" + starName), Constellation.class);
        bzs1 = OtherUtils.jsonToBean(AppUtils.getStar("本周-" + starName), Constellation.class);
        byuestars1 = OtherUtils.jsonToBean(AppUtils.getStar("本月-" + starName), Constellation.class);
        bns1 = OtherUtils.jsonToBean(AppUtils.getStar("本年-" + starName), Constellation.class);
        stars.add(jrs1);
        stars.add(bzs1);
        stars.add(byuestars1);
        stars.add(bns1);

        if (!pagerInitialized) {
            setupPager(stars);
        } else {
            bindFragments(stars);
        }
    }

    @OnClick
    public void onViewClick(View v) {
        // The back button and the date block both close the screen. The open/close button does
        // nothing before the fragments exist; otherwise it toggles the current tab's fragment,
        // stores the result in expandedState and shows the matching label.
        switch (v.getId()) {
            case R.id.toolbar_back:
            case R.id.ll_main_date:
                finish();
                break;
            case R.id.tv_back_to_star:
                showStarListView();
                break;
            case R.id.tv_open_close:
                if (OtherUtils.isEmpty(fragments)) {
                    return;
                }
                final boolean expanded = ((ConstellationFragment) fragments.get(currentTab)).toggleDetails();
                expandedState[currentTab] = expanded;
                setText(tvOpenClose,expanded ? "收起详情" : "查看全部");
                break;
        }
    }

    /**
     * Switches to the detail layout: the date block and a return button replace the sign title,
     * the sign section hides, the scroll resets to the top and the news fragment is marked visible
     * when it exists.
     */
    private void showDetailView() {
        setVisibility(llStarTitle,View.GONE);
        setVisibility(tvBackToStar,View.VISIBLE);
        setVisibility(ivBack,View.GONE);
        setVisibility(llMainDate,View.VISIBLE);
        setVisibility(llConstell,View.GONE);
        scrollTo(svStar,0,0);
        if (webContentSwitcher != null) {
            webContentSwitcher.setFragmentVisible(true);
        }
    }

    /**
     * Reverses showDetailView: the sign section and its title come back and the news fragment is
     * marked hidden.
     */
    private void showStarListView() {
        setVisibility(llStarTitle,View.VISIBLE);
        setVisibility(tvBackToStar,View.GONE);
        setVisibility(ivBack,View.VISIBLE);
        setVisibility(llMainDate,View.GONE);
        setVisibility(llConstell,View.VISIBLE);
        scrollTo(svStar,0,0);
        if (webContentSwitcher != null) {
            webContentSwitcher.setFragmentVisible(false);
        }
    }

    private boolean isConstellVisible() {
        // A null reference counts as not visible, so callers get false.
        if (llConstell == null) return false;
        return llConstell.getVisibility() == View.VISIBLE;
    }

    /**
     * Shared end point for cached and network data.
     */
    private void onStarDataLoaded(List<Constellation> data) {
        if (!pagerInitialized) {
            setupPager(data);
        } else {
            bindFragments(data);
        }
    }

    private void bindFragments(List<Constellation> data) {
        // Data that is empty or has fewer entries than there are fragments is skipped; otherwise
        // entry i goes to fragment i.
        if (ObjectUtils.isEmpty(data) || data.size() < fragments.size()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            ((ConstellationFragment) fragments.get(i)).bindData(data.get(i));
        }
    }

    /**
     * Creates one fragment per tab from entries 0 to 3, so data must hold at least four entries in
     * tab order. Empty data is ignored and leaves pagerInitialized false, so a later load can try
     * again. The first entry is also saved as JSON under SP_STAR_DATA.
     */
    private void setupPager(List<Constellation> data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        SPUtils.getInstance().put("SP_STAR_DATA", new Gson().toJson(data.get(0)));
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(ConstellationFragment.newInstance(data.get(i)));
        }
        tabLayout.setViewPager(viewPager, tabTitles, this, fragments);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Asks the pager to lay out again for the new page, then restores that tab's
                // expand label and reports a per-tab event through UmengUtils.
                viewPager.requestLayout();
                currentTab = position;
                setText(tvOpenClose,expandedState[position] ? "收起详情" : "查看全部");
                switch (position) {
                    case 0:
                        UmengUtils.onEvent("5005", "今日");
                        break;
                    case 1:
                        UmengUtils.onEvent("5002", "");
                        break;
                    case 2:
                        UmengUtils.onEvent("5003", "");
                        break;
                    case 3:
                        UmengUtils.onEvent("5004", "");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // From here on, loads go through bindFragments and never add fragments again.
        pagerInitialized = true;
    }


}
