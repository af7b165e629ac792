/*
 * Drives the lock-screen page: a header with the current time, date and weekday, an ad slot, and a
 * scrollable content area that switches to a web news feed when scrolled near its end. initData
 * records an analytics event and requests the ad, then initTime starts a once-per-second clock
 * timer, calls the subclass hooks loadWeatherInfo and loadExtraContent, and lets initInfoFlow
 * build the feed and install the scroll listener. showContent and showBottomInfo flip the page
 * between its two modes, toggling views, swipe-back and wakelock behaviour on the hosting
 * LockScreenActivity along with the feed's visibility. Subclasses supply weather, extra content
 * and click handling, and the destroy callbacks stop the timer.
 */
package com.quarevex.purecalendar.kalendar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.huangli.SpecialCalendar;
import com.common.umeng.UmengUtils;
import com.common.util.BaseNotify;
import com.common.util.UiUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.infoflow.WebContentSwitcher;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.purecalendar.kalendar.activity.LockScreenActivity;
import com.quarevex.purecalendar.kalendar.view.StickyScrollView;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * View fields are filled by the generated LockScreenFragmentBase_ViewBinding and set back to null
 * by its unbind, which is why several methods here check them for null before use.
 */
public abstract class LockScreenFragmentBase extends BaseFragment {

