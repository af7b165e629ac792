/*
 * Shows fortune readings for one Chinese zodiac sign over four periods (today, week, month, year),
 * plus a date header, a carousel of the twelve signs, and several link panels. The sign comes from
 * the "type" extra, then the saved preference, then the current year. The four readings come from
 * today's cache, then the network, then local JSON. They go through handleZodiacList or
 * loadLocalZodiac into setupTabs the first time and into updateFragments afterwards, with
 * tabsInitialized choosing between the two. Moving a new sign to the carousel center calls
 * changeZodiac, which saves the sign and reloads, while clicks elsewhere open links and log
 * analytics events.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.manager.LitePal;
import com.common.mzbanner.carousel.CarouselLayoutManager;
import com.common.mzbanner.carousel.CarouselZoomPostLayoutListener;
import com.common.mzbanner.carousel.CenterScrollListener;
import com.common.umeng.UmengPush;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.InitUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.util.ViewUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.heytap.mcssdk.utils.Utils;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.net.ShengXiao;
import com.quarevex.net.Zodiac;
import com.quarevex.purecalendar.adapter.BannerItem;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.GridImageAdapter;
import com.quarevex.purecalendar.adapter.HuangLiLuckAdapter;
import com.quarevex.purecalendar.adapter.ZodiacBannerAdapter;
import com.quarevex.purecalendar.kalendar.fragment.FindListView;
import com.quarevex.purecalendar.kalendar.fragment.ZodiacFragment;
import com.quarevex.purecalendar.kalendar.view.AutoHeightViewPager;
import com.quarevex.purecalendar.kalendar.view.CustonSlidingTabLayout;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * zodiacName and selectedTab are shared state. The load methods read zodiacName when they run,
 * setupTabs restores selectedTab, and onDestroy pushes zodiacName as a tag.
 */
public class ZodiacUI extends BaseActivity {
    CustonSlidingTabLayout tabLayout;//滑动导航器
    AutoHeightViewPager viewPager;

    /**
     * The order here is the period order everywhere: fragment index, the index into each Zodiac
     * array, the key prefixes in loadLocalZodiac, and the valid range 0..3 for selectedTab and
     * expandedStates.
     */
    private static final String[] periodNames = {"今日", "本周", "本月", "本年"};
    //生肖图标
    public static final int[] zodiacIcons = {R.drawable.icon_shu, R.drawable.icon_niu, R.drawable.icon_hu, R.drawable.icon_tu,
            R.drawable.icon_long, R.drawable.icon_she, R.drawable.icon_ma, R.drawable.icon_yang, R.drawable.icon_hou,
            R.drawable.icon_ji, R.drawable.icon_gou, R.drawable.icon_zhu
    };

