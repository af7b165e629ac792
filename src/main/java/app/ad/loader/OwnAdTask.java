/*
 * Shows an in-house ad stored in the local database instead of a network ad. The record is looked
 * up by advertisingType, and Glide loads its photo into an ImageView sized to the image's aspect
 * ratio. A tap is routed by the record's type and h5 fields to an app screen or a link. clear()
 * reports its progress through EventReporter codes 30 to 34 and 303 and tells the caller through
 * AdCallback. Unlike the other tasks it never uses nextTask, so a miss ends with onAdFailed rather
 * than a fallback.
 */
package app.ad.loader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.base.ui.Ui;
import com.common.bean.OwnAdDaoEntity;
import com.common.manager.LitePal;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.AdNavigator;
import com.quarevex.ad.mirevel.FlowAdController;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

import app.mirevel.AdConfigManager;
import app.constants.EventReporter;

public class OwnAdTask extends BaseAdTask {

    private Activity activity;
    /**
     * Lookup key; the constructor replaces it with pickRotatingText when StringUtils.isEmpty(hideArea) is false.
     */
    private String advertisingType = "信息流广告替补";

    public OwnAdTask(FlowAdController controller, AdControllEntity adData, int adType,
                     String source, String adId, String hideArea, String str,
                     Activity activity, ViewGroup container, int timeout, AdCallback callback) {
        super.source = source;
        super.adId = adId;
        this.activity = activity;
        super.adType = adType;
        super.container = container;
        super.timeout = timeout;
        super.callback = callback;
        super.adController = controller;
        // With a non-empty hideArea, the record key comes from AdConfigManager's rotation for this
        // ad type instead of the default key.
        if (!StringUtils.isEmpty(hideArea))
            advertisingType = AdConfigManager.getInstance().pickRotatingText(adType, hideArea);
    }


