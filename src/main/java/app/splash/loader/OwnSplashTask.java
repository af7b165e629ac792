/*
 * Shows the app's own stored splash ad as a fallback. clear() looks up a saved OwnAdDaoEntity by
 * adTag, loads its photo into a full-screen ImageView in the controller's splash container and
 * starts the countdown. A missing row, a failed image or an exception runs nextTask so the chain
 * moves on. A decoded image ends the splash through finishLoad. Clicks are routed by the entity's
 * type in handleAdClick.
 */
package app.splash.loader;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.base.ui.Ui;
import com.common.bean.OwnAdDaoEntity;
import com.common.manager.LitePal;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.purecalendar.kalendar.activity.FlashAdHelper;
import com.quarevex.purecalendar.kalendar.activity.WebView2Activity;

import app.constants.EventReporter;
import app.mirevel.AdConfigManager;

public class OwnSplashTask extends BaseSplashTask {
    /**
     * Default advertisingType to query; the constructor replaces it when a non-empty tag is given.
     */
    private String adTag = "开屏广告替补";

    public OwnSplashTask(String slotId, String adId, String tag, String platform, FlashAdHelper controller) {
        super(slotId, adId, platform, controller);
        if (!StringUtils.isEmpty(tag)) {
            // priority is 0x100 (256) from the base class, the same value every reportAdError call
            // here passes first.
            adTag = AdConfigManager.getInstance().pickRotatingText(priority, tag);
        }
    }

    @Override
    public void clear() {
        EventReporter.reportAdError(256, adId, slotId, 30, null, null);
        // findOne yields the single matching row or null, and that choice splits the fallback path
        // from showing the own ad.
        OwnAdDaoEntity ownAd = LitePal.where("advertisingType = ?", adTag).findOne(OwnAdDaoEntity.class);
        if (ownAd == null) {
            EventReporter.reportSplash(70);
            controller.isAdPaused = true;
            // With no stored ad, the chain advances straight to the next task.
            nextTask.run();
            EventReporter.reportAdError(256, adId, slotId, 31, "无广告策略", null);
        } else {
            try {
                UmengUtils.onEvent("1037", "\t");
                FrameLayout container = controller.flashUI.mSplashContainer;
                if (container == null) {
                    // Without a container this returns without showing an image or running
                    // nextTask.
                    return;
                }
                Ui.removeAllViews(container);

                final ImageView imageView = new ImageView(controller.flashUI);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                RequestBuilder<Bitmap> bitmapTypeRequest = Glide.with(controller.flashUI).asBitmap();
                bitmapTypeRequest.load(ownAd.getPhoto());
                RequestBuilder<Bitmap> bitmapTypeRequest1 = (RequestBuilder<Bitmap>) bitmapTypeRequest.skipMemoryCache(true);
                bitmapTypeRequest1.listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        EventReporter.reportAdError(256, adId, slotId, 33, null, null);
                        // A decoded image ends this task by navigating to main; returning false
                        // still lets Glide set the bitmap on the ImageView target.
                        finishLoad();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        EventReporter.reportAdError(256, adId, slotId, 31, "自有广告图加载失败", null);
                        // A failed image falls through to the next task in the chain.
                        nextTask.run();
                        return false;
                    }
                });
                bitmapTypeRequest1.into(imageView);
                Ui.setOnClickListener(imageView, v -> handleAdClick(ownAd, v));
                // The view must be added before its layout params are read, because
                // getLayoutParams() is null until the view has a parent; FrameLayout supplies
                // FrameLayout.LayoutParams on addView.
                controller.flashUI.mSplashContainer.addView(imageView);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                imageView.setLayoutParams(layoutParams);
                // Flags the controller and starts its countdown only once the image view is in
                // place.
                controller.isAdSkipped = true;
                EventReporter.reportSplash(403);
                controller.startCountdown();
                EventReporter.reportAdError(256, adId, slotId, 32, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                EventReporter.reportAdError(256, adId, slotId, 303, null, null);
                // Any exception while building the view also hands off to the next task.
                nextTask.run();
            }
        }
    }

    private void handleAdClick(OwnAdDaoEntity ownAd, View v) {
        controller.cancelCountdown();
        // null2Length0 turns a null type into a length-0 string, because a switch on a null String
        // would throw. A type matching no case only leaves the countdown cancelled and isLoading
        // set.
        String type = StringUtils.null2Length0(ownAd.getType());
        EventReporter.reportAdError(256, adId, slotId, 34, null, null);
        controller.isLoading = true;
        switch (type) {
            case "功能类":
                Log.e("SplashAdLoaderOwnTask", "开屏广告不应该出现功能类型");
                controller.onAdStateChanged(80);
                break;
            case "网页类":
                EventReporter.reportSplash(53);
                // The web type both calls openLinkSimple and starts WebView2Activity with the same
                // H5 url and op "news".
                AdNavigator.openLinkSimple(controller.flashUI, ownAd.getH5());
                controller.flashUI.startActivity(new Intent(controller.flashUI, WebView2Activity.class)
                        .putExtra("url", ownAd.getH5()).putExtra("op", "news"));
                break;
            case "下载类":
                // For the download type, the H5 field is passed as the APK location.
                OtherUtils.downLoadInsatllApk(controller.flashUI, ownAd.getH5());
                controller.onAdStateChanged(52);
                break;
        }
    }

    @Override
    public void preload() {

    }
}
