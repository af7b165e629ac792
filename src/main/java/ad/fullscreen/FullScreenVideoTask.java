/*
 * Shows a full-screen video ad for one ad type. It uses an ad already held by TtVideoPreloader
 * when there is one, and otherwise requests a fresh one through the TT ad SDK. clear() starts the
 * flow through showVideoAd. A cached ad gets its listener bound and is shown at once, while a
 * fresh ad is shown only after its video is cached. bindAdListener turns SDK interactions into the
 * inherited report calls and CalendarActivity notifications, and closing the ad sends "finish" to
 * the callback. A load error hands control to nextTask, if one is set.
 */
package ad.fullscreen;

import android.app.Activity;
import android.util.Log;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.common.util.AppUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.TtAdSdkHelper;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import app.mirevel.AdConfigManager;
import app.mirevel.InstallGuide;

public class FullScreenVideoTask extends BaseAdTask {
    private Activity activity;
    private AdCallback callback;

    public FullScreenVideoTask(int adType, String sceneId, String posId, String adPlatform, Activity activity, AdCallback callback) {
        this.sceneId = sceneId;
        this.posId = posId;
        this.activity = activity;
        this.adType = adType;
        this.callback = callback;
    }

    /**
     * Binds the listener before the ad is shown, on both the cached path and the fresh-load path,
     * so the show event is reported.
     */
    private void bindAdListener(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Read once when the listener is bound, so a bar click reports this ad's full-video type.
        int ad_type = ttFullScreenVideoAd.getFullVideoAdType();
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                reportShow();
                CalendarActivity.notifyAdShow(adType);
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onAdVideoBarClick() {
                reportClick(ad_type);
            }

            @Override
            public void onAdClose() {
                reportClose();
                // The callback may be null; close still reports and notifies CalendarActivity
                // without it.
                if (callback != null) {
                    callback.onAdSkipped("finish");
                }
                CalendarActivity.notifyAdFinish(adType);
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onVideoComplete() {
                reportFinished();
            }

            @Override
            public void onSkippedVideo() {
                reportSkip();
            }
        });
        InstallGuide.bindFullScreenDownload(ttFullScreenVideoAd);
    }

    private void showVideoAd() {
        // notifyAdClose comes before any request. The matching notifyAdOther follows on the cached
        // path, on a load error, and from the show and close events.
        CalendarActivity.notifyAdClose(adType);
        reportRequest();
        TTFullScreenVideoAd takeCachedAd = TtVideoPreloader.takeCachedAd(adType);
        if (takeCachedAd != null) {
            CalendarActivity.notifyAdOther(adType);
            reportLoaded();
            LogUtils.i("使用预加载的视频广告");
            bindAdListener(takeCachedAd);
            takeCachedAd.showFullScreenVideoAd(activity);

            // Recorded right after the show call, so a cached ad is counted for this position
            // without waiting for onAdShow.
            AdConfigManager.getInstance().recordShownByType(adType, posId);
        } else {
            // Width is the app screen width converted from pixels to dp, for example 1080 px at
            // density 3 gives 360. The height is passed as 0.
            float screenWidthDp = ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth());
            Log.d("TTVideoAdTask", "插屏插屏loadVideoAd: " + AppUtils.getAdTypeName(adType));
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(screenWidthDp, 0f)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build();

            TTAdNative ttAdNative = TtAdSdkHelper.getAdManager().createAdNative(activity);
            // One-element array so the anonymous listener can store the ad in
            // onFullScreenVideoAdLoad and read it in onFullScreenVideoCached. This relies on the
            // load callback running first.
            final TTFullScreenVideoAd[] adHolder = new TTFullScreenVideoAd[]{null};
            ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                private void showAd(TTFullScreenVideoAd fullScreenVideoAd) {
                    fullScreenVideoAd.showFullScreenVideoAd(activity);
                }

                @Override
                public void onError(int code, String message) {
                    // The failure is reported before nextTask runs, so the fallback starts after
                    // this task's error is logged.
                    reportError(code + "_" + message);
                    if (nextTask != null) {
                        nextTask.run();
                    }
                    CalendarActivity.notifyAdOther(adType);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    reportLoaded();
                    adHolder[0] = ad;
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                    reportStart();
                    if (adHolder == null || adHolder.length != 1) return;
                    TTFullScreenVideoAd ttFullScreenVideoAd = adHolder[0];
                    //设置广告互动监听回调
                    bindAdListener(ttFullScreenVideoAd);
                    // The show call goes through UiUtils.post, while listener binding and the
                    // shown record happen directly in this callback.
                    UiUtils.post(() -> showAd(ttFullScreenVideoAd));
                    AdConfigManager.getInstance().recordShownByType(adType, posId);
                }

                @Override
                public void onFullScreenVideoCached() {
                }
            });
        }
    }

    @Override
    public void clear() {
        // Despite its name, this method starts the request-and-show flow and clears nothing.
        showVideoAd();
    }
}
