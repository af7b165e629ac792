/*
 * Loads and shows a RewardVideoAD for one position. clear() calls loadAd, whose listener reports
 * each SDK event, forwards it to the callback and sends CalendarActivity notifications. onADLoad
 * sets loaded, and onVideoCached calls showAd. showAd shows the ad only when it is loaded, has not
 * been shown and is more than a second from expiry, and otherwise shows a toast. A load error is
 * reported and passed to the callback, and then nextTask runs through runFallback.
 */
package ad.reward;

import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import ad.fullscreen.BaseAdTask;

import java.util.Map;

public class RewardVideoTask extends BaseAdTask {
    private FragmentActivity activity;
    private RewardAdCallback callback;
    private RewardVideoAD rewardVideoAd;
    private boolean loaded;
    private boolean cached;


    public RewardVideoTask(int adType, String sceneId, String posId, String adPlatform, FragmentActivity activity, RewardAdCallback callback) {
        this.sceneId = sceneId;
        this.posId = posId;
        this.activity = activity;
        this.adType = adType;
        this.callback = callback;
    }

    public void runFallback() {
        if (nextTask != null) {
            nextTask.run();
        }
    }

    /**
     * Any check that fails leaves the ad unshown and shows a long toast instead, with no fallback.
     */
    public void showAd() {
        if (!loaded) {
            Toast.makeText(activity, "成功加载广告后再进行广告展示！", Toast.LENGTH_LONG).show();
            return;
        }
        if (rewardVideoAd.hasShown()) {
            Toast.makeText(activity, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
            return;
        }

        long nowTime = SystemClock.elapsedRealtime();
        // Expiry is compared with elapsedRealtime with one second of margin. If the expire
        // timestamp is 50000, showing is allowed only while now is below 49000.
        if (nowTime < rewardVideoAd.getExpireTimestamp() - 1000) {
            rewardVideoAd.showAD();
        } else {
            Toast.makeText(activity, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void clear() {
        loadAd(posId, callback);
    }

    public void loadAd(String adCode, RewardAdCallback listener) {
        CalendarActivity.notifyAdClose(adType);
        reportRequest();
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                reportLoaded();
                loaded = true;
                //广告加载
                Log.e("GDTReWardMirevel", "onADLoad: ");
                listener.onAdLoaded("", "");
            }

            @Override
            public void onVideoCached() {
                reportStart();
                Log.e("GDTReWardMirevel", "onVideoCached: ");
                cached = true;
                // showAd runs before the callback hears onVideoCached, so the show is requested
                // first.
                showAd();
                listener.onVideoCached();
            }

            @Override
            public void onADShow() {
                // The show event reaches the callback as onAdClicked with the position id.
                reportShow();
                //广告显示
                listener.onAdClicked(posId);
                Log.e("GDTReWardMirevel", "onADShow: ");
                CalendarActivity.notifyAdShow(adType);
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onADExpose() {
                //广告展示
                Log.e("GDTReWardMirevel", "onADExpose: ");
                listener.onADExpose();
            }

            @Override
            public void onReward(Map<String, Object> map) {
                //激励视频奖励到账
                Log.e("GDTReWardMirevel", "onReward: ");
                // The reward event is reported through reportVideoStart.
                reportVideoStart();
                listener.onRewarded();
            }

            @Override
            public void onADClick() {
                reportClick(0);
                //广告点击
                Log.e("GDTReWardMirevel", "onADClick: ");
                listener.onAdEvent(0);
            }

            @Override
            public void onVideoComplete() {
                reportFinished();
                Log.e("GDTReWardMirevel", "onVideoComplete: ");
                listener.onVideoComplete();
            }

            @Override
            public void onADClose() {
                reportClose();
                //广告关闭
                Log.e("GDTReWardMirevel", "onADClose: ");
                listener.onAdSkipped("");
                CalendarActivity.notifyAdFinish(adType);
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onError(AdError adError) {
                reportError(adError.getErrorCode() + "_" + adError.getErrorMsg());
                Log.e("GDTReWardMirevel", "onError: " + adError.getErrorMsg());
                listener.onError(adError);
                // The callback hears the error before runFallback starts the next task.
                runFallback();
                CalendarActivity.notifyAdOther(adType);
            }
        };
        // Each load replaces any earlier ad object, so the hasShown and expiry checks in showAd
        // apply to the latest one.
        rewardVideoAd = new RewardVideoAD(activity, adCode, rewardVideoADListener);

        rewardVideoAd.loadAD();
    }
}
