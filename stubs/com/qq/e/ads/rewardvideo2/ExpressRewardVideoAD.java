// Stand-in for the GDT ad SDK's ExpressRewardVideoAD: loads a placeholder at once; showing it rewards and completes, closing it reports the close.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.qq.e.comm.Placeholder;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ExpressRewardVideoAD {
    private final Context context;
    private final ExpressRewardVideoAdListener listener;
    private boolean loaded;
    private boolean shown;
    private long expireTimestamp;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Ignored here; the placeholder has no sound to switch.
     */
    public void setVolumeOn(boolean on) {
    }

    public void loadAD() {
        Placeholder.post(() -> {
            loaded = true;
            shown = false;
            expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
            listener.onAdLoaded();
            listener.onVideoCached();
        });
    }

    /**
     * Always 0 here, as getECPMLevel is always empty; the real ad reports its video length and
     * eCPM level.
     */
    public int getVideoDuration() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public VideoAdValidity checkValidity() {
        if (!loaded) return VideoAdValidity.NONE_CACHE;
        if (shown) return VideoAdValidity.SHOWED;
        return SystemClock.elapsedRealtime() < expireTimestamp ? VideoAdValidity.VALID : VideoAdValidity.OVERDUE;
    }

    /** A null activity shows over the context the ad was made with. */
    public void showAD(Activity activity) {
        shown = true;
        Placeholder.show(activity != null ? activity : (Activity) context, listener::onClick, () -> {
            listener.onShow();
            listener.onExpose();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            listener.onReward(reward);
            listener.onVideoComplete();
        }, listener::onClose);
    }
}
