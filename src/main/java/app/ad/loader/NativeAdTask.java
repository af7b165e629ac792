/*
 * Loads a feed ad through a KsAdLoader bound to the container and turns its callbacks into
 * BaseAdTask reports plus calls on the caller's AdCallback. clear() reports the request, makes
 * this task the controller's current ad and starts loading with the configured timeout. A failure
 * hands off to nextTask, a skip destroys the loader, and an ad event posts a reload of this ad
 * type.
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
import com.quarevex.ad.mirevel.KsAdLoader;
import com.quarevex.ad.bean.AdControllEntity;

import app.mirevel.AdConfigManager;

public class NativeAdTask extends BaseAdTask {

    private Activity activity;
    private KsAdLoader nativeAd;

    private String unitId;

    public NativeAdTask(FlowAdController controller, AdControllEntity adData, int adType,
                        String source, String adId, String str, Activity activity, ViewGroup container, int timeout, AdCallback callback) {
        super.source = source;
        super.adId = adId;
        // The ad id is also used as the unit id passed to loadFeedAd.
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
        adController.setCurrentAd(this);
        nativeAd = new KsAdLoader(container);
        nativeAd.loadFeedAd(activity, unitId, timeout, listener);

    }


    @Override
    public void destroy() {
        Ui.removeAllViews(container);
        // Views are cleared before the loader is released; nulling it means a repeated destroy
        // only empties the container.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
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
            // A load failure is never forwarded to the caller's callback; the only follow-up is
            // the next task, if one is chained.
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
            // destroy runs after the caller has handled the skip, so the container is emptied
            // last.
            destroy();
        }

        @Override
        public void onAdClicked(String str) {
            reportShow();
            if (callback != null)
                callback.onAdClicked(str);
            // Fallback tasks at later indexes do not record the shown ad.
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
