/*
 * Holds one splash ad and its view between a recording step and a later attach step, in a single
 * shared instance. setSplashInfo stores the ad, the view, and the view's on-screen position and
 * size. attach then moves that view into a new parent at the stored spot and animates it down to
 * the bottom-right corner of a content area, reporting progress and the end to a Listener.
 * setSplashInfo must run before attach, and attach hands the view over only once.
 */
package app.ad.control.splash;

import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;

/**
 * 开屏缩小：FlashUI 里开屏广告缩小时记下广告视图，CalendarActivity 打开后把它移到自己的窗口，
 * 从原位置缩到右下角的小窗。
 */
public class ZoomOutHelper {
    /**
     * Callbacks for attach's animation: onProgress gets 0 to 100 from the animated fraction on
     * each frame, and onAnimationFinish runs as the animation's end action.
     */
    public interface Listener {
        void onAnimationFinish();

        void onProgress(int percent);
    }

    private static final ZoomOutHelper instance = new ZoomOutHelper();
    private SplashAD splashAd;
    private View splashView;
    /**
     * Screen x and y of the splash view, filled by getLocationOnScreen when the info is recorded.
     */
    private final int[] origin = new int[2];
    private int originWidth, originHeight;

    public static ZoomOutHelper getInstance() {
        return instance;
    }

    public void setSplashInfo(SplashAD ad, View view, View decorView) {
        splashAd = ad;
        splashView = view;
        if (view != null) {
            view.getLocationOnScreen(origin);
            // A view that has not been laid out reports width and height 0, so the decor view's
            // size is used instead; decorView must then be non-null.
            originWidth = view.getWidth() > 0 ? view.getWidth() : decorView.getWidth();
            originHeight = view.getHeight() > 0 ? view.getHeight() : decorView.getHeight();
        }
    }

    public SplashAD getSplashAd() {
        return splashAd;
    }

    /**
     * 把记下的广告视图加到 root 并缩小到 content 的右下角；没有记下的广告时返回 null。
     * 只用一次，之后要等下一次 setSplashInfo。
     */
    public View attach(ViewGroup root, ViewGroup content, final Listener listener) {
        final View view = splashView;
        if (splashAd == null || view == null) {
            return null;
        }
        // Cleared before the view is moved, so a second attach returns null until setSplashInfo
        // runs again; splashAd is kept, so getSplashAd still returns it.
        splashView = null;
        // The view must leave its old parent before addView, which throws if the child already has
        // a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        root.addView(view, new ViewGroup.LayoutParams(originWidth, originHeight));
        view.setX(origin[0]);
        view.setY(origin[1]);
        // Target width is 30% of the content width; for example, content 1080 px and original 1080
        // px give scale 0.3. A zero original width falls back to 0.3.
        float scale = originWidth > 0 ? content.getWidth() * 0.3f / originWidth : 0.3f;
        // 16 dp turned into pixels, for example 48 px at density 3.
        int margin = (int) (16 * view.getResources().getDisplayMetrics().density);
        // With the pivot at the top-left, x and y stay the scaled view's corner, so target x =
        // 1080 − 1080 × 0.3 − 48 = 708 in the example above.
        view.setPivotX(0);
        view.setPivotY(0);
        view.animate().scaleX(scale).scaleY(scale)
                .x(content.getWidth() - originWidth * scale - margin)
                .y(content.getHeight() - originHeight * scale - margin)
                .setDuration(500)
                .setUpdateListener(a -> listener.onProgress((int) (a.getAnimatedFraction() * 100)))
                .withEndAction(listener::onAnimationFinish)
                .start();
        return view;
    }
}
