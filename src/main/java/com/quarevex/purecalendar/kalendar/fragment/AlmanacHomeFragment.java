/*
 * Shows the almanac for one selected day and keeps that day in step across the date display, the
 * almanac panels, the hour-luck strip and the detail pages. Each date change goes through setDate
 * or updateDate. These post loadHuangLiData, which sets the shared Calendar and asks
 * MyHuangLiUtils for a HuangLiBean. The bean is then posted to renderHuangLi, which fills the
 * bound views, rebuilds the twelve hour labels and measures the fold heights once. Prev/next
 * buttons, a picker dialog and a today button change the date, and click handlers open detail
 * activities with the bean and a page index. Scrolling past the calendar header swaps in a toolbar
 * with weather and a web feed, and showCalendarView swaps them back. Link grids, banners and ad
 * views are filled from LitePal rows selected by location, and the bottom ad is reloaded on hide
 * and destroyed with the view.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.bean.HuangLiBean;
import com.common.bean.SunLuEntity;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.keepalive.AlarmHomeProvider;
import com.common.keepalive.WidgetCallback;
import com.common.manager.LitePal;
import com.common.umeng.UmengUtils;
import com.common.util.AnimatorTools;
import com.common.util.AppUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.calendarview.LunarUtil;
import com.common.util.SunMoonUtils;
import com.common.util.TimeUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.net.HourData;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.GridImageAdapter;
import com.quarevex.purecalendar.adapter.GridThirdAdapter;
import com.quarevex.purecalendar.adapter.HourLuckAdapter;
import com.quarevex.purecalendar.adapter.HuangLiLuckAdapter;
import com.quarevex.purecalendar.kalendar.activity.AlmnacMonderActivity;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.HourJiXiongActivity;
import com.quarevex.purecalendar.kalendar.view.CalendarPickerDialog;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.purecalendar.luckymoney.fragment.RedAdDialogFragment;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;

import app.constants.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Lollipop requirement is only an API-level annotation; initData still checks the SDK level at
 * runtime before tinting the navigation bar.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AlmanacHomeFragment extends BaseFragment {
    /**
     * Container of the foldable almanac section; its layout height is set to collapsedHeight after
     * the first measurement and animated between collapsedHeight and expandedHeight by the
     * more/less toggle.
     */
    @BindView(R.id.ll_down_root)
    LinearLayout llDownRoot;
    @BindView(R.id.sv_huangli)
    StickyScrollView svHuangli;
    @BindView(R.id.stv_weather)
    SuperTextView stvWeather;
    @BindView(R.id.ad_down)
    MyAdView adDown;
    @BindView(R.id.ll_down)
    LinearLayout llAdDown;
    @BindView(R.id.tv_huangli_curr_time)
    TextView tvCurrTime;

    @BindView(R.id.tv_rizhutiangan)
    TextView tvRizhuTiangan;

    @BindView(R.id.tv_rizhudizhi)
    TextView tvRizhuDizhi;

    @BindView(R.id.tv_nasheng)
    TextView tvNasheng;

    @BindView(R.id.tv_nasheng_wuxing)
    TextView tvNashengWuxing;

    @BindView(R.id.tv_lunar_date)
    TextView tvLunarDate;

    @BindView(R.id.tv_huangli_day)
    TextView tvHuangliDay;

    @BindView(R.id.tv_today)
    TextView tvToday;

    @BindView(R.id.tv_shengmen)
    TextView tvShengmen;

    @BindView(R.id.tv_ying_shengmen)
    TextView tvYingShengmen;

    @BindView(R.id.ll_calendar_content)
    LinearLayout llCalendar;

    @BindView(R.id.rl_toolbar)
    RelativeLayout mToolbar;

    @BindView(R.id.ll_top)
    RelativeLayout ll_top;
    @BindView(R.id.tv_monthname)
    TextView tvMonthName;

    @BindView(R.id.tv_monthxiang)
    TextView tvMonthXiang;

    @BindView(R.id.tv_sixyao)
    TextView tvSixYao;
    /**
     * Heights in pixels. While expandedHeight is 0, every renderHuangLi call schedules a new
     * measurement, so a positive height stops further measuring. adDownHeight is written only from
     * the bottom ad's click callback.
     */
    int expandedHeight, collapsedHeight, adDownHeight;

    @BindView(R.id.ll_down_down)
    LinearLayout llDowndown;

    @BindView(R.id.tv_empty_wu)
    TextView tvEmptyWu;

    @BindView(R.id.tv_hulu)
    TextView tvHulu;

    @BindView(R.id.tv_jinlu)
    TextView tvJinlu;

    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    /**
     * Set true on the first renderHuangLi call that gets a non-null bean with bound views;
     * onHuangliClick ignores every click until then.
     */
    private boolean dataLoaded;
    /**
     * Copies of values from the last rendered almanac map. tianGan and diZhi are colon-split
     * pairs: index 0 goes to the plain text view and index 1 to the matching element view with a
     * fixed prefix.
     */
    String xingXiu, shiErShen, chong, shengXiao, age, naYin, naYinWuXing;
    String[] tianGan, diZhi;
    /**
     * Created in initData, so it is null until then; each user of it checks for null.
     * showToolbarView and showCalendarView toggle its visibility flag, and setUserVisibleHint
     * reloads or releases it.
     */
    WebContentSwitcher infoFlow;

    @BindView(R.id.tv_tiangan_wuxing)
    TextView tvTianGanWuXing;

    @BindView(R.id.tv_tiangan)
    TextView tvTianGan;
    /**
     * The four pairs are sliced from the cleaned eight-character string in renderHuangLi: two
     * characters after each of four marker characters.
     */
    String yearGanZhi, monthGanZhi, dayGanZhi, hourGanZhi, sixYao, moonPhase, moonMonthName;
    @BindView(R.id.tv_fengqiange_title)
    TextView tvFqgTitle;

    @BindView(R.id.tv_fengqiange_content1)
    TextView tvFqgContent1;

    @BindView(R.id.tv_fengqiange_content2)
    TextView tvFqgContent2;

    @BindView(R.id.tv_fengqiange_content3)
    TextView tvFqgContent3;

    @BindView(R.id.tv_fengqiange_content4)
    TextView tvFqgContent4;
    @BindView(R.id.tv_today_eight)
    TextView tvTodayEight;

    @BindView(R.id.tv_xi_god)
    TextView tvXiGod;

    @BindView(R.id.tv_tai_god)
    TextView tvTaiGod;

    @BindView(R.id.tv_dizhi_wuxing)
    TextView tvDiZhiWuXing;

    @BindView(R.id.tv_dizhi)
    TextView tvDiZhi;

    @BindView(R.id.tv_fu_god)
    TextView tvFuGod;
    @BindView(R.id.tv_yang_god)
    TextView tvYangGod;

    @BindView(R.id.tv_yang_yang_god)
    TextView tvYangYangGod;

    @BindView(R.id.tv_shier_shen)
    TextView tvShiErShen;

    @BindView(R.id.tv_xingxiu)
    TextView tvXingXiu;

    @BindView(R.id.tv_nayinwuxing)
    TextView tvNayinWuxing;

    @BindView(R.id.tv_penzu_baiji)
    TextView tvPenZuBaiJi;
    @BindView(R.id.iv_shengxiao)
    ImageView ivShengXiao;

    @BindView(R.id.tv_sha_shengxiao)
    TextView tvShaShengXiao;

    @BindView(R.id.iv_shengxiao_duichong)
    ImageView ivShengXiaoDuiChong;
    @BindView(R.id.iv_jiugong)
    ImageView ivJiuGong;

    @BindView(R.id.tv_sha_direction)
    TextView tvShaDirection;
    @BindView(R.id.tv_jianchushiershen)
    TextView tvJianchushiershen;
    @BindView(R.id.tv_black_or_yellow1)
    TextView tvHuangHei1;
    @BindView(R.id.tv_black_or_yellow2)
    TextView tvHuangHei2;

    @BindView(R.id.tv_zodiac_san)
    TextView tvZodiacSan;
    @BindView(R.id.tv_zodiac_liu)
    TextView tvZodiacLiu;
    @BindView(R.id.tv_ershibaxingxiu)
    TextView tvErshibaXingxiu;
    @BindView(R.id.rv_huangli_luck)
    RecyclerView rvHuangliLuck;
    @BindView(R.id.rv_huangli_img)
    RecyclerView rv_huangli_img;
    @BindView(R.id.rv_all_love)
    RecyclerView rv_all_love;
    @BindView(R.id.ll_shichen_luck_bad)
    RecyclerView llshichenluckbad;
    @BindView(R.id.ll_day_img)
    LinearLayout ll_day_img;
    @BindView(R.id.ll_all_love)
    LinearLayout ll_all_love;
    @BindView(R.id.ll_meiriyiji)
    LinearLayout llMeiriyiji;

    @BindView(R.id.item_shichen_tv_fx)
    TextView tvShichenItemFx;

    @BindView(R.id.item_shichen_tv_cs)
    TextView tvShichenItemCs;

    @BindView(R.id.item_shichen_tv_shishen)
    TextView tvShichenItem;

    @BindView(R.id.item_shichen_tv_times)
    TextView tvShichenItemTimes;

    @BindView(R.id.item_shichen_tv_xs)
    TextView tvShichenItemXs;
    @BindView(R.id.item_shichen_iv_jx)
    TextView ivShichenItem;

    @BindView(R.id.tv_ji_things)
    TextView tvJiThings;

    @BindView(R.id.tv_yi_things)
    TextView tvYiThings;

    @BindView(R.id.toolbar_red_packet)
    ImageView ivRedpacket;
    @BindView(R.id.iv_large)
    ImageView ivLarge;

    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.tv_up)
    TextView tv_up;

    @BindView(R.id.iv_up)
    ImageView iv_up;
    /**
     * Debounce state for onHuangliClick only; the day-stepping buttons use lastClickTime instead.
     */
    private long lastHuangLiClick, currentClick;

    /**
     * Last result from MyHuangLiUtils. It is passed as a Serializable extra to every detail page
     * and written to the saved state under the key huangli.
     */
    private HuangLiBean huangLiBean;
    /**
     * Mirrors year, month and day. nextDay and prevDay step it and read the fields back, and
     * loadHuangLiData overwrites it from its arguments before each query. It is null until
     * initData creates it.
     */
    private Calendar calendar;
    CalendarPickerDialog datePicker;
    /**
     * Shared by reference with linkAdapter. loadMiddleLinks appends to it and then hands the same
     * list to refresh.
     */
    private List<GridItemBean> linkItems = new ArrayList<>();
    /**
     * Twelve hour labels, each a hour name plus one luck character. refreshHourAdapter clears and
     * refills it in place, and the same list is given to HourLuckAdapter at construction and again
     * through setHourLabels.
     */
    private List<String> hourLucks = new ArrayList<>();
    SunLuEntity sunLu;
    /**
     * Month is 1-based, as Calendar.MONTH + 1. A year of 0 means initData has not run yet, and
     * onCalendarClick and setUserVisibleHint test for that.
     */
    private int year, month, day;
    /**
     * Shared by nextDay and prevDay, so a step in either direction within 500 ms of the last
     * accepted step is dropped.
     */
    private long lastClickTime;
    private RedAdDialogFragment redAdDialog;
    HuangLiLuckAdapter linkAdapter;
    private HourLuckAdapter hourAdapter;
    /**
     * shengXiaoImages is keyed by a single character, and the same map serves both zodiac lookups.
     * jiuGongImages is keyed by the nine digits of the nine-palace array joined into one string.
     */
    private Map<String, Integer> shengXiaoImages, jiuGongImages;
    /**
     * Starts as an empty string and is reassigned only when renderHuangLi finds a second
     * tab-separated part in the eight-character text; otherwise the last computed value is shown
     * again.
     */
    private String shengMen = "";
    @BindView(R.id.iv_vegist)
    ImageView mivvegist;
    @BindView(R.id.miv_yiji)
    ImageView miv_yiji;
    /**
     * Chooses by item title. Four fixed titles each log their own analytics event and open a
     * dedicated page through AdNavigator, and any other title opens the item's H5 link with its
     * in-app and out-of-app ad flags. The cast means this listener only works on a
     * GridThirdAdapter, which is what loadAllLoveList attaches it to.
     */
    BaseRecyclerAdapter.OnItemClickListener allLookClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
            GridItemBean gridItemBean = ((GridThirdAdapter) adapter).getItems().get(position);
            String sss = gridItemBean.getTitle();
            switch (sss) {
                case "\u67e5\u5409\u65e5":
                    UmengUtils.onEvent("1033", "\u67e5\u5409\u65e5");
                    AdNavigator.openLuckDayQuery(getActivity());
                    break;
                case "\u770b\u661f\u5ea7":
                    UmengUtils.onEvent("1023", "\u770b\u661f\u5ea7");
                    AdNavigator.openConstellation(getActivity());
                    break;
                case "\u770b\u751f\u8096":
                    UmengUtils.onEvent("1024", "\u770b\u751f\u8096");
                    AdNavigator.openZodiac(getActivity());
                    break;
                case "\u770b\u5366\u8c61":
                    UmengUtils.onEvent("1022", "\u770b\u5366\u8c61");
                    AdNavigator.openGua(getActivity());
                    break;
                default:
                    AdNavigator.openLink(getActivity(), gridItemBean.getH5(), gridItemBean.isHasInAd(), gridItemBean.isHasOutAd());
                    break;
            }
        }
    };
    /**
     * Held as a field so loadDayImageList can pass the same listener to each adapter it builds; it
     * delegates to onImageClick.
     */
    BaseRecyclerAdapter.OnItemClickListener dayImageClickListener = (adapter, view, position) -> onImageClick(adapter, view, position);

    /**
     * No argument bundle is used; all state is set up in initData when the view is created.
     */
    public static AlmanacHomeFragment newInstance() {
        return new AlmanacHomeFragment();
    }

    /**
     * Accepts a step only if more than 500 ms have passed since the last accepted one. On 31
     * December of 2099 or a later year it shows a toast and stops. Otherwise Calendar.add rolls
     * the month and year as needed, for example 2024-02-29 plus one day gives 2024-03-01. setDate
     * then receives the 1-based month. lastClickTime is only updated on a real step, so the
     * boundary toast does not restart the window.
     */
    private void nextDay() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > 500) {
            if (year >= 2099 && month == 12 && day == 31) {
                ToastUtils.showShort("\u4e0d\u80fd\u518d\u5f80\u540e\u6ed1\u4e86");
                return;
            }
            calendar.add(Calendar.DATE, +1);
            setDate(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH) + 1),
                    calendar.get(Calendar.DATE));
            LogUtils.i("date\u4e0b\u4e00\u5929=" + year + "-" + month + "-" + day);
            lastClickTime = currentTime;
        }
    }

    /**
     * Mirror of nextDay. The guard holds on 1 January of 1901 or of any earlier year.
     * Calendar.add(-1) rolls back across month and year ends, for example 2024-03-01 becomes
     * 2024-02-29.
     */
    private void prevDay() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > 500) {
            if (year <= 1901 && month <= 1 && day <= 1) {
                ToastUtils.showShort("\u4e0d\u80fd\u518d\u5f80\u524d\u6ed1\u4e86");
                return;
            }

            calendar.add(Calendar.DATE, -1);
            setDate(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH) + 1),
                    calendar.get(Calendar.DATE));
            LogUtils.i("date\u4e0a\u4e00\u5929=" + year + "-" + month + "-" + day);
            lastClickTime = currentTime;
        }
    }

    /**
     * Interleaves the two three-character lines of the tai shen text.
     */
    private String formatTaiShen(String taiShen) {
        StringBuilder taiShenBuilder = new StringBuilder();
        char[] taiShenChars = taiShen.replace("\n", "").toCharArray();
        if (taiShenChars.length < 6) {
            return "";
        }
        // Takes characters 0,3,1,4,2,5 after the newline is removed, so two three-character lines
        // ABC and DEF become ADBECF. Characters beyond the sixth are dropped, and fewer than six
        // give an empty string.
        taiShenBuilder.append(taiShenChars[0]).append(taiShenChars[3]).append(taiShenChars[1])
                .append(taiShenChars[4]).append(taiShenChars[2]).append(taiShenChars[5]);
        return taiShenBuilder.toString();
    }

    /**
     * 显示日历并重置
     */
    public void showCalendarView() {
        if (llCalendar != null) {
            setVisibility(llCalendar, View.VISIBLE);
        }
        if (mToolbar != null) {
            setVisibility(mToolbar, View.GONE);
        }
        if (ll_top != null) {
            setVisibility(ll_top, View.VISIBLE);
        }
        // Re-enables the scrolling that showToolbarView turns off. The scroll to the top follows,
        // so the header is in view again before the feed is told it is hidden.
        if (svHuangli != null) {
            svHuangli.setScroll(true);
        }
        scrollToTop();
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(false);
        }
    }

    private void scrollToTop() {
        if (svHuangli != null) {
            svHuangli.smoothScrollTo(0, 0);
        }
    }

    /**
     * Writes the date fields and posts a time refresh, then updateDate writes the same fields
     * again and posts the data load. Both are posted to the same view, so the date text updates
     * before the almanac load starts.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        refreshCurrentTime();
        updateDate(year, month, day);
    }

    /**
     * 更新日期并刷新UI
     *
     * @param year
     * @param month
     * @param day
     */
    @SuppressLint("SetTextI18n")
    public void updateDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;

        // tvToday is hidden only when the shown date equals the today fields captured once in
        // initData.
        if (year == todayYear && month == todayMonth && day == todayDay) {
            setVisibility(tvToday, View.GONE);
        } else {
            setVisibility(tvToday, View.VISIBLE);
        }

        // Without a view, before creation or after destruction, the load is skipped silently while
        // the date fields keep the new values.
        if (getView() != null) {
            getView().post(() -> loadHuangLiData(year, month, day));
        }
    }

    @SuppressLint("SetTextI18n")
    public void refreshCurrentTime() {
        // Posting puts showCurrentTime on the UI thread after the messages already queued on the
        // view.
        if (getView() != null) {
            getView().post(() -> showCurrentTime());
        }
    }

    /**
     * 更新黄历信息
     */
    @SuppressLint("SetTextI18n")
    public void updateHuangLiUi(HuangLiBean huangLiBean) {

        // Rendering is posted to the view, so it runs on the UI thread whichever thread delivered
        // the bean. The channel check hides the daily yi/ji section again after every update.
        if (getView() != null) {
            getView().post(() -> renderHuangLi(huangLiBean));
        }

        if (AppUtils.IsShafaChannel()) {
            setVisibility(llMeiriyiji, View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_almanac_home;
    }

    @Override
    protected void initData(View rootView, @Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getActivity() != null) {
                // Takes the white color resource from the AgentWeb library's R class through the
                // application's resources.
                BarUtils.setNavBarColor(getActivity().getWindow(), App.getInstance().getResources().getColor(com.just.agentweb.R.color.white));
            }
        }
        Ui.setBackgroundResource(mToolbar, R.color.color_D11A2D);
        Ui.setBackgroundResource(ll_top, R.color.color_D11A2D);
        Ui.setTextColorResource(tvCurrTime, com.just.agentweb.R.color.white);

        // Today's date is captured once here; the today button and the check that hides it compare
        // against these fields and nothing refreshes them later.
        Calendar todayCal = Calendar.getInstance();
        todayYear = todayCal.get(Calendar.YEAR);
        todayMonth = todayCal.get(Calendar.MONTH) + 1;
        todayDay = todayCal.get(Calendar.DAY_OF_MONTH);
        // initLuckList and loadBanners run before the calendar is created because they only read
        // stored link rows and do not touch the date.
        initLuckList();
        loadBanners();
        // The calendar must exist before updateDate, because the load it posts calls calendar.set.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        // The image maps are filled before the first render is posted, since renderHuangLi looks
        // up zodiac and nine-palace images in them.
        initImageMaps();
        refreshCurrentTime();
        updateDate(year, month, day);
        // The restored bean is set after updateDate has already posted a load. When that load's
        // callback delivers a result, it replaces the restored bean.
        if (savedInstanceState != null) {
            huangLiBean = (HuangLiBean) savedInstanceState.getSerializable("huangli");
        }
        svHuangli.setNestedScrollingEnabled(false);
        // The listener installed here is what swaps the calendar header for the toolbar when the
        // user scrolls down.
        setupScrollListener();
        setupAdDown();
        // The feed lives in the fl_web container and is loaded once with a fixed channel string.
        // Later visibility changes go through setFragmentVisible, reload and release.
        infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web, this, getActivity(), true);
        infoFlow.loadNews("\u9ec4\u5386\u8d44\u8baf10007");
        updateWidgetHint();

        // A horizontal strip for the twelve hour labels. The adapter starts with the empty
        // hourLucks list and is filled by refreshHourAdapter after each render.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        llshichenluckbad.setLayoutManager(layoutManager);
        llshichenluckbad.setNestedScrollingEnabled(false);
        hourAdapter = new HourLuckAdapter(getActivity(), R.layout.item_hour_ji_xiong, hourLucks);
        hourAdapter.attachTo(llshichenluckbad);
        hourAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // The date fields are read when the item is clicked, so the hour page opens for
                // the date shown now, at the tapped position.
                Intent intent = new Intent(getActivity(), HourJiXiongActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra("day", day);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * expanded tracks the fold state and is flipped by onHuangliClick after each toggle animation
     * starts.
     */
    private int todayYear, todayMonth, todayDay;
    boolean expanded = false;

    /**
     * The cast throws ClassCastException if the host is another activity type; openWeatherPage
     * depends on it to reach the weather tab.
     */
    public CalendarActivity getCalendarActivity() {
        return (CalendarActivity) getActivity();
    }


    @OnClick
    public void onBackToStar(View view) {
        showCalendarView();
    }

    @OnClick
    public void onCalendarClick(View view) {
        switch (view.getId()) {
            // updateDate leads to loadHuangLiData, which resets calendar to today, so later
            // prev/next steps start from today.
            case R.id.tv_today:
                UmengUtils.onEvent("1039", "");
                updateDate(todayYear, todayMonth, todayDay);
                break;
            case R.id.ll_huangli_curr_time:
            case R.id.tv_lunar_date: {
                // A zero field means no date has been set yet, so there is no date to open the
                // picker on.
                if (year == 0 || month == 0 || day == 0) {
                    return;
                }
                // The date string is not zero-padded, for example 2024-3-5, and is parsed with the
                // yyyy-MM-dd pattern to seed the picker.
                String date = year + "-" + month + "-" + day;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date lastDate = TimeUtils.string2Date(date, format);
                datePicker = new CalendarPickerDialog(getActivity(), lastDate,
                        2,
                        false,
                        new CalendarPickerDialog.CalendarPickListener() {
                            @Override
                            public void onDateSelected(Map<String, String> result) {
                                LogUtils.i("AlmanacFragment", "result=" + result.toString());

                                Calendar.getInstance().set(year, month - 1, day);
                                // When isLunar is "false" the plain year, month and day entries
                                // are used; otherwise the yearAverage, monthAverage and dayAverage
                                // entries are read. The result is always a 1-based month.
                                if (result.get("isLunar").contentEquals("false")) {
                                    year = MyUtil.parseInt(result.get("year"));
                                    month = MyUtil.parseInt(result.get("month"));
                                    day = MyUtil.parseInt(result.get("day"));
                                } else {
                                    year = MyUtil.parseInt(result.get("yearAverage"));
                                    month = MyUtil.parseInt(result.get("monthAverage"));
                                    day = MyUtil.parseInt(result.get("dayAverage"));
                                }
                                // Calendar months are zero-based, so a picked month of 3 is stored
                                // as Calendar.MONTH 2.
                                calendar.set(year, month - 1, day);

                                refreshCurrentTime();
                                updateDate(year, month, day);
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling the picker also moves the page back to today, not to
                                // the date that was shown before.
                                updateDate(todayYear, todayMonth, todayDay);
                            }
                        });
                // The dialog is shown against the first child of the activity's content view.
                datePicker.show(((ViewGroup) findViewById(getActivity(), android.R.id.content)).getChildAt(0));
                datePicker.setCanceledOnTouchOutside(true);
                datePicker.setCancelable(true);
                UmengUtils.onEvent("1001", "");
            }
            break;
        }
    }

    /**
     * 显示当前时间和日期
     */
    private void showCurrentTime() {
        com.blankj.utilcode.util.TimeUtils.isToday(calendar.getTime());
        // The text comes from the int fields, not from calendar, unpadded, with each number
        // followed by a fixed suffix character.
        setText(tvCurrTime, year + "\u5e74" + month + "\u6708" + day + "\u65e5");
    }

    /**
     * 加载黄历数据
     *
     * @param year
     * @param month
     * @param day
     */
    private void loadHuangLiData(int year, int month, int day) {
        // This is the single point where calendar is synced to the requested date before the
        // query; other code reads calendar only through this sync or through the day steps.
        calendar.set(year, month - 1, day);
        refreshCurrentTime();
        MyHuangLiUtils.getHuangLiData(calendar, new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override
            public void getData(HuangLiBean huangLiBean) {
                // The bean field is replaced before the ObjectUtils.isEmpty check. A result that stops
                // the render here still becomes the bean passed to the detail pages and saved in
                // onSaveInstanceState.
                AlmanacHomeFragment.this.huangLiBean = huangLiBean;

                if (ObjectUtils.isEmpty(AlmanacHomeFragment.this.huangLiBean)) {
                    return;
                }

                try {
                    updateHuangLiUi(huangLiBean);
                } catch (Exception e) {
                    LogUtils.e("AlmanacFragment", "updateHuangLiUi error===" + e);
                }
            }

            // Errors are only logged, so the previous day's content stays on screen with the new
            // date text.
            @Override
            public void onError(Throwable err) {
                LogUtils.i("AlmanacFragment", "onError=\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u91cd\u542f\u5e94\u7528\n" + err);
            }
        });
    }

    private void renderHuangLi(HuangLiBean huangLiBean) {
        // Returns if the views are already unbound, for example when the post runs after the view
        // has been destroyed.
        if (huangLiBean == null || tvHuangliDay == null) {
            return;
        }
        dataLoaded = true;
        // After the first layout, measure the two ends of 查看更多: the whole day's almanac, and
        // the part above 彭祖百忌 that shows while folded. The almanac then starts folded.
        if (expandedHeight == 0) llDownRoot.post(() -> {
            expandedHeight = getHeight(llDownRoot);
            collapsedHeight = llDownRoot.findViewById(R.id.ll_pengzubaiji).getTop();
            if (expandedHeight > 0) {
                llDownRoot.getLayoutParams().height = collapsedHeight;
                llDownRoot.requestLayout();
            }
        });
        // The eight-character text is split on triple tabs. The second part's second line must be
        // at least four characters long, and its characters 2 and 3 are passed to getShengmen.
        String[] eightZiArrs = huangLiBean.getEightZi().split("\t\t\t");
        if (ObjectUtils.isNotEmpty(eightZiArrs) && eightZiArrs.length > 1) {
            Huanglimanager huangliManager = Huanglimanager.getInstance();
            shengMen = huangliManager.getShengmen(eightZiArrs[1].split("\n")[1].substring(2, 4));
        }
        String zodiac = "";
        // From a zodiac string of four or more characters only index 2 is kept, so "ABCD" gives
        // "C". The year label takes the first two characters of the year ganzhi.
        if (!TextUtils.isEmpty(huangLiBean.getZodiac()) && huangLiBean.getZodiac().length() >= 4) {
            zodiac = huangLiBean.getZodiac().substring(2, 3);
        }

        String year = "";
        if (!TextUtils.isEmpty(huangLiBean.getYearGz()) && huangLiBean.getYearGz().length() >= 2) {
            year = huangLiBean.getYearGz().substring(0, 2);
        }

        setText(tvHuangliDay, year + zodiac + "\u5e74 " + huangLiBean.getMonthGz() + huangLiBean.getDayGz());
        setText(tvLunarDate, huangLiBean.getLunarMonth() + huangLiBean.getLunarDay());

        // Tabs and spaces are removed first. The four display pairs are characters 1-2, 4-5, 8-9
        // and 11 to the end, so the characters between them are left out.
        String eightZi = huangLiBean.getEightZi().replace("\t\t\t", "").replace(" ", "");
        setText(tvTodayEight, eightZi.substring(1, 3) + " " + eightZi.substring(4, 6) + " " + eightZi.substring(8, 10) + " " + eightZi.substring(11));
        setText(tvShengmen, shengMen);
        setText(tvXiGod, huangLiBean.getXiGod());
        setText(tvFuGod, huangLiBean.getFuGod());
        setText(tvYangGod, huangLiBean.getCaiGod());
        setText(tvYangYangGod, huangLiBean.getYangGod());
        setText(tvYingShengmen, huangLiBean.getYingGod());
        setText(tvPenZuBaiJi, huangLiBean.getPengZu().replace(",", " "));
        setText(tvShaDirection, huangLiBean.getChongSha() + "\u65b9");
        setText(tvTaiGod, formatTaiShen(huangLiBean.getTaiShen()));

        setText(tvYiThings, huangLiBean.getYiThings());
        setText(tvJiThings, huangLiBean.getJiThings());
        // With an empty map the render stops here. Zodiac, nine-palace, hour, empty-wu, six-yao
        // and fengqiange views keep their previous content, while the fields above already show
        // the new day.
        Map hlMap = huangLiBean.getHuangLiMap();
        if (ObjectUtils.isEmpty(hlMap)) {
            return;
        }
        setText(tvZodiacSan, "" + hlMap.get("\u4e09\u5408"));
        setText(tvZodiacLiu, "" + hlMap.get("\u516d\u5408"));
        // Each map value is expected to hold exactly the two colon-separated halves read below;
        // index 1 must exist, or the array access throws.
        String[] age1 = hlMap.get("\u9ed1\u9ec4\u9053").toString().split(":");
        setText(tvHuangHei1, age1[0]);
        setText(tvHuangHei2, age1[1]);
        String huangHei = age1[0];
        String heiHuang = age1[1];
        tianGan = hlMap.get("\u5929\u5e72").toString().split(":");
        diZhi = hlMap.get("\u5730\u652f").toString().split(":");

        setText(tvTianGan, tianGan[0]);
        setText(tvTianGanWuXing, "\u5c5e" + tianGan[1]);
        setText(tvDiZhi, diZhi[0]);
        setText(tvDiZhiWuXing, "\u5c5e" + diZhi[1]);

        // The first two characters are the nayin name and the rest is its element. Both are shown
        // separately here and together further down.
        naYin = hlMap.get("\u7eb3\u97f3").toString().substring(0, 2);
        naYinWuXing = hlMap.get("\u7eb3\u97f3").toString().substring(2);
        setText(tvNasheng, naYin);
        setText(tvNashengWuxing, naYinWuXing);

        setText(tvXingXiu, hlMap.get("\u661f\u5bbf").toString());
        setText(tvShiErShen, hlMap.get("\u5341\u4e8c\u795e").toString());
        xingXiu = hlMap.get("\u661f\u5bbf").toString();
        shiErShen = hlMap.get("\u5341\u4e8c\u795e").toString();
        chong = hlMap.get("\u5bf9\u51b2").toString();
        shengXiao = hlMap.get("\u751f\u8096").toString();
        age = hlMap.get("\u5c81\u6570").toString();
        // Built from the day's zodiac, the clashing zodiac and the age value, with fixed text
        // between them. The two zodiac characters then pick the images.
        setText(tvShaShengXiao, shengXiao + "\u65e5\u51b2" + chong + "\u751f\u5e74  \u6b63\u51b2\u8096" + chong + age + "\u5c81");
        setImageResource(ivShengXiao, getShengXiaoImageRes(shengXiao));
        setImageResource(ivShengXiaoDuiChong, getChongImageRes(chong));
        if (ObjectUtils.isNotEmpty(hlMap.get("\u4e5d\u5bab"))) {
            StringBuilder jiugong = new StringBuilder();
            int[] jiugongs = (int[]) hlMap.get("\u4e5d\u5bab");
            // The digits are joined without separators, so the array {6,2,4,5,7,9,1,3,8} becomes
            // "624579138", the first key in jiuGongImages. Any string not among the nine keys
            // makes intValue throw.
            for (int i = 0; i < jiugongs.length; i++) {
                jiugong.append("" + jiugongs[i]);
            }
            LogUtils.i("AlmanacFragment", "jiugong=" + jiugong.toString());
            int imageId = jiuGongImages.get(jiugong.toString()).intValue();
            setImageResource(ivJiuGong, imageId);
        }

        // buildHourList runs before refreshHourAdapter because it both fills the current-hour
        // header and sets hourIndex, which the hour_top click passes on.
        List<HourData> list = buildHourList();
        refreshHourAdapter(list);

        // Each slice is the two characters after a marker character in the cleaned string. The
        // pairs are found by searching rather than by position, unlike the display slices above.
        yearGanZhi = eightZi.substring(eightZi.indexOf("\u5e74") + 1, eightZi.indexOf("\u5e74") + 3);
        monthGanZhi = eightZi.substring(eightZi.indexOf("\u6708") + 1, eightZi.indexOf("\u6708") + 3);
        dayGanZhi = eightZi.substring(eightZi.indexOf("\u65e5") + 1, eightZi.indexOf("\u65e5") + 3);
        hourGanZhi = eightZi.substring(eightZi.indexOf("\u65f6") + 1, eightZi.indexOf("\u65f6") + 3);
        setText(tvEmptyWu, SunMoonUtils.getEmptyWu(yearGanZhi) + " " + SunMoonUtils.getEmptyWu(monthGanZhi) + " " + SunMoonUtils.getEmptyWu(dayGanZhi) + " " + SunMoonUtils.getEmptyWu(hourGanZhi));
        sunLu = SunMoonUtils.getSunLu(dayGanZhi);
        // Order matters: a non-empty value shows its detail, an empty one clears its view, and
        // when both are empty the last step puts a fixed placeholder into tvHulu over the cleared
        // text.
        if (ObjectUtils.isNotEmpty(sunLu.jinlu)) {
            setText(tvJinlu, sunLu.jinluDetail);
        }
        if (ObjectUtils.isNotEmpty(sunLu.hulu)) {
            setText(tvHulu, sunLu.huluDetail);
        }

        if (ObjectUtils.isEmpty(sunLu.jinlu)) {
            setText(tvJinlu, "");
        }

        if (ObjectUtils.isEmpty(sunLu.hulu)) {
            setText(tvHulu, "");
        }
        if (ObjectUtils.isEmpty(sunLu.jinlu) && ObjectUtils.isEmpty(sunLu.hulu)) {
            setText(tvHulu, "\u65e0");
        }
        // Entries 1 and 2 of the solar-to-lunar result feed getSixYao, while the moon name and
        // phase come from the bean's lunar month and day text.
        int[] lunar = LunarUtil.solarToLunar(huangLiBean.getYear(), huangLiBean.getMonth(), huangLiBean.getDay());
        sixYao = SunMoonUtils.getSixYao(lunar[1], lunar[2]);
        moonMonthName = SunMoonUtils.getMoonName(huangLiBean.getLunarMonth());

        moonPhase = SunMoonUtils.getMoonPhaseNames(huangLiBean.getLunarDay());

        setText(tvSixYao, sixYao);
        setText(tvMonthName, moonMonthName);
        setText(tvMonthXiang, moonPhase);
        // The combined result is split on a colon into two halves for the two day-pillar views.
        String[] HuangHeis = MyHuangLiUtils.getTianGanDiZhi(tianGan[0], diZhi[0], tianGan[1], diZhi[1]).split(":");
        setText(tvRizhuTiangan, HuangHeis[0]);
        setText(tvRizhuDizhi, HuangHeis[1]);

        setText(tvNayinWuxing, naYin + naYinWuXing);
        setText(tvJianchushiershen, shiErShen);
        setText(tvErshibaXingxiu, xingXiu);

        setText(tvFqgTitle, huangLiBean.getLunarMonth() + "\u4e30\u6b49\u6b4c");
        String[] fengQiGes = App.getInstance().getResources().getStringArray(R.array.fengqiange);
        // Each lunar number character that the month name contains selects the same index in the
        // fengqiange array. The loop does not stop at a match, so the last match wins. An entry
        // "L1\nL2#L3\nL4" fills views 1, 3, 2 and 4 with L1, L2, L3 and L4. A half without a
        // newline hides its second view, and a missing second half leaves views 2 and 4 as they
        // were.
        for (int i = 0; i < LunarCalendar.chineseNumber.length; i++) {
            String lunarM = LunarCalendar.chineseNumber[i];
            if (huangLiBean.getLunarMonth().contains(lunarM)) {
                String[] fengQiGeMonths = fengQiGes[i].split("#");
                if (ObjectUtils.isNotEmpty(fengQiGeMonths)) {
                    if (fengQiGeMonths[0].contains("\n")) {
                        String[] fengQiGeMonth = fengQiGeMonths[0].split("\n");
                        setText(tvFqgContent1, fengQiGeMonth[0]);
                        setText(tvFqgContent3, fengQiGeMonth[1]);
                        setVisibility(tvFqgContent3, View.VISIBLE);
                    } else {
                        setText(tvFqgContent1, fengQiGeMonths[0]);
                        setVisibility(tvFqgContent3, View.GONE);
                    }

                    if (fengQiGeMonths.length > 1) {
                        if (fengQiGeMonths[1].contains("\n")) {
                            String[] fengQiGeMonth = fengQiGeMonths[1].split("\n");
                            setText(tvFqgContent2, fengQiGeMonth[0]);
                            setText(tvFqgContent4, fengQiGeMonth[1]);
                            setVisibility(tvFqgContent4, View.VISIBLE);
                        } else {
                            setText(tvFqgContent2, fengQiGeMonths[1]);
                            setVisibility(tvFqgContent4, View.GONE);
                        }
                    }
                }
            }
        }
    }

    private List<HourData> buildHourList() {
        // The highlighted hour comes from the wall-clock hour now, not from the displayed date,
        // while the hour data is fetched for the displayed year, month and day.
        int currHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String currHuangLiHour = LunarCalendar.getInstance().getNameOfHour(currHour);
        List<HourData> hourDatas = MyHuangLiUtils.getHourDatas(year, month, day).getHourData();
        List<HourData> items = new ArrayList<>();
        items.addAll(hourDatas);
        // The first entry of the fetched list is dropped, and the loop then reads twelve entries,
        // so the list must hold at least thirteen.
        items.remove(0);
        setText(tvShichenItemFx, MyHuangLiUtils.handleHourToTime(currHour)[1]);
        setText(tvShichenItemCs, MyHuangLiUtils.handleHourToTime(currHour)[2]);
        for (int i = 0; i < 12; i++) {
            HourData hourJiXiong = items.get(i);
            // The first entry whose hour name matches the current hour fills the header and sets
            // hourIndex. With no match, hourIndex keeps its previous value and the header keeps
            // the old text.
            if (hourJiXiong.getShiChen().equals(currHuangLiHour)) {
                hourIndex = i;
                setText(tvShichenItem, hourJiXiong.getShiChen1() + "\u65f6");
                setText(tvShichenItemTimes, hourJiXiong.getTime());
                String strLuck = "\u5409";
                // The first character of the luck text decides the badge. It is red with one style
                // when it equals the fixed bad-luck character; otherwise, including an empty luck
                // text, it shows the good-luck character in green.
                if (!TextUtils.isEmpty(hourJiXiong.getLuck())) {
                    strLuck = hourJiXiong.getLuck().substring(0, 1);
                }
                if ("\u51f6".equals(strLuck)) {
                    setText(ivShichenItem, "\u51f6");
                    Ui.setBackgroundResource(ivShichenItem, R.drawable.shape_xiong);
                    Ui.setTextColorResource(ivShichenItem, R.color.color_D11A2D);
                } else {
                    setText(ivShichenItem, "\u5409");
                    Ui.setBackgroundResource(ivShichenItem, R.drawable.shape_ji);
                    Ui.setTextColorResource(ivShichenItem, R.color.color_24A538);
                }
                setText(tvShichenItemXs, hourJiXiong.getStarGod());
                break;
            }
        }
        return items;
    }

    private int hourIndex = 0;

    private void refreshHourAdapter(List<HourData> items) {
        // The list shared with the adapter is rebuilt in place: each of the twelve labels is the
        // hour name plus the first luck character, or the default character when luck is empty.
        hourLucks.clear();
        for (int i = 0; i < 12; i++) {
            HourData hourJiXiong = items.get(i);
            String strLuck = "\u5409";
            if (!TextUtils.isEmpty(hourJiXiong.getLuck())) {
                strLuck = hourJiXiong.getLuck().substring(0, 1);
            }
            String hourLuck = hourJiXiong.getShiChen() + strLuck;
            hourLucks.add(hourLuck);
        }
        hourAdapter.setHourLabels(hourLucks);
    }

    /**
     * Both helpers read the same map. A key that is not one of the twelve characters in
     * initImageMaps makes the unboxing to int throw NullPointerException.
     */
    private int getChongImageRes(String chongShengXiao) {
        int res = shengXiaoImages.get(chongShengXiao);
        return res;
    }

    private int getShengXiaoImageRes(String shengXiao) {
        int res = shengXiaoImages.get(shengXiao);
        return res;
    }

    private void openWeatherPage() {
        // With no connection it shows a toast and does not log the event or switch tabs.
        if (!OtherUtils.isConnected()) {
            ToastUtils.showLong("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8fde\u63a5\u662f\u5426\u6b63\u5e38");
            return;
        }
        UmengUtils.onEvent("7001", "\u9664\u4ece\u9996\u9875\u5929\u6c14\u6309\u94ae\u5916\u7684\u70b9\u51fb");
        getCalendarActivity().showWeatherTab();

    }

    @OnClick
    @SuppressLint("CheckResult")
    public void onHuangliClick(View view) {
        // Clicks before the first render do nothing. After that, any click within 500 ms of the
        // previous accepted one is dropped, and every accepted click resets the window, including
        // ids that fall to default.
        if (!dataLoaded) return;
        currentClick = System.currentTimeMillis();
        if ((currentClick - lastHuangLiClick) > 500) {
            switch (view.getId()) {
                case R.id.rl_open_up:
                    UmengUtils.onEvent("3931", "\u9ec4\u5386\u67e5\u770b\u66f4\u591a\u6309\u94ae\t3931\t");
                    // falls through: the toggle is shared with tv_more
                case R.id.tv_more:
                    // Expanding animates the container from the folded height to the full measured
                    // height. Collapsing reverses it and scrolls to the top so the folded section
                    // is in view. Both update the two labels and arrows to match.
                    if (!expanded) {
                        AnimatorTools.createAndStartDropAnimator(llDownRoot,
                                collapsedHeight, expandedHeight);
                        setText(tvMore, "\u70b9\u51fb\u6536\u8d77");
                        setText(tv_up, "\u70b9\u51fb\u6536\u8d77");
                        Ui.setImageResource(iv_up, R.drawable.btn_close_arrow);
                        tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.btn_close_arrow), null);
                    } else {
                        AnimatorTools.createAndStartDropAnimator(llDownRoot,
                                expandedHeight, collapsedHeight);
                        setText(tvMore, "\u67e5\u770b\u66f4\u591a");
                        setText(tv_up, "\u67e5\u770b\u66f4\u591a");
                        scrollToTop();
                        Ui.setImageResource(iv_up, R.drawable.btn_open_arrow);
                        tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.btn_open_arrow), null);
                    }
                    expanded = !expanded;
                    break;
                case R.id.ll_taisheng:
                    UmengUtils.onEvent("4005", "");
                    // Every detail page gets the current bean and a page index. Several ids share
                    // an index: 11 for empty-wu and bazi, 12 for month name and phase, 10 for both
                    // zodiac harmonies.
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 4));
                    break;
                case R.id.ll_today_wuxing:
                    UmengUtils.onEvent("4008", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 2));
                    break;
                case R.id.ll_chongsha:
                    UmengUtils.onEvent("4011", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 3));
                    break;
                case R.id.ll_every_god:
                    UmengUtils.onEvent("4012", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 1));
                    break;
                case R.id.ll_pengzubaiji:
                    UmengUtils.onEvent("4013", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 8));
                    break;
                case R.id.ll_meiriyiji:
                    UmengUtils.onEvent("4006", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 0));
                    break;
                case R.id.ll_empty_wu:
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 11));
                    break;
                case R.id.ll_yellow_black:
                    UmengUtils.onEvent("4003", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 6));
                    break;
                case R.id.ll_sixyao:
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 7));
                    break;
                case R.id.ll_monthname:
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 12));
                    break;
                case R.id.ll_monthxiang:
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 12));
                    break;
                case R.id.ll_rilu:
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 5));
                    break;
                case R.id.ll_bazi:
                    UmengUtils.onEvent("4009", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 11));
                    break;
                case R.id.ll_zodiac_san:
                    UmengUtils.onEvent("4001", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 10));
                    break;
                case R.id.ll_zodiac_liu:
                    UmengUtils.onEvent("4002", "");
                    ActivityUtils.startActivity(new Intent(getActivity(), AlmnacMonderActivity.class).putExtra("HuangLiBean", huangLiBean).putExtra("pos", 10));
                    break;
                case R.id.ll_hour_top:
                    // Opens the hour page at the current hour found by the last buildHourList, for
                    // the displayed date.
                    ActivityUtils.startActivity(new Intent(getActivity(), HourJiXiongActivity.class).putExtra("pos", hourIndex)
                            .putExtra("year", year).putExtra("month", month).putExtra("day", day));
                    break;
                case R.id.iv_vegist:
                case R.id.miv_yiji:
                    // The yi/ji hint is hidden right away. On Android O and later, the add-widget
                    // icon is hidden only when pinning reports success; a failed pin leaves it
                    // visible. Before O it is hidden at once.
                    Ui.setVisibility(miv_yiji, View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AlarmHomeProvider.addToLancher(getActivity(), new WidgetCallback() {
                            @Override
                            public void succussSet() {
                                Ui.setVisibility(mivvegist, View.GONE);
                            }

                            @Override
                            public void FailedSet() {

                            }
                        });
                    } else {
                        Ui.setVisibility(mivvegist, View.GONE);
                    }
                    break;
                default:
                    break;
            }
            lastHuangLiClick = currentClick;
        }
    }

    @OnClick
    public void onPrevOrNextClick(View view) {
        switch (view.getId()) {
            case R.id.ll_next:
                UmengUtils.onEvent("1041", "");
                nextDay();
                break;
            case R.id.ll_prev:
                UmengUtils.onEvent("1040", "");
                prevDay();
                break;
            default:
                break;
        }
    }

    /**
     * Fragments need a public no-argument constructor, because the framework recreates them by
     * reflection.
     */
    public AlmanacHomeFragment() {
    }

    /**
     * No extra work on lazy load; data loading starts in initData.
     */
    @Override
    protected void onLazyLoadFinish(View view) {
        super.onLazyLoadFinish(view);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The bean is saved only when non-empty; initData reads it back from the same key.
        super.onSaveInstanceState(outState);
        if (ObjectUtils.isNotEmpty(huangLiBean)) {
            outState.putSerializable("huangli", huangLiBean);
        }
    }

    @Override
    public String getPageName() {
        return "\u9ec4\u5386";
    }

    /**
     * A null header view counts as shown, so the scroll listener does not take over touches before
     * views are bound.
     */
    public boolean isCalendarShown() {
        if (llCalendar == null) {
            return true;
        }
        if (llCalendar.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * Hides the calendar header and shows the toolbar with the weather view.
     */
    public void showToolbarView() {
        setVisibility(mToolbar, View.VISIBLE);
        setVisibility(ll_top, View.GONE);
        // This is the inverse of showCalendarView, and setScroll(false) turns off the scroll
        // view's own scrolling. The scroll listener can call this repeatedly, and each call
        // rebinds the weather view and its click listener.
        setVisibility(llCalendar, View.GONE);
        if (svHuangli != null) {
            svHuangli.setScroll(false);
        }
        scrollToTop();
        UmengUtils.onEvent("5006", "\u661f\u5ea7\u5e95\u90e8\u8d44\u8baf");

        if (stvWeather != null) {
            WeatherManager.getInstance().bindWeatherView(stvWeather);
            stvWeather.setOnSuperTextViewClickListener(view1 -> applyWeatherStyle(view1));
        }
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(true);
        }
    }

    private void applyWeatherStyle(SuperTextView view) {

        // The weather bar's background follows AppConfig.darkTheme each time it is tapped, before
        // the weather page opens.
        if (AppConfig.darkTheme) {
            Ui.setBackgroundResource(stvWeather, R.color.color_D11A2D);
        } else {
            Ui.setBackgroundResource(stvWeather, R.color.color_f3f3f3);
        }

        openWeatherPage();

    }

    private void setupScrollListener() {
        svHuangli.setScrollViewListener(new StickyScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Upward scrolls (t decreasing) are ignored, so only scrolling down can switch to
                // the toolbar; going back is left to showCalendarView.
                if (oldt - t > 0) {
                    return;
                }

                // Switch to the toolbar once the calendar header has scrolled out of view.
                if (t - oldt > 0 && t > 50
                        && llCalendar.getMeasuredHeight() <= t + com.blankj.utilcode.util.SizeUtils.dp2px(100.0F)) {
                    LogUtils.i("AlmanacFragment", "onScrollChanged==============");
                    showToolbarView();
                }
            }

            @Override
            public void onScrollStop() {

            }

            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                // Returns true exactly while isCalendarShown is false, that is, while the toolbar
                // view is active.
                if (!isCalendarShown()) {
                    return true;
                }
                return false;
            }
        });
    }

    private void initImageMaps() {
        jiuGongImages = new HashMap<>();
        // Nine-digit keys, each the nine-palace array joined as digits; renderHuangLi builds the
        // same string to look up the image.
        jiuGongImages.put("624579138", R.drawable.home_huangli_jiugong_6);
        jiuGongImages.put("735681249", R.drawable.home_huangli_jiugong_7);
        jiuGongImages.put("846792351", R.drawable.home_huangli_jiugong_8);
        jiuGongImages.put("957813462", R.drawable.home_huangli_jiugong_9);
        jiuGongImages.put("168924573", R.drawable.home_huangli_jiugong_1);
        jiuGongImages.put("279135684", R.drawable.home_huangli_jiugong_2);
        jiuGongImages.put("381246795", R.drawable.home_huangli_jiugong_3);
        jiuGongImages.put("492357816", R.drawable.home_huangli_jiugong_4);
        jiuGongImages.put("513468927", R.drawable.home_huangli_jiugong_5);

        shengXiaoImages = new HashMap<>();
        // Twelve single-character zodiac keys, shared by the zodiac image and the clash image
        // lookups.
        shengXiaoImages.put("\u9a6c", R.drawable.icon_ma);
        shengXiaoImages.put("\u732a", R.drawable.icon_zhu);
        shengXiaoImages.put("\u7f8a", R.drawable.icon_yang);
        shengXiaoImages.put("\u7334", R.drawable.icon_hou);
        shengXiaoImages.put("\u725b", R.drawable.icon_niu);
        shengXiaoImages.put("\u9e21", R.drawable.icon_ji);
        shengXiaoImages.put("\u9f20", R.drawable.icon_shu);
        shengXiaoImages.put("\u9f99", R.drawable.icon_long);
        shengXiaoImages.put("\u5154", R.drawable.icon_tu);
        shengXiaoImages.put("\u864e", R.drawable.icon_hu);
        shengXiaoImages.put("\u72d7", R.drawable.icon_gou);
        shengXiaoImages.put("\u86c7", R.drawable.icon_she);
    }

    private void initLuckList() {
        // The adapter is created and attached before loadMiddleLinks, so the refresh inside it
        // finds linkAdapter non-null.
        rvHuangliLuck.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        linkAdapter = new HuangLiLuckAdapter(getActivity(),
                R.layout.item_rv_third_link, linkItems);
        linkAdapter.attachTo(rvHuangliLuck);
        loadMiddleLinks();
        linkAdapter.setOnItemClickListener((adapter, view, position) -> onLinkItemClick(adapter, view, position));
    }

    /**
     * Appends to linkItems without clearing it. Entities in the closed state are skipped only
     * while App.adClosed is set. Each entity must carry at least one link.
     */
    private void loadMiddleLinks() {
        List<ThirdpartyEntity> list = LitePal.where("location = ?", "\u9ec4\u5386\u4e2d\u90e8").find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(list)) {
            for (ThirdpartyEntity entity : list) {
                if (OtherUtils.isNotEmpty(entity)) {
                    GridItemBean gridItemBean = new GridItemBean();
                    gridItemBean.setShowItem(true);
                    gridItemBean.setTitle(entity.getTitle());
                    gridItemBean.setIconUrl(entity.getFirstIcon());
                    gridItemBean.setSmallIconUrl(entity.getTag());
                    // The small tag icon shows only when the tag is non-empty. The H5 link is the
                    // first entry of the entity's link list, with its in-app and out-of-app ad
                    // flags copied.
                    gridItemBean.setShowSmallIcon(ObjectUtils.isNotEmpty(entity.getTag()));
                    gridItemBean.setH5(entity.getLink().get(0));
                    gridItemBean.setHasInAd(entity.hasInAd());
                    gridItemBean.setHasOutAd(entity.hasOutAd());
                    String state = entity.getState();
                    if (state.equals("\u5173\u95ed") && App.adClosed) {

                    } else {
                        linkItems.add(gridItemBean);

                    }
                }
            }
            // The adapter is refreshed with the same list instance it already holds, and only when
            // at least one item was added or kept.
            if (linkAdapter != null && OtherUtils.isNotEmpty(linkItems)) {
                linkAdapter.refresh(linkItems);
            }
        }
    }

    private void loadAllLoveList() {
        List<ThirdpartyEntity> list = LitePal.where("location = ?", "\u9ec4\u5386\u5927\u5bb6\u90fd\u7231\u770b").find(ThirdpartyEntity.class);
        boolean hasData = LitePal.hasData(ThirdpartyEntity.class);
        List<GridItemBean> mdata = new ArrayList<>();
        // Rows are used only when the table has any data and the query list is non-null. An empty
        // icon or link list gives an empty string for that field.
        if (hasData && list != null) {
            for (ThirdpartyEntity entity : list) {
                List<String> iconUrls = entity.getIcon();
                List<String> links = entity.getLink();
                String icon = OtherUtils.isEmpty(iconUrls) ? "" : iconUrls.get(0);
                String link = OtherUtils.isEmpty(links) ? "" : links.get(0);
                String state = entity.getState();
                if (state.equals("\u5173\u95ed") && App.adClosed) {

                } else {
                    mdata.add(new GridItemBean(0, icon, entity.getTitle(),
                            entity.getTag(), true, OtherUtils.isNotEmpty(entity.getTag()), link, entity.hasInAd(), entity.hasOutAd()));

                }
            }
        }
        // A new GridThirdAdapter is attached on each call, which matches the cast in
        // allLookClickListener. With no items the whole section is hidden.
        if (mdata.size() > 0) {
            setVisibility(ll_all_love, View.VISIBLE);
            rv_all_love.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_all_love.setNestedScrollingEnabled(false);
            BaseRecyclerAdapter adapter = new GridThirdAdapter(getActivity(), R.layout.item_home_all_look, mdata);
            adapter.attachTo(rv_all_love);
            adapter.setOnItemClickListener(allLookClickListener);
        } else {
            setVisibility(ll_all_love, View.GONE);
        }
    }

    private void onLinkItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The cast matches initLuckList, which is the only place this handler is set, on a
        // HuangLiLuckAdapter.
        GridItemBean gridItemBean = ((HuangLiLuckAdapter) adapter).getItems().get(position);
        UmengUtils.onEvent("1008", "");
        String h5 = gridItemBean.getH5();
        AdNavigator.openLink(getActivity(), h5, gridItemBean.isHasInAd(), gridItemBean.isHasOutAd());
    }

    private void onImageClick(BaseRecyclerAdapter adapter, View view, int position) {

        // The cast matches loadDayImageList, which attaches this handler only to a
        // GridImageAdapter.
        GridItemBean gridItemBean = ((GridImageAdapter) adapter).getItems().get(position);
        AdNavigator.openLink(getActivity(), gridItemBean.getH5(), gridItemBean.isHasInAd(), gridItemBean.isHasOutAd());
    }

    private void loadBanners() {
        List<ThirdpartyEntity> redPacketList = LitePal.where("location = ?", "\u9ec4\u5386\u9876\u90e8").find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> bannerList = LitePal.where("location = ?", "\u9ec4\u5386\u4e2d\u90e8\u5927\u56fe").find(ThirdpartyEntity.class);
        // Only the first row of each location is used. The red-packet icon is hidden when there is
        // none, while the banner image is only ever made visible here and otherwise keeps its
        // layout visibility.
        if (OtherUtils.isNotEmpty(redPacketList)) {
            OtherUtils.setThirdUI(AlmanacHomeFragment.this, redPacketList.get(0), ivRedpacket);
        } else {
            setVisibility(ivRedpacket, View.GONE);
        }
        if (OtherUtils.isNotEmpty(bannerList)) {
            setVisibility(ivLarge, View.VISIBLE);
            OtherUtils.setThirdUI(AlmanacHomeFragment.this, bannerList.get(0), ivLarge);
        }


        loadDayImageList();
        loadAllLoveList();
    }

    private void loadDayImageList() {
        List<ThirdpartyEntity> list = LitePal.where("location = ?", "\u9ec4\u5386\u6bcf\u65e5\u5fc5\u6d4b").find(ThirdpartyEntity.class);
        boolean hasData = LitePal.hasData(ThirdpartyEntity.class);
        List<GridItemBean> mdata = new ArrayList<>();
        // Same filtering as loadAllLoveList, but shown as a two-column image grid in its own
        // section.
        if (hasData && list != null) {
            for (ThirdpartyEntity entity : list) {
                List<String> iconUrls = entity.getIcon();
                List<String> links = entity.getLink();
                String icon = OtherUtils.isEmpty(iconUrls) ? "" : iconUrls.get(0);
                String link = OtherUtils.isEmpty(links) ? "" : links.get(0);
                String state = entity.getState();
                if (state.equals("\u5173\u95ed") && App.adClosed) {

                } else {
                    mdata.add(new GridItemBean(0, icon, entity.getTitle(),
                            entity.getTag(), true, OtherUtils.isNotEmpty(entity.getTag()), link, entity.hasInAd(), entity.hasOutAd()));

                }
            }
        }
        if (mdata.size() > 0) {
            setVisibility(ll_day_img, View.VISIBLE);
            rv_huangli_img.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rv_huangli_img.setNestedScrollingEnabled(false);
            BaseRecyclerAdapter adapter = new GridImageAdapter(getActivity(), R.layout.layout_alarm_img, mdata);
            adapter.attachTo(rv_huangli_img);
            adapter.setOnItemClickListener(dayImageClickListener);
        } else {
            setVisibility(ll_day_img, View.GONE);
        }
    }

    /**
     * Shows the add-widget hints only when no widget has been added and the system supports pinning.
     */
    private void updateWidgetHint() {
        // When hidden, only the add-widget icon is set gone; the yi/ji hint keeps whatever
        // visibility it had.
        if (SPUtils.getInstance().getBoolean("have_widget", false) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Ui.setVisibility(mivvegist, View.GONE);

        } else {
            Ui.setVisibility(mivvegist, View.VISIBLE);
            Ui.setVisibility(miv_yiji, View.VISIBLE);
        }
    }

    private void hideYijiHint() {
        // Posted five seconds after the fragment becomes visible to the user.
        setVisibility(miv_yiji, View.GONE);
    }

    public void setupAdDown() {
        if (adDown == null) {
            return;
        }
        // A failed or skipped ad hides the whole bottom container. A click stores the container's
        // current height in adDownHeight.
        adDown.setCall(new AdCallback() {
            @Override
            public void onAdLoaded(String adId, String fallbackId) {

            }

            @Override
            public void onAdFailed(int code, String message) {
                if (llAdDown != null) {
                    setVisibility(llAdDown, View.GONE);
                }
            }

            @Override
            public void onAdSkipped(String adType) {
                setVisibility(llAdDown, View.GONE);
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onAdClicked(String adType) {
                adDownHeight = getHeight(llAdDown);
            }

            @Override
            public void onAdEvent(int eventCode) {

            }
        });

        // The width is set before loadAd so the ad view is requested at the common width.
        adDown.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        adDown.loadAd(getActivity(), 201);
    }

    public void reloadAdDown() {
        // setUserVisibleHint calls this each time the fragment is hidden. It does nothing once
        // destroyAdOnDestroyView has set adDown to null.
        if (adDown != null) {
            adDown.loadAd(getActivity(), 201);
        }
    }

    private void loadFloatAd() {
        // Posted 100 ms after the fragment becomes visible.
        FullMireVel.loadFullAd(getActivity(), 180);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // On becoming visible: the hint hide is scheduled, the feed reloads, the first-run
            // dialog is shown at most once, the current-hour header is refreshed, and the
            // full-screen ad is queued.
            UiUtils.post(() -> hideYijiHint(), 5000L);
            if (infoFlow != null) {
                infoFlow.reload();
            }
            // The flag is cleared after the first visible pass whether or not a dialog was shown.
            // commitAllowingStateLoss lets the add go through even after the state has been saved,
            // at the cost of the dialog not being restored.
            if (App.firstRunFlag) {
                List<ThirdpartyEntity> list1 = LitePal.where("location = ?", "\u8d8b\u5409\u907f\u51f6\u5f39\u6846").find(ThirdpartyEntity.class);
                if (OtherUtils.isNotEmpty(list1) && getActivity() != null) {
                    redAdDialog = RedAdDialogFragment.newInstance3(0, new ArrayList<>(list1));
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(redAdDialog, "ad").commitAllowingStateLoss();
                }
                App.firstRunFlag = false;
            }
            // year stays 0 until initData runs, so this keeps buildHourList from running before
            // the views and date are set; only the header is refreshed, not the hour strip.
            if (year != 0) {
                buildHourList();
            }
            UiUtils.post(() -> loadFloatAd(), 100L);


        } else {
            // On hide, the feed is released and any first-run dialog is dismissed; the bottom ad
            // is then reloaded just below.
            if (infoFlow != null) {
                infoFlow.release();
            }
            if (redAdDialog != null) {
                redAdDialog.dismissAllowingStateLoss();
            }

        }

        if (!isVisibleToUser) {
            reloadAdDown();
        }
    }

    @Override
    public void destroyAdOnDestroyView() {
        if (adDown != null) {
            // The callback is cleared before the ad is destroyed, and the field is set to null so
            // setupAdDown and reloadAdDown skip it afterwards.
            adDown.clearCallback();
            adDown.destroyAd();
            adDown = null;
        }
    }
}
