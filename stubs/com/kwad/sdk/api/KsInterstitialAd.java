// Stand-in for the Kuaishou ad SDK's KsInterstitialAd: shows the placeholder full screen; it plays through at once, closing reports the close.
package com.kwad.sdk.api;

import com.qq.e.comm.Placeholder;
import android.app.Activity;

public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedAd();
    }

    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        Placeholder.show(activity, () -> listener.onAdClicked(), () -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
        }, () -> {
            listener.onAdClosed();
            listener.onPageDismiss();
        });
    }
}
