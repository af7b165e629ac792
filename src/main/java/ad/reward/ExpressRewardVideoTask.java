/*
 * Loads and shows an express reward video through ExpressRewardVideoAD for one position. clear()
 * starts loadAd with the task's own posId and callback. The SDK listener reports each event,
 * forwards it to the callback and sends CalendarActivity notifications. The ad is shown from
 * onVideoCached through showIfValid, which checks the SDK's validity verdict first. On a load
 * error, or when the ad was already shown or has expired, runFallback starts nextTask if one is
 * set.
 */
package ad.reward;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import ad.fullscreen.BaseAdTask;

import java.util.Map;

public class ExpressRewardVideoTask extends BaseAdTask {
    private FragmentActivity activity;
    private RewardAdCallback callback;
    private ExpressRewardVideoAD rewardVideoAd;
    private boolean loaded;
    private boolean cached;

    public ExpressRewardVideoTask(int adType, String sceneId, String posId, String adPlatform, FragmentActivity activity, RewardAdCallback callback) {
        this.sceneId = sceneId;
        this.posId = posId;
        this.activity = activity;
        this.adType = adType;
        this.callback = callback;
    }

    public void loadAd(String adCode, RewardAdCallback listener) {
        reportRequest();
        // notifyAdClose comes before the request. notifyAdOther follows on error, show or close.
        CalendarActivity.notifyAdClose(adType);
        rewardVideoAd = new ExpressRewardVideoAD(activity, adCode, new ExpressRewardVideoAdListener() {
            @Override
            public void onError(AdError adError) {
                CalendarActivity.notifyAdOther(adType);
                reportError(adError.getErrorCode() + "_" + adError.getErrorMsg());
                Log.i("GDTReWardMirevel", "onError: code = " + adError.getErrorCode() + " msg = " + adError.getErrorMsg());
                // Here runFallback runs before the callback's onError, the reverse of the order in
                // RewardVideoTask.
                runFallback();
                listener.onError(adError);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                reportVideoStart();
                Log.i("GDTReWardMirevel", "onReward " + map.get("transId"));
                listener.onRewarded();
            }

            @Override
            public void onExpose() {
                Log.i("GDTReWardMirevel", "onExpose: ");
                listener.onADExpose();
            }

            @Override
            public void onClick() {
                reportClick(0);
                Log.i("GDTReWardMirevel", "onClick: ");
                listener.onAdEvent(0);
            }

            @Override
            public void onClose() {
                reportClose();
                Log.i("GDTReWardMirevel", "onClose: ");
                listener.onAdSkipped("");
                CalendarActivity.notifyAdFinish(adType);
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onShow() {
                reportShow();
                Log.i("GDTReWardMirevel", "onShow: ");
                // The show event reaches the callback as onAdClicked with the position id, the
                // same mapping the other reward tasks use.
                listener.onAdClicked(posId);
                CalendarActivity.notifyAdShow(adType);
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onVideoCached() {
                reportStart();
                cached = true;
                listener.onVideoCached();
                Log.i("GDTReWardMirevel", "onVideoCached: ");
                // The show is triggered from this cache event, so callers never need to call
                // showIfValid themselves.
                showIfValid();
            }

            @Override
            public void onVideoComplete() {
                reportFinished();
                Log.i("GDTReWardMirevel", "onVideoComplete: ");
                listener.onVideoComplete();
            }

            @Override
            public void onAdLoaded() {
                reportLoaded();
                loaded = true;
                listener.onAdLoaded("", "");
                Log.i("GDTReWardMirevel", "onAdLoaded: " + "VideoDuration " + rewardVideoAd.getVideoDuration() + ", ECPMLevel " + rewardVideoAd.getECPMLevel());
                Log.i("GDTReWardMirevel", "广告拉取成功");
            }
        });
        // Sound is turned on before loadAD is called.
        rewardVideoAd.setVolumeOn(true);
        rewardVideoAd.loadAD();
    }

    public void runFallback() {
        if (nextTask != null) {
            nextTask.run();
        }
    }

    public void showIfValid() {
        // Guards a call made before loadAd has created the ad.
        if (rewardVideoAd == null) {
            Log.i("GDTReWardMirevel", "mRewardVideoAD is null ");
            return;
        }
        // 展示广告之前进行广告视频素材有效性校验
        VideoAdValidity validity = rewardVideoAd.checkValidity();
        // SHOWED and OVERDUE both fall back to the next task. NONE_CACHE only logs and leaves the
        // ad unshown with no fallback. VALID shows the ad, with showAD passed null.
        switch (validity) {
            case SHOWED:
                runFallback();
                break;
            case OVERDUE:
                runFallback();
                break;
            case NONE_CACHE:
                Log.i("GDTReWardMirevel", "广告素材未缓存成功！");
                break;
            case VALID:
                // 展示广告
                rewardVideoAd.showAD(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void clear() {
        // Loads using this task's own position id and callback.
        loadAd(posId, callback);
    }
}
