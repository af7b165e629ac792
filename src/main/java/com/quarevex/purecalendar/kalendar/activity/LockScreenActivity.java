/*
 * Shows a full-screen page above the lock screen that hosts one lock fragment in the fl_lock
 * container. Before the layout is set, the window disables the keyguard, is flagged to show when
 * locked, and is made transparent and edge-to-edge. After binding, a left-edge swipe that spans
 * the full screen width destroys the fragment's ad and finishes the activity. While the activity
 * is started, a Timer calls AppUtils.releaseWeakLock every 3 seconds and counts ticks; after 20
 * ticks it cancels itself and destroys the ad on the UI thread. The fragment can switch
 * swipe-to-close and the status bar colour through disableSwipeBack and enableSwipeBack.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import android.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.LockScreenBaseActivity;
import com.common.base.ui.Ui;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.LiuhaiScreen;
import com.common.util.UiUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.fragment.LockScreenFragment;
import com.quarevex.purecalendar.kalendar.fragment.LockScreenFragmentBase;
import com.quarevex.wealthcalendar.R;

import java.util.Timer;
import java.util.TimerTask;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class LockScreenActivity extends LockScreenBaseActivity {

    /**
     * Created in initLockFragment. The swipe listener, onNewIntent, onResume and the release timer
     * all call into it.
     */
    private LockScreenFragmentBase lockFragment;
    /**
     * Number of values the stored SP_LOCK_SCREEN_STYLE_INDEX cycles through: with 4, successive
     * launches store 1, 2, 3, 0, 1 and so on.
     */
    int lockStyleCount = 4;

    @BindView(R.id.fl_lock)
    FrameLayout flLock;
    /**
     * Taken from the base class in initData and null before that, which is why disableSwipeBack
     * and enableSwipeBack check it.
     */
    SwipeBackLayout swipeBackLayout;
    /**
     * Replaced in onStart, and cancelled and nulled either in onStop or after 20 ticks. Reads and
     * writes happen under the activity's monitor.
     */
    Timer releaseTimer;
    /**
     * Ticks since counting started, reset by startForceReleaseWakelock, stopForceReleaseWakelock
     * and on reaching 20.
     */
    private int releaseCount = 0;
    /**
     * Gate checked by tickReleaseCount, so ticks only count after onStart has called
     * startForceReleaseWakelock.
     */
    private boolean forceReleaseWakelock = false;
    /**
     * Static, so a change made through one instance affects every later enableSwipeBack call.
     */
    public static int transparentColor = R.color.transparent;
    @BindView(R.id.ll_lock_activity_root)
    public LinearLayout llLockActivityRoot;

    /**
     * The permission annotation matches the disableKeyguard call made inside setupLockWindow.
     */
    @Override
    @RequiresPermission(Manifest.permission.DISABLE_KEYGUARD)
    protected void setContentViewBefore() {
        setupLockWindow();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lock_screen;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


        swipeBackLayout = this.getSwipeBackLayout();

        // Tracking the left edge with an edge size equal to the screen width lets a drag that
        // starts anywhere count as a swipe-back. With the 0.6 threshold, the drag must cover 60%
        // of the width before onScrollOverThreshold fires.
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        swipeBackLayout.setEdgeSize(ScreenUtils.getScreenWidth());
        swipeBackLayout.setScrollThresHold(0.6f);
        swipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override

            public void onScrollStateChange(int edgeFlag, float fraction) {

            }

            @Override
            public void onScrollOverThreshold() {  //滑动完成
                // The ad is destroyed while the fragment is still attached, before finish starts
                // tearing the activity down.
                lockFragment.destroyAd();//滑动关闭前先销毁广告
                finish();
            }

            @Override
            public void onEdgeTouch(int state) {

            }
        });
        initLockFragment();
        // Called again here because the flags set in setupLockWindow can be lost once the layout
        // is in place.
        hideNavigationBar();

    }

    //创建锁屏Fragment
    private void initLockFragment() {
        // Reads the current index, defaulting to 0, and stores the next one. For example, a stored
        // 3 is replaced by (3 + 1) % 4 = 0.
        int styleindex = SPUtils.getInstance().getInt("SP_LOCK_SCREEN_STYLE_INDEX", 0);
        SPUtils.getInstance().put("SP_LOCK_SCREEN_STYLE_INDEX", (styleindex + 1) % lockStyleCount);

        lockFragment = LockScreenFragment.newInstance(this);

        String desc = "锁屏3\t916\t";
        // Sends the analytics event "3916" each time the lock fragment is created.
        UmengUtils.onEventAndDot("3916",desc);
        //把fragment添加到Activity中
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in fl_lock, so the container holds one lock
        // fragment. commit only schedules the change, so the fragment's views are not ready when
        // this method returns.
        beginTransaction.replace(R.id.fl_lock, lockFragment);
        beginTransaction.commit();
    }


    //设置全屏
    private void setupLockWindow() {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("keyguard");
        // disableKeyguard keeps the keyguard off while this KeyguardLock is held.
        kl.disableKeyguard();

        Window win = getWindow();

        // 锁屏在最上
        win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        applyFullScreenStatus();
        setTranslucentStatus();



        // Each setSystemUiVisibility call replaces the whole flag set. After this call, only
        // HIDE_NAVIGATION and IMMERSIVE_STICKY remain of the flags applyFullScreenStatus set.
        hideNavigationBar();
    }

    /**
     * With IMMERSIVE_STICKY, a swipe from the screen edge shows the navigation bar briefly, and
     * the bar then hides again by itself.
     */
    protected void hideNavigationBar() {
        //底部导航栏沉浸式隐藏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    protected void applyFullScreenStatus() {
        // On notched screens this returns early, so the status bar keeps its colour and any action
        // bar stays visible.
        if (LiuhaiScreen.isLiuhaiScreen(this)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        //全面屏功能生效
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }




    //设置状态栏颜色和文字blackText 显示黑色文字
    public void setStatusBarColorTheme(int colorid, boolean blackText) {
        // On API 23 and up, BarUtils sets the light or dark status text and the theme-aware
        // getColor resolves the colour. Older versions use the one-argument getColor and the
        // OPPO-specific text colour helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setStatusBarLightMode(this, blackText);
            setStatusBar(this, this.getResources().getColor(colorid, null));
        } else {
            setStatusBar(this, this.getResources().getColor(colorid));
            setOPPOStatusTextColor(blackText, this);
        }
    }
    /**
     * 禁止侧滑
     */

    public void disableSwipeBack() {
        if (swipeBackLayout != null) {
            swipeBackLayout.setEdgeTrackingEnabled(0);
        }
        setStatusBarColorTheme(R.color.white, true);
    }

    /**
     * Despite its name, colorResId receives a colour value already resolved by getColor, not a
     * resource id.
     */
    protected void setStatusBar(Activity context, int colorResId) {
        // 5.0
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = context.getWindow();
            window.setStatusBarColor(colorResId);


        } else {
            // Below API 21 the window has no status bar colour, so a separate View is added to the
            // decor view and coloured through Ui.setBackgroundColor.
            ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();

            View statusBarView = new View(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            Ui.setBackgroundColor(statusBarView, colorResId);
            Ui.addView(decorView, statusBarView, layoutParams);
        }
    }

    public void setStatusColorRes(int color) {

    }

    /**
     * 禁止返回键
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 允许侧滑返回，状态栏恢复透明
     */


    public void enableSwipeBack() {
        if (swipeBackLayout != null) {
            swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        }
        setStatusBarColorTheme(transparentColor, false);

    }

    /**
     * Called from onStart after the timer is scheduled, so counting begins at zero for each start.
     */
    public void startForceReleaseWakelock() {
        Log.d("LockScreenActivity", "startForceReleaseWakelockByDestoryAd");
        this.forceReleaseWakelock = true;
        this.releaseCount = 0;
    }

    public void stopForceReleaseWakelock() {
        Log.d("LockScreenActivity", "stopForceReleaseWakelockByDestoryAd");
        this.forceReleaseWakelock = false;
        this.releaseCount = 0;
    }

    /**
     * Synchronized on the activity, the same monitor onStart and onStop use, so a tick on the
     * timer thread cannot interleave with a lifecycle cancel. With a 3-second period, 20 ticks
     * take about 60 seconds.
     */
    public synchronized void tickReleaseCount() {
        if (!this.forceReleaseWakelock) {
            return;
        }
        int i = this.releaseCount + 1;
        this.releaseCount = i;
        if (i >= 20) {  //一分钟释放一次
            this.releaseTimer.cancel();
            this.releaseTimer = null;
            // The tick runs on the timer thread, so destroyAd is posted to the UI thread. The
            // forceReleaseWakelock flag stays set, but the timer is gone, so no further ticks
            // arrive until the next onStart.
            UiUtils.post(() ->releaseLockFragment());


            this.releaseCount = 0;
        }
        Log.d("LockScreenActivity", "releaseCount=" + this.releaseCount);
    }

    private void releaseLockFragment() {
        lockFragment.destroyAd();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Applies the same layout flags and transparent status bar as applyFullScreenStatus,
            // but without the notch check.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (lockFragment != null) {
            lockFragment.showContent();

        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //锁屏界面重新显示时刷新广告数据
        if (lockFragment != null) {
            // The argument is 3,600,000 ms, one hour.
            lockFragment.refreshAdIfStale(3600000);
        }
        // When the app's splash has been shown, the lock screen closes itself on resume.
        if (App.splashShown) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Any earlier timer is cancelled so that only one runs. The new timer's first run comes 3
        // s after scheduling and repeats every 3 s.
        synchronized (this) {
            Timer timer = this.releaseTimer;
            if (timer != null) {
                timer.cancel();
                this.releaseTimer = null;
            }
            Timer timer2 = new Timer();
            this.releaseTimer = timer2;
            timer2.schedule(new TimerTask() {
                @Override
                public void run() {
                    AppUtils.releaseWeakLock(LockScreenActivity.this);
                    tickReleaseCount();
                }
            }, 3000L, 3000L);
            startForceReleaseWakelock();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("LockScreenActivity", "onStop===========++++++++");
        // If the 20-tick limit has already cleared the timer, this block is skipped.
        // forceReleaseWakelock then stays set until the next onStart resets it.
        synchronized (this) {
            Timer timer = this.releaseTimer;
            if (timer != null) {
                timer.cancel();
                this.releaseTimer = null;
                stopForceReleaseWakelock();
            }
        }

    }

}
