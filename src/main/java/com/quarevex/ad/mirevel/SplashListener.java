/*
 * Receives the Kuaishou splash load results for KsAdLoader.loadSplashAd. Errors and a zero fill
 * count are reported as failures. A loaded ad first reports onAdLoaded with its ECPM as the title,
 * then its view, wired to a SplashInteractionListener, replaces whatever the loader's container
 * holds.
 */
package com.quarevex.ad.mirevel;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.Ui;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

class SplashListener implements KsLoadManager.SplashScreenAdListener {
    final KsAdLoader outer;
    final String posId;
    final SplashAdCallback callback;
    final Activity activity;

    SplashListener(final KsAdLoader outer, String posId, SplashAdCallback callback, Activity activity) {
        this.outer = outer;
        this.posId = posId;
        this.callback = callback;

        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.e("advertisingId=" + posId + " " + msg);
        callback.onAdFailed(code, msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
        LogUtils.i("开屏广告广告填充个数：" + adNumber);
        // Only a fill count of 0 fails, with 999999; any other count is just logged, and success
        // is left to onSplashScreenAdLoad.
        if (adNumber == 0) {
            callback.onAdFailed(999999, "快手未加载到开屏广告");
        }
    }

    @Override
    public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
        callback.onAdLoaded("快手ECPM="+ksSplashScreenAd.getECPM(),"");
        View view = ksSplashScreenAd.getView(activity, new SplashInteractionListener(this));
        // onAdLoaded has already been sent, so when no view is created the caller gets
        // onSplashSkip rather than a failure.
        if (view != null) {
            Ui.removeAllViews(outer.container);
            Ui.addView(outer.container, view);
        }else{
            callback.onSplashSkip();
        }
    }
}
