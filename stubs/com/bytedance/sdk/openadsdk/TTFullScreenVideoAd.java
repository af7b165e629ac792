// Stand-in for the Pangle ad SDK's TTFullScreenVideoAd: shows the placeholder full screen; it completes at once and reports the close.
package com.bytedance.sdk.openadsdk;

import com.qq.e.comm.Placeholder;
import android.app.Activity;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is dropped here, so no download callbacks ever arrive; Pangle registers it.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public int getFullVideoAdType() {
        return 0;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Placeholder.show(activity, () -> listener.onAdVideoBarClick(), () -> {
            listener.onAdShow();
            listener.onVideoComplete();
        }, () -> listener.onAdClose());
    }
}
