/*
 * Decides whether to show a full-screen ad of a given type, and if so builds an ordered chain of
 * provider loaders from that type's AdControllEntity. loadFullAdWithListener checks connectivity,
 * other active ads and the activity. It then adds up to three configured provider tasks plus an
 * OwnInterstitialTask and starts the chain with a failure handler. setPendingAd and showPendingAd
 * let a caller queue one ad type, preloaded when queued, and show it later. The queued type is
 * static state shared by every caller, and 0 means nothing is queued.
 */
package com.quarevex.ad.mirevel;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.common.util.AppUtils;
import com.common.util.OtherUtils;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.purecalendar.App;

import app.constants.EventReporter;
import ad.fullscreen.AdTaskContract;
import ad.fullscreen.AdViewTask;
import ad.fullscreen.FullScreenVideoTask;
import ad.fullscreen.GdtNativeAdTask;
import ad.fullscreen.KsInterstitialTask;
import ad.fullscreen.OwnInterstitialTask;
import ad.fullscreen.TtInteractionTask;
import ad.fullscreen.TtVideoPreloader;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class FullMireVel {
    /**
     * Ad type queued by setPendingAd, with 0 meaning none. Because it is static, all activities
     * share one value and a later setPendingAd overwrites an earlier one.
     */
    private static int pendingAdType = 0;

    private static long lastShowTime;
    public static void showPendingAd(FragmentActivity fragmentActivity) {
        if (App.adClosed) return;

        // Throttle: lastShowTime is set only when a queued ad is loaded. After a load at t=10000
        // ms, a call at t=10500 returns here even if a new type was queued, while a call at
        // t=11000 proceeds.
        if (System.currentTimeMillis() - lastShowTime < 1000){
            return;
        }

        if (pendingAdType != 0) {
            lastShowTime = System.currentTimeMillis();

            loadFullAd(fragmentActivity, pendingAdType);
            // The queued type is cleared whatever loadFullAd returned, so a request refused for no
            // network or another active ad is not retried.
            pendingAdType = 0;
        }
    }

    /**
     * 创建一个广告加载器。
     *
     * @param guid 此次广告的唯一标识
     * @param adTag 广告位代码
     * @param render 广告渲染方式，如“自渲染”
     * @param style 广告样式
     * @param form 广告形式，如“视频”
     * @param provider 广告提供商
     */
    private static AdTaskContract createAdLoader(AdControllEntity AdControllEntity, int adType,
                                              String guid, String adTag, String render, String style,
                                              String form, String provider, FragmentActivity activity,
                                                  AdCallback adCallback) {
        // Picks the task class from the provider string. 广点通 splits on render (自渲染 gives
        // AdViewTask), 头条穿山甲 splits on form (视频 gives FullScreenVideoTask), and 快手 gives
        // KsInterstitialTask. Any other provider, null included, returns null.
        if ("广点通".equals(provider)) {
            if (OtherUtils.equalsStr(render, "自渲染")) {
                return new AdViewTask(AdControllEntity, style, adType, guid, adTag, provider, activity, adCallback);
            } else {
                return new GdtNativeAdTask(AdControllEntity, adType, guid, adTag, provider, activity, adCallback);
            }
        } else if ("头条穿山甲".equals(provider)) {
            if ("视频".equals(form)) {
                return new FullScreenVideoTask(adType, guid, adTag, provider, activity, adCallback);
            } else {
                return new TtInteractionTask(adType, guid, adTag, provider, activity, adCallback);
            }
        } else if ("快手".equals(provider)) {
            return new KsInterstitialTask(adType, guid, adTag, provider, activity, adCallback);
        }
        return null;
    }

    public static boolean hasPendingAd() {
        return pendingAdType != 0;
    }
    public static boolean loadFullAd(FragmentActivity fragmentActivity, int adType) {
        return loadFullAdWithListener(fragmentActivity, adType, null);
    }

    public static boolean loadFullAdWithListener(FragmentActivity fragmentActivity, int adType,
                                                 AdCallback adCallback) {
        if (!OtherUtils.isConnected()) return false;
        //如果已经有别的广告正在加载或展示，则不展示当前广告
        if (AdMarkManager.getInstance().hasMarks()) {
            Log.e("FullMireVel", "有其它广告正在加载或展示，忽略本次广告展示请求");
            return false;
        }

        if (fragmentActivity == null) {
            Log.e("FullMireVel", "loadFullAd: activity is null");
            return false;
        }

        AdControllEntity AdControllEntity = OtherUtils.getAdControllEntity(adType);
        // Ads switched off globally, debug mode, or a missing or disabled config for this type
        // return true without creating any loader, the same result as a started request.
        if (App.adClosed || App.debugMode || AdControllEntity == null || AdControllEntity.isDisabled()) {
            return true;
        }

        LogUtils.i("FullMireVel", "loadFullAd"
                + " adtype=" + adType
                + " adTypeName=" + AppUtils.getAdTypeName(adType)
                + "，mAdEntity=" + AdControllEntity);

        String guid = EventReporter.generateGuid();

        AdChain loaderList = new AdChain();

        // Slots go in priority order: the primary config, then the second and third slots unless
        // their own disabled flags are set, then OwnInterstitialTask last. All loaders share one
        // guid, which ties every attempt of this request together.
        loaderList.add(createAdLoader(AdControllEntity, adType, guid,
                AdControllEntity.getAdCode(), AdControllEntity.getRender(),
                AdControllEntity.getAdStyle(), AdControllEntity.getAdForm(),
                AdControllEntity.getAdPlatform(),
                fragmentActivity,
                adCallback));

        if (!AdControllEntity.isDisabled2()) {
            loaderList.add(createAdLoader(AdControllEntity, adType, guid,
                    AdControllEntity.getAdCode2(), AdControllEntity.getRender2(),
                    AdControllEntity.getAdStyle2(), AdControllEntity.getAdForm2(),
                    AdControllEntity.getAdPlatform2(), fragmentActivity, adCallback));
        }

        if (!AdControllEntity.isDisabled3()) {
            loaderList.add(createAdLoader(AdControllEntity, adType, guid,
                    AdControllEntity.getAdCode3(), AdControllEntity.getRender3(),
                    AdControllEntity.getAdStyle3(), AdControllEntity.getAdForm3(),
                    AdControllEntity.getAdPlatform3(), fragmentActivity, adCallback));
        }

        loaderList.add(new OwnInterstitialTask(adType, guid, AdControllEntity.getOwnAdType(), fragmentActivity, adCallback));
        // The lambda given to loadWithFallback logs and, when a listener was passed, reports code
        // 500 with 加载出错.
        loaderList.loadWithFallback(() -> {
            LogUtils.e("广告完成加载失败了");
            if (adCallback != null) {
                adCallback.onAdFailed(500, "加载出错");
            }
        });

        return true;
    }

    /**
     * Queues adType for showPendingAd and starts a preload through TtVideoPreloader; passing 0
     * clears the queue without preloading.
     */
    public static void setPendingAd(int adType, Activity activity) {
        pendingAdType = adType;
        if (pendingAdType != 0) {
            TtVideoPreloader.preload(adType, activity);
        }
    }


}
