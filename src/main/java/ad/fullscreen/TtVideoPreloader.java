/*
 * Keeps at most one preloaded full-screen video ad per ad type in a static map, so a later show
 * can take it without a fresh request. preload requests an ad only when the type's control entity
 * allows it, and one static flag lets just one request run at a time across all types.
 * takeCachedAd hands out the stored ad and removes it.
 */
package ad.fullscreen;

import android.app.Activity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.common.util.AppUtils;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.TtAdSdkHelper;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.purecalendar.App;

import java.util.HashMap;

public class TtVideoPreloader {
    /**
     * Keyed by adType; filled by the load callback and emptied by takeCachedAd.
     */
    private static HashMap<Integer, TTFullScreenVideoAd> ads = new HashMap<>();
    /**
     * One flag for all types: while type 3 is loading, a preload for type 5 returns at once and is
     * not queued.
     */
    private static boolean loadFull = false;

    public static void preload(int adType, Activity activity) {
        if (loadFull) return;
        AdControllEntity entity = OtherUtils.getAdControllEntity(adType);
        // Preloads only when connected, ads are not closed and the ad control entity exists, is
        // enabled and is a 头条穿山甲 video.
        if (OtherUtils.isConnected() && !App.adClosed
                && entity != null
                && !entity.isDisabled()
                && "头条穿山甲".equals(entity.getAdPlatform())
                && "视频".equals(entity.getAdForm())) {
            LogUtils.i("preloadTTVideo adtype=" + adType
                    + " adTypeName=" + AppUtils.getAdTypeName(adType)
                    + "，mAdEntity=" + entity);
            // The flag is set only after this check, so a type that is already cached returns
            // without blocking other types.
            if (ads.containsKey(adType)) return;
            loadFull = true;
            float screenW = ConvertUtils.px2dp(ScreenUtils.getAppScreenWidth());
            // The template view is square at the screen width in dp; for example 1080 px at
            // density 3 gives 360 by 360.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(entity.getAdCode())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setExpressViewAcceptedSize(screenW, screenW) // 1:1比例宽高相同
                    .setOrientation(1)
                    .build();

            TtAdSdkHelper.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Both load outcomes clear the flag so the next preload can run; an error
                    // caches nothing.
                    loadFull = false;
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    loadFull = false;
                    ads.put(adType, ttFullScreenVideoAd);
                    LogUtils.i("PreloadManager", "视频广告已缓存：" + AppUtils.getAdTypeName(adType));
                }

                @Override
                public void onFullScreenVideoCached() {

                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                }
            });
        }
    }


    //取出缓存的全屏视频广告
    public static TTFullScreenVideoAd takeCachedAd(int adType) {
        // Returns null when nothing is cached; each ad is handed out once, and a second call for
        // the same type returns null until a new preload completes.
        if (ads.containsKey(adType)) {
            TTFullScreenVideoAd ad = ads.get(adType);
            ads.remove(adType);  // 用完即删，防止重复使用
            return ad;
        }
        return null;
    }
}