    /**
     * Filled once by setupTabs; updateFragments rebinds these same instances by index, so their
     * order must stay aligned with periodNames.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Used as the cache key suffix, the request parameter, the local JSON key and the
     * marriage-link argument, so it must match zodiac_array entries exactly.
     */
    private String zodiacName = "子鼠";
    private int selectedTab = 0;

    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_date_1)
    TextView tvDate1;
    @BindView(R.id.tv_date_2)
    TextView tvDate2;

    @BindView(R.id.ll_star_title)
    LinearLayout llStarTitle;
    @BindView(R.id.tv_star_title)
    TextView tvStarTitle;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;

    @BindView(R.id.sv_star)
    StickyScrollView svStar;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;//Banner
    @BindView(R.id.ll_constell)
    LinearLayout llConstell;
    /**
     * Stays false until setupTabs runs, so the fragments and tab listeners are created at most
     * once and later data only rebinds them.
     */
    boolean tabsInitialized;

    @BindView(R.id.tv_character_content)
    TextView tv_character_content;
    @BindView(R.id.tv_back_to_star)
    TextView tvBackToStar;

    @BindView(R.id.rv1)
    RecyclerView rv_grid;//Grid
    @BindView(R.id.rv2)
    RecyclerView rv_zodia1;//生肖运势底部三小图
    @BindView(R.id.rv3)
    RecyclerView rv_zodia2;//生肖运势底部列表
    @BindView(R.id.iv_large)
    ImageView ivLarge;//生肖运势底部大图

    private ZodiacBannerAdapter bannerAdapter;
    /**
     * Compared in the banner click listener, so tapping the item already at the center does
     * nothing.
     */
    private int centerIndex;//中心item位置
    /**
     * The first center-change callback only updates the character text and clears this flag. That
     * callback logs no event and changes no data.
     */
    private boolean firstSelection = true;
    /**
     * One flag per period tab, read in onPageSelected to choose the label shown on tvOpenClose.
     */
    private boolean[] expandedStates = new boolean[]{false, false, false, false};

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        Toolbar chatToolbar = findViewById(R.id.star_toolbar);

        // init view
        viewPager = findViewById(R.id.vp_constell);
        tabLayout = (CustonSlidingTabLayout) findViewById(R.id.tab_layout);

        String[] zodiacArray = getResources().getStringArray(R.array.zodiac_array);
        String zodiac = SPUtils.getInstance().getString("SP_ZODIAC_NAME");

        // Without a "type" extra, the saved sign wins. If no sign is saved, the sign is derived
        // from the current calendar year.
        if (type == null) {
            if (!ObjectUtils.isNotEmpty(zodiac)) {
                int year = Calendar.getInstance().get(Calendar.YEAR);
                String localZodiac = com.blankj.utilcode.util.TimeUtils.getChineseZodiac(year);
                LogUtils.i("ZodiacUI", "zodiac=====" + localZodiac);
                for (String zodiacItem : zodiacArray) {
                    // Matching uses containment, so an array entry only needs to include the
                    // returned animal name. If no entry matches, zodiacName keeps its default.
                    if (zodiacItem.contains(localZodiac)) {
                        zodiacName = zodiacItem;
                        break;
                    }
                }
            } else {
                zodiacName = zodiac;
            }
        } else {
            // The extra has the form "sign-tab". For example, "子鼠-2" gives zodiacName "子鼠" and
            // selectedTab 2. A parsed value outside 0..3 is reset to 0 so it stays a valid period
            // index.
            String[] split = type.split("-");
            zodiacName = split[0];
            selectedTab = Utils.parseInt(split[1]);
            if (selectedTab < 0 || selectedTab >= 4) {
                selectedTab = 0;
            }
        }
        setText(tvStarTitle, zodiacName);
        setText(tvBackToStar, "回到生肖");

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so add 1 to pass the month as 1..12 to the lunar
        // formatter.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        setText(tvDate1, LunarCalendar.getInstance().getToolbarDate(year, month, day));
        setText(tvDate2, LunarCalendar.getInstance().getToolbarDate2(year, month, day));

        Type zodiacType = new TypeToken<List<Zodiac>>() {
        }.getType();
        // A list cached earlier today for this sign is used first; only a miss goes to the network.
        List<Zodiac> list = (List<Zodiac>) MyUtil.getTodayData("ZODIAC_TODAY" + zodiacName, zodiacType);
        if (list != null) {
            handleZodiacList(list);
        } else {
            loadZodiacData();
        }

        // Runs after zodiacName is settled, because the carousel's starting position is looked up
        // from it.
        setupBanner(zodiacName);

        // Each panel is filled from data stored under its location string, and its clicks go to
        // the matching listener field declared below.
        new FindListView(2, R.layout.item_home_all_zodiac, this, rv_zodia2, InitUtils.createData("生肖运势底部列表"), bottomItemClickListener);
        InitUtils.initRvGrid(this, rv_grid, "生肖运势顶部", gridClickListener);
        InitUtils.initFind1(R.layout.layout_zodiac_img, 3, this, rv_zodia1, "生肖运势底部三小图", zodiacImageClickListener);

        // Only the first stored row is used. When no row exists, ivLarge keeps the visibility set
        // in the layout.
        List<ThirdpartyEntity> ts = LitePal.where("location = ?", "生肖运势底部大图").find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(ts)) {
            setVisibility(ivLarge, View.VISIBLE);
            OtherUtils.setThirdUI(this, ts.get(0), ivLarge);
        }
        // Keeps all four period pages alive, so updateFragments can rebind every fragment even
        // when it is off screen.
        viewPager.setOffscreenPageLimit(4);

        FullMireVel.loadFullAd(this, 163);
    }

    /**
     * Pairs each icon with the zodiac_array entry at the same index. The array therefore needs at
     * least twelve entries in the same sign order. The starting index uses exact equality, so a
     * sign that matches nothing starts at 0.
     */
    private void setupBanner(String zodiac) {
        if (rvBanner == null) {
            return;
        }
        List<BannerItem> items = new ArrayList<>();
        String[] zodiacArray = getResources().getStringArray(R.array.zodiac_array);
        int index = 0;

        for (int i = 0; i < zodiacIcons.length; i++) {
            items.add(new BannerItem(zodiacIcons[i], zodiacArray[i], i));
            if (zodiac.equals(zodiacArray[i])) {
                index = i;
            }
        }
        bannerAdapter = new ZodiacBannerAdapter(this, R.layout.banner_zodiac_item, items);

        CarouselLayoutManager layoutManager = new CarouselLayoutManager(RecyclerView.HORIZONTAL);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(2);
        // Circle layout lets the carousel wrap from the last sign to the first; two visible items
        // are kept on each side of the center by the zoom listener.
        layoutManager.setCircleLayout(true);
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int adapterPosition) {
                centerIndex = adapterPosition;
                String zodia1 = items.get(adapterPosition).getText();
                ShengXiao shengxiaoDetal = Huanglimanager.getInstance().getShengxiaoDetal(zodia1);
                Ui.setText(tv_character_content, shengxiaoDetal.getThink());
                if (!firstSelection) {
                    UmengUtils.onEvent("4915", "首页生肖卡片");
                    // A sign is stored here only when none was saved before. When connected,
                    // changeZodiac also stores the new sign whenever it differs from the current
                    // one.
                    if (StringUtils.isEmpty(SPUtils.getInstance().getString("SP_ZODIAC_NAME"))) {
                        SPUtils.getInstance().put("SP_ZODIAC_NAME", zodia1);
                    }

                    if (OtherUtils.isConnected()) {
                        changeZodiac(zodia1);
                    } else {
                        ToastUtils.showShort("请检查网络连接是否正常！");
                    }
                } else {
                    firstSelection = false;
                }
            }
        });
        rvBanner.setLayoutManager(layoutManager);
        rvBanner.setHasFixedSize(true);
        rvBanner.setAdapter(bannerAdapter);
        rvBanner.addOnScrollListener(new CenterScrollListener());

        // Positions the carousel on the starting sign found in the loop above.
        rvBanner.scrollToPosition(index);

        bannerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter recyclerAdapter, View view, int i) {
                // Tapping a side item scrolls it to the center; the center item itself ignores
                // taps.
                if (centerIndex != i) {
                    rvBanner.scrollToPosition(i);
                }
            }
        });
    }

    /**
     * Grid items are GridItemBean entries in a HuangLiLuckAdapter. The link goes through
     * openH5Page, so an item with a null title or empty link is ignored.
     */
    BaseRecyclerAdapter.OnItemClickListener gridClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseRecyclerAdapter recyclerAdapter, View view, int i) {
            final HuangLiLuckAdapter adapter = (HuangLiLuckAdapter) recyclerAdapter;
            GridItemBean data = (GridItemBean) adapter.getItems().get(i);
            String title = data.getTitle();
            title.hashCode();
            openH5Page(data.getTitle(), data.getH5(), data.isHasInAd(), data.isHasOutAd());
        }
    };

    /**
     * The bottom list supplies FindData entries. Their name, link and ad flags go through the same
     * openH5Page checks.
     */
    BaseRecyclerAdapter.OnItemClickListener bottomItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseRecyclerAdapter recyclerAdapter, View view, int i) {
            FindListView.FindAdapter findAdapter = (FindListView.FindAdapter) recyclerAdapter;
            FindListView.FindData data = (FindListView.FindData) findAdapter.getItems().get(i);
            openH5Page(data.name, data.getLink(), data.hasInAd(), data.hasOutAd());
        }
    };
    /**
     * The three small images skip the openH5Page checks; see onImageItemClick.
     */
    BaseRecyclerAdapter.OnItemClickListener zodiacImageClickListener = (recyclerAdapter, view, i) -> onImageItemClick(recyclerAdapter, view, i);

    /**
     * Reads the first four array entries, one per period, so callers must pass at least four.
     * loadLocalZodiac always passes exactly four, and handleZodiacList checks the size before the
     * first build.
     */
    private void setupTabs(Zodiac[] zodiacArr) {
        for (int i = 0; i < periodNames.length; i++) {
            fragments.add(ZodiacFragment.newInstance(zodiacArr[i], i));
        }
        tabLayout.setViewPager(viewPager, periodNames, this, fragments);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectedTab = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Keeps selectedTab in step with swipes as well as tab taps. requestLayout lets the
        // auto-height pager measure again for the page now shown.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                viewPager.requestLayout();
                selectedTab = i;
                // The label reflects the stored expanded state of the page just selected, so each
                // tab remembers its own state.
                setText(tvOpenClose, expandedStates[selectedTab] ? "收起详情" : "查看全部");
                switch (i) {
                    case 0:
                        UmengUtils.onEvent("5005", "");
                        break;
                    case 1:
                        UmengUtils.onEvent("4916", "新生肖-本周");
                        break;
                    case 2:
                        UmengUtils.onEvent("4917", "新生肖-本月");
                        break;
                    case 3:
                        UmengUtils.onEvent("4918", "新生肖-本年");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // Set before setCurrentTab, so the tab restored from the intent applies to fully built
        // tabs and later loads take the rebind path.
        tabsInitialized = true;
        // Restores the tab parsed from the "type" extra, or 0 by default.
        tabLayout.setCurrentTab(selectedTab);
    }

    /**
     * 底部三小图点击
     */
    private void onImageItemClick(BaseRecyclerAdapter recyclerAdapter, View view, int i) {
        // Items are GridItemBean entries from a GridImageAdapter. The link is opened directly with
        // the item's ad flags.
        final GridImageAdapter adapter = (GridImageAdapter) recyclerAdapter;
        GridItemBean data = (GridItemBean) adapter.getItems().get(i);
        AdNavigator.openLink(ZodiacUI.this, data.getH5(), data.isHasInAd(), data.isHasOutAd());
    }

    /**
     * 调用网络接口获取数据
     */
    private void loadZodiacData() {
        // The sign is captured at request time. A response is cached under the sign that was
        // requested, but it is shown only if that sign is still current, so a slow reply for an
        // earlier sign cannot overwrite the tabs of a newer one.
        final String requestedName = zodiacName;
        NetApi.getZodiacLabel(requestedName, "all", new ResultCallback<List<Zodiac>>() {
            @Override
            public void onError(String error) {
                LogUtils.e(error);
                // Errors and empty replies both fall back to local JSON. That read uses zodiacName
                // as it is when the callback runs.
                loadLocalZodiac();
            }

            @Override
            public void onSucc(List<Zodiac> zodiac) {
                if (ObjectUtils.isNotEmpty(zodiac)) {
                    MyUtil.saveTodayData("ZODIAC_TODAY" + requestedName, zodiac);
                    if (!requestedName.equals(zodiacName)) {
                        return;
                    }
                    handleZodiacList(zodiac);
                } else {
                    loadLocalZodiac();
                }
            }
        });
    }

    /**
     * 改变生肖，重新加载数据
     *
     * @param zodia1 新选中的生肖
     */
    private void changeZodiac(String zodia1) {
        // Selecting the current sign again does nothing. Otherwise the sign is saved, the title
        // changes, and a network load starts without checking today's cache.
        if (zodiacName.equals(zodia1)) {
            return;
        }
        zodiacName = zodia1;
        SPUtils.getInstance().put("SP_ZODIAC_NAME", zodiacName);
        setText(tvStarTitle, zodiacName);
        loadZodiacData();
    }

    /**
     * 读取本地json获取四个时段的生肖信息
     */
    private void loadLocalZodiac() {
        // Builds keys as period label, dash, sign (for example "今日-子鼠"), in periodNames order, so
        // each entry lands on the matching tab.
        Zodiac[] zodiacArray = new Zodiac[4];

        Zodiac zodiac1 = OtherUtils.jsonToBean(AppUtils.getZodiac("今日-" + zodiacName), Zodiac.class);
        Zodiac zodiac2 = OtherUtils.jsonToBean(AppUtils.getZodiac("本周-" + zodiacName), Zodiac.class);
        Zodiac zodiac3 = OtherUtils.jsonToBean(AppUtils.getZodiac("本月-" + zodiacName), Zodiac.class);
        Zodiac zodiac4 = OtherUtils.jsonToBean(AppUtils.getZodiac("本年-" + zodiacName), Zodiac.class);

        zodiacArray[0] = zodiac1;
        zodiacArray[1] = zodiac2;
        zodiacArray[2] = zodiac3;
        zodiacArray[3] = zodiac4;

        if (!tabsInitialized) {
            setupTabs(zodiacArray);
        } else {
            updateFragments(zodiacArray);
        }
    }

    private void updateFragments(Zodiac[] zodiacArray) {
        // A shorter array than the fragment list is ignored, leaving the old readings. For
        // example, three entries against four fragments changes nothing.
        if (zodiacArray.length < fragments.size()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            ZodiacFragment fragment = (ZodiacFragment) fragments.get(i);
            fragment.bindData(zodiacArray[i]);
        }
    }

    /**
     * There are three cases. Before the tabs exist, a list shorter than four falls back to local
     * JSON, and a list of four or more builds the tabs. Once the tabs exist, the list rebinds
     * them, subject to updateFragments' length guard.
     */
    private void handleZodiacList(List<Zodiac> zodiacs) {
        Zodiac[] zodiacArray = new Zodiac[zodiacs.size()];
        if (!tabsInitialized && zodiacs.size() < periodNames.length) {
            loadLocalZodiac();
        } else if (!tabsInitialized) {
            setupTabs(zodiacs.toArray(zodiacArray));
        } else {
            updateFragments(zodiacs.toArray(zodiacArray));
        }
    }

    /**
     * Returns silently for a null title or an empty link. Otherwise the link opens through
     * AdNavigator with the given ad flags.
     */
    public void openH5Page(String title, String link, boolean hasInAd, boolean hasOutAd) {
        if (title == null) {
            return;
        }
        title.hashCode();
        if (OtherUtils.isEmpty(link)) {
            return;
        }
        AdNavigator.openLink(this, link, hasInAd, hasOutAd);
    }

    @Override
    public void onBackPressed() {
        UmengUtils.onEvent("1055", "看生肖返回按钮\t点击");
        // When ViewUtils.isExistMainActivity returns false, CalendarActivity is started before the
        // default back handling closes this screen.
        if (!ViewUtils.isExistMainActivity(this, CalendarActivity.class)) {
            Intent intent = new Intent(ZodiacUI.this, CalendarActivity.class);
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        }
        super.onBackPressed();
    }

    //进入页面调用
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UmengUtils.onEvent("1052", "黄历页面\t显示");
    }

    @Override
    protected void onDestroy() {
        // The tag uses whichever sign was selected last.
        UmengPush.addPushTagForUser("zodiac", zodiacName);
        super.onDestroy();
    }

    @OnClick({R.id.toolbar_back, R.id.ll_main_date, R.id.rl_search
            , R.id.ll_character_detail, R.id.ll_go_marry})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The date header and the toolbar back button share the same path as onBackPressed,
            // but they close the screen with finish().
            case R.id.ll_main_date:
            case R.id.toolbar_back:
                UmengUtils.onEvent("1055", "看生肖返回按钮\t点击");
                if (!ViewUtils.isExistMainActivity(this, CalendarActivity.class)) {
                    Intent intent = new Intent(ZodiacUI.this, CalendarActivity.class);
                    com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                }
                finish();
                break;
            case R.id.rl_search:
                UmengUtils.onEvent("4921", "生肖年份查询");
                startActivity(new Intent(ZodiacUI.this, BirthYearSearchActivity.class));
                break;
            case R.id.ll_character_detail:
                UmengUtils.onEvent("4920", "生肖性格特征");
                startActivity(new Intent(this, CharacterActivity.class));

                break;
            case R.id.ll_go_marry:
                UmengUtils.onEvent("4922", "生肖婚姻配对");
                // The marriage-matching link is built from the sign selected at the moment of the
                // click.
                AdNavigator.openLinkSimple(this, MyHuangLiUtils.getMarryH5(zodiacName));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTranslucentStatusWhiteText();
        FullMireVel.showPendingAd(this);
        String zodiac1 = SPUtils.getInstance().getString("SP_ZODIAC_NAME");
        // When a saved sign is found in zodiac_array within the first twelve entries, the carousel
        // scrolls to that sign's position. This also applies when the sign was saved while another
        // screen was in front.
        if (zodiac1 != null && zodiacName != zodiac1) {
            String[] zodiacArray = this.getResources().getStringArray(R.array.zodiac_array);
            for (int i = 0; i < zodiacIcons.length; i++) {
                String zodiac2 = zodiacArray[i];
                if (zodiac1.equals(zodiac2) && rvBanner != null) {
                    rvBanner.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every view bound above and looked up in initData, including
        // vp_constell, tab_layout and star_toolbar.
        return R.layout.ui_constellation;
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

}