    @Override
    public void clear() {
        // When offline, the caller gets error 998, and nothing is reported, registered or looked
        // up.
        if (!OtherUtils.isConnected()) {
            if (callback != null)
                callback.onAdFailed(998, "无网络");
            return;
        }
        EventReporter.reportAdError(adType, adId,
                source, 30, null, null);

        adController.setCurrentAd(this);
        // Yields one record whose advertisingType column equals the key, or null when none does.
        OwnAdDaoEntity adDaoEntity = LitePal.where("advertisingType = ?", advertisingType).findOne(OwnAdDaoEntity.class);
        UmengUtils.onEvent("1037", "\t");
        // No record means code 31 and then error 999. A record means onAdLoaded, with the lookup
        // key as its id, sent before the image has loaded.
        if (adDaoEntity == null) {
            EventReporter.reportAdError(adType, adId,
                    source, 31, "无广告策略", null);
            if (callback != null)
                callback.onAdFailed(999, "无广告策略");
        } else {
            if (callback != null)
                callback.onAdLoaded(advertisingType, "无");

            Ui.removeAllViews(container);

            // The catch covers only building the view and starting the Glide request;
            // onResourceReady runs later, outside it.
            try {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Ui.setOnClickListener(imageView, view -> {
                    onAdClick(adDaoEntity, view);
                });
                Ui.addView(container, imageView);
                Glide.with(activity)
                        .asBitmap()
                        .load(adDaoEntity.getPhoto())
                        .skipMemoryCache(true)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                // The container is checked again because the bitmap arrives after
                                // clear has returned.
                                if (container != null) {
                                    int originHeight = resource.getHeight();
                                    int originWidth = resource.getWidth();

                                    // Default height-to-width ratio of 9:16, used when the bitmap
                                    // reports no usable size.
                                    double bili = 0.5625;
                                    int containerWidth = Ui.getWidth(container);
                                    // The cast needs the ImageView's layout params to be
                                    // LinearLayout.LayoutParams, as they are when the container is
                                    // a LinearLayout.
                                    LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                                    linearLayout.width = -1;
                                    // 按图片的高宽比计算，图片尺寸无效时用默认比例
                                    if (originHeight > 0 && originWidth > 0) {
                                        // Example: a 1080x540 bitmap gives 540 / 1080.0 = 0.5, so
                                        // in a container 720 pixels wide the view becomes 360
                                        // tall; with container width 0 the screen width is used
                                        // instead.
                                        bili = originHeight / (double) originWidth;
                                    }

                                    if (containerWidth != 0)
                                        linearLayout.height = (int) (Ui.getWidth(container) * bili);
                                    else
                                        linearLayout.height = (int) (ScreenUtils.getScreenWidth() * bili);//屏幕宽度 * 图片的高宽比 = 当前imageview的高度
                                    imageView.setLayoutParams(linearLayout);
                                    // The caller's onAdClicked receives adId here, once the view
                                    // is sized; code 33 follows after the bitmap is set.
                                    if (callback != null)
                                        callback.onAdClicked(adId);
                                    Ui.setImageBitmap(imageView, resource);
                                    EventReporter.reportAdError(adType, adId,
                                            source, 33, null, null);
                                    LogUtils.d("OWNAD", AppUtils.getAdTypeName(adType) + " 容器宽="
                                            + containerWidth + ",bili=" + bili + ",iv宽高："
                                            + Ui.getWidth(imageView) + "*" + Ui.getHeight(imageView) + ",图片宽高：" + originWidth + "*" + originHeight);

                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                // Code 32 is sent as soon as the request has started, before the bitmap arrives,
                // so it precedes 33.
                EventReporter.reportAdError(adType, adId,
                        source, 32, null, null);
            } catch (Exception e) {
                // Code 303 carries the exception message.
                EventReporter.reportAdError(adType, adId,
                        source, 303, e.getMessage(), null);
            }

        }


    }

    /**
     * Handles a tap on the image. Code 34 and onAdEvent(0) go out first, then type picks the
     * action, and the controller reloads this ad type after whichever branch ran.
     */
    private void onAdClick(OwnAdDaoEntity adDaoEntity, View view) {
        EventReporter.reportAdError(adType, adId,
                source, 34, null, null);
        if (callback != null)
            callback.onAdEvent(0);
        // A null type becomes an empty string, which matches no case and leads straight to the
        // reload.
        String type = StringUtils.null2Length0(adDaoEntity.getType());
        // The condition holds for any non-null activity; only a null activity falls back to the
        // top activity, and either one must be a FragmentActivity for the cast.
        FragmentActivity fragmentActivity = activity instanceof Activity ? (FragmentActivity) activity : (FragmentActivity) ActivityUtils.getTopActivity();
        LogUtils.i("OWNAD", "点击广告前=" + AppUtils.getAdTypeName(adType) + ",type=" + type + "，h5=" + adDaoEntity.getH5());

        switch (type) {
            case "功能类":
                // A null h5 value is treated as empty and matches no case.
                switch (StringUtils.null2Length0(adDaoEntity.getH5())) {
                    case "1":
                        AdNavigator.openAlmanac(fragmentActivity, 0, 0, 0);
                        break;
                    case "2":
                        AdNavigator.openConstellation(fragmentActivity);
                        break;
                    case "3":
                        // 天气
                        if (!(fragmentActivity instanceof CalendarActivity)) {
                            ActivityUtils.startActivity(new Intent(fragmentActivity, CalendarActivity.class)
                                    .putExtra("TargetFragment", "weather"));
                            fragmentActivity.finish();
                        } else
                            ((CalendarActivity) fragmentActivity).showWeatherTab();
                        break;
                    // Cases 4 and 5 both start CalendarActivity with "MainNews" and differ only
                    // inside it, where 4 shows the video tab and 5 the news tab.
                    case "4":
                        if (!(fragmentActivity instanceof CalendarActivity)) {
                            ActivityUtils.startActivity(new Intent(fragmentActivity, CalendarActivity.class)
                                    .putExtra("TargetFragment", "MainNews"));
                            fragmentActivity.finish();
                        } else
                            ((CalendarActivity) fragmentActivity).showVideoTab();
                        break;
                    case "5":
                        if (!(fragmentActivity instanceof CalendarActivity)) {
                            ActivityUtils.startActivity(new Intent(fragmentActivity, CalendarActivity.class)
                                    .putExtra("TargetFragment", "MainNews"));
                            fragmentActivity.finish();
                        } else
                            ((CalendarActivity) fragmentActivity).showNewsTab();
                        break;
                    case "6":
                        AdNavigator.openLuckDayQuery(fragmentActivity);
                        break;
                    case "7":
                        AdNavigator.openGua(fragmentActivity);
                        break;
                    case "8":
                        AdNavigator.openZodiac(fragmentActivity);
                        break;
                    // Value 9 and any unlisted value do nothing here beyond the final reload.
                    case "9":
                        break;
                }
                break;
            case "下载类":
            case "网页类":
                // Download and web records both open the h5 value as a link.
                AdNavigator.openLinkSimple(fragmentActivity, adDaoEntity.getH5());
                break;
        }
        LogUtils.i("OWNAD", "点击广告后=" + AppUtils.getAdTypeName(adType) + ",type=" + type + "，h5=" + adDaoEntity.getH5());
        adController.reloadAd(activity, adType);
    }


    @Override
    public void destroy() {
        // Only the views are removed; this task holds no loader, so there is nothing else to
        // release.
        Ui.removeAllViews(container);
    }


}
