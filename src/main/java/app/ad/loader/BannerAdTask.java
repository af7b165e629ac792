/*
 * Loads one ad unit through a SplashAdController placed in the given container, and maps its
 * callbacks onto BaseAdTask's event reports and the caller's AdCallback. clear() reports the
 * request, registers this task with the FlowAdController and starts the load. A failed load hands
 * control to nextTask, so the next task in the list runs. A skip tears the ad down, and an ad
 * event schedules a reload through the controller.
 */
package app.ad.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.Ui;
import com.common.util.AppUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.FlowAdController;
import com.quarevex.ad.mirevel.SplashAdController;
import com.quarevex.ad.bean.AdControllEntity;

import app.mirevel.AdConfigManager;

public class BannerAdTask extends BaseAdTask {

    private Activity activity;
    private SplashAdController bannerAd;

    private String unitId;

    public BannerAdTask(FlowAdController controller, AdControllEntity adData, int adType,
                        String source, String adId, String str, Activity activity, ViewGroup container, int timeout, AdCallback callback) {
        super.source = source;
        super.adId = adId;
        // The ad id doubles as the unit id passed to the loader.
        this.unitId = adId;
        this.activity = activity;
        super.adType = adType;
        super.container = container;
        super.timeout = timeout;
        super.callback = callback;
        super.adController = controller;
    }


    @Override
    public void clear() {
        reportRequest();
        // Makes this task the controller's current ad before the load starts.
        adController.setCurrentAd(this);
        bannerAd = new SplashAdController(container);
        bannerAd.loadInfoFlowAd(unitId, timeout, listener);

    }


    @Override
    public void destroy() {
        // Empties the container first, then releases the loader; because the loader is nulled, a
        // second destroy only clears views.
        Ui.removeAllViews(container);
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

    }


    AdCallback listener = new AdCallback() {
        @Override
        public void onAdLoaded(String adId, String str) {
            reportLoadSuccess();
            LogUtils.d("ADLOG", "loadSuccess ->" +AppUtils.getAdTypeName(adType));
            if (callback != null)
                callback.onAdLoaded(adId, str);
        }


        @Override
        public void onAdFailed(int errorCode, String message) {
            reportLoadFail(errorCode + "_" + message);
            // With no nextTask (the last task in the list, with no execute call), the failure
            // stops here and the caller's callback is never told.
            if (nextTask != null)
                nextTask.run();
        }

        @Override
        public void onAdEvent(int type) {
            reportError(type);
            // The reload is queued with UiUtils.post instead of running inline, and the caller's
            // onAdEvent is called right after queuing it.
            UiUtils.post(this::reload);
            if (callback != null)
                callback.onAdEvent(type);
        }

        @Override
        public void onAdSkipped(String str) {
            reportClose();
            if (callback != null)
                callback.onAdSkipped(str);
            destroy();
        }

        @Override
        public void onAdClicked(String str) {
            reportShow();
            if (callback != null)
                callback.onAdClicked(str);
            // Only the first task in the list records the shown ad with AdConfigManager; fallbacks
            // at later indexes skip it.
            if (adIndex == 0)
                AdConfigManager.getInstance().recordShownByType(adType, str);

        }

        private void reload() {
            adController.reloadAd(activity, adType);
        }

        @Override
        public void onRenderSuccess() {
            reportRenderSuccess();
            if (callback != null)
                callback.onRenderSuccess();
        }
    };
}
