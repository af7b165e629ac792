// Stand-in for the Kuaishou ad SDK's KsFeedAd: the placeholder as feed view; shown once attached, its × reports a dislike.
package com.kwad.sdk.api;

import com.qq.e.comm.Placeholder;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
    }

    private AdInteractionListener listener;

    KsFeedAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config is ignored here; the real SDK applies it to the feed ad's video playback.
     */
    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public View getFeedView(Context context) {
        View view = Placeholder.fill(new FrameLayout(context), "×", () -> {
            if (listener != null) listener.onAdClicked();
        }, () -> {
            if (listener != null) listener.onDislikeClicked();
        });
        Placeholder.onShown(view, () -> {
            if (listener != null) listener.onAdShow();
        });
        return view;
    }
}
