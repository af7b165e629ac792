/*
 * Shows the almanac for one date: a fragment in the ll_container frame inside a sticky scroll
 * view, with a web news feed below it. initData reads the date from the intent, defaulting to
 * today, and adds the fragment. It fills the toolbar and header date text and registers a scroll
 * listener. Once the scroll passes scrollThreshold, showBottomNews hides the almanac frame and
 * turns the feed on, and showMainLayout undoes that. Both of them scroll back to the top.
 * onNewIntent rebuilds the fragment for a new date unless the date on screen is today.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.huangli.LunarCalendar;
import com.common.umeng.UmengUtils;
import com.common.util.BaseNotify;
import com.common.util.OtherUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.purecalendar.kalendar.fragment.AlmanacFragment;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import java.util.Calendar;

public class AlmanacActivity extends BaseActivity {
    private static final String TAG = "AlmanacActivity";
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.sv_huangli)
    StickyScrollView svHuangLi;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.ll_container)
    FrameLayout llMain;
    @BindView(R.id.tv_back_to_huangli)
    TextView tvBackHuangli;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.iv_backto)
    ImageView ivBack;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_huangli_curr_time)
    TextView tvCurrTime;
    @BindView(R.id.ll_huangli_curr_time)
    LinearLayout llhuanglicurrtime;
    private boolean noAd = false;
    private AlmanacFragment almanacFragment;

    private int year; //传递过来的年
    private int month; //传递过来的月
    private int day; //传递过来的日
    private Calendar calendar;
    private int currentYear; //当前系统年
    private int currentMonth; //当前系统月
    private int currentDay; //当前系统日

    /**
     * Read and written only by switchFragment, which drops swaps made within 500 ms of the
     * previous one.
     */
    private long lastFragmentSwitchTime = 0; // 记录上次切换 Fragment 的时间
    private WebContentSwitcher infoFlow;

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_almanac;
    }

    private void initInfoFlow() {
        infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web, this);
        infoFlow.loadNews("黄历资讯");
    }

    /**
     * Set at construction to 2100 dp in pixels, and replaceable through setScrollThreshold.
     */
    int scrollThreshold = SizeUtils.dp2px(2100.0F);//滚动距离判断
    private boolean isMainVisible() {
        if (llMain == null) return false;

        return llMain.getVisibility() == View.VISIBLE;
    }

    /**
     * Filled with flWeb's on-screen position after the first layout; it is only read by the scroll
     * log line.
     */
    final int[] location = new int[2];

    private void getWebLocation(int[] loc) {
        if (flWeb != null) {
            flWeb.getLocationOnScreen(loc);
        }
    }
    @Override
    protected void initData(Bundle savedInstanceState) {

        Calendar now = Calendar.getInstance();
        // The month extra is 1-based. The default adds 1 to Calendar's 0-based month, and the set
        // call below subtracts it again.
        year = getIntent().getIntExtra("year", now.get(Calendar.YEAR));
        month = getIntent().getIntExtra("month", now.get(Calendar.MONTH) + 1);
        day = getIntent().getIntExtra("day", now.get(Calendar.DATE));
        noAd = getIntent().getBooleanExtra("no_ad", false);
        calendar = Calendar.getInstance();
        calendar.set(year, month-1, day);

        almanacFragment = AlmanacFragment.newInstance(calendar);
        commitFragment(almanacFragment, true);
        postUpdateDate(year, month, day);

        LunarCalendar lunarCalendar = LunarCalendar.getInstance();
        setText(tvDate1, lunarCalendar.getToolbarDate(year, month, day));
        setText(tvDate2, lunarCalendar.getToolbarDate2(year, month, day));

        //设置 infoflow 初始高度
        int height = OtherUtils.reqHeight(this, rlToolbar);
        ViewGroup.LayoutParams layoutParams = flWeb.getLayoutParams();// 获取布局参数
        layoutParams.height = height;// 修改高度

        // Posted to the decor view so the position is read after the window has been laid out;
        // before layout, the screen coordinates would be zero.
        getWindow().getDecorView().post(() -> {
            getWebLocation(location);
        });
        svHuangLi.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                LogUtils.i(TAG, "onScrollChanged scrollY=" + y + ",location[1]=" + location[1]);

                // Only scrolls that increase y are considered. The switch fires once y reaches
                // scrollThreshold, for example 6300 px for 2100 dp on a 3x-density screen. The y >
                // 50 check matters only if setScrollThreshold sets a value of 50 or less.
                if (oldy - y > 0) {
                    return;
                } else if (y - oldy > 0) {
                    if (y > 50 && scrollThreshold <= y) {
                        // 往上滑，资讯显示，黄历小部件隐藏
                        showBottomNews();
                        LogUtils.i(TAG, "isVisiableStar=" + isMainVisible());
                    }
                }

            }

            @Override
            public boolean onInterceptTouch(MotionEvent motionEvent) {
                // Returns true exactly while the almanac frame is hidden, that is, while the news
                // feed is showing.
                return !isMainVisible();
            }

            @Override
            public void onScrollStop() {
            }
        });

        initInfoFlow();
    }

    /**
     * 显示黄历小部件布局并隐藏资讯（回到黄历）
     */
    public void showMainLayout() {
        setVisibility(llMain, View.VISIBLE);
        setVisibility(llMainDate, View.GONE);
        setVisibility(ivBack, View.VISIBLE);
        setVisibility(tvBackHuangli, View.GONE);
        setVisibility(llhuanglicurrtime, View.VISIBLE);

        scrollToTop();

        if (infoFlow != null) {
            infoFlow.setFragmentVisible(false);
        }
    }

    /**
     * 隐藏黄历小部件并显示布局（展示底部资讯）
     */
    public void showBottomNews() {
        // Every scroll event past the threshold calls this method. The early return makes the
        // switch happen once, until showMainLayout makes the frame visible again.
        if (!isMainVisible()) return;

        setVisibility(llMain, View.GONE);
        setVisibility(llMainDate, View.VISIBLE);
        setVisibility(ivBack, View.GONE);
        setVisibility(tvBackHuangli, View.VISIBLE);
        setVisibility(llhuanglicurrtime, View.GONE);

        // Resets the scroll position so the feed, now directly under the toolbar, starts from its
        // top.
        scrollToTop();
        LogUtils.i(TAG, "handleScrollNews===隐藏黄历布局");
        UmengUtils.onEvent("4014", "黄历底部资讯");

        if (infoFlow != null) {
            infoFlow.setFragmentVisible(true);
        }

    }

    /**
     * 回到顶部
     */
    public void scrollToTop() {
        svHuangLi.smoothScrollTo(0, 0);
    }

    public boolean isNoAd() {
        return noAd;
    }

    public void setScrollThreshold(int scrollThreshold) {
        this.scrollThreshold = scrollThreshold;
    }

    /**
     * If the fragment is not yet added, it is added into ll_container; if it is, it is hidden and
     * shown again in one transaction. commit() runs later, so isAdded() can stay false until the
     * transaction executes.
     */
    public void commitFragment(Fragment fragment, boolean flag) {
        if (fragment == null) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (flag) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.ll_container, fragment).commit();
            } else {
                transaction.hide(fragment).show(fragment).commit();
            }
        } else {
            if (!fragment.isAdded()) {
                transaction.add(R.id.ll_container, fragment).commit();
            } else {
                transaction.hide(fragment).show(fragment).commit();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If the date now shown is today, the new intent is ignored whatever date it carries.
        if (TimeUtils.isToday(calendar.getTime())) {
            return;
        }

        if (null == intent) {
            return;
        }

        Calendar oldCalendar = calendar;

        // Unlike initData, missing extras here fall back to fixed values, not to today.
        year = intent.getIntExtra("year", 2020);
        month = intent.getIntExtra("month", 1);
        day = intent.getIntExtra("day", 1);

        calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);

        postUpdateDate(year, month, day);
        LunarCalendar lunarCalendar = LunarCalendar.getInstance();
        setText(tvDate1, lunarCalendar.getToolbarDate(year, month, day));
        setText(tvDate2, lunarCalendar.getToolbarDate2(year, month, day));

        // Gives the signed whole-day span of the new date minus the old one. Example: a new date
        // three days after the old gives 3, which selects switchFragment(true).
        long diff = TimeUtils.getTimeSpan(calendar.getTime(), oldCalendar.getTime(), 1000 * 60 * 60 * 24);
        if (diff > 0) {
            //新日期晚于原日期
            switchFragment(true);
        } else {
            //新日期不晚于原日期
            switchFragment(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void switchFragment(boolean flag) {
        long currentTime = System.currentTimeMillis();
        // A call within 500 ms of the last switch does nothing. The header text set above has
        // still changed.
        if (currentTime - lastFragmentSwitchTime > 500) { // 确保间隔时间大于 500 毫秒
            if (almanacFragment != null && almanacFragment.isAdded()) {
                // The old fragment is removed and the new one added in two transactions, committed
                // in that order.
                getSupportFragmentManager().beginTransaction().remove(almanacFragment).commit();
            }
            almanacFragment = AlmanacFragment.newInstance(calendar);
            commitFragment(almanacFragment, flag);
            lastFragmentSwitchTime = currentTime; // 更新最后一次 Fragment 切换的时间
        }
    }

    /**
     * 通过视图消息队列更新顶部日期
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    public void postUpdateDate(final int year, final int month, final int day) {
        if (null != tvCurrTime) {
            // Posted to the view's queue, so the text and today button update after any pending
            // work on the UI thread.
            tvCurrTime.post(() -> {
                updateDateText(year, month, day);
            });
        }
    }

    private void updateDateText(int year, int month, int day) {
        TimeUtils.isToday(calendar.getTime());
        Calendar cal = Calendar.getInstance();
        currentYear = cal.get(Calendar.YEAR);
        currentMonth = cal.get(Calendar.MONTH) + 1;
        currentDay = cal.get(Calendar.DATE);
        //当天则隐藏回到今天按钮
        if (year == currentYear && month == currentMonth && day == currentDay) {
            setVisibility(tvToday, View.GONE);
        } else {
            setVisibility(tvToday, View.VISIBLE);
        }
        if (null != tvCurrTime) {
            // Built as year, 年, month, 月, day, 日, with no zero padding.
            setText(tvCurrTime, year + "年" + month + "月" + day + "日");
        }
    }

    @OnClick({R.id.iv_backto, R.id.ll_main_date})
    public void onViewClicked(View view) {
        UmengUtils.onEvent("1063", "黄历返回\t点击");
        finish();
    }

    @OnClick({R.id.tv_today, R.id.ll_huangli_curr_time})
    public void onCalendarClick(View view) {
        switch (view.getId()) {
            case R.id.ll_huangli_curr_time:
                // Tapping the header time sends BaseNotify code 1 on the "click_time" channel. The
                // today button hides itself at once and sends code 2 on "update_today".
                LiveEventBus.get("click_time").post(new BaseNotify(1, "click_time"));
                break;
            case R.id.tv_today:
                setVisibility(tvToday, View.GONE);
                LiveEventBus.get("update_today").post(new BaseNotify(2, "update_today"));
                break;

        }
    }

    @Override
    public void onBackPressed() {
        UmengUtils.onEvent("1063", "黄历返回\t点击");
        super.onBackPressed();
    }

    @OnClick({R.id.tv_back_to_huangli})
    public void onShowHuangli(View view) {
        showMainLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the light status bar style on every resume, then lets FullMireVel show any ad
        // it has pending for this activity.
        setLightStateMode(R.color.huangli_bg);
        FullMireVel.showPendingAd(this);
    }
}
