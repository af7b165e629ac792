/*
 * Shows a house ad from the local database in a full-screen dialog, used as the interstitial
 * fallback. clear() checks the network, adds a FullAdDialogFragment and hooks its show and close
 * events. Once the dialog shows, loadOwnAd looks up an OwnAdDaoEntity whose advertisingType
 * matches adTypeName, wires the click handler and loads the image with Glide into the dialog's
 * ivAd. Each stage reports a numbered event through EventReporter, and the failure paths dismiss
 * the dialog. The dialog field is shared by these steps and several paths set it to null after
 * dismissing.
 */
package ad.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.base.ui.Ui;
import com.common.bean.OwnAdDaoEntity;
import com.common.manager.LitePal;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FullAdDialogFragment;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import app.mirevel.AdConfigManager;
import app.constants.EventReporter;

public class OwnInterstitialTask extends BaseAdTask {
    /**
     * Key for the database lookup; stays this default unless the constructor gets a non-empty
     * adCode, which swaps in text AdConfigManager picks for that adType and adCode.
     */
    private String adTypeName = "插屏替补";

    private FragmentActivity activity;
    private FullAdDialogFragment dialog;
    private AdCallback callback;

    public OwnInterstitialTask(int adType, String sceneId, String adCode, final FragmentActivity activity, final AdCallback callback) {
        this.sceneId = sceneId;
        this.adType = adType;
        this.activity = activity;
        this.callback = callback;
        if (!StringUtils.isEmpty(adCode)) {
            adTypeName = AdConfigManager.getInstance().pickRotatingText(adType, adCode);
        }
    }

    /**
     * Types "下载类" and "网页类" open the h5 link; "功能类" and any other type only record event 34. The
     * finally block dismisses the dialog and clears the field whether or not opening the link
     * threw.
     */
    private void onAdClick(String type, String h5, View view) {
        try {
            EventReporter.reportAdError(adType, posId, sceneId, 34, null, null);
            switch (type) {
                case "下载类":
                case "网页类":
                    AdNavigator.openLinkSimple(activity, h5);
                    break;
                case "功能类":
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dialog.dismissSafely();
            CalendarActivity.notifyAdOther(adType);
            dialog = null;
        }
    }

    /**
     * Runs from the dialog's close listener and reports "finish" to the callback.
     */
    private void finishAd() {
        if (callback != null) {
            callback.onAdSkipped("finish");
        }
        CalendarActivity.notifyAdOther(adType);
    }

    private void loadOwnAd() {
        // Called from the dialog's show listener, so dialog is expected to be set; a null dialog
        // throws into the catch below and is reported as 303.
        CalendarActivity.notifyAdClose(adType);
        try {
            EventReporter.reportAdError(adType, posId, sceneId, 30, null, null);
            Ui.setVisibility(dialog.ivAd, View.VISIBLE);
            // Takes the first row whose advertisingType equals adTypeName; with no row the task
            // reports 305 with "无广告策略" and closes the dialog.
            OwnAdDaoEntity ownEntity = LitePal.where("advertisingType = ?", adTypeName).findOne(OwnAdDaoEntity.class);
            if (ownEntity == null) {
                EventReporter.reportAdError(adType, posId, sceneId, 305, "无广告策略", null);
                dialog.dismissSafely();
                CalendarActivity.notifyAdOther(adType);
                dialog = null;
                CalendarActivity.notifyAdOther(adType);
                return;
            }
            Log.d("OwnInterstitialAdTask", "ownEntity=" + ownEntity);
            String imgPath = ownEntity.getPhoto(), h5 = ownEntity.getH5(), strType = StringUtils.null2Length0(ownEntity.getType());
            Ui.setOnClickListener(dialog.ivAd, v -> {
                onAdClick(strType, h5, v);
            });
            // Photo, h5 and type must all be non-empty; a row missing any of them reports 305 with
            // a config message.
            if (OtherUtils.isEmpty(imgPath) || OtherUtils.isEmpty(h5) || OtherUtils.isEmpty(strType)) {
                EventReporter.reportAdError(adType, posId, sceneId, 305, "自有广告配置有误", null);
                dialog.dismissSafely();
                CalendarActivity.notifyAdOther(adType);
                dialog = null;
                return;
            }
            Activity _activity = activity;
            // With a null or destroyed activity no image load starts, yet event 32 below is still
            // reported.
            if (_activity != null && !_activity.isDestroyed()) {
                // The GIF path is chosen by suffix alone and case matters: "banner.gif" loads as a
                // GifDrawable, while "banner.png" or "banner.GIF" loads as a Bitmap.
                if (imgPath.endsWith("gif")) {
                    RequestBuilder gifRequest = Glide.with(_activity).asGif();
                    gifRequest.load(imgPath);

                    // Bypasses Glide's memory cache, so each showing requests the image again
                    // instead of reusing an in-memory copy.
                    gifRequest = (RequestBuilder) gifRequest
                            .skipMemoryCache(true);
                    gifRequest
                            .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    EventReporter.reportAdError(adType, posId, sceneId, 31, "加载gif广告图出错", null);
                                    dialog.dismissSafely();
                                    CalendarActivity.notifyAdOther(adType);
                                    // Returning false lets Glide go on with its normal failure
                                    // handling on the target after this listener.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    EventReporter.reportAdError(adType, posId, sceneId, 33, null, null);
                                    // The close button appears only once the image is ready;
                                    // returning false lets Glide still set the resource into ivAd.
                                    dialog.showCloseButton();
                                    return false;
                                }
                            });
                    gifRequest.into(dialog.ivAd);
                } else {
                    RequestBuilder request = Glide.with(_activity).asBitmap();
                    request.load(imgPath);

                    request = (RequestBuilder) request
                            .skipMemoryCache(true);
                    request
                            .listener(new RequestListener<Bitmap>() {

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    EventReporter.reportAdError(adType, posId, sceneId, 31, "加载广告图出错", null);
                                    dialog.dismissSafely();
                                    CalendarActivity.notifyAdOther(adType);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    EventReporter.reportAdError(adType, posId, sceneId, 33, null, null);
                                    dialog.showCloseButton();
                                    return false;
                                }
                            });
                    request.into(dialog.ivAd);
                }
            }
            // Glide loads asynchronously, so 32 is reported when the request starts, before 31 or
            // 33 arrive from a listener.
            EventReporter.reportAdError(adType, posId, sceneId, 32, null, null);
        } catch (Exception e) {
            // Any exception from the steps above ends here, reported as 303 with the exception
            // message.
            CalendarActivity.notifyAdOther(adType);
            EventReporter.reportAdError(adType, posId, sceneId, 303, e.getMessage(), null);
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        // Without a connection the task fails with 998 before any dialog is created.
        if (!OtherUtils.isConnected()) {
            if (callback != null) {
                callback.onAdFailed(998, "无网络");
            }
            return;
        }

        // The fragment is added with commitAllowingStateLoss, so the transaction goes ahead even
        // after the activity saved its state; the listeners set next drive loadOwnAd and finishAd.
        dialog = FullAdDialogFragment.newInstance2();
        activity.getSupportFragmentManager().beginTransaction()
                .add(dialog, "full_ad")
                .commitAllowingStateLoss();
        dialog.setOnShowListener(new Runnable() {
            @Override
            public void run() {
                loadOwnAd();
            }
        });
        dialog.setOnCloseListener(() -> {
            finishAd();
        });
    }
}