    @BindView(R.id.tv_all_time)
    TextView tvAllTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_big_time)
    TextView tvBigTime;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;

    /**
     * Wall-clock milliseconds of the last ad request started by this fragment; it stays 0 until
     * loadAd first creates the ad view, and refreshAdIfStale compares the current time against it.
     */
    private long lastAdTime = 0;
    @BindView(R.id.sv_)
    StickyScrollView sv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_dissmiss)
    LinearLayout ll_dissmiss;
    @BindView(R.id.ll_lock_layout)
    LinearLayout llLockLayout;

    @BindView(R.id.ll_lock_ad)
    LinearLayout llLockAd;
    /**
     * Created lazily by loadAd and released by destroyAdOnDestroyView; while it is non-null,
     * loadAd only re-attaches it instead of issuing a new request.
     */
    MyAdView adView;
    /**
     * Stays null until initInfoFlow runs, so showContent and showBottomInfo check it before
     * toggling the feed.
     */
    WebContentSwitcher infoFlow;
    LockScreenActivity activity;


    private void scrollToTop() {
        if (sv != null) {
            sv.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {

        // Analytics event logged on each data initialisation; the ad request goes out before
        // initTime, which then loads weather, extra content and the feed.
        UmengUtils.onEvent("1011", "");

        loadAd();
        initTime();

    }

  /**
   * Releases the ad view first and then posts the hide event through hideBaiduAd.
   */
  public   void destroyAd(){
        destroyAdOnDestroyView();
        hideBaiduAd();
    }

    @Override
    public void destroyAdOnDestroyView() {
        // The callback is cleared before destroyAd, and the field is nulled so a later loadAd or
        // refreshAdIfStale builds a fresh MyAdView rather than reusing the destroyed one.
        if (adView != null) {
            adView.clearCallback();
            adView.destroyAd();
            adView = null;
        }
    }

    private void hideBaiduAd() {
        // Posts BaseNotify(0, "") on a LiveEventBus channel; only subscribers of that key receive
        // it.
        LiveEventBus.get("GONE_LOCAK_BAIDU_AD")
                .post(new BaseNotify(0, ""));
    }
    /**
     * Requests a new ad only when more than delay ms have passed since lastAdTime. With delay
     * 30000, a request made 20000 ms ago leads to nothing, while one made 31000 ms ago reloads and
     * re-stamps. Without an ad view it falls back to loadAd, which creates one.
     */
    public void refreshAdIfStale(int delay) {

        if (adView != null) {
            var intervalTime = new Date().getTime() - lastAdTime;
            if (intervalTime > delay) {
                adView.loadAd(getActivity(), 199);
                lastAdTime = new Date().getTime();
            }
        } else {
            loadAd();
            lastAdTime = new Date().getTime();
        }


    }
    public void loadAd() {
        // An existing ad view is only made visible and re-attached; no new request is made and
        // lastAdTime is left unchanged.
        if (adView != null) {
            setVisibility(llLockAd, View.VISIBLE);
            if (llLockAd.getChildCount() == 0) {
                // A View can have only one parent, so it is detached from any earlier container
                // before Ui.addView puts it into the empty slot.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                Ui.addView(llLockAd, adView);
            }
            return;
        }

        // Ad width in dp is the screen width less 20: a screen that px2dp converts to 360 dp gives
        // 340.
        var dpWidthFinal = SizeUtils.px2dp(ScreenUtils.getScreenWidth()) - 20;

        adView = new MyAdView(getActivity(), dpWidthFinal);
        adView.setCall(new AdCallback() {
            @Override
            public void onAdEvent(int type) {

            }

            // On each load the slot is emptied and refilled with adView, so repeated loads never
            // stack views; nothing is done if llLockAd has already been unbound to null.
            @Override
            public void onAdLoaded(String adSource, String pid) {
                var view = LockScreenFragmentBase.this.llLockAd;
                if (view != null) {
                    setVisibility(view, View.VISIBLE);
                    removeAllViews(llLockAd);
                    addView(llLockAd, adView);
                }
            }

            @Override
            public void onAdFailed(int type, String reason) {

            }

            @Override
            public void onAdSkipped(String adSource) {

            }

            @Override
            public void onAdClicked(String adSource) {


            }

            @Override
            public void onRenderSuccess() {

            }
        });
        adView.loadAd(getActivity(), 199);
        // Stamped when the request is made, not on success, so refreshAdIfStale counts from the
        // request even when loading fails.
        lastAdTime = new Date().getTime();
    }

    /**
     * Starts FlashUI with notify_type 1 and then finishes the hosting activity so the lock screen
     * closes behind it; openFlashDetail differs only in passing notify_type 5.
     */
    protected void openFlashMain() {
        ActivityUtils.startActivity(new Intent(getContext(), FlashUI.class).putExtra("notify_type", 1).putExtra("flash_ad_type", "flash_ad_type_single"));

        var activity = getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    protected void openFlashDetail() {
        ActivityUtils.startActivity(new Intent(getContext(), FlashUI.class).putExtra("notify_type", 5).putExtra("flash_ad_type", "flash_ad_type_single"));
        var activity = getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    /**
     * Called by initTime right after loadWeatherInfo and before the news feed exists.
     */
    protected abstract void loadExtraContent();

    /**
     * Receives clicks from the views that the binding classes wire up, with the clicked view
     * passed as the argument.
     */
    @OnClick
    public abstract void onLockClick(View view);

    /**
     * First subclass hook run by initTime, after the clock and date texts have been set.
     */
    protected abstract void loadWeatherInfo();

    /**
     * Returns to the main lock-screen mode and is the inverse of showBottomInfo. It turns nested
     * scrolling off, shows the content and dismiss area, hides the toolbar, scrolls to the top,
     * enables swipe-back, starts the forced wakelock release and marks the feed hidden. It relies
     * on activity being set.
     */
    public void showContent() {
        sv.setNestedScrollingEnabled(false);
        LinearLayout linearLayout = this.llContent;
        if (linearLayout != null) {
            setVisibility(linearLayout, View.VISIBLE);
        }
        RelativeLayout relativeLayout = this.rlToolbar;
        if (relativeLayout != null) {
            setVisibility(relativeLayout, View.GONE);
        }
        Ui.setVisibility(ll_dissmiss, View.VISIBLE);
        scrollToTop();
        activity.enableSwipeBack();

        activity.startForceReleaseWakelock();
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(false);
        }
    }

    /**
     * News-feed mode, entered from the scroll listener. Nested scrolling is turned on so the feed
     * can scroll, content and dismiss area are hidden, and swipe-back and the forced wakelock
     * release are both switched off while the feed shows.
     */
    public void showBottomInfo() {
        sv.setNestedScrollingEnabled(true);
        setVisibility(rlToolbar, View.VISIBLE);
        setVisibility(llContent, View.GONE);
        setVisibility(ll_dissmiss, View.GONE);

        activity.disableSwipeBack();
        scrollToTop();
        UmengUtils.onEvent("5006", "星座底部资讯");
        activity.stopForceReleaseWakelock();
        if (infoFlow != null) {
            infoFlow.setFragmentVisible(true);
        }
    }

    /**
     * Creates the feed inside flWeb, loads it and keeps it hidden until showBottomInfo. The scroll
     * listener is installed only here, so the mode switch exists only once initTime has reached
     * this call.
     */
    protected void initInfoFlow() {
        infoFlow = new WebContentSwitcher(flWeb, R.id.fl_web, this,
                getActivity(),
                true);
        infoFlow.loadNews("锁屏右边资讯");
        infoFlow.setFragmentVisible(false);

        initScrollListener();
    }

    protected void initScrollListener() {
        sv.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
                                     @Override
                                     public boolean onInterceptTouch(MotionEvent event) {
                                         // Intercepts touches only when isContentHidden returns
                                         // false, meaning llContent is bound but not visible,
                                         // which is the bottom-info mode.
                                         return !isContentHidden();
                                     }

                                     @Override
                                     public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
                                         // Returns when the offset shrinks; the switch is
                                         // considered only when the offset grows and is already
                                         // past 50 px.
                                         if (oldY - y > 0) {
                                             return;
                                         }
                                         // 上滑到内容底部附近时切换到底部资讯
                                         if (y - oldY > 0 && y > 50) {
                                             // Example: if llContent measures 1500 and
                                             // SizeUtils.dp2px(100) returns 300, the switch fires once
                                             // y reaches 1200.
                                             if (llContent.getMeasuredHeight() > (y + SizeUtils.dp2px(100))) {
                                                 return;
                                             }
                                             LogUtils.i("LockScreenFragment", "onScrollChanged==============");
                                             // Reached once fewer than 100 dp of llContent remain
                                             // below the offset; showBottomInfo hides llContent,
                                             // which makes onInterceptTouch return true from then
                                             // on.
                                             showBottomInfo();
                                         }

                                     }

                                     @Override
                                     public void onScrollStop() {

                                     }
                                 }

        );
    }

    ///锁屏页所有子布局可见判断
    public boolean isContentHidden() {
        // Returns true when llContent is unbound or visible, and false only when it is invisible
        // or gone.
        if (llContent == null) {
            return true;
        }
        if (llContent.getVisibility() != View.VISIBLE) {
            return false;
        }

        return true;
    }

    /**
     * Replaced on each timer tick on the Timer's background thread, and read on the main thread in
     * initTime.
     */
    protected Calendar calendar;
    /**
     * Single clock timer; scheduleTimer replaces it, and onDestroyView and onDestroy cancel it.
     */
    Timer timer = null;

    @SuppressLint("SetTextI18n")
    protected void initTime() {
        // Date header is built once from this snapshot: on 8 March, MONTH is 2, so months is 3 and
        // tvAllTime reads "3月8日 " plus the weekday from SpecialCalendar. The timer never rewrites
        // it.
        calendar = Calendar.getInstance();
        final int years = calendar.get(Calendar.YEAR);
        int months = calendar.get(Calendar.MONTH) + 1;
        int days = calendar.get(Calendar.DATE);
        var sp = SpecialCalendar.getInstance();
        String week = sp.getWeekdayOfDate(years, months, days);// 星期
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // Ticks run off the main thread, so each one formats the time there and hands the text
        // updates to UiUtils.post; tvTime is set only by ticks.
        scheduleTimer(1000, new TimerTask() {
            @Override
            public void run() {
                calendar = Calendar.getInstance();
                var time = sdf.format(calendar.getTime());
                UiUtils.post(() -> {
                    setTimeText(time);

                });

            }

            private void setTimeText(String time) {

                setText(tvBigTime,
                        (time));

                setText(tvTime,
                        (time));
            }
        });

        // Fills tvBigTime immediately instead of waiting for the first posted tick.
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time = sdf2.format((calendar.getTime()));
        setText(tvBigTime, time);
        setText(tvAllTime, (months + "月" + days + "日" + " " + week));
        // Weather and extra content load before initInfoFlow creates the feed and the scroll
        // listener.
        loadWeatherInfo();
        loadExtraContent();
        initInfoFlow();


    }


    /**
     * Cancels any running timer so only one clock ticks; a cancelled java.util.Timer cannot be
     * rescheduled, hence the new instance. Delay 0 runs the task at once, then again every
     * duration ms counted from each run's actual start.
     */
    protected void scheduleTimer(int duration, TimerTask timerTask) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(timerTask, 0, duration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    @Override
    public void onDestroyView() {
        // Stopped before super.onDestroyView so no further ticks are scheduled once the views go
        // away; onDestroy repeats the check, which is then a no-op.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
