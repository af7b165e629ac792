/*
 * Loads an ad through a TtAdController created with the container and activity, and turns its
 * callbacks into BaseAdTask reports and calls on the caller's AdCallback. clear() reports the
 * request, registers with the controller and starts the load with the timeout. A failure passes
 * control to nextTask, a skip tears the ad down, and an ad event posts a reload of this type.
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
import com.quarevex.ad.mirevel.TtAdController;
import com.quarevex.ad.bean.AdControllEntity;

import app.mirevel.AdConfigManager;

public class SplashAdTask extends BaseAdTask {

    private Activity activity;
    private TtAdController splashAd;

    private String unitId;

    public SplashAdTask(FlowAdController controller, AdControllEntity adData, int adType,
                        String source, String adId, String str, Activity activity, ViewGroup container, int timeout, AdCallback callback) {
        super.source = source;
        super.adId = adId;
        // unitId is a copy of adId handed to the loader.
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
        // Registers this task as the controller's current ad before the loader exists.
        adController.setCurrentAd(this);
        splashAd = new TtAdController(container, activity);
        splashAd.loadInfoFlowAd(activity, unitId, timeout, listener);

    }


    @Override
    public void destroy() {
        Ui.removeAllViews(container);
        // The container is emptied first; nulling the loader makes a repeated destroy only clear
        // views.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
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
            // The caller is never told of the failure; the only follow-up is the chained next
            // task, if there is one.
            if (nextTask != null)
                nextTask.run();
        }

        @Override
        public void onAdEvent(int type) {
            reportError(type);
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
            // Only the primary task at index 0 records the shown ad with AdConfigManager.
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
