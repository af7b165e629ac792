/*
 * Shows a month's lucky days grouped into five activity rows, with a web news feed below that the
 * user can scroll into. At startup loadGoodDays reads the month's entries, sorts each into any of
 * five lists by the activities named in its yi text, and inflates one tappable cell per entry.
 * Tapping a cell opens AlmanacActivity at that day. The scroll listener watches downward scrolls
 * and, past scrollThreshold, calls collapseToCompact, which hides the detail block and shows the
 * feed; expandDetail reverses that. The visibility of llRoot, read through isRootVisible, is the
 * shared state that both transitions and the touch interception check.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.common.base.ui.BaseActivity;
import com.common.bean.LuckDayDaoEntity;
import com.common.huangli.Huanglidb;
import com.common.huangli.LunarCalendar;
import com.common.umeng.UmengUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthGoodDayActivity extends BaseActivity {
    /**
     * 标题栏
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.sv_festival)
    StickyScrollView svFestival;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.my_adview)
    MyAdView adDown;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.ll_root1)
    LinearLayout root1;
    @BindView(R.id.ll_root2)
    LinearLayout root2;
    @BindView(R.id.ll_root3)
    LinearLayout root3;
    @BindView(R.id.ll_root4)
    LinearLayout root4;
    @BindView(R.id.ll_root5)
    LinearLayout root5;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.tv_back_to_detail)
    TextView tvBackToDetail;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.title5)
    TextView title5;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    /**
     * Each list collects the entries whose yi text contains one activity keyword, and an entry
     * that names several activities appears in several lists; only loadGoodDays fills them.
     */
    List<LuckDayDaoEntity> marriageDays = new ArrayList<>();
    List<LuckDayDaoEntity> moveInDays = new ArrayList<>();
    List<LuckDayDaoEntity> openingDays = new ArrayList<>();
    List<LuckDayDaoEntity> travelDays = new ArrayList<>();
    List<LuckDayDaoEntity> meetFriendsDays = new ArrayList<>();
    /**
     * 是否第一次广告展示，防止onAdLoaded多次回调
     */
    boolean firstAdShow = true;
    /**
     * Scroll offset in pixels at which a downward scroll collapses the page to compact mode;
     * initData sets it to 280dp, and an ad click grows it by the ad block's height.
     */
    int scrollThreshold;
    /**
     * 资讯流
     */
    private WebContentSwitcher infoFlow;
    /**
     * scrollY is the latest downward offset, and lastScrollY is the last accepted one, the base
     * that jump detection in onScrollChanged compares against.
     */
    int scrollY, lastScrollY;

    /**
     * Sizes the web container from OtherUtils.reqHeight using the toolbar, attaches the scroll
     * listener that drives collapse, then creates the news switcher in flWeb and starts loading
     * it. It must run after scrollThreshold is set, because the listener reads that field.
     */
    private void setupScrollAndWeb() {
        //网页容器高度
        flWeb.getLayoutParams().height = OtherUtils.reqHeight(this, toolbar);

        svFestival.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                // Returns false while the detail block is shown and true once it is collapsed, so
                // the scroll view's interception follows the current mode.
                return !isRootVisible();

            }

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Only downward movement past 50px counts; upward scrolls never collapse the page
                // or update lastScrollY.
                if (y - oldy > 0 && y > 50) {
                    scrollY = y;
                    // A jump of more than 800px from the last accepted offset is undone: with
                    // lastScrollY 100 and y 1000 the difference is 900, so the view goes back to
                    // 100 and lastScrollY stays as it was, while scrollY keeps the rejected value.
                    if (scrollY - lastScrollY > 800) {
                        //跳跃过大时手动返还给原距离
                        svFestival.scrollTo(0, lastScrollY);
                        return;
                    } else {
                        lastScrollY = y;
                    }

                    // With a 280dp threshold on a screen where 1dp is 3px, the threshold is 840,
                    // so an accepted y of 850 collapses the page; collapseToCompact ignores repeat
                    // calls once the detail block is hidden.
                    if (scrollThreshold <= scrollY) {
                        collapseToCompact();
                    }

                }
            }

            @Override
            public void onScrollStop() {

            }
        });
        infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web, this);
        infoFlow.loadNews("热门好日子资讯");
    }

    /**
     * Builds the five rows from Huanglidb.getLuckDaysFor1Month. Each entry's yi text must be
     * non-null, and its nongli text needs at least two characters, because substring(2) drops the
     * first two characters for the cell's second line and throws on shorter text.
     */
    private void loadGoodDays() {
        List<LuckDayDaoEntity> luckDay = Huanglidb.getLuckDaysFor1Month();
        String yiji;
        for (LuckDayDaoEntity en : luckDay) {
            yiji = en.getYi();
            // These are independent checks, not else-if, so an entry whose yi lists several
            // activities is added to every matching list.
            if (yiji.contains("结婚")) {
                marriageDays.add(en);
            }
            if (yiji.contains("入宅")) {
                moveInDays.add(en);
            }
            if (yiji.contains("开业")) {
                openingDays.add(en);
            }
            if (yiji.contains("出行")) {
                travelDays.add(en);
            }
            if (yiji.contains("会亲友")) {
                meetFriendsDays.add(en);
            }
        }

        // Only titles 2 to 5 get their text here; title1 keeps whatever the layout gives it.
        setText(title2, "入宅");
        setText(title3, "开业");
        setText(title4, "出行");
        setText(title5, "会亲友");

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView;
        // Each cell shows the day in tv_1 and the trimmed nongli in tv_2, and a tap opens that
        // entry's day.
        for (LuckDayDaoEntity entity : marriageDays) {
            mView = inflater.inflate(R.layout.item_month_good_day, root1, false);//不需要父布局 但要让子布局参数生效
            setText((TextView) findViewById(mView, R.id.tv_1), entity.getDay());
            setText((TextView) findViewById(mView, R.id.tv_2), entity.getNongli().substring(2));
            setOnClickListener(mView, (View.OnClickListener) v -> {
                openMarriageDay(entity, v);
            });
            // The first cell in a row gets leftMargin 0 so the row starts flush, while later cells
            // keep the layout's margin as spacing. The cast works because inflating against root1
            // produces LinearLayout.LayoutParams.
            if (root1.getChildCount() == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mView.getLayoutParams();
                layoutParams.leftMargin = 0;
                mView.setLayoutParams(layoutParams);
            }
            addView(root1, mView);
        }

        // Builds the cells for moveInDays into root2 the same way as the first row.
        for (LuckDayDaoEntity entity : moveInDays) {
            mView = inflater.inflate(R.layout.item_month_good_day, root2, false);//不需要父布局 但要让子布局参数生效
            setText((TextView) findViewById(mView, R.id.tv_1), entity.getDay());
            setText((TextView) findViewById(mView, R.id.tv_2), entity.getNongli().substring(2));
            setOnClickListener(mView, (View.OnClickListener) v -> {
                openMoveInDay(entity, v);
            });
            if (root2.getChildCount() == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mView.getLayoutParams();
                layoutParams.leftMargin = 0;
                mView.setLayoutParams(layoutParams);
            }
            addView(root2, mView);
        }

        // Builds the cells for openingDays into root3 the same way as the first row.
        for (LuckDayDaoEntity entity : openingDays) {
            mView = inflater.inflate(R.layout.item_month_good_day, root3, false);//不需要父布局 但要让子布局参数生效
            setText((TextView) findViewById(mView, R.id.tv_1), entity.getDay());
            setText((TextView) findViewById(mView, R.id.tv_2), entity.getNongli().substring(2));
            setOnClickListener(mView, (View.OnClickListener) v -> {
                openOpeningDay(entity, v);
            });
            if (root3.getChildCount() == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mView.getLayoutParams();
                layoutParams.leftMargin = 0;
                mView.setLayoutParams(layoutParams);
            }
            addView(root3, mView);
        }

        // Builds the cells for travelDays into root4 the same way as the first row.
        for (LuckDayDaoEntity entity : travelDays) {
            mView = inflater.inflate(R.layout.item_month_good_day, root4, false);//不需要父布局 但要让子布局参数生效
            setText((TextView) findViewById(mView, R.id.tv_1), entity.getDay());
            setText((TextView) findViewById(mView, R.id.tv_2), entity.getNongli().substring(2));
            setOnClickListener(mView, (View.OnClickListener) v -> {
                openTravelDay(entity, v);
            });
            if (root4.getChildCount() == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mView.getLayoutParams();
                layoutParams.leftMargin = 0;
                mView.setLayoutParams(layoutParams);
            }

            addView(root4, mView);
        }

        // Builds the cells for meetFriendsDays into root5 the same way as the first row.
        for (LuckDayDaoEntity entity : meetFriendsDays) {
            mView = inflater.inflate(R.layout.item_month_good_day, root5, false);//不需要父布局 但要让子布局参数生效
            setText((TextView) findViewById(mView, R.id.tv_1), entity.getDay());
            setText((TextView) findViewById(mView, R.id.tv_2), entity.getNongli().substring(2));
            setOnClickListener(mView, (View.OnClickListener) v -> {
                openMeetFriendsDay(entity, v);
            });

            if (root5.getChildCount() == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mView.getLayoutParams();
                layoutParams.leftMargin = 0;
                mView.setLayoutParams(layoutParams);
            }
            addView(root5, mView);
        }
    }

    /**
     * The single source of the current mode: true means the detail block is showing, and a null
     * llRoot, as after unbind, counts as hidden.
     */
    private boolean isRootVisible() {
        return llRoot == null ? false : llRoot.getVisibility() == View.VISIBLE;
    }

    /**
     * Splits the yearmonth text on a literal dot into year and month and passes them, with the
     * parsed day, to AlmanacActivity. The dot needs the regex escape because a bare dot would
     * match every character.
     */
    private void openMarriageDay(LuckDayDaoEntity entity, View v) {
        String[] split = entity.getYearmonth().split("\\.");
        //意外防护
        int year;
        int month;
        // When the text splits into fewer than two parts, fixed fallback year and month constants
        // are sent instead.
        if (split == null || split.length <= 1) {
            year = 2020;
            month = 5;
        } else {
            year = MyUtil.parseInt(split[0].trim());
            month = MyUtil.parseInt(split[1].trim());
        }

        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", year)
                .putExtra("month", month)
                .putExtra("day", MyUtil.parseInt(entity.getDay()))
        );
    }

    /**
     * Follows the same path as openMarriageDay, including the fallback when the text has no dot.
     */
    private void openMoveInDay(LuckDayDaoEntity entity, View v) {
        String[] split = entity.getYearmonth().split("\\.");
        //意外防护
        int year;
        int month;
        if (split == null || split.length <= 1) {
            year = 2020;
            month = 5;
        } else {
            year = MyUtil.parseInt(split[0].trim());
            month = MyUtil.parseInt(split[1].trim());
        }
        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", year)
                .putExtra("month", month)
                .putExtra("day", MyUtil.parseInt(entity.getDay()))
        );
    }

    /**
     * Works like openMarriageDay but has no fallback: it reads split[0] and split[1] directly, so
     * the yearmonth text must contain a dot, and the parts are parsed without trimming.
     */
    private void openOpeningDay(LuckDayDaoEntity entity, View v) {
        String[] split = entity.getYearmonth().split("\\.");
        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", MyUtil.parseInt(split[0]))
                .putExtra("month", MyUtil.parseInt(split[1]))
                .putExtra("day", MyUtil.parseInt(entity.getDay()))
        );
    }

    /**
     * Same as openOpeningDay, so the yearmonth text must contain a dot.
     */
    private void openTravelDay(LuckDayDaoEntity entity, View v) {
        String[] split = entity.getYearmonth().split("\\.");
        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", MyUtil.parseInt(split[0]))
                .putExtra("month", MyUtil.parseInt(split[1]))
                .putExtra("day", MyUtil.parseInt(entity.getDay()))
        );
    }

    /**
     * Same as openOpeningDay, so the yearmonth text must contain a dot.
     */
    private void openMeetFriendsDay(LuckDayDaoEntity entity, View v) {
        String[] split = entity.getYearmonth().split("\\.");
        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", MyUtil.parseInt(split[0]))
                .putExtra("month", MyUtil.parseInt(split[1]))
                .putExtra("day", MyUtil.parseInt(entity.getDay()))
        );
    }

    /**
     * Smooth-scrolls to the top so each mode switch starts from the beginning of the content.
     */
    private void scrollToTop() {
        svFestival.smoothScrollTo(0, 0);
    }

    /**
     * Switches to compact mode: hides the detail block, ad, more-link, title and back arrow, shows
     * the back-to-detail link and the date header, scrolls to the top and reveals the news
     * fragment. The guard makes it do nothing when the page is already collapsed, so the event is
     * logged once per collapse even though the scroll listener may call it again and again.
     */
    public void collapseToCompact() {
        if (!isRootVisible()) return;
        UmengUtils.onEvent("1028", "热门好日子底部资讯");

        setVisibility(llRoot, View.GONE);
        setVisibility(llAd, View.GONE);
        setVisibility(tvOpenClose, View.GONE);
        setVisibility(tvTitle, View.GONE);
        setVisibility(tvBackToDetail, View.VISIBLE);
        setVisibility(llMainDate, View.VISIBLE);
        setVisibility(ivBack, View.GONE);
        scrollToTop();

        if (infoFlow != null) {
            infoFlow.setFragmentVisible(true);
        }

    }


    /**
     * Order matters here: scrollThreshold is set before setupScrollAndWeb attaches the listener
     * that reads it. The date header uses the current date, and Calendar.MONTH counts from zero,
     * hence the +1.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(tvTitle, "热门好日子");
        setText(tvOpenClose, "查看更多");
        scrollThreshold = SizeUtils.dp2px(280.0F);
        loadGoodDays();
        setupAd();
        setupScrollAndWeb();

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        setText(tvDate1, LunarCalendar.getInstance().getToolbarDate(year, month, day));
        setText(tvDate2, LunarCalendar.getInstance().getToolbarDate2(year, month, day));

        FullMireVel.loadFullAd(this, 167);
    }

    @Override
    public void onBackPressed() {
        // Logs the same event as the back arrow and date header clicks, then runs the default back
        // handling.
        UmengUtils.onEvent("1067", "热门好日子返回\t点击");
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume, not only at creation, so the status bar colour is set
        // whenever the page returns to the front.
        setLightStateMode(R.color.huangli_bg);
    }

    /**
     * Routes the four clickable views: the more-link opens LuckDayQueryUI, the back arrow and date
     * header log the event and finish, and the back-to-detail link expands the detail block if it
     * is hidden.
     */
    @OnClick({R.id.tv_open_close, R.id.tv_back_to_detail, R.id.iv_back, R.id.ll_main_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_close:
                startActivity(new Intent(this, LuckDayQueryUI.class));
                break;
            case R.id.iv_back:
            case R.id.ll_main_date:
                UmengUtils.onEvent("1067", "热门好日子返回\t点击");
                finish();
                break;
            case R.id.tv_back_to_detail:
                if (!isRootVisible()) {
                    expandDetail();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_good_day;
    }

    /**
     * Hooks up the bottom ad's callbacks and loads it for position 208 at the common width. The ad
     * row is shown only on the first onAdLoaded, because firstAdShow is cleared after that call.
     */
    public void setupAd() {
        if (adDown == null) return;
        adDown.setCall(new AdCallback() {
            @Override
            public void onAdLoaded(String posId, String from) {
                if (firstAdShow) {
                    setVisibility(llAd, View.VISIBLE);
                }
                firstAdShow = false;
            }

            @Override
            public void onAdFailed(int posId, String from) {
            }

            @Override
            public void onAdEvent(int posId) {
            }

            @Override
            public void onAdClicked(String currentAdPosId2) {
                // Adds the ad block's height to the threshold so collapse happens correspondingly
                // further down; once the threshold has grown, the equality test fails, so later
                // clicks leave it alone.
                if (scrollThreshold == SizeUtils.dp2px(280.0F)) {//补足广告高度
                    scrollThreshold += getHeight(llAd);
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onAdSkipped(String currentAdPosId2) {
            }

        });
        adDown.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        adDown.loadAd(this, 208);
    }

    /**
     * The inverse of collapseToCompact: restores the detail views, hides the compact ones, scrolls
     * to the top and hides the news fragment. The ad row is made visible whether or not an ad ever
     * loaded.
     */
    public void expandDetail() {
        if (isRootVisible()) return;
        setVisibility(llRoot, View.VISIBLE);
        setVisibility(llAd, View.VISIBLE);
        setVisibility(tvOpenClose, View.VISIBLE);
        setVisibility(tvTitle, View.VISIBLE);
        setVisibility(tvBackToDetail, View.GONE);
        setVisibility(llMainDate, View.GONE);
        setVisibility(ivBack, View.VISIBLE);

        scrollToTop();
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(false);
        }
    }

    /**
     * Makes the status bar translucent before the content view is set.
     */
    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }
}
