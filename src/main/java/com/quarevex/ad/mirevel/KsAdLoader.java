/*
 * Requests Kuaishou feed and splash ads through KsAdSDK and puts the resulting view into the
 * container given at construction. loadFeedAd stores its callback in a field, and the asynchronous
 * listeners read that field only when they fire, so a newer call sends an older pending request's
 * results to the newer callback. Splash loading hands off to SplashListener, which reaches back
 * into this loader's container to show the view.
 */
package com.quarevex.ad.mirevel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.Ui;
import com.common.util.MyUtil;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

public class KsAdLoader {
    ViewGroup container;
    private AdCallback callback;

    public KsAdLoader(ViewGroup container) {
        this.container = container;
    }

    public void loadFeedAd(Activity activity, String posId, float width, AdCallback callback) {
        this.callback = callback;


        // Without a load manager nothing can be requested, so failure 999999 is reported at once.
        // Here this check runs before the posId check, the reverse of the order in loadSplashAd.
        if (KsAdSDK.getLoadManager() == null) {
            LogUtils.e("advertisingId=" + posId + " "+"KsAdSDK.getLoadManager() is null");
            callback.onAdFailed(999999, "KsAdSDK.getLoadManager() is null");
            return;
        }
        long mPosId = MyUtil.parseLong(posId, 0);
        // A parsed id of 0 counts as invalid and fails with 999999 before any request is made.
        if (mPosId == 0) {
            callback.onAdFailed(999999, "posId==0");
            return;
        }
        // Two ads are requested but onFeedAdLoad uses only the first; width is given in dp and
        // converted to pixels.
        KsScene scene = new KsScene.Builder(mPosId)
                .adNum(2)
                .width(MyUtil.dip2px(width))
                .build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.e("ADLOG", "TT load error : " + code + ", " + msg + " advertisingId=" + posId);
                // The container is emptied before the failure is reported, so no earlier ad stays
                // on screen.
                Ui.removeAllViews(container);
                KsAdLoader.this.callback.onAdFailed(code, msg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {

                // The failure codes tell the cases apart: 989 for a null or empty list, 988 for a
                // null first item, 987 when no usable view comes back.
                if (list != null && !list.isEmpty()) {
                    KsFeedAd feedAd = list.get(0);
                    if (feedAd != null) {
                        feedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                                .videoSoundEnable(false)            //声音控制
                                .dataFlowAutoStart(false)      //数据流量控制
                                .build());

                        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {

                            @Override
                            public void onAdClicked() {
                                LogUtils.w("ADLOG", "KS被点击");
                                KsAdLoader.this.callback.onAdEvent(0);
                            }

                            @Override
                            public void onAdShow() {
                                LogUtils.w("ADLOG", "KS展示");
                                // Display is reported through callback.onAdClicked with the posId,
                                // while clicks go to onAdEvent(0); the native and splash paths use
                                // the same mapping.
                                KsAdLoader.this.callback.onAdClicked(posId);
                            }

                            @Override
                            public void onDislikeClicked() {
                                // Dislike only clears the container; the callback is not told.
                                Ui.removeAllViews(container);
                            }

                        });
                        View view = feedAd.getFeedView(activity);
                        // A view that already has a parent cannot be added to another ViewGroup,
                        // so that case is reported as failure 987 instead of calling addView.
                        if (view != null && view.getParent() == null) {
                            Ui.removeAllViews(container);
                            Ui.addView(container, view);
                        } else {
                            KsAdLoader.this.callback.onAdFailed(987, "快手广告View创建失败");
                        }
                    } else {
                        KsAdLoader.this.callback.onAdFailed(988, "快手广告列表不为空，但数据为空");
                    }

                } else {
                    KsAdLoader.this.callback.onAdFailed(989, "快手广告列表数据为空");
                }
            }
        });
    }

    public void loadSplashAd(Activity activity, String posId, SplashAdCallback callback) {
        long mPosId = MyUtil.parseLong(posId, 0);
        if (mPosId == 0) {
            callback.onAdFailed(999999, "posId==0");
            return;
        }
        KsScene scene = new KsScene.Builder(mPosId)
                .build();
        if (KsAdSDK.getLoadManager() == null) {
            LogUtils.e("advertisingId=" + posId + " "+"KsAdSDK.getLoadManager() is null");
            callback.onAdFailed(999999, "KsAdSDK.getLoadManager() is null");
            return;
        }
        // The listener is given this loader so it can reach container when the splash view
        // arrives.
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashListener(this, posId, callback, activity));
    }

    public void destroy() {

    }
}
