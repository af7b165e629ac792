// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd: the placeholder as splash view; shown, then ended after 5 s or skipped by 跳过.
package com.kwad.sdk.api;

import com.qq.e.comm.Placeholder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String msg);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
    }

    private boolean ended;

    KsSplashScreenAd() {
    }

    /**
     * Always 0 here; the real ad reports its eCPM.
     */
    public int getECPM() {
        return 0;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = Placeholder.fill(new FrameLayout(context), "跳过", listener::onAdClicked, () -> end(listener, true));
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Placeholder.onShown(view, () -> {
            listener.onAdShowStart();
            Placeholder.postDelayed(() -> end(listener, false), 5000);
        });
        return view;
    }

    private void end(SplashScreenAdInteractionListener listener, boolean skipped) {
        if (ended) return;
        ended = true;
        if (skipped) listener.onSkippedAd();
        else listener.onAdShowEnd();
    }
}
