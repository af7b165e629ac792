/*
 * Loads and shows a reward video through the TT ad SDK for one position. clear() calls loadAd,
 * which builds an AdSlot sized to the display in dp with a fixed reward and the stored user id,
 * then requests the ad. onRewardVideoAdLoad stores the ad in rewardVideoAd. The cached callback
 * binds the interaction listener, shows the ad and drops the reference, and close or completion
 * also clear it through releaseAd. Load and playback errors are reported, passed to the callback
 * and followed by runFallback.
 */
package ad.reward;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.common.util.AppUtils;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import ad.fullscreen.BaseAdTask;

public class TTRewardVideoTask extends BaseAdTask {
    private FragmentActivity activity;
    private TTRewardVideoAd rewardVideoAd;
    private boolean cached;
    private RewardAdCallback callback;

    public TTRewardVideoTask(int adType, String sceneId, String posId, String adPlatform, FragmentActivity activity, RewardAdCallback callback) {
        this.sceneId = sceneId;
        this.posId = posId;
        this.activity = activity;
        this.adType = adType;
        this.callback = callback;
    }

    /**
     * Every event goes to the task's callback field rather than a parameter, so that field must be
     * non-null. onVideoError passes null as the AdError.
     */
    private void setInteractionListener(TTRewardVideoAd ttRewardVideoAd) {
        //设置广告互动监听回调
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportShow();
                Log.e("TTReWardAdTask", "onAdShow: ");
                callback.onAdClicked(posId);
                CalendarActivity.notifyAdShow(adType);
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onAdVideoBarClick() {
                reportClick(0);
                Log.e("TTReWardAdTask", "onAdVideoBarClick: ");
                callback.onAdEvent(0);
            }

            @Override
            public void onAdClose() {
                reportClose();
                Log.e("TTReWardAdTask", "onAdClose: ");
                callback.onAdSkipped("");
                releaseAd();
                CalendarActivity.notifyAdFinish(adType);
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onVideoComplete() {
                reportFinished();
                Log.e("TTReWardAdTask", "onVideoComplete: ");
                callback.onVideoComplete();
                releaseAd();
            }

            @Override
            public void onVideoError() {
                Log.e("TTReWardAdTask", "onVideoError: ");
                reportError("播放错误");
                callback.onError(null);
                runFallback();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int code, String msg) {
                Log.e("TTReWardAdTask", "onRewardVerify: ");
                // Reward verification is reported as reportVideoStart, and its fields pass
                // unchanged to the callback.
                reportVideoStart();
                callback.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, msg);
            }

            @Override
            public void onSkippedVideo() {
                reportSkip();
                Log.e("TTReWardAdTask", "onSkippedVideo: ");
                callback.onSkipped();
            }
        });
    }

    private void loadAd() {
        reportRequest();
        // The accepted express size is the display size in dp, for example 1080 x 2340 px at
        // density 3 gives 360 x 780.
        int width = ConvertUtils.px2dp(AppUtils.getDisplayWidth(activity));
        int height = ConvertUtils.px2dp(AppUtils.getDisplayHeight(activity));
        //用户id
        String userId = SPUtils.getInstance("inspire").getString("inspire_id", "user123");
        // Requests a vertical ad with a reward amount of 3, the user id above and a constant media
        // extra string.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setExpressViewAcceptedSize(width, height)
                .setUserID(userId)
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);

        // notifyAdClose comes after the slot is built but before the request. notifyAdOther
        // follows on error, show or close.
        CalendarActivity.notifyAdClose(adType);
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                reportError(code + "_" + message);
                // The failure reaches the callback as onAdFailed with code 0 and an empty message.
                callback.onAdFailed(0, "");
                runFallback();
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                rewardVideoAd = ttRewardVideoAd;
                // A fresh load is marked as not yet cached until the cached callback arrives.
                cached = false;
                reportLoaded();
                callback.onAdLoaded("", "");
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                cached = true;
                // Shows the ad stored by onRewardVideoAdLoad, not the argument. If nothing is
                // stored, a toast appears and nothing is shown.
                if (rewardVideoAd != null && cached) {
                    reportStart();
                    setInteractionListener(rewardVideoAd);
                    rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // Dropped right after showing, so a later cached event cannot show the same ad
                    // again.
                    rewardVideoAd = null;
                } else {
                    Toast.makeText(activity, "请先加载广告", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public void runFallback() {
        if (nextTask != null) {
            nextTask.run();
        }
    }

    /**
     * Drops the stored ad reference; calling it when nothing is stored does nothing.
     */
    public void releaseAd() {
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

    @Override
    public void clear() {
        // Starts a new load, which shows the ad once its video is cached.
        loadAd();
    }
}
