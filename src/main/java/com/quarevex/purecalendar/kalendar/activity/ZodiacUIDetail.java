/*
 * Shows a Chinese zodiac sign's readings in four tabs (today, week, month, year) and lets the user
 * pick another sign from a popup grid. initData picks the sign from the launch intent, the saved
 * preference or the current year. It then fills the pager from a same-day cache, a network request
 * or bundled data. setupPager builds the four fragments once and sets adapterReady; every later
 * load goes through updatePages and rebinds them. Unless App.newsClosed is set, scrolling down
 * past most of the header enters a detail mode that hides the header and shows a news feed, and
 * the back-to-sign button restores it.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ConstellationPopRecycleBean;
import com.common.huangli.LunarCalendar;
import com.common.umeng.UmengPush;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.util.ViewUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.heytap.mcssdk.utils.Utils;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.net.Zodiac;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ConstellationAdapter;
import com.quarevex.purecalendar.kalendar.fragment.ZodiacDetailFragment;
import com.quarevex.purecalendar.kalendar.view.AutoHeightViewPager;
import com.quarevex.purecalendar.kalendar.view.PopupWindowWithMask;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.purecalendar.remind.adapter.CalendarPagerAdapter;
import com.quarevex.wealthcalendar.R;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ZodiacUIDetail extends BaseActivity {
    //星座列表选择弹窗
    PopupWindowWithMask popupWindowWithMask;
    /**
     * popupWindowWithMask and popupWindow refer to the same object, replaced on each onStarClick;
     * onDestroy dismisses it if it is still showing.
     */
    PopupWindow popupWindow;
    Toolbar toolbar;

    AutoHeightViewPager viewPager;
    SlidingTabLayout tabLayout;
    /**
     * Tab order fixes data order: index i of every Zodiac array, of fragments and of
     * expandedStates belongs to TAB_TITLES[i], and loadLocalZodiac builds its lookup keys from
     * these titles.
     */
    private static final String[] TAB_TITLES = new String[]{"今日", "本周", "本月", "本年"};
    /**
     * Filled once by setupPager; onViewClick and updatePages cast its entries to
     * ZodiacDetailFragment and index them by tab position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 主星座内容
     */
    private String zodiacName = "子鼠";
    /**
     * These bound fields are package-private because ZodiacUIDetail_ViewBinding assigns them
     * directly and sets them back to null on unbind.
     */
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
     * Last downward offset the scroll listener accepted; a single jump of more than 800 px beyond
     * it is scrolled back to this value.
     */
    int lastScrollY;
    int scrollY;

    /**
     * Created at the end of initStickyScroll; enterDetailMode shows its fragment and
     * exitDetailMode hides it.
     */
    private WebContentSwitcher infoFlow;
    /**
     * Stays false until setupPager runs, and decides whether loaded data builds the pager or
     * rebinds the existing fragments.
     */
    private boolean adapterReady;
    /**
     * Index into TAB_TITLES; set from the intent, then by the tab and page listeners, and read by
     * the open/close button.
     */
    private int currentTab = 0;
    //统计每个tab的展开收起状态：true=已全部展开，false=已收起
    private boolean[] expandedStates = {false, false, false, false};

    /**
     * Collapses the header and shows the date bar in place of the back arrow; the scroll offset
     * goes back to 0 because the header that pushed the tabs down is now gone.
     */
    private void enterDetailMode() {
        setVisibility(llStarTitle, View.GONE);
        setVisibility(tvBackToStar, View.VISIBLE);
        setVisibility(llMainDate, View.VISIBLE);
        setVisibility(ivBack, View.GONE);
        setVisibility(llConstell, View.GONE);

        svStar.scrollTo(0, 0);

        if (infoFlow != null) {
            infoFlow.setFragmentVisible(true);
        }
    }

    private void initStickyScroll() {
        // With App.newsClosed set, neither the scroll listener nor the feed is created, so infoFlow
        // stays null. Both mode switches check for that.
        if (App.newsClosed) {
            return;
        }
        flWeb.getLayoutParams().height = OtherUtils.reqHeight(this, toolbar);

        svStar.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public boolean onInterceptTouch(MotionEvent ev) {
                // Returns true while llConstell is hidden (detail mode) and false while the header
                // shows; what that means for the touch is decided inside StickyScrollView.
                return !isStarVisible();
            }

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Only downward movement past the first 50 px counts, so scrolling up never
                // changes mode; leaving detail mode takes the back-to-sign button.
                if (y - oldy > 0 && y > 50) {
                    scrollY = y;
                    // Example: with lastScrollY at 100, a change to y = 1000 is undone by
                    // scrolling back to 100 and lastScrollY is not advanced; a change to y = 600
                    // is accepted.
                    if ((y - lastScrollY) > 800) {
                        svStar.scrollTo(0, lastScrollY);
                    } else {
                        lastScrollY = y;
                        // The threshold is four fifths of the header height: with a 1000 px
                        // header, detail mode starts once y reaches 800. A height of 0 is skipped,
                        // since a threshold of 0 would match every offset.
                        int star = getHeight(llConstell) * 4 / 5;
                        if ((star != 0) && (star <= y)) {
                            enterDetailMode();
                            LogUtils.i("ZodiacUI", "isVisiableStar=" + isStarVisible());
                        }
                    }
                }
            }

            @Override
            public void onScrollStop() {

            }
        });

        infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web, this);
        infoFlow.loadNews("生肖资讯");
    }

    /**
     * Reads dataArray[0] to dataArray[3], so callers must pass at least four entries;
     * handleZodiacList and loadLocalZodiac ensure that. Runs once, because both callers check
     * adapterReady.
     */
    private void setupPager(Zodiac[] dataArray) {
        for (int i = 0; i < TAB_TITLES.length; i++) {
            fragments.add(ZodiacDetailFragment.newInstance(dataArray[i]));
        }

        CalendarPagerAdapter adapter = new CalendarPagerAdapter(getSupportFragmentManager(), fragments, TAB_TITLES);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {
            }

            @Override
            public void onTabSelect(int i) {
                // Tab taps update currentTab here, and swipes update it in onPageSelected.
                currentTab = i;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Asks for a new layout pass so the auto-height pager can fit the newly selected
                // page.
                viewPager.requestLayout();
                currentTab = position;
                // 同步按钮文字
                ZodiacUIDetail.this.setText(tvOpenClose, expandedStates[position] ? "收起详情" : "查看全部");

                // Each tab position sends its own analytics event id.
                switch (position) {
                    case 0:
                        UmengUtils.onEvent("5005", "");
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

        // Set before setCurrentTab so data that arrives later goes through updatePages instead of
        // adding a second set of fragments.
        adapterReady = true;
        // Applies the tab requested by the intent, either from "pos" or from the suffix of type.
        tabLayout.setCurrentTab(currentTab);
    }

    /**
     * Returns false if llConstell is null, which is the case after the view binding has been
     * cleared.
     */
    private boolean isStarVisible() {
        if (llConstell == null) {
            return false;
        }
        return llConstell.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Ui.setTextColorResource(tvDate1, com.just.agentweb.R.color.white);
        Ui.setTextColorResource(tvDate2, com.just.agentweb.R.color.white);

        // When present, type has the form name-tab, for example "X-2" opens sign X on the month
        // tab, and it overrides the "pos" extra.
        String type = getIntent().getStringExtra("type");
        currentTab = getIntent().getIntExtra("pos", 0);
        toolbar = findViewById(R.id.star_toolbar);

        viewPager = findViewById(R.id.vp_constell);
        tabLayout = findViewById(R.id.tab_layout);
        String[] zodiacAr = getResources().getStringArray(R.array.zodiac_array);
        String sZodiac = SPUtils.getInstance().getString("SP_ZODIAC_NAME");

        // Without type, a saved sign wins. If none is saved, the current year's animal is matched
        // against zodiac_array by substring, the first match wins, and the "子鼠" default stays if
        // nothing matches.
        if (type == null) {
            if (!ObjectUtils.isNotEmpty(sZodiac)) {
                String zodiac = TimeUtils.getChineseZodiac(Calendar.getInstance().get(Calendar.YEAR));
                LogUtils.i("ZodiacUI", "zodiac=====" + zodiac);
                for (String star : zodiacAr) {
                    if (star.contains(zodiac)) {
                        zodiacName = star;
                        break;
                    }
                }
            } else {
                zodiacName = sZodiac;
            }
        } else {
            String[] argsStr = type.split("-");
            zodiacName = argsStr[0];
            currentTab = Utils.parseInt(argsStr[1]);

            // Tab numbers outside 0..3 fall back to the first tab.
            if (currentTab < 0 || currentTab >= 4) {
                currentTab = 0;
            }
        }

        setText(tvStarTitle, zodiacName);
        setText(tvBackToStar, "回到生肖");

        // 设置日期显示
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added before formatting.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        setText(tvDate1, LunarCalendar.getInstance().getToolbarDate(year, month, day));
        setText(tvDate2, LunarCalendar.getInstance().getToolbarDate2(year, month, day));

        // A list cached under ZODIAC_TODAY for this sign skips the network request.
        List<Zodiac> dataList = (List<Zodiac>) MyUtil.getTodayData("ZODIAC_TODAY" + zodiacName, new TypeToken<List<Zodiac>>() {
        }.getType());
        // handleZodiacList still switches to bundled data if the cached list has fewer than four
        // entries.
        if (dataList != null) {
            handleZodiacList(dataList);
        } else {
            loadZodiacData();
        }

        initStickyScroll();
        // A limit of 4 covers all four pages, so no tab fragment is torn down while swiping.
        viewPager.setOffscreenPageLimit(4);
        FullMireVel.loadFullAd(this, 163);
    }

    /**
     * Built on the first popup from zodiac_array and then reused, so the isSelected flags carry
     * over between popups.
     */
    List<ConstellationPopRecycleBean> starItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ui_constellation_detail;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onBackPressed() {
        UmengUtils.onEvent("1055", "看生肖返回按钮\t点击");
        // If no CalendarActivity instance exists, one is started, so leaving this screen lands in
        // the calendar.
        if (!ViewUtils.isExistMainActivity(this, CalendarActivity.class)) {
            Intent intent = new Intent(this, CalendarActivity.class);
            ActivityUtils.startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * 生肖页面埋点
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UmengUtils.onEvent("1052", "黄历页面\t显示");
    }

    @Override
    protected void onDestroy() {
        // The sign shown when the screen closes is registered as the user's "zodiac" push tag.
        UmengPush.addPushTagForUser("zodiac", zodiacName);
        // Dismisses an open popup so its window isn't left attached to a destroyed activity.
        if (popupWindowWithMask != null && popupWindowWithMask.isShowing()) {
            popupWindowWithMask.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTranslucentStatusWhiteText();
        FullMireVel.showPendingAd(this);
    }

    @OnClick({R.id.ll_star_title})
    public void onStarClick(View v) {
        final View starView = LayoutInflater.from(ZodiacUIDetail.this).inflate(R.layout.star_item_popup_layout, null, false);
        // A new popup is built on every click; both fields point to it so item selection and
        // onDestroy can dismiss it.
        popupWindow = popupWindowWithMask = new PopupWindowWithMask(this) {
            @Override
            public View setContentView() {
                return starView;
            }

            @Override
            public int getContentWidth() {
                return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40.0F);
            }

            @Override
            public int getContentHeight() {
                return SizeUtils.dp2px(326.0F);
            }
        };

        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Opening the picker stores the current sign as the preference if none is stored yet.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("SP_ZODIAC_NAME"))) {
            SPUtils.getInstance().put("SP_ZODIAC_NAME", zodiacName);
        }

        if (ObjectUtils.isEmpty(starItems)) {
            String[] zodiacAr = getResources().getStringArray(R.array.zodiac_array);
            for (int i = 0; i < zodiacAr.length; i++) {
                starItems.add(new ConstellationPopRecycleBean(zodiacAr[i], "", zodiacAr[i].equals(zodiacName)));
            }
        }

        RecyclerView rvStar = (RecyclerView) findViewById(starView, R.id.rv_star);
        rvStar.setLayoutManager(new GridLayoutManager(this, 3));
        BaseRecyclerAdapter adapter = new ConstellationAdapter(R.layout.star_select_item_layout, starItems);
        adapter.attachTo(rvStar);
        // Selection is bound to a long press, not a tap.
        adapter.setOnItemLongClickListener((adp, view, position) -> onStarItemSelected(adp, view, position));
    }

    private void onStarItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        // Offline, the popup closes with a toast and the sign stays unchanged, since a new sign
        // needs loadZodiacData.
        if (!OtherUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接是否正常！");
            popupWindow.dismiss();
            return;
        }
        // Single selection: every flag is cleared before the chosen item is marked.
        for (int j = 0; j < starItems.size(); j++) {
            starItems.get(j).isSelected = false;
        }
        starItems.get(position).isSelected = true;

        changeStar(starItems.get(position).starName);

        popupWindow.dismiss();
    }

    private void loadZodiacData() {
        // Captured so a late response is cached under the sign it was requested for, and dropped
        // from display if the user has switched signs since.
        final String requestedName = zodiacName;
        NetApi.getZodiacLabel(requestedName, "all", new ResultCallback<List<Zodiac>>() {
            @Override
            public void onError(String msg) {
                LogUtils.e(msg);
                // Errors and empty responses fall back to bundled data for whatever zodiacName is
                // at that moment.
                loadLocalZodiac();
            }

            @Override
            public void onSucc(List<Zodiac> starBeans) {
                if (ObjectUtils.isNotEmpty(starBeans)) {
                    // The cache is written before the stale check, so even a discarded response
                    // fills the cache for its sign.
                    MyUtil.saveTodayData("ZODIAC_TODAY" + requestedName, starBeans);
                    if (!requestedName.equals(zodiacName)) {
                        return;
                    }
                    handleZodiacList(starBeans);
                } else {
                    loadLocalZodiac();
                }
            }
        });
    }

    private void handleZodiacList(List<Zodiac> starBeans) {
        Zodiac[] arr = new Zodiac[starBeans.size()];
        // A list shorter than four can't build the pager, so bundled data is used instead; once
        // the pager exists, updatePages ignores short arrays.
        if (!adapterReady && starBeans.size() < TAB_TITLES.length) {
            loadLocalZodiac();
        } else if (!adapterReady) {
            setupPager(starBeans.toArray(arr));
        } else {
            updatePages(starBeans.toArray(arr));
        }
    }

    private void changeStar(String name) {
        // Choosing the current sign again sends no request.
        if (zodiacName.equals(name)) {
            return;
        }
        zodiacName = name;
        // Persisted so a later launch without type opens this sign.
        SPUtils.getInstance().put("SP_ZODIAC_NAME", zodiacName);
        setText(tvStarTitle, zodiacName);
        loadZodiacData();
    }

    private void loadLocalZodiac() {
        Zodiac[] dataArray = new Zodiac[TAB_TITLES.length];

        // Keys join the tab title and the sign with "-", so the week entry is "本周-" followed by
        // the sign.
        Zodiac zodiac = OtherUtils.jsonToBean(AppUtils.getZodiac(TAB_TITLES[0] + "-" + zodiacName), Zodiac.class);
        Zodiac zodiac2 = OtherUtils.jsonToBean(AppUtils.getZodiac(TAB_TITLES[1] + "-" + zodiacName), Zodiac.class);
        Zodiac zodiac3 = OtherUtils.jsonToBean(AppUtils.getZodiac(TAB_TITLES[2] + "-" + zodiacName), Zodiac.class);
        Zodiac zodiac4 = OtherUtils.jsonToBean(AppUtils.getZodiac(TAB_TITLES[3] + "-" + zodiacName), Zodiac.class);

        dataArray[0] = zodiac;
        dataArray[1] = zodiac2;
        dataArray[2] = zodiac3;
        dataArray[3] = zodiac4;

        // Same dispatch as handleZodiacList but without a size check, since this array always has
        // four slots.
        if (!adapterReady) {
            setupPager(dataArray);
        } else {
            updatePages(dataArray);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_open_close, R.id.tv_back_to_star, R.id.ll_main_date})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open_close:
                if (!ObjectUtils.isEmpty(fragments)) {
                    // Only the current tab is toggled; its state is stored per tab so swiping back
                    // restores the matching label.
                    ZodiacDetailFragment fragment = (ZodiacDetailFragment) fragments.get(currentTab);
                    boolean isOpen = fragment.toggleSections();
                    expandedStates[currentTab] = isOpen;
                    setText(tvOpenClose, isOpen ? "收起详情" : "查看全部");
                }
                break;
            case R.id.tv_back_to_star:
                exitDetailMode();
                break;
            case R.id.ll_main_date:
            // The date bar and the back arrow both leave the screen, with the same event and
            // CalendarActivity check as onBackPressed.
            case R.id.toolbar_back:
                UmengUtils.onEvent("1055", "看生肖返回按钮\t点击");
                if (!ViewUtils.isExistMainActivity(this, CalendarActivity.class)) {
                    Intent intent = new Intent(this, CalendarActivity.class);
                    ActivityUtils.startActivity(intent);
                }
                finish();
                break;
        }
    }

    /**
     * Reverses enterDetailMode: the header and back arrow return, the date bar hides, the scroll
     * offset resets to the top and the feed fragment is hidden.
     */
    private void exitDetailMode() {
        setVisibility(llStarTitle, View.VISIBLE);
        setVisibility(tvBackToStar, View.GONE);
        setVisibility(llMainDate, View.GONE);
        setVisibility(ivBack, View.VISIBLE);
        setVisibility(llConstell, View.VISIBLE);

        svStar.scrollTo(0, 0);

        if (infoFlow != null) {
            infoFlow.setFragmentVisible(false);
        }
    }

    private void updatePages(Zodiac[] dataArray) {
        // Arrays shorter than the fragment list are ignored, not partly applied.
        if (dataArray.length < fragments.size()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            ZodiacDetailFragment rb = (ZodiacDetailFragment) fragments.get(i);
            rb.bindZodiac(dataArray[i]);
        }
    }
}
