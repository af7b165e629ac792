/*
 * Decides whether a splash ad is shown for one ad position, and signals the result to a subclass
 * through numeric codes passed to onAdStateChanged. The constructor reads the position's ad
 * control entry and builds an ordered chain of loader tasks. That only happens when ads are not
 * globally closed, debug mode is off, and the entry is "打开" with a non-empty platform and code.
 * startAdOrSkip checks the same conditions again at call time. It then either runs the chain with
 * onAdFailed as the fallback, or opens the target page and goes to the main screen. Two timers
 * hold shared state. jumpTimer reports code 74 once after 500 ms. countdownTimer drives the skip
 * label and reports code 70 when the countdown ends, while a skip click reports code 91.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.common.base.ui.Ui;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.AdChain;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.purecalendar.App;

import app.constants.EventReporter;
import app.splash.loader.AdLoader;
import app.splash.loader.OwnSplashTask;
import app.splash.loader.SplashFlowTask;
import app.splash.loader.SplashPlatformTask;

import java.util.Timer;
import java.util.TimerTask;

public abstract class FlashAdHelper {
    /**
     * Loader tasks in the order the constructor appends them; the chain stays empty when the
     * configuration check fails.
     */
    AdChain<AdLoader> adLoader;
    Timer countdownTimer ;
    /**
     * May be null; only preloadParent reads it.
     */
    private FlashAdHelper parentHelper;
    /**
     * Neither flag is read or written anywhere in this class.
     */
    public boolean isAdSkipped, isAdPaused ;
    public boolean isLoading = false;
    public FlashUI flashUI;
    /**
     * 强制跳转的计时器
     * */
    public Timer jumpTimer = null;
    /**
     * Guards startCountdown so that a repeated call neither creates a second timer nor attaches
     * the click listener twice.
     */
    boolean countdownStarted = false;
    /**
     * Counts countdown ticks. The label shows 5 minus the count before the increment: 5, 4, 3, 2,
     * 1, 0. On the sixth tick the count becomes 6, which is above 5, so the countdown ends about
     * five seconds after it starts.
     */
    private int countdownUp = 0;
    private int adPosition;
    private Activity activity;
    public FlashAdHelper (FlashUI ui, int position, FlashAdHelper parent, Activity ac){
        flashUI = ui;
        adPosition = position;
        parentHelper = parent;
        adLoader = new AdChain<>();
        activity = ac;
        // The same entry is read again in startAdOrSkip, so a configuration change between the two
        // calls can leave the chain and the decision out of step.
        AdControllEntity adControllEntity = OtherUtils.getAdControllEntity(position);
        if(!App.adClosed&&!App.debugMode
            &&null!=adControllEntity
            &&"打开".equals(adControllEntity.getState())
            &&!StringUtils.isEmpty(adControllEntity.getAdPlatform())
            &&!StringUtils.isEmpty(adControllEntity.getAdCode())
            ){//有配置且开启

            // All tasks built here receive this one generated id.
            String guid = EventReporter.generateGuid();
            if(!adControllEntity.isDisabled()){
                adLoader.add(new SplashPlatformTask(guid,adControllEntity.getAdCode(),adControllEntity.getAdPlatform(),this, position, activity));
            }
            // For position 320, the second platform slot is appended after the primary one unless
            // it is disabled.
            if(position==  320 && !adControllEntity.isDisabled2()){
                adLoader.add(new SplashPlatformTask(guid,adControllEntity.getAdCode2(),adControllEntity.getAdPlatform2(),this, position, activity));
            }
            // For position 308, three tasks follow in this order: the second platform task (unless
            // disabled), a flow task, and an own-splash task. The last two are added even when the
            // second slot is disabled.
            if(position==308){
                if(!adControllEntity.isDisabled2()){
                    adLoader.add(new SplashPlatformTask(guid,adControllEntity.getAdCode2(),adControllEntity.getAdPlatform2(),this, position, activity));
                }
                adLoader.add(new SplashFlowTask<>(guid,this));
                adLoader.add(new OwnSplashTask(guid,adControllEntity.getAdCode2(),adControllEntity.getOwnAdType(),adControllEntity.getAdPlatform2(),this));
            }
        }
    }

    /**
     * Acts only for position 308, and only calls preload on the first task in the chain; nothing
     * happens when the chain is empty.
     */
    private void preloadAd(){
        if(adPosition==308 ){
            AdLoader firstAdLoader = adLoader.first();
            if (firstAdLoader!=null){
                firstAdLoader.preload();
            }
        }
    }

    public abstract void onAdStateChanged(int state);

    /**
     * Passed to loadWithFallback as the fallback. It starts the main screen first and then reports
     * code 71.
     */
    private void onAdFailed() {
        navigateToMain();
        onAdStateChanged(71);
    }

    /**
     * Cancelling the countdown first stops a later tick from also reporting code 70 after the skip
     * has reported code 91.
     */
    private void onSkipClicked(View view) {
        UmengUtils.onEvent("9010","\t本地天气推送点击");
        cancelCountdown();
        onAdStateChanged(91);
    }


    public void navigateToMain() {
        flashUI.startIndex();
    }

    /** 取消强制跳转的计时器 */
    public void cancelJumpTimer() {
        if (jumpTimer!=null){
            jumpTimer.cancel();
            jumpTimer = null;
        }
    }

    /**
     * Lets a helper trigger its parent's preload; this does nothing when there is no parent or the
     * parent's position is not 308.
     */
    public void preloadParent(){
        if(parentHelper!=null){
            parentHelper.preloadAd();
        }
    }


    /**
     * 根据本地配置打开广告或直接跳转
     * */
    public void startAdOrSkip() {
        AdControllEntity adControllEntity = OtherUtils.getAdControllEntity(adPosition);
        // Ads switched off globally or debug mode: opens the target page with code 72 and goes
        // straight to the main screen without loading anything.
        if(App.adClosed||App.debugMode){
            flashUI.openTargetPageDelayed(72);
            navigateToMain();
        }else if(adControllEntity!=null
                &&"打开".equals(adControllEntity.getState() )
                &&!StringUtils.isEmpty(adControllEntity.getAdPlatform())
                &&!StringUtils.isEmpty(adControllEntity.getAdCode())){
            // Unlike the constructor, this check ignores isDisabled; if all tasks were disabled,
            // the chain may be empty when it runs.
            adLoader.loadWithFallback(this::onAdFailed);
        }else {//没有配置广告代码/平台/开关
            // A missing entry, switch, platform or code uses code 82 instead of 72.
            flashUI.openTargetPageDelayed(82);
            navigateToMain();
        }
    }

    /** 延时后强制回调跳转状态 */
    public void startJumpTimer() {
        // Cancels any timer that is still pending, so only one forced jump can be outstanding at a
        // time.
        if (jumpTimer!=null){
            jumpTimer.cancel();
            jumpTimer = null;
        }
        jumpTimer = new Timer();
        final TimerTask task = new TimerTask() {
            private void jumpTimeout(){
                onAdStateChanged(74);
            }
            @Override
            public void run() {
                // Runs on the Timer's own thread. Returning when the field is already cleared
                // stops a timer that was reset in the meantime from reporting.
                if (jumpTimer==null){
                    return;
                }
                jumpTimer.cancel();
                jumpTimer = null;
                // The state callback is handed to UiUtils.post rather than called on the timer
                // thread.
                UiUtils.post(this::jumpTimeout);
            }
        };
        // Fires a single time, 500 ms after scheduling.
        jumpTimer.schedule(task, 500L);
    }

    public void startCountdown(){
        if(countdownStarted){
            return;
        }
        countdownStarted = true;
        Ui.setVisibility(flashUI.tvSkipOwn, View.VISIBLE);
        // Skipping is wired only once the countdown starts, so the skip view does nothing before
        // then.
        Ui.setOnClickListener(flashUI.tvSkipOwn,this::onSkipClicked);
        TimerTask task = new TimerTask() {
            private void tick(){
                Log.d("FlashUIAdHelper","["+Thread.currentThread().getId()+"]计时"+(5-countdownUp));
                Ui.setText(flashUI.tvSkipOwn,"跳过 " + (5-countdownUp));
                ++countdownUp;
                // Because the count is incremented first, the view is enabled from the first tick
                // onward.
                Ui.setEnabled(flashUI.tvSkipOwn,countdownUp >=1);
                // The null check keeps a tick that was already posted before cancelCountdown from
                // reporting code 70 a second time.
                if (countdownTimer!=null&&countdownUp>5){
                    cancelCountdown();
                    onAdStateChanged(70);
                }
            }

            @Override
            public void run() {
                UiUtils.post(this::tick);
            }
        };
        countdownTimer = new Timer();
        // The first tick is immediate, then one tick every 1000 ms. Each tick is posted through
        // UiUtils.post instead of touching views on the timer thread.
        countdownTimer.schedule(task,0L,1000L);
    }
    public void cancelCountdown(){
        if (countdownTimer!=null){
            countdownTimer.cancel();
            // Removes cancelled tasks from the timer's queue before the reference is dropped.
            countdownTimer.purge();//清除任务队列
            countdownTimer =null;
        }
    }

}
