// Stand-in for the Pangle ad SDK's TTSplashAd: the placeholder as splash view; shown, then over after 5 s or skipped by 跳过.
package com.bytedance.sdk.openadsdk;

import com.qq.e.comm.Placeholder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }

    private static final int TYPE = TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    private View view;
    private AdInteractionListener listener;
    private boolean ended;

    TTSplashAd(Context context) {
        view = Placeholder.fill(new FrameLayout(context), "跳过", () -> {
            if (listener != null) listener.onAdClicked(view, TYPE);
        }, () -> end(true));
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        Placeholder.onShown(view, () -> {
            if (listener != null) listener.onAdShow(view, TYPE);
            Placeholder.postDelayed(() -> end(false), 5000);
        });
    }

    private void end(boolean skipped) {
        if (ended || listener == null) return;
        ended = true;
        if (skipped) listener.onAdSkip();
        else listener.onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return TYPE;
    }

    /**
     * The listener is dropped here; Pangle registers it.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }
}
