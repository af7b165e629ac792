/*
 * Loads a third-party splash ad from one of three providers chosen by the platform string. All of
 * them report through one shared SplashAdCallback. clear() starts the load; for the 广点通 provider,
 * preload() can fetch ahead so that clear() only has to show the ad. The callback reports each
 * stage with codes that depend on whether platformCode is 308. It advances the chain through
 * nextTask on failure and drives the controller's countdown, jump timer and state changes on
 * events, skips and closes.
 */
package app.splash.loader;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.common.huangli.DateUtils;
import com.common.umeng.UmengUtils;
import com.common.util.MyUtil;
import com.quarevex.ad.mirevel.KsAdLoader;
import com.quarevex.ad.mirevel.SplashAdCallback;
import com.quarevex.ad.mirevel.SplashAdController;
import com.quarevex.ad.mirevel.TtAdController;
import com.quarevex.purecalendar.kalendar.activity.FlashAdHelper;

import app.constants.EventReporter;

public class SplashPlatformTask extends BaseSplashTask {
    protected Activity activity;
    protected int platformCode;
    SplashAdController gdtSplashAd = null;
    /**
     * This field initialiser runs before the constructor body sets platformCode. The callback
     * reads platformCode, adId and slotId only when invoked, so it sees the constructor's values.
     */
    SplashAdCallback splashCallback = new SplashAdCallback() {
        // There is one flag per task instance, so only the first onAdFailed runs nextTask and a
        // provider failing twice cannot skip two tasks.
        private boolean flag = false;

        @Override
        public void onSplashTick(int t) {
            // platformCode 308 picks the 1000-offset report codes, for example 1051 instead of 51;
            // the handlers below follow the same pattern.
            EventReporter.reportSplashWithPosition(platformCode == 308 ? 1051
                    : 51, t);
            Log.d("SplashAd1LoaderTask", "onADClicked~~~~头条=" + t);
        }

        @Override
        public void onAdEvent(int code) {
            EventReporter.reportAdError(platformCode, adId, slotId, 14, null, null);
            controller.isLoading = true;
            // An ad event swaps the splash countdown for the jump timer and sets isLoading, which
            // later stops onSplashSkip from changing state.
            controller.cancelCountdown();
            controller.startJumpTimer();
        }

        @Override
        public void onAdSkipped(String msg) {
            EventReporter.reportAdError(platformCode, adId, slotId, 17, null, null);
            Log.d("SplashAd1LoaderTask", "onAdClosed~~~~ " + DateUtils.longToDate(System.currentTimeMillis()));
            controller.onAdStateChanged(44);
        }

        @Override
        public void onSplashClosed() {
            UmengUtils.onEvent(platformCode == 308 ? "3925" : "9010", "");
            controller.onAdStateChanged(81);
        }

        @Override
        public void onAdFailed(int errorCode, String msg) {
            if (flag)
                return;
            flag = true;
            EventReporter.reportAdError(platformCode, adId, slotId, 11, errorCode + "_" + msg, null);
            EventReporter.reportSplash(platformCode == 308 ? 1420 : 420);
            Log.d("SplashAd1LoaderTask", "开屏onLoadFaild " + errorCode + "_" + msg);
            if (nextTask != null) nextTask.run();
        }

        @Override
        public void onAdLoaded(String tag, String info) {
            MyUtil.printTick("Tick", "AdSplashCallback onLoadSuccess");
            EventReporter.reportAdError(platformCode, adId, slotId, 12, null, null);
            EventReporter.reportSplash(platformCode == 308 ? 1410 : 410);
            Log.d("SplashAd1LoaderTask", "loadSuccess=" + adId + "-" + DateUtils.longToDate(System.currentTimeMillis()));
            if (platformCode == 308)
                UmengUtils.onEvent("3924", "");
            else
                UmengUtils.onEvent("9013", "开屏广告展示");
            // Only flags the controller; no countdown is started on load.
            controller.isAdSkipped = true;
        }

        @Override
        public void onAdClicked(String msg) {
            EventReporter.reportSplash(platformCode == 308 ? 1431 : 431);
            EventReporter.reportAdError(platformCode, adId, slotId, 13, null, null);
            Log.d("SplashAd1LoaderTask", "onAdShow~~~~ " + DateUtils.longToDate(System.currentTimeMillis()));
            // For platformCode 308, a click ends the splash via finishLoad; other codes call
            // controller.preloadParent() instead.
            if (platformCode == 308)
                finishLoad();
            else
                controller.preloadParent();
        }

        @Override
        public void onSplashClick() {
            EventReporter.reportSplash(platformCode == 308 ? 1050 : 50);
            Log.d("SplashAd1LoaderTask", "onADClicked~~~~广点通");
        }

        @Override
        public void onSplashAdLoaded(TTSplashAd ad) {
            Log.d("SplashAd1LoaderTask", "onTtAdNotime~~~~ " + ad);
        }

        @Override
        public void onRenderSuccess() {
            EventReporter.reportAdError(platformCode, adId, slotId, 106, null, null);
        }

        @Override
        public void onSplashCountdown(long ml) {
            Log.d("SplashAd1LoaderTask", "onGdtADTick~~~~ " + ml + "  " + DateUtils.longToDate(System.currentTimeMillis()));
        }

        @Override
        public void onSplashShown() {
        }

        @Override
        public void onSplashSkip() {
            Log.d("SplashAd1LoaderTask", "onADDissmiss~~~~ " + DateUtils.longToDate(System.currentTimeMillis()));
            EventReporter.reportSplash(platformCode == 308 ? 1045 : 45);
            // Skipped while isLoading is set, which onAdEvent does, so a dismissal after an ad
            // event changes no state here.
            if (!controller.isLoading)
                controller.onAdStateChanged(75);
        }
    };

