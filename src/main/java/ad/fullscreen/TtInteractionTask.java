/*
 * Loads one template interstitial through the openadsdk TTAdNative API and shows it once it
 * renders, as a step in BaseAdTask's fallback chain. clear() calls loadExpressAd, which reports
 * the request and asks for ads; the first ad returned is bound to a listener and rendered, and
 * onRenderSuccess shows it on the stored activity. A load error, an empty result or a render
 * failure reports the reason and runs nextTask so the next task can try. A dismissal reports the
 * close and tells the callback "finish".
 */
package ad.fullscreen;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.TtAdSdkHelper;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import app.mirevel.AdConfigManager;
import app.mirevel.InstallGuide;

import java.util.List;

/**
 * 头条插屏广告 AdTaskContract
 */
public class TtInteractionTask extends BaseAdTask {

    private Activity activity;


    private AdCallback callback;

    public TtInteractionTask(int adType, String sceneId, String posId, String adCode, Activity activity, final AdCallback callback) {
        this.sceneId = sceneId;
        this.posId = posId;
        this.activity = activity;
        this.adType = adType;
        this.callback = callback;
    }

    private void bindExpressAd(TTNativeExpressAd expressAd) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportClick(type);
            }

            @Override
            public void onAdShow(View view, int type) {
                reportShow();
                CalendarActivity.notifyAdShow(adType);
                CalendarActivity.notifyAdOther(adType);
                // Only position 0 records the shown placement with AdConfigManager, as in
                // KsInterstitialTask.
                if (position == 0) {
                    AdConfigManager.getInstance().recordShownByType(adType, posId);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportVideoError(code + "-" + msg);
                runNext();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing waits for a successful render; a render that fails goes to onRenderFail
                // and the chain moves on.
                expressAd.showInteractionExpressAd(activity);
            }

            @Override
            public void onAdDismiss() {
                reportClose();
                if (callback != null) {
                    callback.onAdSkipped("finish");
                }
                CalendarActivity.notifyAdFinish(adType);
                CalendarActivity.notifyAdOther(adType);
            }
        });
        InstallGuide.bindExpressDownload(expressAd);
    }

    private void loadExpressAd() {
        CalendarActivity.notifyAdClose(adType);
        reportRequest();

        TTAdNative mTTAdNative = TtAdSdkHelper.getAdManager().createAdNative(activity);

        // Asks for 2 ads but only the first is bound; the template view is requested 304 dp wide.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setExpressViewAcceptedSize(304f, 0f) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(600, 0)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Example: code 7 with message "timeout" is reported as "7_timeout" before handing
                // off to the next task.
                reportError(code + "_" + message);
                runNext();
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                // A null or empty list reports "TT无广告" and hands off to the next task without
                // binding anything.
                if (ads == null || ads.size() == 0) {
                    reportFailure("TT无广告");
                    runNext();
                    return;
                }
                reportLoaded();
                TTNativeExpressAd mTTAd = ads.get(0);
                bindExpressAd(mTTAd);
                mTTAd.render();
            }
        });
    }

    private void runNext() {
        if (nextTask != null) {
            nextTask.run();
        }
    }

    @Override
    public void clear() {
        loadExpressAd();
    }

}
