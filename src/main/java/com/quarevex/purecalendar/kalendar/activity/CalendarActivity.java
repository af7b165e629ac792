/*
 * Hosts the app's main screen: a tab bar over a view pager, with one fragment per configured tab
 * name. It also sends launch intents, notification clicks and first-launch targets to the right
 * tab, and runs the back-press exit flow. Tabs live in an insertion-ordered map keyed by title.
 * Every tab position in the bar and the pager comes from walking that map, so insertion order is
 * tab order. A static instance field lets the static helpers reach the live activity; it is set
 * before super.onCreate and cleared after super.onDestroy. initData builds the tabs before any
 * notification or target routing, because that routing looks up tab indices in the map.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.MyTabEntity;
import com.common.bean.NotifyBean;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.DateUtils;
import com.common.keepalive.MyWallpaperService;
import com.common.keepalive.WallpaperDayUtils;
import com.common.manager.AMapLocationHelper;
import com.common.manager.LitePal;
import com.common.notify.NotifyManager;
import com.common.notify.NotifyUtil;
import com.common.umeng.UmengPush;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.DayEvent;
import com.common.util.NotifyRedUtils;
import com.common.util.OtherUtils;
import com.common.util.TimeUtils;
import com.common.util.UiUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.quarevex.ad.mirevel.AdMarkManager;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.net.AppUpgradeInfo;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.ShowHideFragmentAdapter;
import com.quarevex.purecalendar.kalendar.fragment.AboutFragment;
import com.quarevex.purecalendar.kalendar.fragment.AlmanacHomeFragment;
import com.quarevex.purecalendar.kalendar.fragment.CalendarFragment;
import com.quarevex.purecalendar.kalendar.fragment.FindFragment;
import com.quarevex.purecalendar.kalendar.fragment.VideoNewsFragment;
import com.quarevex.purecalendar.kalendar.lock.BatteryListenerHelper;
import com.quarevex.purecalendar.kalendar.view.MyCommonTabLayout;
import com.quarevex.purecalendar.kalendar.view.NoScrollViewPager;
import com.quarevex.purecalendar.luckymoney.activity.RedEvelopeActivity;
import com.quarevex.purecalendar.luckymoney.fragment.RedAdDialogFragment;
import com.quarevex.purecalendar.weather.LocationUtil;
import com.quarevex.purecalendar.weather.WeatherFragment;
import com.quarevex.wealthcalendar.R;
import com.qq.e.ads.splash.SplashAD;
import com.umeng.analytics.MobclickAgent;

import app.constants.AppConfig;
import app.constants.EnvConfig;
import app.constants.EventReporter;
import app.mirevel.AdPopupTimer;
import app.mirevel.InstallGuide;
import app.ad.control.splash.ZoomOutHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CalendarActivity extends BaseActivity {
    /**
     * Assigned in onCreate before super.onCreate and cleared at the very end of onDestroy. Every
     * static method here checks it for null and does nothing when no activity is alive.
     */
    public static CalendarActivity instance = null;

    /**
     * Set to true only by exitApp just before finish. Reset to false in initData and in
     * onNewIntent, so a reused activity no longer reports exiting.
     */
    public static boolean exiting = false;
    @BindView(R.id.vp_main)
    public NoScrollViewPager vpMain;
    @BindView(R.id.tab_layout)
    MyCommonTabLayout mTabLayout;
    @BindView(R.id.ll_byebye)
    LinearLayout llByebye;
    @BindView(R.id.iv_byebye)
    ImageView ivByebye;
    /**
     * Assigned only when the "万年历" tab is added. initTabs throws if it is still null afterwards,
     * and showNewsTab calls handleNewsFlag on it.
     */
    public CalendarFragment calendarFragment;
    @BindView(R.id.ll_main_content)
    FrameLayout llMainContent;
    /**
     * Keyed by tab title; the map's insertion order is the tab order. getTabIndex and getTabInfoAt
     * walk values() to turn titles into positions, so removing an entry shifts every later tab
     * down by one. The map stays null until initTabs runs.
     */
    private LinkedHashMap<String, TabInfo> tabInfos = null;
    private String tag = CalendarActivity.class.getSimpleName();
    private ShowHideFragmentAdapter pagerAdapter;
    /**
     * Loaded from the "exitTypeNum" preference in initData, and set to 1 in onResume when the
     * calendar fragment reports it is not visible.
     */
    private int exitType = 0;
    /**
     * Time of the last onResume that was not throttled. onResume skips its later work when less
     * than 2000 ms have passed since this value.
     */
    long lastResumeTime = 0;
    /**
     * Filled in initData with the stored third-party rows whose location column is "退出框".
     */
    List<ThirdpartyEntity> thirdpartyEntities;
    /**
     * Snapshot of the tabInfos keys taken in setupTabPager, so a pager position can be mapped back
     * to a title without walking the map.
     */
    private List<String> tabNames = null;

    /**
     * Shows a randomized count on the "小视频" tab and on the launcher icon, with at most three fresh
     * counts drawn per day. The count is kept in the "msg_num" preference and the per-day draw
     * counter is kept under today's date key. Only scene 0 or 1 updates the badge. Other scenes
     * still rotate the date key and reload msgNum, then return.
     */
    private void refreshMsgBadge(int scene) {
        Calendar calendar = Calendar.getInstance();
        // Year, then 1-based month, then day of month, joined with "-" and no padding. This
        // string also serves as the key for that day's counter.
        String todays = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        String lastSaveMsgDate = SPUtils.getInstance().getString("msg_num_date", "");
        // On the first call of a new day, the stored date is replaced and the previous day's
        // counter key is removed, so only one day counter remains in preferences.
        if (!todays.equals(lastSaveMsgDate)) {
            SPUtils.getInstance().put("msg_num_date", todays);
            SPUtils.getInstance().remove(lastSaveMsgDate);
        } else {
            todays = lastSaveMsgDate;
        }
        // Reloaded from preferences so that a badge shown earlier survives a restart until the
        // user opens the video tab.
        msgNum = SPUtils.getInstance().getInt("msg_num", 0);
        int num = SPUtils.getInstance().getInt(todays, 0);
        // num counts today's fresh draws, read before it is incremented. The first three draws see
        // 0, 1 and 2 and store 1, 2 and 3. The fourth call reads 3 and returns without showing
        // anything.
        if (num > 2) {
            // 红点当天显示超过2次就不再显示
            return;
        }
        TabInfo tabInfo = getTabInfo("小视频");
        // The tabInfo null check covers the case where the video tab was removed in initTabs, for
        // example when newsState is 0.
        if ((scene == 1 || scene == 0) && null != tabInfo) {
            int currentposition = getTabIndex("小视频");
            if (msgNum == 0) {
                SPUtils.getInstance().put(todays, num + 1);
                // nextInt(4) gives 0 to 3; adding 4 gives a badge between 4 and 7. A new value is
                // drawn only when the previous one was cleared to 0, which happens when the video
                // tab is selected.
                msgNum = new Random().nextInt(4) + 4; // min 4, max 7
            }

            mTabLayout.showMsg(currentposition, msgNum);
            // The margins are passed straight to the tab layout to place the badge next to the tab
            // icon.
            mTabLayout.setMsgMargin(currentposition, -20, 5f);
            NotifyRedUtils.getInstance().setBadgeCount(this, msgNum,R.mipmap.ic_launcher);
            SPUtils.getInstance().put("msg_num", msgNum);
        }
    }

    /**
     * Returns false for the notify types that handleNotifyClick sends to a screen: 1, 2, 3, 5, 7
     * through 15 and 17, plus type 6 with the OP_OPEN_STAY_NEWS_NOTIFY op. All other types return
     * true. initData loads the first-tab startup ad only when this returns true, so a launch
     * routed by a notification does not also trigger that ad.
     */
    private boolean shouldSkipNotify(NotifyBean nb) {
        boolean skip = true;
        switch (nb.getNotifyType()) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
                skip = false;
                break;
            case 6:
                if (!"OP_OPEN_STAY_NEWS_NOTIFY".equals(nb.getNotifyOp())) {
                    skip = true;
                } else {
                    skip = false;
                }
                break;
            default:
                skip = true;
        }
        return skip;
    }

    /**
     * Uses the remotely supplied tab list when it is non-empty, and AppConfig.defaultTabs
     * otherwise. A fragment is created for every known name, and names addTabFragment does not
     * recognise are ignored. Conditional removals happen after creation, then setupTabPager turns
     * the remaining map into the bar and pager. The first list entry is flagged as the first
     * fragment; only the weather tab uses that flag, to load synchronously.
     */
    private void initTabs() {
        List<String> tabList = AppConfig.defaultTabs;
        List<String>  dynamicTabList = App.dynamicParameter.getTabList();
        if (dynamicTabList != null && dynamicTabList.size() > 0) {
            tabList = dynamicTabList;
        } else {
            tabList = AppConfig.defaultTabs;
        }

        tabInfos = new LinkedHashMap<>();
        int size = tabList.size();

        for (int i = 0; i < size; i++) {
            addTabFragment(tabInfos, tabList.get(i), i == 0);
        }

        //必须要添加首页日历功能
        if (calendarFragment == null) {
            // The calendar tab is mandatory; a tab list without "万年历" aborts startup here.
            throw new RuntimeException("日历功能没有开启！需确认是否正常");
        }


        // Both removals run after every fragment has been created, so a removed tab's fragment is
        // constructed but never attached.
        if (App.newsState == 0) {//不展示新闻状态
            tabInfos.remove("小视频");
        }

        if (AppUtils.IsShafaChannel()) {
            tabInfos.remove("黄历");
        }


        // Must run after the removals, because it snapshots the map into the tab entities, the
        // fragment list and tabNames.
        setupTabPager();

        setScrollEnabled(true);

    }


    /**
     * Builds two parallel lists from the map values, so index i in the tab bar and index i in the
     * pager always refer to the same tab. Tab width is the screen width in pixels divided by the
     * tab count, converted to dp. For example, 1080 px over 5 tabs is 216 px, which is 72 dp at
     * density 3. The calendar tab is guaranteed, so the count is at least one.
     */
    private void setupTabPager() {
        ArrayList<MyCommonTabLayout.TabEntity> tabEntities = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (TabInfo info : tabInfos.values()) {
            tabEntities.add(info.tabEntity);
            fragments.add(info.fragment);
        }
        mTabLayout.setTabWidth(SizeUtils.px2dp(ScreenUtils.getScreenWidth() / tabEntities.size()));
        mTabLayout.setTabTxtVisOrGone(false);
        mTabLayout.setTabData(tabEntities);

        // Must come after setTabData, because it looks up message views by tab index. Scene 0 sets
        // up both the video badge and the find-tab dot.
        updateFindBadge(0);
        tabNames = new ArrayList<String>(tabInfos.keySet());
        pagerAdapter = new ShowHideFragmentAdapter(getSupportFragmentManager(),
                fragments);
        vpMain.setAdapter(pagerAdapter);
        // tabbar点击切换
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                refreshFragmentAt(position);
                updateStatusBarStyle(position);
            }

            @Override
            public void onTabSelect(int position) {
                vpMain.setCurrentItem(position, false);
                // 统计黄历页点击
                Fragment fragment = fragments.get(position);
                if (fragment instanceof AlmanacHomeFragment) {
                    UmengUtils.onEvent("1025", "\t首页黄历tab");
                }
                // Opening the video tab clears both the in-app badge and the launcher badge, and
                // stores 0. The next refreshMsgBadge call then draws a new count, if today's limit
                // allows it.
                if (position == CalendarActivity.this.getTabIndex("小视频")) {
                    // 清除角标和桌面图标角标
                    msgNum = 0;
                    SPUtils.getInstance().put("msg_num", msgNum);
                    NotifyRedUtils.getInstance().resetBadgeCount(CalendarActivity.this, R.mipmap.ic_launcher);
                    mTabLayout.hideMsg(CalendarActivity.this.getTabIndex("小视频")); // 消除未读小红点
                } else if (position != CalendarActivity.this.getTabIndex("天气")
                        && position != CalendarActivity.this.getTabIndex("发现")
                        && position != CalendarActivity.this.getTabIndex("红包")
                        && position != CalendarActivity.this.getTabIndex("万年历")) {
                }
            }
        });
        vpMain.addOnPageChangeListener(pageChangeListener);
        // Keeps every tab's fragment alive, so switching tabs never destroys and recreates a page.
        vpMain.setOffscreenPageLimit(fragments.size());
    }

    private void exitApp() {
        exiting = true;
        finish();
    }

    /**
     * Acts only when the pager's current item differs from the given position and that position
     * holds the video tab. In that case it moves the video fragment to a software layer.
     * addTabFragment only stores a VideoNewsFragment under "小视频", and the cast relies on that.
     */
    private void pauseVideoOnLeave(int positon) {
        if (null == vpMain
                || ObjectUtils.isEmpty(tabInfos)
                || vpMain.getCurrentItem() == positon) {
            return;
        }
        CalendarActivity.TabInfo info = getTabInfoAt(positon);
        if (info != null && info.title.equals("小视频")) {
            ((VideoNewsFragment) info.fragment).setSoftwareLayer();
        }
    }

    /**
     * Does nothing when no activity instance is alive; otherwise shows the news notification and
     * then the next stay notification.
     */
    public static void showPendingNotify() {
        if (instance != null) {
            NotifyManager.getInstance().showNewsNofity();
            NotifyUtil.showNextNotifyStay();
        }
    }

    /**
     * The callback receives a day string. It logs an event and records that day under
     * "show_user_WallPapeDay" only while the wallpaper service reports it is running.
     */
    private void trackWallpaperUser() {
        WallpaperDayUtils.getOneDaySetUserWallpaper(new DayEvent() {
            @Override
            public void oncurrentDay(String day) {
                if (MyWallpaperService.is_running) {
                    UmengUtils.onEvent("3964", "\t设置壁纸的用户数");
                    SPUtils.getInstance().put("show_user_WallPapeDay", day);
                }
            }
        });

    }

    /**
     * Counterpart of pauseVideoOnLeave: when the newly selected position is the video tab, its
     * fragment is moved to a hardware layer.
     */
    private void resumeVideoAt(int position) {
        CalendarActivity.TabInfo info = getTabInfoAt(position);
        if (info != null && info.title.equals("小视频")) {
            ((VideoNewsFragment) info.fragment).setHardwareLayer();
        }
    }

    /**
     * Created at the end of initData. onBackPressed asks it to show its guide, onResume records
     * action times on it, and onDestroy clears its records.
     */
    private InstallGuide backHandler;

    /**
     * Sends a notification click to a screen by notify type; types not listed do nothing. Type 8
     * opens a link with a video ad. For the stay notification the link comes from the
     * "notify_link" preference; otherwise it comes from the bean's URL, or a fixed fallback link
     * when that is empty. The "click_stay_notify_link" preference is set true by type 8 stay
     * clicks and false by type 5 stay clicks. Type 6 shows news for the stay-news op and the first
     * tab otherwise.
     */
    private void handleNotifyClick(NotifyBean nb) {
        switch (nb.getNotifyType()) {
            case 8:
                String url = "";
                if ("OP_OPEN_STAY_NOTIFY".equals(nb.getNotifyOp())) {
                    SPUtils.getInstance().put("click_stay_notify_link", true);
                    UmengUtils.onEvent("912", "\t通知栏-第三方链接");
                    url = SPUtils.getInstance().getString("notify_link");
                } else {
                    if (!StringUtils.isEmpty(nb.getUrl())) {
                        url = nb.getUrl();
                    } else {
                        url = "https://horoscope.example/sc/qudao30/free/ziweimingp/";
                    }
                }
                AdNavigator.openLinkWithVideoAd(this, url, true);
                break;
            case 5:
                if ("OP_OPEN_STAY_NOTIFY".equals(nb.getNotifyOp())) {
                    SPUtils.getInstance().put("click_stay_notify_link", false);
                }
                showWeatherTab();
                break;
            case 7:
                ActivityUtils.startActivity(new Intent(this, RedEvelopeActivity.class));
                break;
            case 1:
            case 2:
            case 3:
                UmengUtils.onEvent("9001", "\t");
                showAlmanacTab();

                break;
            case 9:
                UmengUtils.onEvent("3923", "\t通知栏3黄历\t921\t\t\t");
                showAlmanacTab();
                break;
            case 10:
                showVideoTab();
                break;
            case 11:
                openDreamExplain();
                break;
            case 12:
                openAdFeature();
                break;
            case 13:
                AdNavigator.openLinkSimple(this,nb.getUrl());
                break;
            case 14:
                ActivityUtils.startActivity(ZodiacUI.class);
                break;
            case 15:
                // 节日提醒
                startActivity(new Intent(this, FestivalActivity.class).putExtra("holidayName",nb.getNotifyOp()));
                break;
            case 17:
                showRedPacketTab();
                break;
            case 6:
                if ("OP_OPEN_STAY_NEWS_NOTIFY".equals(nb.getNotifyOp())) {//新闻预留状态栏
                    AdNavigator.openLinkSimple(this, nb.getUrl());
                    showNewsTab();
                } else {
                    showFirstTab();
                }
            default:
                break;
        }
    }

    /**
     * Runs on every page change, whether from a swipe or from setCurrentItem. Steps run in order:
     * log the tab event, pause the video tab if leaving it, send back to the video fragment when
     * the current page is not video, and sync the tab bar. Then it refreshes the page, applies its
     * status bar style, resumes video if arriving, and logs a red packet tab visit.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        /**
         * This method will be invoked when a new page becomes selected. Animation is not
         * necessarily complete.
         *
         * @param position Position index of the new selected page.
         */
        @Override
        public void onPageSelected(int position) {
            // tabNames is aligned with the pager because both come from the same map snapshot in
            // setupTabPager.
            TabInfo info = tabInfos.get(tabNames.get(position));
            if (info != null) {
                trackTabEvent(info.fragment);
            }

            pauseVideoOnLeave(position);
            CalendarActivity.this.refreshVideoTab();
            MyCommonTabLayout mTabLayout = CalendarActivity.this.mTabLayout;
            if (mTabLayout != null) {
                mTabLayout.setCurrentTab(position);
            }
            refreshFragmentAt(position);
            updateStatusBarStyle(position);
            resumeVideoAt(position);
            trackRedPacketTab(position);

        }

        /**
         * This method will be invoked when the current page is scrolled, either as part
         * of a programmatically initiated smooth scroll or a user initiated touch scroll.
         *
         * @param position             Position index of the first page currently being displayed.
         *                             Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Called when the scroll state changes. Useful for discovering when the user
         * begins dragging, when a fake drag is started, when the pager is automatically
         * settling to the current page, or when it is fully stopped/idle.
         *
         * @param state The new scroll state.
         * @see ViewPager#SCROLL_STATE_IDLE
         * @see ViewPager#SCROLL_STATE_DRAGGING
         * @see ViewPager#SCROLL_STATE_SETTLING
         */
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Any tab other than the first returns to the first tab. On the first tab, the flow offers the
     * saved live-wallpaper setting screen at most once per day. Otherwise it shows the exit dialog
     * built from "退出框页面" rows, and the following press exits. With no such rows, it exits straight
     * away through the goodbye view.
     */
    private void handleBackExit() {
        boolean handled = false;
        // 红包对话框是否正在显示
        if (RedAdDialogFragment.isRedDialogShown)
            return;

        // Back on a non-first tab never exits; it only returns to tab 0, and logs a separate event
        // when leaving the weather tab.
        int position = vpMain.getCurrentItem();
        if (position != 0) {
            if (position == getTabIndex("天气")) {
                UmengUtils.onEvent("1062",
                        "天气返回\t点击");
            }
            showFirstTab();
        } else {
            // Once the wallpaper setting screen has been shown in this activity, the next back
            // press on the first tab exits directly.
            if (wallpaperShown) {
                exitWithAd();
                return;
            }
            // 保存了用户选择的动态壁纸.显示设置
            if (MyWallpaperService.isIsUserWallpaperSaved(this)
                    //当日不显示
                    && !DateUtils.getToday().equals(SPUtils.getInstance().getString("showWallPapeDay", ""))) {

                if (!App.adClosed && MyWallpaperService.isIsUserWallpaperSaved(this)) {
                    handled = MyWallpaperService.checkAndShowWallPaperSetting(this);
                    wallpaperShown = handled;
                    if (handled) {
                        UmengUtils.onEvent(
                                "3963",
                                "\t壁纸显示的次数");
                    }

                    // The day mark is saved whether or not the setting screen actually opened.
                    WallpaperDayUtils.saveTodayMark();

                } else {
                    ToastUtils.showShort("再按一次退出应用");
                }
            }

            if (!handled) {
                List<ThirdpartyEntity> list = LitePal.where("location = ?", "退出框页面").find(ThirdpartyEntity.class);
                // exitAdShown makes the exit dialog and the exit alternate. For example, the first
                // press on tab 0 with matching rows shows the dialog and sets the flag. The next
                // press finds the flag set, clears it and exits.
                if (!exitAdShown && OtherUtils.isNotEmpty(list)) {
                    RedAdDialogFragment redAdDialogFragment = RedAdDialogFragment.newInstance3(0, new ArrayList<>(list));
                    getSupportFragmentManager().beginTransaction().add(redAdDialogFragment, "ad").commitAllowingStateLoss();
                    // Set here so that handleBackExit returns early while the dialog is up.
                    RedAdDialogFragment.isRedDialogShown = true;
                    UmengUtils.onEvent("3926", "\t新退出框");
                    exitAdShown = true;
                } else {
                    exitAdShown = false;
                    exitWithAd();
                }
            }
        }
    }

    /**
     * True once checkAndShowWallPaperSetting reported that it opened the setting screen.
     */
    private boolean wallpaperShown = false;

    /**
     * True between showing the exit dialog and the next back press that reaches the exit branch.
     */
    private boolean exitAdShown = false;

    /**
     * Forwards a weather refresh to the live activity's weather tab. It does nothing when there is
     * no activity or no weather tab.
     */
    public static void updateWeather(boolean isTaint, String cityState) {
        CalendarActivity activity = instance;
        if (null != activity) {
            WeatherFragment w = activity.getWeatherFragment();
            if (w != null) {
                w.updateAllPages(isTaint, cityState);
            }
        }
    }

    /**
     * Splash zoom-out overlay returned by createFloatView. startActivity removes it and clears
     * this field before any launch made through this activity.
     */
    private View floatView;

    /**
     * When an overlay was attached, the window transition is set to no animation so the overlay's
     * own zoom animation is what the user sees.
     */
    private void addFloatAndAnimate() {
        floatView = createFloatView();
        if (floatView != null) {
            this.overridePendingTransition(0, 0);
        }
    }

    /**
     * Logs one event per fragment type when its page is selected. Opening the find tab also hides
     * its dot.
     */
    private void trackTabEvent(Fragment fragment) {
        if (fragment instanceof CalendarFragment) {
            UmengUtils.onEvent("901", "\t");
        } else if (fragment instanceof AlmanacHomeFragment) {
            UmengUtils.onEvent("902", "\t");
        } else if (fragment instanceof WeatherFragment) {
            UmengUtils.onEvent("904", "\t");
        } else if (fragment instanceof VideoNewsFragment) {
            UmengUtils.onEvent("903", "\t");
        } else if (fragment instanceof FindFragment) {
            UmengUtils.onEvent("905", "\t");
            //点击发现清空“发现”角标
            mTabLayout.hideMsg(getTabIndex("发现"));
        }

    }

    /**
     * Only the video tab (which reloads its web content if needed) and the weather tab (which logs
     * an event) do work here. It returns before the adapter exists.
     */
    private void refreshFragmentAt(int position) {
        if (ObjectUtils.isEmpty(pagerAdapter)) {
            return;
        }
        Fragment f = pagerAdapter.getItem(position);
        if (f instanceof CalendarFragment) {
        } else if (f instanceof AlmanacHomeFragment) {
        } else if (f instanceof VideoNewsFragment) {
            ((VideoNewsFragment) f).reloadWebIfNeeded();
        } else if (f instanceof WeatherFragment) {
            // 显示天气
            UmengUtils.onEvent("1042", "\t");
        } else if (f instanceof FindFragment) {
        }
    }

    /**
     * A negative position is clamped to 0. Before the adapter exists, the home style is used, so
     * the first frame matches the calendar tab. Fragment types not listed below leave the status
     * bar as it was.
     */
    private void updateStatusBarStyle(int position) {
        if (position < 0) {
            position = 0;
        }
        if (ObjectUtils.isEmpty(pagerAdapter)) {
            // 首页亮色状态栏
            if (AppConfig.lightStatusBar) {
                setTranslucentStatusWhiteText();
            } else {
                setTranslucentStatus();
            }
            return;
        }
        Fragment f = pagerAdapter.getItem(position);
        if (f instanceof CalendarFragment) {
            // 首页亮色状态栏
            if (AppConfig.lightStatusBar) {
                setTranslucentStatusWhiteText();
            } else {
                setTranslucentStatus();
            }
        } else if (f instanceof AlmanacHomeFragment) {
            setTranslucentStatusWhiteText();
        } else if (f instanceof VideoNewsFragment) {
            setLightStateMode();
        } else if (f instanceof WeatherFragment) {
            setTranslucentStatusWhiteText();
        }else if (f instanceof FindFragment) {
            setLightStateMode();
        }
    }

    /**
     * Uses the pager's current item. When that page is not the video tab, handleBack is called on
     * the video fragment and its result is ignored.
     */
    private void refreshVideoTab() {
        CalendarActivity.TabInfo xiaoshipin = getTabInfoAt(vpMain.getCurrentItem());
        if (xiaoshipin != null && !xiaoshipin.title.equals("小视频")) {
            CalendarActivity.TabInfo info = tabInfos.get("小视频");
            if (info != null) {
                ((VideoNewsFragment) info.fragment).handleBack();
            }
        }
    }

    /**
     * 全屏通知广告页面被显示
     */
    public static void notifyAdShow(Integer adId) {
        if (instance != null) {
            AdMarkManager.getInstance().markAdShown(adId);
        }
    }

    /**
     * 全屏,开屏广告开始请求，标记为加载中（由 notifyAdOther 清除）
     *
     * @param adId 广告id
     */
    public static void notifyAdClose(Integer adId) {
        if (instance != null) {
            AdMarkManager.getInstance().markAdStartLoad(adId);
        }
    }



    /**
     * In-memory copy of the "msg_num" preference. 0 means no badge count is pending, and
     * refreshMsgBadge then draws a new one.
     */
    private int msgNum = 0;

    /**
     * Scene 0 or 1 refreshes the video badge through refreshMsgBadge. Scene 0 or 3 turns the find
     * tab's message view into a plain dot: no stroke, empty text, and 8 dp square in pixels (22 px
     * at density 2.75). The margin is then moved so the dot sits on the icon.
     */
    private void updateFindBadge(int scene) {
        refreshMsgBadge(scene);
        // 发现tab小红点
        if (scene == 3 || scene == 0) {
            int index = getTabIndex("发现");
            MsgView view = mTabLayout.getMsgView(index);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            setVisibility(view, View.VISIBLE);
            view.setStrokeWidth(0);
            setText(view, "");

            lp.width = (int) (8 * dm.density);
            lp.height = (int) (8 * dm.density);
            view.setLayoutParams(lp);
            mTabLayout.setMsgMargin(index, -12, -5f);
        }
    }

    public int getCurrentPosition() {
        return vpMain.getCurrentItem();
    }

    /**
     * One tab entry: its title, the fragment shown in the pager, and the icon entity shown in the
     * tab bar.
     */
    public static class TabInfo {
        public MyCommonTabLayout.TabEntity tabEntity;
        public String title;
        public Fragment fragment;

        public TabInfo(String name, int unselectedIcon, int selectedIcon,
                       Fragment fragment) {
            this.title = name;
            this.fragment = fragment;
            // MyTabEntity receives the selected icon before the unselected one, which is the
            // reverse of this constructor's parameter order.
            this.tabEntity = new MyTabEntity(name, selectedIcon, unselectedIcon, null, null);
        }
    }


    /**
     * Asks ZoomOutHelper to attach its zoom-out view over the window's decor and content views.
     * When the zoom animation ends, the splash ad is told it finished. The returned view may be
     * null, and addFloatAndAnimate checks for that.
     */
    private View createFloatView() {
        Log.d("zoomOut", "addFloatView");
        ZoomOutHelper helper = ZoomOutHelper.getInstance();

        final SplashAD ad = helper.getSplashAd();

        ViewGroup root = (ViewGroup) this.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
        return helper.attach(root, contentView,
                new ZoomOutHelper.Listener() {
                    @Override
                    public void onAnimationFinish() {
                        ad.zoomOutAnimationFinish();
                    }

                    @Override
                    public void onProgress(int percent) {

                    }
                });
    }

    /**
     * Offers an upgrade only when the "cut" timestamp is not today and is at least 2 × 60 × 60 ×
     * 1000 = 7,200,000 ms old. With the default of 0, both conditions hold. When offline, only a
     * toast is shown. It uses whatever upgrade info App already holds and skips silently when that
     * is null.
     */
    private void checkUpgrade() {
        long cutOfftime = SPUtils.getInstance().getLong("cut", 0l);
        if (!TimeUtils.isToday(cutOfftime) && ((System.currentTimeMillis() - cutOfftime) >= 2 * 60 * 60 * 1000)) {
            if (!OtherUtils.isConnected()) {
                LogUtils.i(tag, "star network error");
                ToastUtils.showShort("请检查网络连接是否正常！");
            } else {
                AppUpgradeInfo appUpgradeInfo = App.appUpgradeInfo;
                if (null != appUpgradeInfo) {
                    OtherUtils.dealUpgradeInfo(this,appUpgradeInfo);
                }
            }
        } else {
            LogUtils.i("如果是今天，或者上次更新提示时间不超过两个小时，则不弹更新");
        }
    }

    /**
     * The size check keeps a position beyond the tab count from throwing.
     */
    private void trackRedPacketTab(int position) {
        if (tabNames != null && tabNames.size() > position && "红包".equals(tabNames.get(position))) {//红包
            UmengUtils.onEvent("906", "\t点击导航栏红包模块次数");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mainlayout;
    }

    /**
     * Runs once per creation, in a fixed order. It resets flags and tags the push user, then
     * parses the launch intent into a NotifyBean. A restored state hands off to the splash screen.
     * Otherwise it builds tabs and handles the notification click, checks for an upgrade, locates,
     * and creates the float timer. Finally it sends the explicit tab target and the one-time
     * launch target, then may load the startup ad.
     */
    @Override
    protected void initData(Bundle saveInstance) {
        exiting = false;
        // Start time for hasStayedLong.
        createTime = new Date().getTime();
        // 设置推送标签
        UmengPush.addPushTagForUser("reg",
                new SimpleDateFormat("yyyyMMdd").format(new Date()));
        UmengPush.addPushTagForUser("constellation", "默认");
        UmengPush.addPushTagForUser("zodiac", "默认");

        String tabTarget = null;
        Intent intent = getIntent();
        NotifyBean nb = new NotifyBean();
        nb.getDataFromIntent(intent);
        if ("zodiac".equals(nb.getOp())) {
            startActivity(new Intent(this, ZodiacUI.class).putExtra("type",nb.getType()));
        }
        if (intent.getBooleanExtra("is_from_flash_page", false)) {
            EventReporter.reportSplash(999);
        }
        tabTarget = intent.getStringExtra("TargetFragment");
        boolean is_from_push_news = intent.getBooleanExtra("is_from_push_news", false);
        if (is_from_push_news) {
            tabTarget = "MainNews"; // 跳转新闻fragment
        }
        LogUtils.i(tag, "TargetFragment=" + tabTarget + " is_from_push_news=" + is_from_push_news);

        // 页面被重建时回到闪屏页
        if (saveInstance != null) {
            LogUtils.i(tag, "back flashui and back CalendarActivity");
            // The tab target and push flag are carried over, so the splash screen can pass them
            // back on the next launch. The return below means no tabs are built in this restored
            // instance.
            startActivity(new Intent(this, FlashUI.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    .putExtra("is_from_push_news", is_from_push_news).putExtra("TargetFragment", tabTarget));
            finish();
            return;
        }
        exitType = SPUtils.getInstance().getInt("exitTypeNum", exitType);
        trackWallpaperUser();

        // Tabs must exist before handleNotifyClick, because the show*Tab methods it calls look up
        // positions in tabInfos.
        initTabs();
        handleNotifyClick(nb);

        checkUpgrade();
        LocationUtil.locate();

        if (!AppUtils.IsShafaChannel()) {
            NotifyManager.getInstance().showLocalNotify();
        }

        // 浮窗广告管理器
        if (floatManager == null) {
            floatManager = new AdPopupTimer(this);
        }
        thirdpartyEntities = LitePal.where("location = ?", "退出框").find(ThirdpartyEntity.class);
        // "Main" needs nothing here, because a fresh pager already starts on tab 0.
        if (!StringUtils.isEmpty(tabTarget)) {
            switch (tabTarget) {
                case "Main":
                    break;
                case "MainNews":

                    showNewsTab();

                    break;
                case "weather":
                    showWeatherTab();
                    break;
                case "LitterVideo":
                    showVideoTab();
                    break;

                default:
                    break;
            }
        }

        // handleLaunchTarget acts only on the first entry ever, tracked by a preference flag.
        handleLaunchTarget(App.getLaunchTarget());

        if (tabInfos != null && tabInfos.size() > 0) {
            // The startup ad loads only if nothing above moved off the first tab and the
            // notification type did not route to a screen. The fragment on tab 0 decides which ad
            // is loaded.
            if (isOnFirstTab() && shouldSkipNotify(nb)) {
                Fragment frag = getCurrentFragment();
                if (frag != null) {
                    // 考虑应用启动时首页的位置
                    if (frag instanceof CalendarFragment) {
                        ((CalendarFragment) frag).loadInterstitialAd();
                    } else if (frag instanceof WeatherFragment) {
                        ((WeatherFragment) frag).showAd();
                    }
                }
            }
        }

        // The news notification is delayed 3000 ms so it appears after the main screen has
        // settled.
        UiUtils.post(()->{
            NotifyManager.getInstance().showNewsNofity();
        },3000);// 显示新闻通知
        MyWallpaperService.saveCurWallpaper(this);

        addFloatAndAnimate();// 动画


        backHandler = new InstallGuide(this);

    }

    public void setFloatHidden(boolean flag){
    }

    /**
     * The install guide is asked to show first, on every press. On the video tab the fragment gets
     * the back press first, and the exit flow runs only when its handleBack returns true.
     * getTabIndex returns 0 when there is no video tab, so position 0 can match. The title check
     * then sends that case to the normal exit flow. Nothing happens before the tabs exist.
     */
    @Override
    public void onBackPressed() {
        if (backHandler != null) {
            backHandler.showGuideIfIdle();
        }
        if ((null != vpMain) && !ObjectUtils.isEmpty(tabInfos)) {
            int position = vpMain.getCurrentItem();
            if (position == getTabIndex("小视频")) {
                TabInfo info = getTabInfoAt(position);
                if (info != null && info.title.equals("小视频")) {
                    boolean backPressed = ((VideoNewsFragment) info.fragment).handleBack();
                    if (backPressed) {
                        handleBackExit();
                    }
                } else {
                    handleBackExit();
                }
            } else {
                handleBackExit();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so static helpers already see this instance during
        // anything super.onCreate triggers.
        instance = this;

        super.onCreate(savedInstanceState);

        BatteryListenerHelper.startMonitoring();
    }


    /**
     * Teardown cancels the float timer, sends the analytics kill-process call, stops location, and
     * clears the back handler. Only then does it call super. instance is cleared last, so static
     * notifications still reach the activity during super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        LogUtils.i(tag, "onDestroy");
        if (null != floatManager) {
            floatManager.cancelTimer();
            floatManager = null;
        }

        MobclickAgent.onKillProcess(getApplicationContext());//统计
        // 停止定位
        AMapLocationHelper.getInstance().destory();
        if (null != backHandler) {
            backHandler.clearRecords();
            backHandler = null;
        }

        super.onDestroy();
        instance = null;
    }


    /**
     * Handles a relaunch of the existing activity. Notification routing runs first, then the
     * explicit tab target, so a target can override the tab the notification chose. Unlike
     * initData, "Main" here actively returns to tab 0.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        exiting = false;

        NotifyBean nb = new NotifyBean();
        nb.getDataFromIntent(intent);
        handleNotifyClick(nb);

        String tabTarget = null;
        tabTarget = intent.getStringExtra("TargetFragment");
        boolean is_from_push_news = intent.getBooleanExtra("is_from_push_news", false);// 从新闻推送进入主页,默认跳转到指定的新闻首页
        if (is_from_push_news) {
            tabTarget = "MainNews"; // 跳转新闻fragment
            UmengUtils.onEvent("2053", "从新闻推送进闪屏后进主页");
        }
        if (!StringUtils.isEmpty(tabTarget)) {
            switch (tabTarget) {
                case "MainNews":
                    showNewsTab();
                    break;
                case "weather":
                    showWeatherTab();
                    break;
                case "LitterVideo":
                    showVideoTab();
                    break;
                case "Main":
                    showFirstTab();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * The status bar style is reapplied on every resume, because other screens may have changed
     * it. The analytics event also fires on every resume; the work after the throttle runs at most
     * once per 2000 ms.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyWallpaperService.is_guide_mode = false;
        if(mTabLayout != null) {
            updateStatusBarStyle(mTabLayout.getCurrentTab());
        }
        // 测试环境时弹个提示
        if (EnvConfig.envName.equals(AppConfig.testServerUrl)) {
            UiUtils.post(() -> {
                ToastUtils.showLong("当前连接的是测试服 ");
            }, 1000);
        }
        UmengUtils.onEvent("1010", "\t首页展示一次算一次");
        // For example, resumes at 10,000 ms and 11,500 ms: the second one returns here.
        // lastResumeTime stays 10,000, because an early return does not update it.
        if (System.currentTimeMillis() - lastResumeTime < 2000) {
            return;
        }
        lastResumeTime = System.currentTimeMillis();

        Fragment f = null;
        if (ObjectUtils.isNotEmpty(tabInfos)) {
            TabInfo info = tabInfos.get("万年历");
            f = info != null ? info.fragment : null;

            if (info != null) {
                if (f instanceof CalendarFragment
                        && !((CalendarFragment) f).isCalendarVisible()) {
                    exitType = 1;
                }
            }
        }

        // Runs only on resumes that pass the throttle.
        backHandler.recordActionTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private long createTime;

    /**
     * True once more than 5000 ms have passed since initData stored createTime.
     */
    public boolean hasStayedLong() {
        return (new Date().getTime() - createTime) > 5 * 1000;
    }

    /**
     * Applies the home status bar style before the layout is set, matching what
     * updateStatusBarStyle uses for the calendar tab.
     */
    @Override
    protected void setContentViewBefore() {
        if (AppConfig.lightStatusBar) {// 首页亮色状态栏
            setTranslucentStatusWhiteText();
        } else {
            setTranslucentStatus();
        }
    }

    /**
     * Every launch made through this activity, including openDreamExplain and the splash relaunch
     * in initData, first removes the splash overlay and drops the reference.
     */
    @Override
    public void startActivity(Intent intent) {
        // 移除开屏缩放浮层
        if (floatView != null) {
            Ui.removeFromParent(floatView);
            floatView = null;
        }
        super.startActivity(intent);
    }

    /**
     * Uses the tab bar's current index rather than the pager's. It returns null before the tab
     * layout is bound or when the index has no tab.
     */
    public Fragment getCurrentFragment() {
        if (null != mTabLayout) {
            TabInfo current = getTabInfoAt(mTabLayout.getCurrentTab());
            if (null != current) {
                return current.fragment;
            }
        }
        return null;
    }

    /**
     * A linear walk over the ordered map. An unknown title is logged and mapped to 0, so callers
     * asking for a missing tab land on the first tab. For example, with tabs 万年历, 天气, 小视频, "小视频"
     * gives 2. "黄历" runs the index to 3, which is not less than the size, so the result becomes 0.
     */
    public int getTabIndex(String name) {
        int index = 0;
        for (TabInfo ti : tabInfos.values()) {
            if (ti.title.equals(name)) {
                break;
            }
            index++;
        }
        if (index >= tabInfos.size()) {
            LogUtils.e(tag, "不存在的tab名称:" + name);
            index = 0;
        }
        return index;
    }

    /**
     * False before the tab layout is bound.
     */
    public boolean isOnFirstTab() {
        return null != mTabLayout && mTabLayout.getCurrentTab() == 0;
    }

    /**
     * Reloads the calendar tab's top and bottom ads; it does nothing before the tabs exist.
     */
    public void refreshCalendar() {
        if (ObjectUtils.isNotEmpty(tabInfos)) {
            TabInfo info = tabInfos.get("万年历");
            if (info != null) {
                ((CalendarFragment) info.fragment).loadTopAd();
                ((CalendarFragment) info.fragment).loadBottomAd();
            }
        }
    }

    public void setScrollEnabled(boolean enable) {
        if (vpMain != null) {
            vpMain.setNoScroll(enable);
        }
    }

    /**
     * Returns null for a title that was never added or was removed in initTabs.
     */
    public TabInfo getTabInfo(String name) {
        return tabInfos.get(name);
    }

    /**
     * Walks the map values in order. It returns null for any index outside 0 to size minus 1,
     * including negative ones.
     */
    public TabInfo getTabInfoAt(int index) {
        int curIndex = 0;
        for (TabInfo info : tabInfos.values()) {
            if (curIndex == index) {
                return info;
            }
            curIndex++;
        }
        return null;
    }

    /**
     * getTabIndex falls back to 0 for a missing weather tab, so the instanceof check keeps this
     * from returning another tab's fragment.
     */
    public WeatherFragment getWeatherFragment() {
        if (null != mTabLayout && null != vpMain && tabInfos.size() > 0) {
            TabInfo tab = getTabInfoAt(getTabIndex("天气"));
            if (tab != null) {
                if (tab.fragment instanceof WeatherFragment) {
                    return (WeatherFragment) tab.fragment;
                }
            }
        }
        return null;
    }

    /**
     * The tab bar and the pager are both set explicitly, so they stay in sync even where the pager
     * listener would not fire.
     */
    public void showAlmanacTab() {
        if (null != mTabLayout && null != vpMain && tabInfos.size() > 0) {
            int index = getTabIndex("黄历");
            mTabLayout.setCurrentTab(index);
            vpMain.setCurrentItem(index, false);
            UmengUtils.onEvent("1052", "黄历页面\t显示");
        }
    }

    /**
     * Switches to the almanac tab first, then passes the date to its fragment. With no almanac
     * tab, the switch goes to tab 0 and the date is not passed on.
     */
    public void showAlmanacDate(final int year, final int month, final int day) {
        if (null != mTabLayout && null != vpMain && tabInfos.size() > 0) {
            int index = getTabIndex("黄历");
            mTabLayout.setCurrentTab(index);
            vpMain.setCurrentItem(index, false);
            UmengUtils.onEvent("1052", "\t\t黄历页面\t显示\t\t");
            TabInfo info = tabInfos.get("黄历");
            if (info != null) {
                if (info.fragment instanceof AlmanacHomeFragment) {
                    ((AlmanacHomeFragment) info.fragment).setDate(year, month, day);
                }
            }
        }
    }

    public void openDreamExplain() {
        startActivity(new Intent(this, ExplainDreamsActiivty.class));
    }

    public void openAdFeature() {
        AdNavigator.openTodayImage(this);
    }

    /**
     * Goes to the first tab, then asks the calendar fragment to handle its news flag.
     */
    public void showNewsTab() {
        showFirstTab();
        if (calendarFragment != null) {
            calendarFragment.handleNewsFlag();
        }
    }

    /**
     * Has no null checks, unlike the other show methods, so the tab layout and pager must already
     * be bound.
     */
    public void showFirstTab() {
        mTabLayout.setCurrentTab(0);
        vpMain.setCurrentItem(0, false);
    }

    public void showRedPacketTab() {
        if (null != mTabLayout && null != vpMain && tabInfos.size() > 0) {
            int index = getTabIndex("红包");
            mTabLayout.setCurrentTab(index);
            vpMain.setCurrentItem(index, false);
            UmengUtils.onEvent("906", "\t点击导航栏红包模块次数");
        }

    }

    /**
     * An index of 0 is read as not found, because getTabIndex falls back to 0, and a second title
     * is tried. The target tab's unread dot is hidden after switching.
     */
    public void showVideoTab() {
        if (null != mTabLayout && null != vpMain) {
            int index = getTabIndex("小视频");

            if (0 == index) {
                // 没有小视频时改用快手视频
                index = getTabIndex("快手视频");
            }

            mTabLayout.setCurrentTab(index);
            vpMain.setCurrentItem(index, false);
            mTabLayout.hideMsg(index); // 消除未读小红点
        }
    }

    public void showWeatherTab() {
        if (null != mTabLayout && null != vpMain && tabInfos.size() > 0) {
            int index = getTabIndex("天气");
            mTabLayout.setCurrentTab(index);
            vpMain.setCurrentItem(index, false);
            UmengUtils.onEvent("1053", "\t\t天气页面\t显示\t\t");
        }
    }

    /**
     * The first-entry flag is cleared before acting, so this runs at most once per installed data,
     * even for an unrecognised target. Targets starting with "http" open as a link. The words
     * weather, news, jiri and huangli pick a tab or screen.
     */
    public void handleLaunchTarget(String target) {
        // 只在首次进入时处理
        if (SPUtils.getInstance().getBoolean("IS_FIRST_IN_CALENDAR_ACTIVITY", true) && !StringUtils.isEmpty(target)) {
            SPUtils.getInstance().put("IS_FIRST_IN_CALENDAR_ACTIVITY", false);
            if (target.startsWith("http")) {
                AdNavigator.openLink(this, target, false, false);
            } else if (target.equals("weather")) {
                showWeatherTab();
            } else if (target.equals("news")) {
                showNewsTab();
            } else if (target.equals("jiri")) {
                AdNavigator.openLuckDayQuery(this);
            } else if (target.equals("huangli")) {
                showAlmanacTab();
            }
        }
    }

    /**
     * measure(0, 0) passes unspecified size specs, so the measured height is the layout's natural
     * height, which is available even before a layout pass.
     */
    public int getTabLayoutHeight() {
        FrameLayout tabLayout = this.mTabLayout;
        if (tabLayout == null) {
            return 0;
        }
        tabLayout.measure(0, 0);
        return this.mTabLayout.getMeasuredHeight();
    }

    /**
     * Adds the entry for one known tab name; unknown names fall to the default case and add
     * nothing. A repeated name replaces the earlier entry but keeps its original position, because
     * LinkedHashMap keeps insertion order for existing keys. Every fragment except the calendar
     * loads asynchronously; weather loads synchronously only when it is the first tab.
     */
    private void addTabFragment(
            LinkedHashMap<String, TabInfo> tabInfos, String info, boolean isFirstFragment) {
        int selectedIcon = R.drawable.icon_about_choice;
        int unselectedIcon = R.drawable.icon_about_c;
        switch (info) {
            case "关于": {
                BaseFragment fg = AboutFragment.newInstance();
                fg.SetAsync(true);
                tabInfos.put("关于",
                        new TabInfo("关于", R.drawable.icon_about_c, R.drawable.icon_about_choice, fg));
                break;
            }
            case "发现": {
                String cn = AppUtils.getChannelName();
                // The find icons are used unless links are closed on the huawei channel; in that
                // case the tab keeps the about icons set above.
                if (!App.linkClosed || !"huawei".equals(cn)) {
                    selectedIcon = R.drawable.tab_find_sel;
                    unselectedIcon = R.drawable.tab_find;
                }
                BaseFragment fg = FindFragment.newInstance();
                fg.SetAsync(true);
                tabInfos.put("发现", new TabInfo("发现", unselectedIcon, selectedIcon, fg));
                break;
            }
            case "天气": {
                BaseFragment fg = WeatherFragment.newInstance();
                if (!isFirstFragment) {
                    fg.SetAsync(true);
                }
                tabInfos.put("天气",
                        new TabInfo("天气", R.drawable.tab_weather, R.drawable.tab_weather_sel, fg));
                break;
            }
            case "黄历": {
                BaseFragment fg = AlmanacHomeFragment.newInstance();
                fg.SetAsync(true);
                tabInfos.put("黄历",
                        new TabInfo("黄历", R.drawable.tab_remind, R.drawable.tab_remind_sel, fg));
                break;
            }
            case "万年历": {
                calendarFragment = CalendarFragment.newInstance();
                tabInfos.put("万年历",
                        new TabInfo("万年历", R.drawable.tab_homepage, R.drawable.tab_homepage_sel,
                                calendarFragment));
                break;
            }
            case "小视频": {
                BaseFragment fg = VideoNewsFragment.newInstance();
                fg.SetAsync(true);
                tabInfos.put("小视频",
                        new TabInfo("小视频", R.drawable.tab_video, R.drawable.tab_video_sel, fg));
                break;
            }
            default:
                break;
        }
    }


    /**
     * Clears the ad's shown mark and tells the float timer, through dispatchFloat, that a
     * full-screen ad finished.
     */
    public static void notifyAdFinish(Integer adId) {
        if (instance != null) {
            AdMarkManager.getInstance().unmarkAdShown(adId);
            dispatchFloat(FLOAT_STATE_FINISH);
        }
    }

    /**
     * Does nothing when no activity is alive.
     */
    public static void notifyAdOther(Integer adId) {
        // 广告请求结束（展示、关闭或失败），清除加载中标记
        if (instance != null) {
            AdMarkManager.getInstance().unmarkAdStartLoad(adId);
        }
    }

    /**
     * State code passed to the float timer's postponeShow when a full-screen ad finishes.
     */
    private static final int FLOAT_STATE_FINISH = 3;
    /**
     * Created once in initData, cancelled and cleared in onDestroy. Static callers reach it
     * through dispatchFloat.
     */
    private AdPopupTimer floatManager;

    /**
     * Shows the goodbye view first. When the "退出再见页" switch is open, exitApp runs after 1000 ms
     * and sets exiting. Otherwise the activity finishes at once without setting the flag.
     */
    private void exitWithAd() {
        // 显示再见动画
        llByebye.setVisibility(View.VISIBLE);
        ivByebye.setImageResource(R.drawable.home_exit_interface);

        // 开关打开时再见页停留1秒后退出
        if (OtherUtils.isFunOpen("退出再见页")) {
            UiUtils.post(() -> {
                exitApp();
            }, 1000);
        } else {
            finish();
        }
    }

    /**
     * 通知浮窗定时器
     */
    public static void dispatchFloat(int what) {
        // Does nothing when there is no live activity or its timer was already released.
        CalendarActivity main = instance;
        if (main != null) {
            AdPopupTimer op = main.floatManager;
            if (op != null) {
                op.postponeShow(what);
            }
        }
    }
}
