/*
 * Runs the home calendar page. A month calendar (mCalendarView) and a week calendar
 * (mCalendarView2) are kept on the same date, and an almanac panel shows the lunar date, ganzhi
 * and yi/ji items for the selected day. Around them are holiday, dream and lucky-day lists, zodiac
 * fortune, weather, icon grids built from stored ThirdpartyEntity rows, banner, floating and
 * interstitial ads, and a web news feed below the calendar. Each date selection goes through
 * selectedYear/Month/Day and onDateSelected. Scrolling snaps between the top, the folded-calendar
 * offset and the feed, and scrollEnabled records which of calendar mode and feed mode is active.
 * initData creates the calendars' listeners, adapters, expandUtils and the scroll listener, so the
 * handlers that use them depend on it having run first.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.ExplainDreamsBanner;
import com.common.bean.ExplainIdType;
import com.common.bean.GridItemBean;
import com.common.bean.Holiday;
import com.common.bean.NewsInfo;
import com.common.bean.OwnAdDaoEntity;
import com.common.bean.RestDay;
import com.common.bean.ThirdpartyEntity;
import com.common.calendarview.Calendar;
import com.common.calendarview.CalendarLayout;
import com.common.calendarview.CalendarView;
import com.common.huangli.DateUtils;
import com.common.huangli.Huanglidb;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.manager.HotNewsManager;
import com.common.manager.LitePal;
import com.common.notify.NotifyManager;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.ExpandUtils;
import com.common.util.ExplainDreamsDao;
import com.common.util.ImageLoader;
import com.common.util.InitUtils;
import com.common.util.MyUtil;
import com.common.util.NotifyRedUtils;
import com.common.util.OtherUtils;
import com.common.util.SafeLottieAnimationView;
import com.common.util.StarUtils;
import com.common.util.TimeUtils;
import com.common.util.UiUtils;
import com.common.util.ViewCheckUtils;
import com.common.util.ZodiacCallback;
import com.common.util.threadtool.ViThreadPoolManager;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.net.WeatherEntity;
import com.quarevex.net.Zodiac;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.activity.ExplainDetailActivity;
import com.quarevex.purecalendar.kalendar.activity.ExplainDreamsActiivty;
import com.quarevex.purecalendar.kalendar.activity.FestivalActivity;
import com.quarevex.purecalendar.kalendar.activity.LuckDayQueryDetailActivity;
import com.quarevex.purecalendar.kalendar.view.CalendarPickerDialog;
import com.quarevex.purecalendar.kalendar.view.DragView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.purecalendar.remind.activity.FestivalQiActivity;
import com.quarevex.purecalendar.remind.activity.RemindActivity;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ExplainAdapter;
import com.quarevex.purecalendar.adapter.HolidayAdapter;
import com.quarevex.purecalendar.adapter.HuangLiLuckAdapter;
import com.quarevex.purecalendar.weather.WeatherIconUtil;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CalendarFragment extends BaseFragment {
    /**
     * Static, so it is shared by every instance. initData overwrites the 2021 default with the
     * calendar's current year, and showRestDayMarks reads it to decide whether rest-day marks
     * exist.
     */
    public static int currentYear = 2021;
    public String logTag = "CalendarFragment";

    @BindView(R.id.tv_toolbar_today)
    TextView mTvToday;

    @BindView(R.id.calendarlayout)
    CalendarLayout calendarlayout;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @BindView(R.id.calendarView2)
    CalendarView mCalendarView2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_currentMonth)
    ImageView ivCurrentMonth;
    @BindView(R.id.tv_currentMonth)
    TextView tvCurrentMonth;
    @BindView(R.id.ll_scroll_root)
    LinearLayout llScrollRoot;
    /**
     * 日历视图内容
     */
    @BindView(R.id.ll_calendar_content)
    LinearLayout llCalendarContent;
    @BindView(R.id.back_to_calender)
    TextView tvBackToCalendar;

    @BindView(R.id.svCalendar)
    StickyScrollView svCalendar;

    /**
     * 首页资讯容器
     */
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    /**
     * Filled once from flWeb.getTop() after the first layout pass, in onLazyLoadFinish.
     */
    private int flWebTop;
    /**
     * 日历容器的底部分割线
     */
    @BindView(R.id.line_bottom)
    View line_bottom;

    @BindView(R.id.toolbar_red_packet)
    ImageView ivRedPacket;

    @BindView(R.id.lav_top)
    LottieAnimationView lav_top;

    @BindView(R.id.tv_things)
    TextView tvThings;

    @BindView(R.id.iv_drag_view)
    DragView mivDragView;
    /**
     * State of the floating ad. floatAdEntity is rebuilt on each loadFloatAd call, and floatIndex
     * advances by one per load, so icons and links rotate. With 3 icons, successive loads use icon
     * 0, 1, 2, 0.
     */
    OwnAdDaoEntity floatAdEntity;
    ThirdpartyEntity floatEntity;
    List<String> floatIcons;
    List<String> floatLinks;
    int floatIndex = 0;

    @BindView(R.id.lav_drag_view)
    SafeLottieAnimationView mDragView;

    /**
     * 小的日历
     */
    @BindView(R.id.ll_calendar2)
    LinearLayout llCalendar2;

    /**
     * 天气模块
     */
    @BindView(R.id.icon_weather)
    ImageView icon_weather;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.tv_weather_num)
    TextView tvWeatherNum;
    @BindView(R.id.data_one)
    ImageView data_one;
    @BindView(R.id.data_two)
    ImageView data_two;
    @BindView(R.id.data_three)
    ImageView data_three;
    @BindView(R.id.data_four)
    ImageView data_four;

    @BindView(R.id.date_week)
    TextView date_week;
    @BindView(R.id.iv_tip)
    ImageView iv_tip;

    @BindView(R.id.stv_weather)
    SuperTextView stvWeather;

    @BindView(R.id.btn_go_toutiao)
    RelativeLayout btn_go_toutiao;

    @BindView(R.id.rl_yiji)
    LinearLayout rlYiji;

    @BindView(R.id.tv_huangli_date)
    TextView tvHuangliDate;

    @BindView(R.id.tv_yi_things)
    TextView tvYiThings;
    @BindView(R.id.tv_ji_things)
    TextView tvJiThings;

    @BindView(R.id.rv_holiday)
    RecyclerView rv_holiday;

    @BindView(R.id.shengxiao)
    ImageView iv_shengxiao;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.tv_open_close)
    TextView mTvOpenClose;
    @BindView(R.id.tv_shengxiao_name)
    TextView tv_shengxiao_name;
    @BindView(R.id.tv_location)
    TextView tv_location;
    /**
     * 资讯流是否可用，决定头条按钮是否显示
     */
    private boolean toutiaoAvailable;

    @BindView(R.id.rv_jiri)
    RecyclerView rv_jiri;
    /**
     * Adapter of the upper icon grid. It is assigned only when initTopIcons has a non-empty list,
     * so gridClickListener and updateMsgBadge check it for null.
     */
    private HuangLiLuckAdapter topAdapter;
    /**
     * Taken from the first stored row at location "首页节日详情" in loadThirdpartyEntities.
     */
    ThirdpartyEntity festivalEntity;

    @BindView(R.id.btn_click_and_see)
    Button btClickAndSee;

    @BindView(R.id.rl_things)
    RelativeLayout rlThings;

    @BindView(R.id.star)
    MaterialRatingBar star;

    @BindView(R.id.star_love)
    MaterialRatingBar star_love;

    @BindView(R.id.star_zh)
    MaterialRatingBar star_zh;

    @BindView(R.id.tv_love)
    TextView tvLove;

    @BindView(R.id.tv_animal_name)
    TextView tvAnimalName;

    @BindView(R.id.tv_color)
    TextView tv_color;

    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    @BindView(R.id.rv_home2)
    RecyclerView rvHome2;

    @BindView(R.id.iv_add_alarm)
    ImageView iv_add_alarm;

    @BindView(R.id.rv_explain_dream)
    RecyclerView rv_explain_dream;

    @BindView(R.id.ll_explain_dreams)
    LinearLayout llexplaindreams;

    @BindView(R.id.iv_search_1)
    ImageView ivSearch;

    @BindView(R.id.iv_remind_add)
    ImageView ivRemindAdd;

    @BindView(R.id.ll_anim_search)
    LottieAnimationView llanimsearch;

    @BindView(R.id.ll_anim_search2)
    LottieAnimationView llanimsearch2;

    @BindView(R.id.iv_search_2)
    ImageView ivSearch2;

    private List<ExplainIdType> explainList = new ArrayList<>();

    private ArrayList<Holiday> holidayList = new ArrayList<>();
    @BindView(R.id.ks_feed_entry)
    FrameLayout ksFeedEntry;
    /**
     * 中间的广告
     */
    @BindView(R.id.myAdView)
    MyAdView myAdView;
    /**
     * Set when the interstitial is skipped. Together with adNoticeShown it decides whether
     * onResume shows the content toast.
     */
    private boolean adErrorShown = false;
    /**
     * Set when the interstitial is clicked. onResume shows one toast while this is set and
     * adErrorShown is not, then clears it.
     */
    private boolean adNoticeShown = false;

    /**
     * 两个日历互相联动时，用于忽略由对方触发的选中回调
     */
    private boolean calendar2Syncing = false;
    /**
     * Counterpart of calendar2Syncing. The week calendar's listener sets it before scrolling the
     * month calendar, so the month calendar's next select callback is ignored.
     */
    private boolean calendarSyncing = false;

    @SuppressLint("UseSparseArrays")
    private LunarCalendar lunarCalendar = null;

    private boolean isReady = true;

    private String zodiacName = "";

    /**
     * Built as year-month-day without zero padding, for example "2024-3-5". The date picker parses
     * it with a "yyyy-MM-dd" pattern.
     */
    private String selectedDate;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    ThirdpartyEntity redPacketEntity;
    private String lastCity = null;
    private HolidayAdapter holidayAdapter;
    private CalendarPickerDialog calendarDialog;

    SensorManager sensorManager;
    ThirdpartyEntity searchEntity;
    /**
     * cancelTimer stops this timer in onStop and when the page becomes hidden, if it is non-null.
     */
    private Timer timer;
    /**
     * Badge count of the "小视频" grid entry, persisted under "msg_num". Zero means no red dot, and
     * updateMsgBadge only picks a new count while it is zero.
     */
    private int msgNum;

    /**
     * 功能图标的点击事件
     */
    BaseRecyclerAdapter.OnItemClickListener gridClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
            // The cast holds because initTopIcons and initBottomIcons both attach a
            // HuangLiLuckAdapter with this listener.
            GridItemBean item = (GridItemBean) ((HuangLiLuckAdapter) adapter).getItems().get(position);

            switch (item.getTitle()) {
                case "小视频":
                    msgNum = 0;
                    SPUtils.getInstance().put("msg_num", msgNum);
                    NotifyRedUtils.getInstance().resetBadgeCount(getActivity(), R.mipmap.ic_launcher);
                    if (topAdapter != null) {
                        topAdapter.setMsgCount("小视频", -1);
                    }

                    AdNavigator.openLink(getActivity(), item.getH5(), item.isHasInAd(), item.isHasOutAd());
                    break;
                case "看卦象":
                    UmengUtils.onEvent("1022", "看卦象");

                    AdNavigator.openGua(getActivity());
                    break;
                case "看星座":
                    UmengUtils.onEvent("1023", "看星座");

                    AdNavigator.openConstellation(getActivity());
                    break;
                case "看生肖":
                    UmengUtils.onEvent("1024", "看生肖");
                    AdNavigator.openZodiac(getActivity());
                    break;
                case "热门好日子":
                    AdNavigator.openMonthGoodDay(getActivity());
                    break;
                case "查吉日":
                    UmengUtils.onEvent("1033", "查吉日");
                    AdNavigator.openLuckDayQuery(getActivity());
                    break;
                case "今日美图":
                    UmengUtils.onEvent("1035", "今日美图");
                    AdNavigator.openTodayImage(getActivity());
                    break;
                case "周公解梦":
                    UmengUtils.onEventAndDot("3943", "主页列表中大图标周公解梦");
                    startActivity(new Intent(getActivity(), ExplainDreamsActiivty.class));
                    break;

                default:

                    AdNavigator.openLink(getActivity(), item.getH5(), item.isHasInAd(), item.isHasOutAd());
                    break;
            }

        }
    };

    /**
     * Time of the last onResume that refreshed the page. Calls less than 2000 ms after it return
     * early.
     */
    long lastResumeTime = 0;

    /**
     * The last result of updateExpandHeight, which is -1, 0 or 1. expandUtils.setExpandHeight is
     * only called when the result differs from it. Because it starts at 0, a first month that
     * needs the normal height triggers no call.
     */
    int lastMonthState = 0;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public String getPageName() {
        return "日历";
    }


    /**
     * Builds the page in a fixed order. Entity rows and the icon grids come first, then the lists,
     * weather and zodiac, then lunarCalendar, then the two calendar listeners and the initial
     * selection set to today, and finally the scroll listener, ads and the floating ad. Handlers
     * that run later depend on the adapters, expandUtils and flags created here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData(View rootView, @Nullable Bundle savedInstanceState) {
        // The dreams section is shown when App.auditCmd is null or does not ask for it to be
        // hidden.
        if (App.auditCmd != null &&
                App.auditCmd.isHideExPlainDreams()) {
            Ui.setVisibility(llexplaindreams, View.GONE);
        } else {
            Ui.setVisibility(llexplaindreams, View.VISIBLE);
        }
        loadThirdpartyEntities();
        initExplainDreams();

        // The feed is set up 100 ms later, and only when the fragment's view already exists.
        postInitWeb();
        // The background refresh in refreshHolidayData writes through holidayAdapter, which
        // initHolidays assigns on the next line.
        refreshHolidayData();
        initHolidays();
        initJiriList();

        loadWeather();
        updateZodiac();
        // Must be set before any onDateSelected call, because updateYiJi uses this field.
        lunarCalendar = LunarCalendar.getInstance();
        refreshViews();

        mCalendarView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mCalendarView2.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The two listeners mirror each other. A user selection here copies the date into the
        // fields, sets calendar2Syncing and scrolls the week calendar to the same date. That
        // scroll makes the week calendar fire its own select callback, which sees the flag, clears
        // it and skips its work, so onDateSelected runs once per user action.
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The flag is cleared only by this calendar's next select callback. A sync scroll
                // that fires no callback would leave it set, and it would then swallow the next
                // real selection.
                if (!calendarSyncing) {
                    selectedYear = calendar.getYear();
                    selectedMonth = calendar.getMonth();
                    selectedDay = calendar.getDay();
                    if (null != mCalendarView2) {
                        calendar2Syncing = true;
                        mCalendarView2.scrollToCalendar(selectedYear, selectedMonth, selectedDay);
                    }
                    onDateSelected(selectedYear, selectedMonth, selectedDay);
                } else {
                    calendarSyncing = false;
                }
            }

        });

        // Same scheme as the month calendar listener, except that a selection made on the week
        // calendar also snaps the scroll view to the folded-calendar offset through
        // animateToBottom.
        mCalendarView2.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (!calendar2Syncing) {
                    selectedYear = calendar.getYear();
                    selectedMonth = calendar.getMonth();
                    selectedDay = calendar.getDay();
                    if (null != mCalendarView) {
                        calendarSyncing = true;
                        mCalendarView.scrollToCalendar(selectedYear, selectedMonth, selectedDay);
                    }
                    onDateSelected(selectedYear, selectedMonth, selectedDay);
                    animateToBottom();
                } else {
                    calendar2Syncing = false;
                }
            }
        });

        //月份滚动监听
        mCalendarView.setOnMonthChangeListener((year1, month) ->
                loadRestDaySchemes(year1, month));

        mCalendarView2.setOnMonthChangeListener((year1, month) ->
                loadRestDaySchemes(year1, month));

        //大日历显示月视图，小日历显示周视图
        mCalendarView.getMonthViewPager().setVisibility(View.VISIBLE);
        mCalendarView.getWeekViewPager().setVisibility(View.GONE);
        mCalendarView2.getWeekViewPager().setVisibility(View.VISIBLE);
        mCalendarView2.getMonthViewPager().setVisibility(View.GONE);


        // Screens taller than 1280 px use 55 dp rows. ExpandUtils below gets the same row height,
        // or 56 dp otherwise, so the heights it expands between match the rows.
        if (ScreenUtils.getScreenHeight() > 1280) {
            mCalendarView.setCalendarItemHeight(com.blankj.utilcode.util.SizeUtils.dp2px(55.0F));
            mCalendarView2.setCalendarItemHeight(com.blankj.utilcode.util.SizeUtils.dp2px(55.0F));
        }
        // toggleCalendarExpand and updateExpandHeight return early until this is assigned.
        expandUtils = new ExpandUtils(mCalendarView.getMonthViewPager(), mCalendarView.getWeekViewPager(),
                com.blankj.utilcode.util.SizeUtils.dp2px(ScreenUtils.getScreenHeight() > 1280 ? 55.0F : 56.0F));

        // The initial selection is today as reported by the month calendar. currentYear is set at
        // the same time for showRestDayMarks.
        currentYear = selectedYear = mCalendarView.getCurYear();
        selectedMonth = mCalendarView.getCurMonth();
        selectedDay = mCalendarView.getCurDay();
        selectedDate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
        setText(tvCurrentMonth, selectedYear + "年" + selectedMonth + "月");

        // Must come after selectedMonth and currentYear are set above, because it loads marks for
        // that year and month.
        showRestDayMarks();
        setupScrollListener();

        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);//获取陀螺仪传感器
        loadFloatAd();

        // handleNewsFlag sets pendingNewsShow when views were not bound yet. It is consumed here
        // exactly once.
        if (pendingNewsShow) {
            pendingNewsShow = false;
            showNewsFeed();
        }

        // Both ad loads are throttled to one per 3000 ms per slot, so repeated calls from
        // visibility changes are ignored.
        loadTopAd();
        loadBottomAd();
        Ui.setBackgroundResource(toolbar, R.color.color_D11A2D);
        Ui.setTextColorResource(tvCurrentMonth, com.just.agentweb.R.color.white);

        HotNewsManager.refreshDataFromNet();
    }

    /**
     * True in calendar mode and false in feed mode. setHomeContentVisible writes it and
     * isCalendarVisible reads it.
     */
    boolean scrollEnabled = true;

    public boolean isReady() {
        return isReady;
    }


    /**
     * Dispatches clicks by view id. Several ids share a branch through case fall-through, for
     * example tvn_jiri_btn with btn_jiri_go_more, and flipper_almanac with ll_left.
     */
    @OnClick({R.id.back_to_calender, R.id.btn_click_and_see, R.id.rl_things, R.id.btn_go_more, R.id.btn_go_toutiao,
            R.id.btn_h_go_more, R.id.tv_holiday_btn, R.id.btn_jiri_go_more, R.id.tvn_jiri_btn, R.id.flipper_almanac,
            R.id.ll_left, R.id.iv_add_alarm, R.id.iv_close, R.id.lav_top, R.id.toolbar_red_packet, R.id.ll_currentMonth,
            R.id.ll_right, R.id.ll_seach_1, R.id.ll_seach_2, R.id.ll_sx, R.id.shengxiao, R.id.rl_open_up,
            R.id.tv_open_close, R.id.tv_toolbar_today})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvn_jiri_btn:

            case R.id.btn_jiri_go_more:
                UmengUtils.onEventAndDot("3947", "首页吉日-更多\t3947\t");
                AdNavigator.openLuckDayQuery(getActivity());
                break;

            case R.id.btn_go_more:
                UmengUtils.onEvent("3932", "首页周公解梦更多\t3932\t");
                startActivity(new Intent(getActivity(), ExplainDreamsActiivty.class));
                break;
            case R.id.tv_holiday_btn:
            case R.id.btn_h_go_more:
                UmengUtils.onEventAndDot("3942", "进入到节日主页\t3942\t");
                startActivity(new Intent(getActivity(), FestivalQiActivity.class));
                break;

            case R.id.btn_click_and_see:
            case R.id.rl_things:
                UmengUtils.onEvent("2002", "");
                break;
            case R.id.toolbar_red_packet:
            case R.id.lav_top:

                // Reports the click for the current icon index, then advances the index and
                // redraws. The icon is picked as index modulo icon count, so 3 icons cycle 0, 1,
                // 2, 0 across clicks.
                OtherUtils.clickThird(this, redPacketEntity, redPacketIndex);
                redPacketIndex += 1;
                showEntityIcon(redPacketEntity, redPacketIndex, ivRedPacket, lav_top, false);
                break;
            case R.id.tv_toolbar_today:
                UmengUtils.onEvent("1038", "");
                // Stops descendants of llScrollRoot from taking focus before both calendars scroll
                // back to today.
                blockDescendantFocus();
                getCalendarView().scrollToCurrent(true);
                getCalendarView2().scrollToCurrent(true);
                break;
            case R.id.ll_sx:
            case R.id.shengxiao:
                UmengUtils.onEvent("3980", "首页生肖");
                AdNavigator.openZodiac(getActivity());
                break;
            case R.id.iv_add_alarm:
                //打开提醒页面
                UmengUtils.onEventAndDot("4931", "右上角提醒入口");
                startActivity(new Intent(getActivity(), RemindActivity.class).putExtra("REMIND_POSITION", 0));
                break;
            case R.id.back_to_calender:
                // Returns from the feed. It restores calendar mode and snaps to the folded offset,
                // reloads both banners (subject to the 3000 ms throttle) and stops the activity
                // from intercepting touches.
                UmengUtils.onEvent("1009", "");
                expandContent();
                loadTopAd();
                loadBottomAd();
                setActivityFlag(false);
                break;
            case R.id.flipper_almanac:
                //跳转到黄历tab
            case R.id.ll_left:
                onAlmanacClick();
                break;
            case R.id.btn_go_toutiao:

                // Hides the tip dot on the first headline tap, then switches to the feed.
                // handleNewsScroll does nothing while the feed is already showing.
                if (iv_tip != null && iv_tip.getVisibility() == View.VISIBLE) {
                    Ui.setVisibility(iv_tip, View.GONE);
                }
                UmengUtils.onEventAndDot("3946", "首页左上角头条\t3946");
                handleNewsScroll();
                break;
            case R.id.rl_open_up:
                toggleCalendarExpand();
                break;
            case R.id.tv_open_close:
                toggleCalendarExpand();
                break;
            case R.id.ll_currentMonth:
                //弹出日期选择框
                if (OtherUtils.isEmpty(selectedDate)) return;
                // The picker opens on the current selection, parsed from selectedDate.
                calendarDialog = new CalendarPickerDialog(getActivity(),
                        com.blankj.utilcode.util.TimeUtils.string2Date(selectedDate, new SimpleDateFormat("yyyy-MM-dd")),
                        2, false, new CalendarPickerDialog.CalendarPickListener() {
                    @Override
                    public void onDateSelected(Map<String, String> mapTime) {
                        try {
                            String year;
                            String month;
                            String day;
                            // Gregorian picks read the "year"/"month"/"day" keys, and other picks
                            // read the "…Average" keys. A missing key or a non-numeric value
                            // throws inside the try. The fields then keep their old values, or
                            // only partly update if the failure happens after the year was parsed,
                            // and both calendars scroll to whatever the fields hold.
                            if (mapTime.get("isLunar")
                                    .contentEquals("false")) {
                                year = mapTime.get("year");
                                month = mapTime.get("month");
                                day = mapTime.get("day");
                            } else {
                                year = mapTime.get("yearAverage");
                                month = mapTime.get("monthAverage");
                                day = mapTime.get("dayAverage");
                            }
                            selectedYear = Integer.parseInt(year);
                            selectedMonth = Integer.parseInt(month);
                            selectedDay = Integer.parseInt(day);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtils.i(logTag, selectedYear + "-" + selectedMonth + "-" + selectedDay);
                        setText(tvCurrentMonth, selectedYear + "年" + selectedMonth + "月");
                        // Moves both calendars to the picked date. Their select listeners then
                        // update the almanac panel through onDateSelected.
                        scrollBothToCalendar(selectedYear, selectedMonth, selectedDay);
                    }

                    // Cancelling the picker sends both calendars back to today instead of leaving
                    // the selection as it was.
                    @Override
                    public void onCancel() {
                        blockDescendantFocus();
                        getCalendarView().scrollToCurrent(true);
                        getCalendarView2().scrollToCurrent(true);
                    }

                });

                // The dialog is anchored on the first child of the activity's content view.
                calendarDialog.show(((ViewGroup) this.findViewById(getActivity(), android.R.id.content)).getChildAt(0));
                calendarDialog.setCanceledOnTouchOutside(true);
                calendarDialog.setCancelable(true);

                UmengUtils.onEvent("1001", "");
                break;
            case R.id.ll_right:
                //跳转到天气tab
                UmengUtils.onEvent("1072", "首页天气按钮\t点击");
                UmengUtils.onEvent("3982", "首页天气");

                openWeatherPage();
                break;

            case R.id.iv_close:
                // Hides the things card and stores the close time under "currTime".
                setVisibility(rlThings, View.GONE);
                SPUtils.getInstance().put("currTime", System.currentTimeMillis());
                break;
            case R.id.ll_seach_1:
            case R.id.ll_seach_2:
                //搜索
                OtherUtils.clickThird(this, searchEntity, searchIndex);
                searchIndex += 1;
                showEntityIcon(searchEntity, searchIndex, ivSearch, llanimsearch, true);
                showEntityIcon(searchEntity, searchIndex, ivSearch2, llanimsearch2, true);
                break;


            default:
                break;
        }
    }

    /**
     * 跳转到黄历tab并同步当前选中的日期
     */
    private void onAlmanacClick() {
        UmengUtils.onEvent("1005", "首页黄历按钮");
        if (!AppUtils.IsShafaChannel()) {
            CalendarActivity.TabInfo tab = getCalendarActivity().getTabInfo("黄历");
            if (tab != null) {
                if (mCalendarView != null) {
                    // Copies the big calendar's selection into the fields before passing it to the
                    // almanac tab. Without that view, the tab is only switched to.
                    selectedYear = mCalendarView.getSelectedCalendar().getYear();
                    selectedMonth = mCalendarView.getSelectedCalendar().getMonth();
                    selectedDay = mCalendarView.getSelectedCalendar().getDay();
                    getCalendarActivity().showAlmanacDate(selectedYear, selectedMonth, selectedDay);
                } else {
                    getCalendarActivity().showAlmanacTab();
                }
                ((AlmanacHomeFragment) tab.fragment).showCalendarView();
            }
        }
    }

    /**
     * 展开或收起月视图
     */
    private void toggleCalendarExpand() {
        if (expandUtils == null) return;
        updateExpandHeight();
        expandUtils.toggle();
        boolean isBig = mCalendarView.getMonthViewPager().getVisibility() == View.VISIBLE;
        mTvOpenClose.setText(isBig ? "收起日历" : "展开日历");
        if (tv_up != null) {
            tv_up.setText(isBig ? "收起日历" : "展开日历");
        }
        if (iv_up != null) {
            iv_up.setImageResource(isBig ? R.drawable.icon_up : R.drawable.icon_down);
        }
    }

    /**
     * 根据当月1号是星期几计算月视图的展开高度
     */
    private void updateExpandHeight() {
        if (expandUtils == null) return;
        int isBig = 0;
        // DateUtils.getWeek returns weekday labels that are compared against the literals below.
        String week = DateUtils.getWeek(selectedYear, selectedMonth, 1);
        switch (selectedMonth) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                if (week.equals("周五") || week.equals("周六")) {
                    isBig = 1;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                if (week.equals("周六")) {
                    isBig = 1;
                }
                break;
            default:
                if (!TimeUtils.isLeapYear(selectedYear) && week.equals("周日")) {
                    isBig = -1;
                }
                break;
        }
        LogUtils.i("Month-isBig=" + isBig + "-" + lastMonthState);
        // lastMonthState is always updated, but the expand helper only receives a new height when
        // the state changes, for example from 0 to 1.
        if (isBig != lastMonthState) {
            expandUtils.setExpandHeight(isBig);
        }
        lastMonthState = isBig;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Adds two one-shot layout listeners, because view positions are only valid after layout. The
     * first scrolls to the folded-calendar offset once line_bottom has a top. The second records
     * flWeb's top. Each removes itself so that later layouts do not repeat the work.
     */
    @Override
    protected void onLazyLoadFinish(View view) {
        super.onLazyLoadFinish(view);
        line_bottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                line_bottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                svCalendar.scrollTo(0, getBottomOffset());
            }
        });
        flWeb.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                flWeb.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                flWebTop = flWeb.getTop();
            }
        });
    }


    private void showHomeContent() {
        setHomeContentVisible(true);
    }

    /**
     * The static image view and the Lottie view are used one at a time. Showing one hides the
     * other.
     */
    private void showFloatImage(String imageUrl) {
        Ui.setVisibility(mDragView, View.GONE);
        Ui.setVisibility(mivDragView, View.VISIBLE);
        ImageLoader.load(this, imageUrl, mivDragView);
    }

    private void playFloatAnim(String anim) {
        Ui.setVisibility(mDragView, View.VISIBLE);
        Ui.setVisibility(mivDragView, View.GONE);
        Ui.setNetAnimationName(mDragView, anim);
        Ui.playJsonAnim(mDragView);
    }


    /**
     * Click counters for the red-packet and search entries. Both start at 0 and are only used
     * modulo the entity's icon count.
     */
    int redPacketIndex, searchIndex;

    /**
     * Does nothing when the entity is empty. An empty icon list makes the modulo throw
     * ArithmeticException, and a null list throws NullPointerException. Both are caught and
     * printed, so the views stay as they were.
     */
    private void showEntityIcon(ThirdpartyEntity entity, int index
            , ImageView imageView, LottieAnimationView lottie, boolean showLottie) {
        try {
            if (OtherUtils.isNotEmpty(entity)) {
                List<String> icon = entity.getIcon();
                String picUrl = icon.get(index % icon.size());
                if (showLottie) {
                    Ui.setVisibility(imageView, View.GONE);
                    Ui.setVisibility(lottie, View.VISIBLE);
                } else {
                    Ui.setVisibility(imageView, View.VISIBLE);
                    Ui.setVisibility(lottie, View.GONE);
                    ImageLoader.load(picUrl, imageView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps the date's day index in the sixty-day cycle to the 0..59 range and moves January and
     * February to months 13 and 14 before the yi/ji lookup. For example, index 1 becomes 0 and
     * index 0 becomes 59, and imonth 2 becomes 14. The result is stored in the shared
     * App.huangliData, and an empty yi or ji text shows "无".
     */
    private void updateYiJi(int iyear, int imonth, int iday) {
        // num1:[0..59]
        int num1 = lunarCalendar.cyclica_day_index(iyear, imonth, iday);
        num1 = num1 - 1;
        if (num1 == -1) num1 = 59;
        imonth = imonth == 1 || imonth == 2 ? imonth + 12 : imonth;
        //获取对应的宜忌事项
        App.huangliData = Huanglimanager.getInstance().getYiJi(imonth, num1);
        setText(tvYiThings, OtherUtils.isEmpty(App.huangliData.yi_things)
                ? "无" : App.huangliData.yi_things);
        setText(tvJiThings, OtherUtils.isEmpty(App.huangliData.ji_things)
                ? "无" : App.huangliData.ji_things);
    }


    /**
     * Uses the LunarCalendar singleton directly. onDateSelected only uses the result when it has
     * exactly four characters.
     */
    private String getLunarDateText(int iyear, int imonth, int iday) {
        String date;
        date = LunarCalendar.getInstance().setupLunarDate(iyear, imonth, iday);
        return date;
    }


    /**
     * Tracks positions so that a release can snap the page. onScrollChanged records the previous
     * value of the scrollY field before storing the new top t, so scrollDeltas always lags one
     * event behind scrollY.
     */
    private void setupScrollListener() {
        svCalendar.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
                recordScrollDelta(scrollY);
                scrollY = t;
                // The week calendar's top margin follows every scroll step, sliding it in as the
                // month calendar scrolls out.
                updateCalendarTopMargin(t);
                // On a downward move past 50 px, the page switches to feed mode once the scroll
                // top reaches the full height of the calendar content.
                if (t - oldt > 0 && t > 50) {
                    // Reported once per setting of App.isPoint: the flag is cleared on the
                    // first downward scroll past 100 px.
                    if (t > 100 && App.isPoint) {
                        UmengUtils.onEvent("2087", "首页下滑用户数");
                        App.isPoint = false;
                        AppUtils.savePoint();
                    }
                    if (llCalendarContent.getMeasuredHeight() <= t) {
                        showNewsFeed();
                    }
                }
            }

            @Override
            public void onScrollStop() {
                //滑动结束后吸顶效果的处理
                int finalY = getBottomOffset();
                int lastScrollDelta = getLastScrollDelta();

                if (scrollY > lastScrollDelta) {
                    if (scrollY < finalY && scrollY - lastScrollDelta < 30) {
                        animateScroll(scrollY, finalY, 250);
                    }
                } else if (lastScrollDelta > scrollY) {
                    // Moving up while still within ScreenUtils.getScreenHeight() of the top: animate back to 0.
                    if (scrollY < ScreenUtils.getScreenHeight()) {
                        animateScroll(scrollY, 0, 250);
                    }
                }

                // Clears the history so the next gesture starts fresh. animateToBottom reads the
                // view's own scroll position, not scrollY.
                scrollY = 0;
                scrollDeltas.clear();
            }

            // A new touch cancels a running snap animation so that the finger takes over. The
            // return value intercepts touches while the calendar is not visible. isCalendarVisible
            // can switch back to calendar mode as a side effect.
            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                boolean visible = isCalendarVisible();
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && scrollAnimator != null) {
                    scrollAnimator.cancel();
                    scrollAnimator = null;
                }
                return !visible;
            }
        });
    }

    /**
     * Returns the oldest of the recorded positions, which is index 0, or 0 when none are recorded.
     */
    private int getLastScrollDelta() {
        int size = scrollDeltas.size();
        if (size > 0) {
            return scrollDeltas.get(0);
        }
        return 0;
    }

    /**
     * Builds a scheme-only Calendar for one day, used as a rest or work mark.
     */
    private Calendar createScheme(int year, int month, int date, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(date);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 显示假期、上班的日子
     *
     * @param year
     * @param month
     */
    private void loadRestDaySchemes(int year, int month) {
        Map<String, Calendar> calendarMap = new HashMap<>();
        List<RestDay> list = Huanglidb.Ins().restDayMap.get(year);
        if (ObjectUtils.isEmpty(list)) return;
        for (RestDay restDay : list) {
            int m = 0;
            int d = 0;
            String[] strings = restDay.getDate().split("-");
            if (strings != null && strings.length > 1
                    && OtherUtils.isNotEmpty(strings[1])
                    && OtherUtils.isNotEmpty(strings[2])) {
                m = MyUtil.parseInt(strings[1].trim());
                d = MyUtil.parseInt(strings[2].trim());
            }
            if (m == month) {
                m = month;
            } else if (m == month + 1) {
                m = month + 1;
            } else if (m == month - 1) {
                m = month - 1;
            } else {
                m = 0;
            }
            if (restDay.getRest() == 1) //休
            {
                calendarMap.put(createScheme(year, m, d, getResources().getColor(R.color.color_24A538), "休").toString(),
                        createScheme(year, m, d, getResources().getColor(R.color.color_24A538), "休"));
            } else //班
            {
                calendarMap.put(createScheme(year, m, d, getResources().getColor(R.color.color_D11A2D), "班").toString(),
                        createScheme(year, m, d, getResources().getColor(R.color.color_D11A2D), "班"));
            }
        }
        // The same map goes to both calendars, so their marks always match after this call.
        if (mCalendarView != null) mCalendarView.setSchemeDate(calendarMap);
        if (mCalendarView2 != null) mCalendarView2.setSchemeDate(calendarMap);
    }

    /**
     * 显示当年的假期
     */
    private void showRestDayMarks() {
        // Only loads marks when the rest-day table has an entry for currentYear.
        if (Huanglidb.Ins().restDayMap.containsKey(currentYear)) {
            loadRestDaySchemes(currentYear, selectedMonth);
        }
    }

    /**
     * The express width must be set before loadAd. A null view only logs and returns.
     */
    private void loadAdView(MyAdView adView, int posId) {
        if (adView == null) {
            LogUtils.i(logTag, "loadCalendarAD错误 AdView为null");
            return;
        }
        adView.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        adView.loadAd(getActivity(), posId);
    }

    /**
     * 刷新节假日数据
     */
    private void refreshHolidayData() {
        if (AppUtils.isShouldRefresh() || CollectionUtils.isEmpty(App.nonSolarTermHolidays)) {
            ViThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    InitUtils.getHolidayList();
                    if (CollectionUtils.isNotEmpty(App.nonSolarTermHolidays)) {
                        UiUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                holidayList.clear();
                                // Takes the first three holidays, or all of them when
                                // App.nonSolarTermHolidays holds fewer.
                                holidayList.addAll(App.nonSolarTermHolidays.subList(0, Math.min(3, App.nonSolarTermHolidays.size())));
                                // Runs on the posted runnable and depends on holidayAdapter having
                                // been created by initHolidays.
                                holidayAdapter.setHolidays(holidayList);
                            }
                        });
                        //记录更新的时间
                        AppUtils.saveDay();
                    }
                }
            });
        }
    }

    private void refreshLayoutState() {
        refreshViews();
    }

    private void refreshViews() {
    }

    /**
     * 显示节日列表
     */
    private void initHolidays() {
        if (CollectionUtils.isNotEmpty(App.nonSolarTermHolidays)) {
            holidayList.clear();
            holidayList.addAll(App.nonSolarTermHolidays.subList(0, Math.min(3, App.nonSolarTermHolidays.size())));
            Holiday holiday = App.nonSolarTermHolidays.get(0);
            if (holiday.getNum() == 0) {
                NotifyManager.getInstance().showNotifyFestival(true, holiday.getDayName(), MyHuangLiUtils.getHolidayTip(holiday.getDayName()));
            } else if (holiday.getNum() == 1) {
                NotifyManager.getInstance().showNotifyFestival(false, holiday.getDayName(), MyHuangLiUtils.getHolidayTip(holiday.getDayName()));
            }
        }

        holidayAdapter = new HolidayAdapter(getActivity(), R.layout.item_layout_holiday, holidayList);
        rv_holiday.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_holiday.setNestedScrollingEnabled(false);
        holidayAdapter.attachTo(rv_holiday);
        holidayAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Guards against positions beyond the current list, since the list can be replaced
                // after the click was queued.
                if (!OtherUtils.isEmpty(holidayList) &&
                        position < holidayList.size()) {
                    UmengUtils.onEventAndDot("3941", "查看节日详情\t3941\t");
                    startActivity(new Intent(getActivity(), FestivalActivity.class)
                            .putExtra("holidayName", holidayList.get(position).getDayName()));
                }
            }
        });
    }

    /**
     * Holiday name for the selected date, filled in onDateSelected.
     */
    private String holidayText;

    /**
     * 更新小视频的提示数量
     */
    private void updateMsgBadge() {
        java.util.Calendar instance = java.util.Calendar.getInstance();
        String year = instance.get(java.util.Calendar.YEAR) + "";
        String month = (instance.get(java.util.Calendar.MONTH) + 1) + "";
        String day = instance.get(java.util.Calendar.DAY_OF_MONTH) + "";

        String date = year + "" + month + "" + day;
        String date_temp = SPUtils.getInstance().getString("msg_num_date", "");
        // On a new day, only the previous day's counter key is removed, then the new key takes its
        // place.
        if (!date.equals(date_temp)) {
            SPUtils.getInstance().put("msg_num_date", date);
            SPUtils.getInstance().remove(date_temp);
            date_temp = date;
        }
        msgNum = SPUtils.getInstance().getInt("msg_num", 0);
        int curClickTimes = SPUtils.getInstance().getInt(date_temp, 0);
        //当天已增加超过2次时不再增加消息数
        if (curClickTimes > 2) {
            return;
        }
        //红点不存在的时候自增
        if (msgNum == 0) {
            SPUtils.getInstance().put(date_temp, curClickTimes + 1);
            Random random = new Random();
            msgNum = 4 + random.nextInt(4);
        }

        if (topAdapter != null) {
            topAdapter.setMsgCount("小视频", msgNum);
        }
        NotifyRedUtils.getInstance().setBadgeCount(getActivity(), msgNum, R.mipmap.ic_launcher);
        SPUtils.getInstance().put("msg_num", msgNum);

    }

    /**
     * Each location is queried separately and only the first row of each is used. A missing
     * red-packet or search entity hides its icons. The two icon grids are built last.
     */
    private void loadThirdpartyEntities() {
        List<ThirdpartyEntity> urlentity = LitePal.where("location = ?", "首页顶部64").find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> urlentity1 = LitePal.where("location = ?", "首页黄历").find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> urlentity2 = LitePal.where("location = ?", "首页节日详情").find(ThirdpartyEntity.class);
        List<ThirdpartyEntity> urlentity3 = LitePal.where("location = ?", "首页搜索框64").find(ThirdpartyEntity.class);

        if (OtherUtils.isNotEmpty(urlentity)) {
            redPacketEntity = urlentity.get(0);
        }
        if (OtherUtils.isNotEmpty(urlentity2)) {
            festivalEntity = urlentity2.get(0);
        }
        if (OtherUtils.isNotEmpty(urlentity1)) {
            ThirdpartyEntity almanacEntity = urlentity1.get(0);
        }
        if (OtherUtils.isNotEmpty(urlentity3)) {
            searchEntity = urlentity3.get(0);
        }
        if (OtherUtils.isNotEmpty(redPacketEntity)) {
            showEntityIcon(redPacketEntity, redPacketIndex, ivRedPacket, lav_top, false);
        } else {
            setVisibility(ivRedPacket, View.GONE);
        }

        if (OtherUtils.isNotEmpty(searchEntity)) {
            showEntityIcon(searchEntity, searchIndex, ivSearch, llanimsearch, true);
            showEntityIcon(searchEntity, searchIndex, ivSearch2, llanimsearch2, true);
        } else {
            setVisibility(ivSearch, View.GONE);
            setVisibility(ivSearch2, View.GONE);
        }

        initTopIcons();
        initBottomIcons();
    }

    /**
     * 更新生肖及运势数据
     */
    private void updateZodiac() {
        String zodiac = SPUtils.getInstance().getString("SP_ZODIAC_NAME");
        if (TextUtils.isEmpty(zodiac) || !zodiacName.equals(zodiac)) {
            String[] zodiacs = getResources().getStringArray(R.array.zodiac_array);
            // With nothing stored, takes the first zodiac_array entry that contains TimeUtils.getChineseZodiac's value
            // for the current year.
            if (ObjectUtils.isEmpty(zodiac)) {
                String zodiacName = com.blankj.utilcode.util.TimeUtils.getChineseZodiac(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
                LogUtils.i(logTag, "zodiac=====" + zodiacName);
                for (String name : zodiacs) {
                    if (name.contains(zodiacName)) {
                        zodiac = name;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(zodiac)) {
                this.zodiacName = zodiac;
                Ui.setImageResource(iv_shengxiao, MyHuangLiUtils.getZodiacShengXiao(zodiac));
                Ui.setText(tv_shengxiao_name, "属" + zodiac.substring(1) + "运势：");
                Ui.setText(tvAnimalName, "属" + zodiac.substring(1) + "运势");
            }

            // The request is made with zodiac, which stays empty when nothing was stored and no
            // array entry matched.
            InitUtils.getZodiacList(new ZodiacCallback() {
                @Override
                public void callback(Zodiac[] zodiacs) {
                    if (zodiacs != null && zodiacs.length > 0) {
                        if (null != star) {
                            star.setRating(StarUtils.getZodiacNum(zodiacs[0].getComposite()));
                        }
                        if (null != star_zh) {
                            star_zh.setRating(StarUtils.getZodiacNum(zodiacs[0].getComposite()));
                        }

                        if (null != star_love) {
                            star_love.setRating(StarUtils.getZodiacNum(zodiacs[0].getLoveIndex()));

                        }
                        Ui.setText(tvLove, zodiacs[0].getLoveReading());
                        Ui.setText(tv_color, StringUtils.null2Length0(zodiacs[0].getColor()));

                    }
                }
            }, zodiac);
        }
    }


    /**
     * 首页资讯流
     */
    WebContentSwitcher infoFlow;


    /**
     * The return value of open decides whether the headline button can ever be shown.
     */
    private void initWebContent() {
        infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web, this, getActivity(), true);
        toutiaoAvailable = infoFlow.open(App.newsInfo);
        if (!toutiaoAvailable) {
            Ui.setVisibility(btn_go_toutiao, View.GONE);
        }
    }

    private void postInitWeb() {
        if (getView() != null) {
            UiUtils.post(this::initWebContent, 100L);
        }
    }

    /**
     * Drives each animation frame. When the value reaches the target, it stops residual motion,
     * re-enables the fling that animateScroll disabled, and clears scrollAnimator so that
     * onInterceptTouch sees no running animation.
     */
    private void onScrollAnimUpdate(int disY, ValueAnimator valueAnimator) {
        int currY = (int) valueAnimator.getAnimatedValue();
        svCalendar.smoothScrollTo(0, currY);
        if (currY == disY) {
            svCalendar.fling(0);
            svCalendar.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
            svCalendar.setFlingEnable(true);
            scrollAnimator = null;
        }
    }

    /**
     * Both floating-ad listeners handle the click identically, using the entity built by the
     * latest loadFloatAd.
     */
    private void onFloatAnimClick(int adFlag) {
        handleFloatAd(floatAdEntity, adFlag);
    }

    private void onFloatImageClick(int adFlag) {
        handleFloatAd(floatAdEntity, adFlag);
    }

    /**
     * Runs on the thread pool. It takes the top entry of each banner, picked with
     * App.explainIndex, and caps the result at 8, so 10 banners give 8 items. The adapter update
     * is posted.
     */
    private void loadExplainList(ExplainAdapter adapter) {
        this.explainList.clear();
        List<ExplainIdType> list = new ArrayList<>();
        ExplainDreamsDao dao = new ExplainDreamsDao(getActivity());
        List<ExplainDreamsBanner> bannerList = dao.getBannerList();
        if (CollectionUtils.isNotEmpty(bannerList)) {
            for (int i = 0; i < bannerList.size(); i++) {
                String id = bannerList.get(i).getId() + "";
                ExplainIdType explainIdType = dao.getTop(id, App.explainIndex);
                if (explainIdType != null) {
                    list.add(explainIdType);
                }
            }
        }

        if (list.size() > 8) {
            explainList.addAll(list.subList(0, 8));
        } else {
            explainList.addAll(list);
        }
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                adapter.setItems(explainList);
            }
        });
    }

    /**
     * Two-column dream grid. A click advances App.explainIndex, so the next load picks different
     * top entries.
     */
    private void initExplainDreams() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rv_explain_dream.setLayoutManager(layoutManager);
        ExplainAdapter adapter = new ExplainAdapter(getActivity(), R.layout.item_home_explain, explainList, 0);
        adapter.attachTo(rv_explain_dream);
        adapter.setClickListener(new ExplainAdapter.ExplainClickListener() {
            @Override
            public void onExplainClick(String title, String id) {
                UmengUtils.onEvent("3933", "首页周公解梦具体内容");
                // explainIndex cycles through 1..25: 24 becomes 25, 25 becomes 1. getTop receives
                // it the next time the list loads.
                if (App.explainIndex < 25) {
                    App.explainIndex += 1;
                } else {
                    App.explainIndex = 1;
                }
                startActivity(new Intent(getActivity(), ExplainDetailActivity.class).putExtra("id", id));
            }
        });
        ViThreadPoolManager.getInstance().execute(() -> loadExplainList(adapter));
    }


    /**
     * Non-null while a snap animation runs. Set by animateScroll and cleared on completion or on a
     * new touch.
     */
    ValueAnimator scrollAnimator = null;


    /**
     * Holds at most the last two scroll positions, oldest first. onScrollStop uses them only to
     * tell the direction and size of the final movement.
     */
    private final List<Integer> scrollDeltas = new LinkedList<>();
    /**
     * The last top seen by onScrollChanged. It is reset to 0 when a scroll stops.
     */
    private int scrollY = 0;

    /**
     * 记录最近两次的滚动位置
     */
    private void recordScrollDelta(int scrollY) {
        scrollDeltas.add(scrollY);
        if (scrollDeltas.size() > 2) {
            scrollDeltas.remove(0);
        }
    }

    /**
     * 用动画把滚动位置从fromY移动到toY
     *
     * @param fromY
     * @param toY
     * @param ms
     */
    private void animateScroll(int fromY, int toY, int ms) {
        Log.d(logTag, "start=" + fromY + " end=" + toY);
        svCalendar.stopNestedScroll(ViewCompat.TYPE_TOUCH);
        svCalendar.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        svCalendar.fling(0);
        svCalendar.setFlingEnable(false);
        svCalendar.scrollTo(0, fromY);
        svCalendar.smoothScrollTo(0, fromY);
        scrollAnimator = ValueAnimator.ofInt(fromY, toY);
        scrollAnimator.setDuration(ms);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scrollAnimator.addUpdateListener(valueAnimator -> onScrollAnimUpdate(toY, valueAnimator));
        scrollAnimator.start();
    }

    /**
     * 获取默认日历折叠时的滚动距离
     *
     * @return
     */
    private int getBottomOffset() {
        return line_bottom.getTop() - llCalendar2.getMeasuredHeight();
    }


    private ExpandUtils expandUtils;

    /**
     * 根据滚动距离调整小日历的顶部边距
     */
    private void updateCalendarTopMargin(int scrollY) {
        int height = llCalendar2.getMeasuredHeight();
        int bottom = line_bottom.getTop() - height;
        float pro = (float) scrollY / bottom;
        int margin;
        if (pro <= 1) {
            margin = -height + (int) (height * pro);
        } else {
            margin = -(scrollY - bottom);
        }
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) llCalendar2.getLayoutParams();
        mParams.topMargin = margin;
        llCalendar2.setLayoutParams(mParams);
    }

    /**
     * 城市变更时刷新天气
     */
    private void loadWeather() {
        String city = WeatherManager.getInstance().getCurrentCity();
        if (city.equals(lastCity)) {
            return;
        }
        WeatherManager.getInstance().requestWeather(city, new WeatherManager.WeatherCallback<WeatherEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(WeatherEntity weatherEntity) {
                if (weatherEntity != null) {
                    Ui.setText(tvWeatherNum, weatherEntity.getWeatherTemp() + "°");
                    Ui.setImageResource(icon_weather, WeatherIconUtil.getWeatherIcon(weatherEntity.getWeatherIconWrap()));
                    Ui.setText(tv_weather, weatherEntity.getWeatherIconWrap());
                    Ui.setText(tv_location, weatherEntity.getCity());
                    lastCity = weatherEntity.getCity();
                    if (null != stvWeather) {
                        WeatherManager.getInstance()
                                .bindWeatherView(stvWeather);
                    }
                } else {
                    Log.d(logTag, "天气数据为空");
                }
            }

            @Override
            public void onStartNetRequest() {
                Log.d(logTag, "开始请求天气数据");
            }

            @Override
            public void onError(String message) {
                Log.d(logTag, "无天气错误" + message);
            }
        });
    }

    /**
     * Three-column grid of yi items. A click opens the lucky-day detail for that title with is_yi
     * true and records the title's event.
     */
    private void initJiriList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rv_jiri.setLayoutManager(layoutManager);
        ExplainAdapter adapter = new ExplainAdapter(getActivity(), R.layout.item_home_explain, InitUtils.gethuangliyijiList(), 1);
        adapter.attachTo(rv_jiri);
        adapter.setClickListener(new ExplainAdapter.ExplainClickListener() {
            @Override
            public void onExplainClick(String title, String id) {
                startActivity(new Intent(getActivity(), LuckDayQueryDetailActivity.class)
                        .putExtra("title", title).putExtra("is_yi", true));
                InitUtils.eventId(title);
            }
        });
    }


    /**
     * The cast assumes the host activity is a CalendarActivity, which the tab methods called on it
     * require.
     */
    public CalendarActivity getCalendarActivity() {
        return (CalendarActivity) getActivity();
    }

    public CalendarView getCalendarView() {
        return mCalendarView;
    }

    public CalendarView getCalendarView2() {
        return mCalendarView2;
    }

    /**
     * 设置activity是否可以拦截touch事件
     *
     * @param enabled
     */
    public void setActivityFlag(boolean enabled) {
        if (getActivity() != null) {
            getCalendarActivity().setScrollEnabled(enabled);
        }
    }


    /**
     * 两个日历同时滚动到指定日期
     */
    public void scrollBothToCalendar(int year, int month, int day) {
        getCalendarView().scrollToCalendar(year, month, day);
        getCalendarView2().scrollToCalendar(year, month, day);
    }

    /**
     * 选中日期后刷新农历、干支和宜忌信息
     *
     * @param year
     * @param month
     * @param day
     */
    private void onDateSelected(int year, int month, int day) {
        updateExpandHeight();
        selectedDate = year + "-" + month + "-" + day;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // java.util.Calendar months are zero-based, so month 3 is passed as 2.
        calendar.set(year, month - 1, day);
        if (com.blankj.utilcode.util.TimeUtils.isToday(calendar.getTime())) {
            showTodayButton = false;
            if (mTvToday != null) {
                setVisibility(mTvToday, View.GONE);
            }
        } else {
            showTodayButton = true;
            if (mTvToday != null && llCalendarContent != null && isCalendarVisible()) {
                setVisibility(mTvToday, View.VISIBLE);
            }
        }
        String lunarDate = getLunarDateText(year, month, day);
        // Each of the four characters is drawn as its own image. Dates whose text is not exactly
        // four characters leave the images as they were.
        if (!TextUtils.isEmpty(lunarDate) && lunarDate.length() == 4) {
            try {
                setImageResource(data_one, MyHuangLiUtils.getChinise(lunarDate.substring(0, 1)));
                setImageResource(data_two, MyHuangLiUtils.getChinise(lunarDate.substring(1, 2)));
                setImageResource(data_three, MyHuangLiUtils.getChinise(lunarDate.substring(2, 3)));
                setImageResource(data_four, MyHuangLiUtils.getChinise(lunarDate.substring(3)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //更新顶部日期
        setText(tvCurrentMonth, year + "年" + month + "月");
        // This object is the month calendar's own selected Calendar, and its fields are
        // overwritten here before the holiday lookup.
        Calendar calendar1 = getSelectedCalendar();
        calendar1.setYear(year);
        calendar1.setMonth(month);
        calendar1.setDay(day);

        holidayText = OtherUtils.getHoliday(calendar1, calendar1.getLunarCalendar());
        if (StringUtils.isEmpty(holidayText)) {
            OtherUtils.isNotEmpty(festivalEntity);
        }

        int cal = LunarCalendar.getInstance().getYear();
        // Also stores the year's stem text in the static tianGanYear.
        LunarCalendar.tianGanYear = LunarCalendar.getInstance().cyclical(cal);
        String yearText = LunarCalendar.tianGanYear + LunarCalendar.getInstance().animalsYear(cal) + "年 ";
        String monthText = LunarCalendar.getInstance().cyclica_month(cal, LunarCalendar.getInstance().getMonth()) + "月 ";
        String dayText = LunarCalendar.getInstance().cyclica_day(year, month, day) + "日 ";
        String ganZhiText = yearText + "\t" + monthText + dayText;
        setText(tvHuangliDate, ganZhiText);

        // On the Shafa channel the yi/ji row is hidden instead of filled.
        if (!AppUtils.IsShafaChannel()) {
            updateYiJi(year, month, day);
        } else {
            setVisibility(rlYiji, View.GONE);
        }
    }


    /**
     * Builds the upper three-column grid from rows at location "首页中部". It falls back to six
     * built-in entries only when the table has no data at all. If the table has data but none for
     * this location, the list is empty and the grid is hidden. updateMsgBadge runs after
     * topAdapter is assigned, so the badge lands on the new adapter.
     */
    private void initTopIcons() {
        List<ThirdpartyEntity> icon_list = LitePal.where("location = ?", "首页中部").find(ThirdpartyEntity.class);
        boolean availableIcon = LitePal.hasData(ThirdpartyEntity.class);
        List<GridItemBean> list = new ArrayList<>();
        if (availableIcon && icon_list != null) {
            for (ThirdpartyEntity entity : icon_list) {
                List<String> icon = entity.getIcon();
                List<String> links = entity.getLink();

                String iconUrl = OtherUtils.isEmpty(icon) ? "" : icon.get(0);
                String hotNessUrl = OtherUtils.isEmpty(links) ? "" : links.get(0);
                //关闭的入口不显示
                if ("关闭".equals(entity.getState()) && App.adClosed) {
                    // Closed entries are skipped only while App.adClosed is set. Otherwise
                    // they are listed too.
                    continue;
                }

                list.add(new GridItemBean(0, iconUrl, entity.getTitle(),
                        entity.getTag(), true,
                        OtherUtils.isNotEmpty(entity.getTag()),
                        hotNessUrl, entity.hasInAd(), entity.hasOutAd()
                ));
            }
        } else {
            //本地默认图标
            list.add(new GridItemBean(R.drawable.find_icon_divinefortune, "",
                    "看卦象", "", true, false, "", false, false));
            list.add(new GridItemBean(R.drawable.find_icon_constellation, "",
                    "看星座", "", true, false, "", false, false));
            list.add(new GridItemBean(R.drawable.find_icon_rat, "",
                    "看生肖", "", true, false, "", false, false));
            list.add(new GridItemBean(R.drawable.find_icon_auspiciousday2, "",
                    "查吉日", "", true, false, "", false, false));
            list.add(new GridItemBean(R.drawable.find_icon_auspiciousday, "",
                    "热门好日子", "", true, false, "", false, false));
            list.add(new GridItemBean(R.drawable.find_icon_mkito, "",
                    "今日美图", "", true, false, "", false, false));
        }


        if (AppUtils.IsShafaChannel()) {
            setVisibility(rvHome, View.GONE);
        }
        if (list.size() > 0) {
            setVisibility(rvHome, View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            rvHome.setLayoutManager(layoutManager);
            topAdapter = new HuangLiLuckAdapter(getActivity(), R.layout.item_rv_third_link_home, list);
            topAdapter.attachTo(rvHome);
            topAdapter.setOnItemClickListener(gridClickListener);
            updateMsgBadge();
        } else {
            setVisibility(rvHome, View.GONE);
        }

    }


    /**
     * Same scheme as initTopIcons for location "首页中下部", with four columns and four built-in
     * fallbacks. Its adapter is not kept, because no badge is shown on it.
     */
    private void initBottomIcons() {
        List<ThirdpartyEntity> icon_list = LitePal.where("location = ?", "首页中下部").find(ThirdpartyEntity.class);
        boolean availableIcon = LitePal.hasData(ThirdpartyEntity.class);
        List<GridItemBean> list = new ArrayList<>();
        if (availableIcon && icon_list != null) {
            for (ThirdpartyEntity entity : icon_list) {
                List<String> icon = entity.getIcon();
                List<String> link = entity.getLink();
                String iconUrl = OtherUtils.isEmpty(icon) ? "" : icon.get(0);
                String h5 = OtherUtils.isEmpty(link) ? "" : link.get(0);
                //关闭的入口不显示
                if ("关闭".equals(entity.getState()) && App.adClosed) {
                    continue;
                }
                list.add(new GridItemBean(0, iconUrl, entity.getTitle(),
                        entity.getTag(), true,
                        OtherUtils.isNotEmpty(entity.getTag()),
                        h5, entity.hasInAd(), entity.hasOutAd()));
            }
        } else {
            list.add(new GridItemBean(R.drawable.find_icon_divinefortune, "",
                    "看卦象", "", true, false, "", false, false));
            list.add(new GridItemBean(R.drawable.find_icon_constellation, "",
                    "看星座", "", true, false, "", false, false));
            list.add(new GridItemBean(R.drawable.find_icon_rat, "",
                    "看生肖", "", true, false, "", false, false));
            list.add(new GridItemBean(R.drawable.find_icon_auspiciousday2, "",
                    "查吉日", "", true, false, "", false, false));
        }
        LogUtils.i(list);

        if (AppUtils.IsShafaChannel()) {
            setVisibility(rvHome2, View.GONE);
        }

        if (list.size() > 0) {
            setVisibility(rvHome2, View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
            rvHome2.setLayoutManager(layoutManager);
            HuangLiLuckAdapter adapter = new HuangLiLuckAdapter(getActivity(), R.layout.home_luck_item, list);
            adapter.attachTo(rvHome2);
            adapter.setOnItemClickListener(gridClickListener);
        } else {
            setVisibility(rvHome2, View.GONE);
        }


    }


    /**
     * False while the selected date is today. setHomeContentVisible and hideCalendarArea only
     * change the today button's visibility when it is true.
     */
    boolean showTodayButton = true;


    @BindView(R.id.myBottomAdview)
    MyAdView myBottomAdview;
    /**
     * Last successful load times of the top and bottom banners, throttled separately.
     */
    private long lastAdTime = 0;
    private long lastBottomAdTime = 0;

    private void resumeAdView(MyAdView adView) {
        if (adView != null) {
            adView.resumeAd();
        }
    }

    /**
     * 加载悬浮窗广告
     */
    private void loadFloatAd() {
        final List<ThirdpartyEntity> entities = LitePal
                .where("location = ?", "悬浮窗微信")
                .find(ThirdpartyEntity.class);
        if (OtherUtils.isNotEmpty(entities)) {
            setVisibility(mDragView, View.VISIBLE);
            //图片或者url
            floatEntity = entities.get(0);
            floatIcons = floatEntity.getIcon();
            floatLinks = floatEntity.getLink();
            if ("关闭".equals(floatEntity.getState())
                    || OtherUtils.isEmpty(floatLinks)
                    || OtherUtils.isEmpty(floatLinks.get(0))) {
                setVisibility(mDragView, View.GONE);
            } else {
                floatAdEntity = new OwnAdDaoEntity();
                boolean anim = false;
                String floatIcon = CollectionUtils.isEmpty(floatIcons) ? "" : floatIcons.get(floatIndex % floatIcons.size());
                if (!TextUtils.isEmpty(floatIcon)) {
                    floatAdEntity.setPhoto(floatIcon);
                    if (floatIcon.endsWith(".zip")) {
                        anim = true;
                        playFloatAnim(floatAdEntity.getPhoto());
                    } else {
                        showFloatImage(floatAdEntity.getPhoto());
                    }
                }
                floatAdEntity.setH5((floatLinks.get(floatIndex % floatLinks.size())));
                floatAdEntity.setType(floatEntity.getAdvertisingType());
                floatAdEntity.setHasInAd(floatEntity.hasInAd());
                floatAdEntity.setHasOutAd(floatEntity.hasOutAd());

                //循环处理广告
                floatIndex += 1;

                //检测是否有广告
                int adFlag = !TextUtils.isEmpty(floatEntity.getAdvertising()) ? 1 : 0;
                //绑定事件
                if (anim) {
                    mDragView.setOnDragViewClickListener(() -> onFloatAnimClick(adFlag));
                } else {
                    mivDragView.setOnDragViewClickListener(() -> onFloatImageClick(adFlag));
                }
            }
        }
    }

    /**
     * 处理悬浮窗广告的点击
     *
     * @param entity
     */
    private void handleFloatAd(OwnAdDaoEntity entity, int adFlag) {
        UmengUtils.onEvent("9012", "首页悬浮窗");
        String type = entity.getType();
        LogUtils.i("ChangedInterAd", "悬浮广告 entity=" + entity);
        switch (type) {
            case "网页类":
            case "下载类":
                if (!"微信公众号".equals(entity.getH5())) {
                    AdNavigator.openLinkWithType(getActivity(), entity.getH5(), entity.isHasInAd(), entity.isHasOutAd(), adFlag);
                }
                break;
            case "功能类":
                switch (StringUtils.null2Length0(entity.getH5())) {
                    case "1":
                        AdNavigator.openAlmanac(getActivity(), 0, 0, 0);
                        break;
                    case "2":
                        AdNavigator.openConstellation(getActivity());
                        break;
                    case "3":
                        getCalendarActivity().showWeatherTab();
                        break;
                    case "4":
                        getCalendarActivity().showVideoTab();
                        break;
                    case "5":
                        getCalendarActivity().showNewsTab();
                        break;
                    case "6":
                        AdNavigator.openLuckDayQuery(getActivity());
                        break;
                    case "7":
                        AdNavigator.openGua(getActivity());
                        break;
                    case "8":
                        AdNavigator.openZodiac(getActivity());
                        break;
                    case "9":
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set by handleNewsFlag before views are bound, and consumed once by initData.
     */
    private boolean pendingNewsShow = false;

    /**
     * 显示资讯
     */
    public void showNewsFeed() {
        setHomeContentVisible(false);
        if (svCalendar != null) {
            updateCalendarTopMargin(0);
        }
        releaseFocus();
    }

    /**
     * 显隐日历区域之上的操作按钮
     */
    private void setHomeContentVisible(boolean visible) {
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(!visible);
        }

        if (llCalendarContent != null) {
            if (visible) {
                scrollEnabled = true;
                Ui.setScollo(svCalendar, true);
            } else {
                scrollEnabled = false;
                Ui.setScollo(svCalendar, false);
            }
        }
        setVisibility(iv_add_alarm, visible ? View.VISIBLE : View.GONE);

        if (toutiaoAvailable) {
            setVisibility(btn_go_toutiao, visible ? View.VISIBLE : View.GONE);
        } else {
            setVisibility(btn_go_toutiao, View.GONE);
        }
        setVisibility(tvBackToCalendar, visible ? View.GONE : View.VISIBLE);
        setVisibility(tvCurrentMonth, visible ? View.VISIBLE : View.GONE);
        setVisibility(ivCurrentMonth, visible ? View.VISIBLE : View.GONE);

        if (showTodayButton) {
            setVisibility(mTvToday, visible ? View.VISIBLE : View.GONE);
        }
        if (!visible) {
            UmengUtils.onEvent("1017", "首页底部资讯");
        }
        if (null != stvWeather) {
            stvWeather.setVisibility(visible ? View.GONE : View.VISIBLE);
        }

        if (visible) {
            refreshLayoutState();
        }
    }

    /**
     * 隐藏日历之上的操作按钮
     * 隐藏日历区域
     */
    private void hideCalendarArea(boolean isVision) {
        LogUtils.i(logTag, "隐藏日历区域");
        setVisibility(iv_add_alarm, isVision ? View.VISIBLE : View.GONE);
        setVisibility(btn_go_toutiao, isVision ? View.VISIBLE : View.GONE);
        setVisibility(tvBackToCalendar, isVision ? View.GONE : View.VISIBLE);
        setVisibility(tvCurrentMonth, isVision ? View.VISIBLE : View.GONE);
        setVisibility(ivCurrentMonth, isVision ? View.VISIBLE : View.GONE);
        if (showTodayButton) {
            setVisibility(mTvToday, isVision ? View.VISIBLE : View.GONE);
        }
        if (!isVision) {
            UmengUtils.onEvent("1017", "首页底部资讯");
        }

        if (llCalendarContent != null) {
            if (flWeb.getTop() == 0) {
                Ui.setVisibility(llCalendarContent, View.GONE);
                setVisibility(llCalendar2, View.GONE);
                svCalendar.smoothScrollTo(0, 0);
            } else if (svCalendar != null) {
                updateCalendarTopMargin(0);
                svCalendar.smoothScrollTo(0, flWeb.getTop());
            }
        }
    }


    /**
     * 显示资讯，隐藏日历
     */
    public void handleNewsScroll() {
        if (!isCalendarVisible()) return;
        setHomeContentVisible(false);
        hideCalendarArea(false);
        releaseFocus();
        LogUtils.i(logTag, "handleScrollNews===隐藏日历布局");
    }

    /**
     * 释放焦点
     */
    public void releaseFocus() {
        if (llScrollRoot != null) {
            LogUtils.i(logTag, "llScrollRoot====释放焦点");
            llScrollRoot.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }

    /**
     * 清空广告
     */
    @Override
    public void destroyAdOnDestroyView() {
        if (myAdView != null) {
            myAdView.destroyAd();
            myAdView = null;
        }
        if (myBottomAdview != null) {
            myBottomAdview.destroyAd();
            myBottomAdview = null;
        }
    }

    /**
     * Returns false only in feed mode while the calendar content is off screen. In calendar mode,
     * or when the content is still on screen, it calls showHomeContent, so asking the question
     * also restores calendar mode. Before binding it returns true.
     */
    public boolean isCalendarVisible() {
        if (llCalendarContent == null) return true;
        if (!scrollEnabled && ViewCheckUtils.checkIsVisible(getActivity(), llCalendarContent)) {
            showHomeContent();
            return true;
        } else if (scrollEnabled) {
            showHomeContent();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Switches to calendar mode and then, on a posted runnable, snaps to the folded offset
     * measured now. It does nothing before binding.
     */
    public void expandContent() {
        if (line_bottom != null) {
            setHomeContentVisible(true);
            int startHeight = getBottomOffset();
            if (svCalendar != null) {
                Log.d(logTag, "startHeight=" + startHeight);
                UiUtils.post(() -> scrollToY(startHeight));
            }
        }
    }

    /**
     * animateToBottom measures the offset again, so a layout change between the post and the run
     * is covered by the animation.
     */
    private void scrollToY(int y) {
        svCalendar.scrollTo(0, y);
        animateToBottom();
    }

    /**
     * Used after a week-calendar pick and by expandContent. It animates from the view's real
     * scroll top, not from the scrollY field.
     */
    private void animateToBottom() {
        int finalY = getBottomOffset();
        animateScroll(svCalendar.getScrollY(), finalY, 250);
    }

    /**
     * Example: a load at 10000 ms followed by a call at 12000 ms is ignored (2000 < 3000). The
     * stamp stays at 10000, so a call at 13000 ms loads.
     */
    public void loadBottomAd() {
        if (myBottomAdview == null) return;
        long curTime = new Date().getTime();
        if (curTime - lastBottomAdTime < 3000) {
            LogUtils.i(logTag, "loadbottomCalendarAD 广告刷新太快，已忽略。间隔=" + (curTime - lastBottomAdTime));
            return;
        } else {
            lastBottomAdTime = curTime;
        }
        LogUtils.i(logTag, "loadbottomCalendarAD 时间=" + new Date().toString());
        loadAdView(myBottomAdview, 316);
    }

    /**
     * Same 3000 ms throttle as loadBottomAd, with its own timestamp, so the two slots do not block
     * each other.
     */
    public void loadTopAd() {
        if (myAdView == null) return;
        long curTime = new Date().getTime();
        if (curTime - lastAdTime < 3000) {
            LogUtils.i(logTag, "loadCalendarAD 广告刷新太快，已忽略。间隔=" + (curTime - lastAdTime));
            return;
        } else {
            lastAdTime = curTime;
        }
        LogUtils.i(logTag, "loadCalendarAD 时间=" + new Date().toString());
        loadAdView(myAdView, 200);
    }

    /**
     * Prevents focus from jumping into children, for example the web feed, and scrolling the page.
     */
    public void blockDescendantFocus() {
        if (llScrollRoot != null)
            llScrollRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }



    /**
     * A null llCalendarContent means the views are not bound yet, so the request is stored for
     * initData.
     */
    public void handleNewsFlag() {
        if (llCalendarContent == null) {
            LogUtils.i(logTag, "设置默认显示新闻的标识位");
            pendingNewsShow = true;
        } else {
            LogUtils.i(logTag, "直接显示新闻");
            showNewsFeed();
        }
    }


    /**
     * The switcher is created here if the feed has not been set up yet.
     */
    public void showNewsInfo(NewsInfo info) {
        if (infoFlow == null) {
            infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web,
                    CalendarFragment.this, getActivity(), true);
        }
        infoFlow.open(info);
    }

    /**
     * Calls less than 2000 ms after the last refresh return at once. For example, resumes at 5000
     * and 6500 ms refresh only once. A refresh redraws the almanac panel for the stored selection,
     * resumes both banners and rechecks the zodiac.
     */
    @Override
    public void onResume() {
        super.onResume();
        //两次onResume间隔过短时不刷新
        if (System.currentTimeMillis() - lastResumeTime < 2000) {
            return;
        } else {
            lastResumeTime = System.currentTimeMillis();
        }
        // The toast appears after an interstitial click, unless a skip already showed the same
        // message.
        if (adNoticeShown && !adErrorShown) {
            ToastUtils.showShort("为您精心挑选了8条内容");
            adNoticeShown = false;
        }
        onDateSelected(selectedYear, selectedMonth, selectedDay);


        //禁止焦点查找
        blockDescendantFocus();
        resumeAdView(myAdView);
        resumeAdView(myBottomAdview);
        updateZodiac();
    }


    @Override
    public void onStop() {
        super.onStop();
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Becoming visible loads the interstitial (only once views are bound), reloads the feed,
     * banners, holidays and weather, and snaps to calendar mode. Becoming hidden releases the feed
     * and cancels the timer.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isViewedBind()) {
                loadInterstitialAd();
            }
            if (infoFlow != null) {
                infoFlow.reload();
            }
            loadTopAd();
            loadBottomAd();
            refreshHolidayData();
            loadWeather();
            expandContent();
        } else {
            if (infoFlow != null) {
                infoFlow.release();
            }
            cancelTimer();
        }
    }

    /**
     * 加载全屏广告
     */
    public void loadInterstitialAd() {
        // A set fromNewsNotify flag suppresses exactly one interstitial load and is then cleared.
        if (App.fromNewsNotify) {
            // Host is the static CalendarActivity.instance. The callbacks only set the toast flags
            // used by onResume, and a skip also shows the toast immediately.
            App.fromNewsNotify = false;
            return;
        }
        FullMireVel.loadFullAdWithListener(CalendarActivity.instance, 179, new AdCallback() {
            @Override
            public void onAdLoaded(String jsonData, String price) {

            }

            @Override
            public void onAdClicked(String adKey) {
                adNoticeShown = true;

            }

            @Override
            public void onAdEvent(int eventType) {

            }

            @Override
            public void onAdFailed(int errorCode, String jsonData) {

            }

            @Override
            public void onAdSkipped(String adKey) {
                adErrorShown = true;

                ToastUtils.showShort("为您精心挑选了8条内容");
            }

            @Override
            public void onRenderSuccess() {

            }
        });
    }


    /**
     * Returns the month calendar's live selected object. onDateSelected writes into it.
     */
    public Calendar getSelectedCalendar() {
        return mCalendarView.getSelectedCalendar();
    }

    /**
     * Switches the host activity to its weather tab.
     */
    public void openWeatherPage() {
        getCalendarActivity().showWeatherTab();
    }

}
