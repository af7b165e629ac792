/*
 * Hands a shrinking splash ad, its view and the window's decor view to the shared ZoomOutHelper so
 * a later page can attach the ad as a small window.
 */
package app.ad.sdk.guide;

import android.view.View;

import com.qq.e.ads.splash.SplashAD;

import app.ad.control.splash.ZoomOutHelper;

/**
 * 开屏广告缩小时，把广告交给下一个页面接着展示小窗。
 */
public class GuideHelper {
    private static final GuideHelper instance = new GuideHelper();

    public static GuideHelper getInstance() {
        return instance;
    }

    public void showGuide(SplashAD splashAd, View splashView, View decorView) {
        ZoomOutHelper.getInstance().setSplashInfo(splashAd, splashView, decorView);
    }
}
