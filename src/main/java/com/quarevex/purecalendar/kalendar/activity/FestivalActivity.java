/*
 * Builds a festival detail page with today's date in the header and three text blocks: days until
 * the festival, a greeting, and the festival day's good and bad activities. When App.allHolidays
 * has no entry with the given name, the first and third blocks are hidden but the greeting still
 * shows. Unless news is switched off, a web news panel is attached below. Scrolling down past four
 * fifths of the detail hides it and shows news, and the back-to-detail text reverses this. The
 * scroll listener, the click handler and showDetail share expanded, lastScrollY and infoFlow.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.common.base.ui.BaseActivity;
import com.common.bean.Holiday;
import com.common.bean.Huanglidata;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.OtherUtils;
import com.common.util.ViewUtils;
import com.quarevex.ad.mirevel.AdViewBinder;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.net.api.Adid;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.view.AlignTextView;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import java.util.Calendar;

/**
 * 节日详情：节日时间、节日寄语和当天宜忌；下滑过详情后切换为资讯，“回到详情”切回。
 * 节日名由 extra "holidayName" 传入，时间取自 App.allHolidays（未来一年内的节日）。
 */
public class FestivalActivity extends BaseActivity {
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
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_content1)
    AlignTextView tvContent1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_content2)
    AlignTextView tvContent2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_content3)
    AlignTextView tvContent3;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.tv_back_to_detail)
    TextView tvBackToDetail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_main_date)
    LinearLayout llMainDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.view_temp)
    View viewTemp;

    /** 收起时每段正文显示的行数 */
    private static final int COLLAPSED_LINES = 4;
    /**
     * Whether the three content blocks show every line. The open/close text toggles it.
     */
    private boolean expanded;
    /**
     * Stays null when App.newsClosed is set, which is why showDetail checks it.
     */
    private WebContentSwitcher infoFlow;
    /**
     * Last accepted scroll offset while the detail is visible. It is used to reject sudden jumps
     * and is reset to 0 on every switch.
     */
    private int lastScrollY;

    @Override
    protected void initData(Bundle savedInstanceState) {
        String holidayName = getIntent().getStringExtra("holidayName");
        setText(tvTitle, holidayName);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added for the 1–12 months the lunar helpers
        // take.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        setText(tvDate1, LunarCalendar.getInstance().getToolbarDate(year, month, day));
        setText(tvDate2, LunarCalendar.getInstance().getToolbarDate2(year, month, day));

        Holiday holiday = findHoliday(holidayName);
        if (holiday != null) {
            setText(tvTitle1, "节日时间");
            // getNum is the day count until the festival. A count of 0 yields "就是今天", and 5 yields
            // "还有5天".
            setText(tvContent1, holiday.getDateName() + (holiday.getNum() == 0 ? "，就是今天" : "，还有" + holiday.getNum() + "天"));
            Calendar date = Calendar.getInstance();
            // Moves today forward by that count to get the festival's own date for the good/bad
            // lookup.
            date.add(Calendar.DAY_OF_MONTH, holiday.getNum());
            Huanglidata yiJi = getYiJi(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
            setText(tvTitle3, "当天宜忌");
            // An empty list becomes "无", so each of the two lines always has text.
            setText(tvContent3, "宜：" + (OtherUtils.isEmpty(yiJi.yi_things) ? "无" : yiJi.yi_things)
                    + "\n忌：" + (OtherUtils.isEmpty(yiJi.ji_things) ? "无" : yiJi.ji_things));
        } else {
            setVisibility(ll1, View.GONE);
            setVisibility(ll3, View.GONE);
        }
        setText(tvTitle2, "节日寄语");
        setText(tvContent2, MyHuangLiUtils.getHolidayTip(holidayName));
        // Starts collapsed, showing at most COLLAPSED_LINES lines per block.
        setExpanded(false);

        AdViewBinder.bindAdView(this, adDown, Adid.AD_PAGE_JIERI, llAd);
        initStickyScroll();
    }

    /**
     * Returns the first holiday whose day name equals the given name. It returns null if the list
     * is missing, the name is null, or nothing matches.
     */
    private static Holiday findHoliday(String name) {
        if (App.allHolidays == null || name == null) return null;
        for (Holiday holiday : App.allHolidays) {
            if (name.equals(holiday.getDayName())) return holiday;
        }
        return null;
    }

    /**
     * 与首页相同的宜忌取法：日干支序号减一（0 环回 59），1、2 月按 13、14 月查
     */
    private static Huanglidata getYiJi(int year, int month, int day) {
        // Worked example: a February date whose cyclic index is 1 looks up month 14 with num 0.
        int num = LunarCalendar.getInstance().cyclica_day_index(year, month, day) - 1;
        if (num == -1) num = 59;
        return Huanglimanager.getInstance().getYiJi(month <= 2 ? month + 12 : month, num);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE effectively removes the line limit.
        int lines = expanded ? Integer.MAX_VALUE : COLLAPSED_LINES;
        tvContent1.setMaxLines(lines);
        tvContent2.setMaxLines(lines);
        tvContent3.setMaxLines(lines);
        setText(tvOpenClose, expanded ? "收起详情" : "查看全部");
    }

    private void initStickyScroll() {
        // With news switched off, no panel height, listener or switcher is set up, so the page
        // stays plain detail.
        if (App.newsClosed) return;
        flWeb.getLayoutParams().height = OtherUtils.reqHeight(this, toolbar);
        svFestival.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            @Override
            public boolean onInterceptTouch(MotionEvent event) {
                // Returns true only after the detail has been hidden.
                return !isDetailVisible();
            }

            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // 下滑超过详情高度的4/5时切换到资讯，单次跳动过大时退回
                if (isDetailVisible() && y - oldy > 0 && y > 50) {
                    // A jump of more than 800 pixels past the last accepted offset is undone. For
                    // example, with lastScrollY at 100 and y at 1000, the view scrolls back to
                    // 100.
                    if (y - lastScrollY > 800) {
                        svFestival.scrollTo(0, lastScrollY);
                    } else {
                        lastScrollY = y;
                        // Example: a detail block 1000 pixels tall gives 800, so the switch
                        // happens once y reaches 800. A height of 0 never triggers it.
                        int height = getHeight(llRoot) * 4 / 5;
                        if (height != 0 && height <= y) {
                            showDetail(false);
                        }
                    }
                }
            }

            @Override
            public void onScrollStop() {
            }
        });
        infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web, this);
        infoFlow.loadNews("节日资讯");
    }

    private boolean isDetailVisible() {
        // Treats an unbound llRoot as hidden.
        return llRoot != null && llRoot.getVisibility() == View.VISIBLE;
    }

    /**
     * Swaps between detail mode (detail and title shown) and news mode (back link and date header
     * shown). Either way it scrolls to the top and resets lastScrollY, so the jump check starts
     * fresh.
     */
    private void showDetail(boolean show) {
        setVisibility(llRoot, show ? View.VISIBLE : View.GONE);
        setVisibility(tvBackToDetail, show ? View.GONE : View.VISIBLE);
        setVisibility(llMainDate, show ? View.GONE : View.VISIBLE);
        setVisibility(tvTitle, show ? View.VISIBLE : View.GONE);
        svFestival.scrollTo(0, 0);
        lastScrollY = 0;
        if (infoFlow != null) {
            // Tells the switcher whether its news content is shown. This is skipped when news is
            // off.
            infoFlow.setFragmentVisible(!show);
        }
    }

    @OnClick({R.id.tv_open_close, R.id.tv_back_to_detail, R.id.iv_back, R.id.ll_main_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_close:
                // Toggles all three blocks together.
                setExpanded(!expanded);
                break;
            case R.id.tv_back_to_detail:
                showDetail(true);
                break;
            case R.id.iv_back:
            // Both the back arrow and the date header leave the page.
            case R.id.ll_main_date:
                // 从通知进入时没有首页，返回时先打开首页
                if (!ViewUtils.isExistMainActivity(this, CalendarActivity.class)) {
                    ActivityUtils.startActivity(new Intent(this, CalendarActivity.class));
                }
                finish();
                break;
        }
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_festival;
    }
}
