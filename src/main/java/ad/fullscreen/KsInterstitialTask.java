/*
 * Loads and at once shows one KsAdSDK interstitial ad as a step in the fallback chain that
 * BaseAdTask sets up. clear() is the entry point: it calls loadAd, which reports the request,
 * checks the numeric placement id and the SDK load manager, then asks the SDK for ads. On success
 * the first ad gets an interaction listener and is shown on the stored activity. That listener
 * maps SDK events to CalendarActivity notifications, event reports and AdCallback calls. Load
 * failures go to the callback, while a video play error runs nextTask so the next task can try.
 */
package ad.fullscreen;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.common.util.MyUtil;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import app.mirevel.AdConfigManager;

import java.util.List;

/**
 * 快手插屏广告 AdTaskContract
 */
public class KsInterstitialTask extends BaseAdTask {

    private Activity activity;
    private AdCallback callback;

    public KsInterstitialTask(int adType, String sceneId, String posId, String adCode, Activity activity, final AdCallback callback) {
        this.sceneId = sceneId;
        this.posId = posId;
        this.activity = activity;
        this.adType = adType;
        this.callback = callback;
    }

    /**
     * reportRequest runs before any check, so a request event is recorded even when the id or load
     * manager check below fails.
     */
    private void loadAd() {
        reportRequest();
        // Any posId for which parseLong yields 0, including the 0L default, stops here with 999999
        // and no SDK call.
        long adid = MyUtil.parseLong(posId, 0L);
        if (adid == 0) {
            if (callback != null) {
                callback.onAdFailed(999999, "posId==0");
            }
            return;
        }
        if (KsAdSDK.getLoadManager() == null) {
            LogUtils.e("advertisingId=" + posId + " KsAdSDK.getLoadManager() is null");
            if (callback != null) {
                callback.onAdFailed(999999, "KsAdSDK.getLoadManager() is null");
            }
            return;
        }
        // notifyAdClose goes out before the asynchronous request; the listener callbacks below
        // send notifyAdOther as their outcomes arrive.
        CalendarActivity.notifyAdClose(adType);
        KsScene scene = new KsScene.Builder(adid).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                // Both the notification and the failure callback sit inside the null check, so
                // with no callback an SDK error sends neither.
                if (callback != null) {
                    CalendarActivity.notifyAdOther(adType);
                    callback.onAdFailed(i, s);
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // Only the first ad of a non-empty list is used; a null or empty list goes to the
                // else branch and reports 999999.
                if (list != null && list.size() > 0) {
                    KsInterstitialAd mVideoInterstitialAd = list.get(0);
                    Log.d("KSAdTask", "插屏\u2f34告请求成功");
                    KsVideoPlayConfig mKsVideoPlayConfig = new KsVideoPlayConfig.Builder().build();
                    if (null != mVideoInterstitialAd) {
                        // The listener is attached before showInterstitialAd so this display's
                        // show, click and close events reach it.
                        mVideoInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {

                            @Override
                            public void onAdClicked() {
                                Log.d("KSAdTask", "插屏广告点击");
                                reportClick(0);
                            }

                            @Override
                            public void onAdShow() {
                                Log.d("KSAdTask", "插屏广告曝光");
                                CalendarActivity.notifyAdShow(adType);
                                CalendarActivity.notifyAdOther(adType);
                                reportShow();
                                // Only the first task in the chain records the shown placement
                                // with AdConfigManager; later positions still report the show.
                                if (position == 0) {
                                    AdConfigManager.getInstance().recordShownByType(adType, posId);
                                }
                            }

                            @Override
                            public void onAdClosed() {
                                Log.d("KSAdTask", "用户点击插屏关闭按钮");
                                CalendarActivity.notifyAdFinish(adType);
                                CalendarActivity.notifyAdOther(adType);
                            }

                            @Override
                            public void onPageDismiss() {
                                // Page dismissal, not onAdClosed, is where the close is reported
                                // and the callback is told "finish".
                                CalendarActivity.notifyAdFinish(adType);
                                CalendarActivity.notifyAdOther(adType);
                                Log.i("KSAdTask", "插屏广告关闭");
                                reportClose();
                                if (callback != null) {
                                    callback.onAdSkipped("finish");
                                }
                            }

                            @Override
                            public void onVideoPlayError(int i, int i1) {
                                Log.d("KSAdTask", "插屏广告播放出错");
                                // Example: SDK values 3 and 7 give the message "3-快手插屏视频播放出错7";
                                // runNext then hands off instead of calling the callback.
                                reportVideoError(i + "-快手插屏视频播放出错" + i1);
                                runNext();
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                Log.d("KSAdTask", "插屏广告播放完成");
                            }

                            @Override
                            public void onVideoPlayStart() {
                                Log.d("KSAdTask", "插屏广告播放开始");
                            }

                            @Override
                            public void onSkippedAd() {
                                Log.d("KSAdTask", "插屏广告播放跳过");
                            }
                        });

                        mVideoInterstitialAd.showInterstitialAd(activity, mKsVideoPlayConfig);
                    } else {
                        CalendarActivity.notifyAdOther(adType);
                        Log.d("KSAdTask", "暂无可用插屏广告，请等待缓存加载或者重新刷新");
                        if (callback != null) {
                            callback.onAdFailed(999999, "快手暂无可用插屏广告");
                        }
                    }

                } else {
                    CalendarActivity.notifyAdOther(adType);
                    if (callback != null) {
                        callback.onAdFailed(999999, "快手暂无可用插屏广告");
                    }
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.d("KSAdTask", "插屏\u2f34告请求填充个数 " + adNumber);
            }
        });
    }

    /**
     * Does nothing when nextTask is null, so a play error on a last task with no execute runnable
     * ends the chain here.
     */
    private void runNext() {
        if (nextTask != null) {
            nextTask.run();
        }
    }

    /**
     * Runs the whole load-and-show sequence; a previous task's nextTask reaches this class through
     * this method.
     */
    @Override
    public void clear() {
        loadAd();
    }
}
