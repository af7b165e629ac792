// Stand-in for the Pangle ad SDK's TTNativeExpressAd: the placeholder ad view; render succeeds, showing reports onAdShow, its × dislikes (or dismisses the interstitial).
package com.bytedance.sdk.openadsdk;

import com.qq.e.comm.Placeholder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private static final int TYPE = TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    private final AdSlot slot;
    private View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private Dialog dialog;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = Placeholder.fill(new FrameLayout(context), "×", () -> {
            if (listener != null) listener.onAdClicked(view, TYPE);
        }, this::close);
        Placeholder.onShown(view, () -> {
            if (listener != null) listener.onAdShow(view, TYPE);
        });
    }

    /**
     * Pangle shows its own dislike dialog; here the × reports onShow and then the first reason at
     * once, or only dismisses the ad when it was shown as an interstitial.
     */
    private void close() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (dislike != null) {
            dislike.onShow();
            dislike.onSelected(0, "不感兴趣", false);
        }
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public int getInteractionType() {
        return TYPE;
    }

    public void render() {
        Placeholder.post(() -> {
            if (listener != null) listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        });
    }

    /** Shows the ad as an interstitial; dismissing it reports onAdDismiss. */
    public void showInteractionExpressAd(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
        dialog.show();
    }

    /**
     * Does nothing here; Pangle's destroy releases the ad.
     */
    public void destroy() {
    }
}
