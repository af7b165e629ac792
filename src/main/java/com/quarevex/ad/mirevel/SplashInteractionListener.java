/*
 * Forwards Kuaishou splash interaction events to the owning SplashListener's callback. A show
 * error becomes a failure, a click becomes onAdEvent(0), display start reports onAdClicked with
 * the posId, and show end and skip both become onSplashSkip.
 */
package com.quarevex.ad.mirevel;

import com.blankj.utilcode.util.LogUtils;
import com.kwad.sdk.api.KsSplashScreenAd;

class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    final SplashListener outer;

    SplashInteractionListener(SplashListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAdShowError(int code, String msg) {
        LogUtils.v("ADLOG", "快手开屏广告显示错误");
        outer.callback.onAdFailed(code, msg);
    }

    @Override
    public void onAdClicked() {
        LogUtils.v("ADLOG", "快手开屏广告点击=");
        outer.callback.onAdEvent(0);
    }

    @Override
    public void onAdShowStart() {
        LogUtils.v("ADLOG", "快手开屏广告展示");
        outer.callback.onAdClicked(outer.posId);
    }

    @Override
    public void onAdShowEnd() {
        LogUtils.v("ADLOG", "快手开屏广告显示结束");
        // The callback cannot tell a natural end from a skip; both arrive as onSplashSkip.
        outer.callback.onSplashSkip();
    }

    @Override
    public void onSkippedAd() {
        LogUtils.v("ADLOG", "快手开屏广告跳过");
        outer.callback.onSplashSkip();
    }
}
