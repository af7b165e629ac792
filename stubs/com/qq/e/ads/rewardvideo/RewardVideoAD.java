// Stand-in for the GDT ad SDK's RewardVideoAD: loads a placeholder at once; showing it rewards and completes, closing it reports the close.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.qq.e.comm.Placeholder;

import java.util.HashMap;

public class RewardVideoAD {
    private final Context context;
    private final RewardVideoADListener listener;
    private boolean shown;
    private long expireTimestamp;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        Placeholder.post(() -> {
            shown = false;
            expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /** In SystemClock.elapsedRealtime() time. */
    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        shown = true;
        Placeholder.show((Activity) context, listener::onADClick, () -> {
            listener.onADShow();
            listener.onADExpose();
            // The reward map is empty here, unlike the real SDK, whose map carries reward details
            // such as a transaction id.
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
        }, listener::onADClose);
    }
}
