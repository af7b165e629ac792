/*
 * Splash fallback that shows the controller's MyAdView instead of the splash container. clear()
 * empties the container, reveals the ad view container, installs a one-shot callback and loads the
 * ad with priority 0xFE. A failure, a skip or a missing MyAdView runs nextTask, a click navigates
 * to main, and a load starts the countdown. update() chains to the next list entry the same way
 * BaseSplashTask does.
 */
package app.splash.loader;

import android.util.Log;
import android.view.View;

import com.common.base.ui.Ui;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.AdPool;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.kalendar.activity.FlashAdHelper;

import java.util.List;

public class SplashFlowTask<T extends AdPool> implements AdLoader<T> {
    /**
     * 0xFE (254) is passed to MyAdView.loadAd as its priority.
     */
    protected int priority = 0xFE;
    protected FlashAdHelper controller;
    protected Runnable nextTask = null;
    protected List<T> adList;

    public SplashFlowTask(String slotId, FlashAdHelper controller) {
        this.controller = controller;
    }

    @Override
    public void execute(Runnable next) {
        this.nextTask = next;
    }

    @Override
    public void clear() {
        Ui.removeAllViews(controller.flashUI.mSplashContainer);
        Ui.setVisibility(controller.flashUI.myAdviewContainer, View.VISIBLE);
        MyAdView myAdView = controller.flashUI.myAdview;
        if (myAdView != null) {
            myAdView.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
            myAdView.setCall(new AdCallback() {
                // onAdFailed and onAdSkipped share this flag, so only the first of them advances
                // the chain; later failure or skip calls for this load are ignored.
                private boolean flag = false;

                @Override
                public void onAdFailed(int errorCode, String msg) {
                    if (flag)
                        return;
                    flag = true;
                    Log.d("SplashAdLoaderFlowTask", "SplashAd3LoaderTask onLoadFaild" + errorCode + " " + msg);
                    // nextTask stays null when neither execute nor update set it, for example on
                    // the last task when execute was never called.
                    if (nextTask != null) nextTask.run();
                }

                @Override
                public void onAdEvent(int code) {
                    // An ad event swaps the splash countdown for the controller's jump timer and
                    // marks it as loading.
                    controller.isLoading = true;
                    controller.cancelCountdown();
                    controller.startJumpTimer();
                }

                @Override
                public void onAdLoaded(String tag, String info) {
                    controller.startCountdown();
                    controller.isAdSkipped = true;
                }

                @Override
                public void onAdSkipped(String msg) {
                    if (flag)
                        return;
                    flag = true;
                    if (nextTask != null) nextTask.run();
                }

                @Override
                public void onAdClicked(String msg) {
                    finishFlow();
                }

                @Override
                public void onRenderSuccess() {

                }
            });
            myAdView.loadAd(controller.flashUI, priority);
        } else {
            // Without an ad view there is nothing to load, so the chain moves on at once.
            if (nextTask != null)
                nextTask.run();
        }
    }

    @Override
    public void update(List<T> adList, final int curSuccessIndex) {
        this.adList = adList;
        if (curSuccessIndex < adList.size() - 1)
            nextTask = new Runnable() {
                @Override
                public void run() {
                    adList.get(curSuccessIndex + 1).clear();
                }
            };
    }

    public void finishFlow() {
        controller.navigateToMain();
    }

    @Override
    public void preload() {
    }
}
