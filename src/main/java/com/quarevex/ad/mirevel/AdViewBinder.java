/*
 * Wires a MyAdView to a mask view so the mask shows while an ad is loaded and hides when loading
 * fails or is skipped.
 */
package com.quarevex.ad.mirevel;

import android.app.Activity;
import android.view.View;

import com.common.base.ui.Ui;
import com.common.util.UiUtils;

public class AdViewBinder {

    public static void bindAdView(Activity activity, MyAdView adView, int ad_group_no, View mask) {
        // The callback must be set before loadAd, because MyAdView hands its current callback to
        // each new controller it creates.
        adView.setCall(new AdCallback() {
            @Override
            public void onAdFailed(int adgroup_no, String msg) {
                Ui.setVisibility(mask,View.GONE);
            }

            @Override
            public void onAdLoaded(String adop, String platform) {
                Ui.setVisibility(mask,View.VISIBLE);
            }

            @Override
            public void onAdSkipped(String reason) {
                Ui.setVisibility(mask,View.GONE);
            }

            @Override
            public void onAdEvent(int adgroup_no) {

            }

            @Override
            public void onAdClicked(String adop) {

            }

            @Override
            public void onRenderSuccess() {
            }
        });

        // The check right after loadAd catches slots that FlowAdController rejects synchronously,
        // since that path clears adAvailable before returning.
        UiUtils.post(() -> {
            adView.loadAd(activity, ad_group_no);

            if (!adView.isAdAvailable()) {
                Ui.setVisibility(mask, View.GONE);
            } else {
                Ui.setVisibility(mask, View.VISIBLE);
            }
        }, 10);
    }
}