    public SplashPlatformTask(String slotId, String adId, String platform, FlashAdHelper controller, int platformCode, Activity activity) {
        super(slotId, adId, platform, controller);
        this.platformCode = platformCode;
        this.activity = activity;
    }

    @Override
    public void clear() {
        EventReporter.reportAdError(platformCode, adId, slotId, 10, null, null);

        // Each provider gets the splash container and the same callback. Only the 广点通 controller
        // is kept, in gdtSplashAd; the others are local.
        switch (platform) {
            case "广点通":
                EventReporter.reportSplash((int) (405 + 0));
                // Non-null once preload() or an earlier clear() has created it, and in that case
                // the ad is shown rather than loaded again.
                if (gdtSplashAd != null) {
                    Log.d("SplashAd1LoaderTask", "显示已预加载的广点通开屏");
                    gdtSplashAd.showSplashAd(activity, splashCallback);
                } else {
                    gdtSplashAd = new SplashAdController(controller.flashUI.mSplashContainer);
                    gdtSplashAd.loadSplashAd(controller.flashUI,
                            adId, splashCallback);
                }
                break;
            case "快手":
                KsAdLoader ksAdLoader = new KsAdLoader(this.controller.flashUI.mSplashContainer);
                ksAdLoader.loadSplashAd(this.controller.flashUI, adId, splashCallback);
                break;
            case "头条穿山甲":
                EventReporter.reportSplash((int) (404 + 0));
                TtAdController pAd = new TtAdController(controller.flashUI.mSplashContainer, this.activity);
                pAd.loadSplashAd(controller.flashUI,
                        adId, splashCallback);
                break;
            default:
                // An unknown platform fails through the shared callback, so it reports and
                // advances the chain like a provider failure.
                splashCallback.onAdFailed(999999, "未知的广告平台类型" + platform);
                break;
        }
    }

    @Override
    public void preload() {
        // Only 广点通 fetches ahead, and clear() must follow this for showSplashAd to use the fetched
        // ad; other platforms do nothing here.
        if ("广点通".equals(platform)) {
            Log.d("SplashAd1LoaderTask", "预加载广点通开屏");
            gdtSplashAd = new SplashAdController(controller.flashUI.mSplashContainer);
            gdtSplashAd.fetchSplashAd(controller.flashUI, adId);
        }
    }
}
