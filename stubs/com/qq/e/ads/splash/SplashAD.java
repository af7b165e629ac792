// Stand-in for the GDT ad SDK's SplashAD: fills the container with the placeholder, counts down 5 s (or until 跳过) and dismisses; it never zooms out.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.Placeholder;

public class SplashAD {
    private static final int SHOW_SECONDS = 5;
    private final Context context;
    private final SplashADListener listener;
    private boolean dismissed;

    /**
     * posId and fetchDelay are ignored here; the real SDK gives up fetching after fetchDelay
     * milliseconds.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        Placeholder.post(this::loaded);
    }

    public void fetchAndShowIn(ViewGroup container) {
        Placeholder.post(() -> {
            loaded();
            showAd(container);
        });
    }

    private void loaded() {
        listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
    }

    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(Placeholder.fill(new FrameLayout(context), "跳过", listener::onADClicked, this::dismiss),
                new ViewGroup.LayoutParams(-1, -1));
        listener.onADPresent();
        listener.onADExposure();
        for (int i = 0; i < SHOW_SECONDS; i++) {
            long left = (SHOW_SECONDS - i) * 1000L;
            Placeholder.postDelayed(() -> {
                if (!dismissed) listener.onADTick(left);
            }, i * 1000L);
        }
        Placeholder.postDelayed(this::dismiss, SHOW_SECONDS * 1000L);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            listener.onADDismissed();
        }
    }

    public Bitmap getZoomOutBitmap() {
        return null;
    }

    public void zoomOutAnimationFinish() {
    }
}
