/*
 * Loads an ad through a NativeAdRenderer in the given container and relays its callbacks to
 * BaseAdTask's reports and the caller's AdCallback. Unlike the banner, native and splash tasks, it
 * also forwards resume to the renderer and guards the load setup with a try block. A failed load
 * runs nextTask so the next task in the list takes over. A skip destroys the renderer, and an ad
 * event queues a reload through the controller.
 */
package app.ad.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.Ui;
import com.common.util.AppUtils;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.FlowAdController;
import com.quarevex.ad.mirevel.NativeAdRenderer;
import com.quarevex.ad.bean.AdControllEntity;

import app.mirevel.AdConfigManager;

public class InterstitialAdTask extends BaseAdTask {

    private Activity activity;
    private NativeAdRenderer interstitialAd;
    private String unitId;


    public InterstitialAdTask(FlowAdController controller, AdControllEntity adData, int adType,
                              String source, String adId, String str, Activity activity, ViewGroup container, int timeout, AdCallback callback) {
        super.source = source;
        super.adId = adId;
        this.unitId = adId;
        this.activity = activity;
        super.adType = adType;
        super.container = container;
        super.timeout = timeout;
        super.callback = callback;
        super.adController = controller;
    }

    @Override
    public void resume() {
        // interstitialAd stays null until clear creates the renderer, so a resume before loading
        // does nothing.
        if (interstitialAd != null)
            interstitialAd.resume();
    }

    @Override
    public void clear() {
        reportRequest();
        // Any exception from registration, construction or loadAd is only printed: nextTask is not
        // run and the caller's callback hears nothing, so the chain stops here.
        try {
            adController.setCurrentAd(this);
            interstitialAd = new NativeAdRenderer(container, adType);
            Log.e("rowan", "step 1 runTask: " + AppUtils.getAdTypeName(adType));
            interstitialAd.loadAd(unitId, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void destroy() {
        Ui.removeAllViews(container);
        // Views are removed first, then the renderer; nulling it also turns a later resume into a
        // no-op.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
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
            Log.e("rowan", "step 3 runTask: " + AppUtils.getAdTypeName(adType));
            // nextTask is null for the last task in the list unless execute supplied one; in that
            // case the failure ends here without reaching the caller.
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
            // Only index 0 records the shown ad by type, so fallback tasks leave that record
            // alone.
            if (adIndex == 0)
                AdConfigManager.getInstance().recordShownByType(adType, str);

        }

        private void reload() {
            adController.reloadAd(activity, adType);
        }

        @Override
        public void onRenderSuccess() {
            Log.e("rowan", "step 4 runTask: " + AppUtils.getAdTypeName(adType));
            reportRenderSuccess();
            if (callback != null)
                callback.onRenderSuccess();
        }
    };
}
