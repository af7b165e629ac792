/*
 * Adds splash events to the general ad callback: shown, clicked, tick count, millisecond
 * countdown, closed, skipped, and the loaded SDK splash object.
 */
package com.quarevex.ad.mirevel;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 通用的开屏回调接口
 */
public interface SplashAdCallback extends AdCallback {

    void onSplashShown();

    void onSplashClick();

    /**
     * 倒计时
     */
    void onSplashTick(int i);

    void onSplashClosed();

    /**
     * 开屏跳过
     */
    void onSplashSkip();

    /**
     * 开屏广告加载
     */
    void onSplashAdLoaded(TTSplashAd ttSplashAd);

    void onSplashCountdown(long millisUntilFinished);

}
