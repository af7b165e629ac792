// Stand-in for the GDT ad SDK's NativeUnifiedADData: a placeholder image ad titled 广告; clicks open nothing.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.Placeholder;

import java.util.HashMap;
import java.util.List;

public class NativeUnifiedADData {
    public static final HashMap<String, String> ext = new HashMap<>();
    private NativeADEventListener listener;

    NativeUnifiedADData() {
    }

    public String getTitle() {
        return "广告";
    }

    public String getDesc() {
        return "";
    }

    /**
     * No icon here: null, where the real ad gives its icon's URL.
     */
    public String getIconUrl() {
        return null;
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    /** 1 = image, 2 = video. */
    public int getAdPatternType() {
        return 1;
    }

    /** Clicks on the given views report onADClicked; the ad is exposed once bound. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(x -> {
                if (listener != null) listener.onADClicked();
            });
        }
        Placeholder.post(() -> {
            if (listener != null) listener.onADExposed();
        });
    }

    public void bindImageViews(List<ImageView> views, int defaultImageRes) {
        for (ImageView v : views) {
            if (v != null) v.setImageDrawable(new ColorDrawable(Placeholder.COLOR));
        }
    }

    /**
     * Does nothing and never calls mediaListener here; the real method plays the ad's video in
     * view.
     */
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener mediaListener) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void setVideoMute(boolean mute) {
    }

    public void startVideo() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}
