/*
 * Renders one unified native ad from the com.qq.e SDK into a caller's container. The constructor
 * inflates a layout, picked from a custom layout name, the adType table or a default, and looks up
 * optional child views by id. loadAd requests ads and keeps the first as adData. showAd then calls
 * bindAd, which registers clickable views and the event listener, binds video or image, loads the
 * icon and fills in text. After that, showAd moves the inflated view into the container and
 * reports onAdLoaded. adData, posId and callback are replaced on each loadAd, and resume and
 * destroy act on whatever adData is current.
 */
package com.quarevex.ad.mirevel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.Ui;
import com.common.util.AppUtils;
import com.common.util.OtherUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.view.CircleBitmapDrawable;
import com.qq.e.ads.cfg.BrowserType;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import app.AdConstants;
import app.mirevel.AdConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeAdRenderer {
    /**
     * Maps adType codes to layout resources, and several codes share one layout. A type not listed
     * here falls back to defaultLayoutRes and sets usingDefaultLayout.
     */
    private static HashMap<Integer, Integer> layoutMap = new HashMap<>();

    // 广告类型对应的布局
    static {
        layoutMap.put(199, com.quarevex.wealthcalendar.R.layout.gdt_native_small_lockad);
        layoutMap.put(257, com.quarevex.wealthcalendar.R.layout.gdt_native_ad_search);
        layoutMap.put(258, com.quarevex.wealthcalendar.R.layout.gdt_native_ad_tip);
        layoutMap.put(261, com.quarevex.wealthcalendar.R.layout.gdt_native_ad_mini);
        layoutMap.put(262, com.quarevex.wealthcalendar.R.layout.gdt_native_ad_mini);
        layoutMap.put(263, com.quarevex.wealthcalendar.R.layout.gdt_native_ad_mini);
        layoutMap.put(264, com.quarevex.wealthcalendar.R.layout.gdt_native_ad_mini2);
        layoutMap.put(312, com.quarevex.wealthcalendar.R.layout.gdt_native_ad_mini2);
        layoutMap.put(266, com.quarevex.wealthcalendar.R.layout.gdt_native_ad_mini);
        layoutMap.put(267, com.quarevex.wealthcalendar.R.layout.gdt_native_ad_mini);
        layoutMap.put(197, com.quarevex.wealthcalendar.R.layout.gdt_native_small_lockad);
        layoutMap.put(254, com.quarevex.wealthcalendar.R.layout.gdt_native_full_image);
    }

    /**
     * Looked up by id nac_root in the inflated view; bindAdToView attaches the ad to this
     * container, not to adView itself.
     */
    private NativeAdContainer adContainer;
    private Context context;
    private int adType;
    private View adView;
    private MediaView mediaView;
    private ImageView largeImage;
    private RelativeLayout bottomLayout;
    private ImageView logoImage;
    private ImageView circleLogo;
    private TextView titleText;
    private TextView contentText;
    private Button clickButton;
    private LinearLayout topLayout;
    private RelativeLayout topRelativeLayout;
    private ViewGroup container;
    private View clickBody;
    private AdCallback callback;
    private NativeUnifiedADData adData;
    /**
     * True only when the default layout was inflated; it decides whether button labels are split
     * into two lines.
     */
    private boolean usingDefaultLayout = false;
    private String posId;
    private int defaultLayoutRes = com.quarevex.wealthcalendar.R.layout.gdt_native_small_ad;

    public NativeAdRenderer(ViewGroup container, int adType) {
        // Builds a renderer with the table or default layout rather than a named custom layout.
        this(container, adType, false, null);

    }

    /**
     * Layouts differ in which views they contain, so absent lookups are skipped rather than
     * registered as clickable.
     */
    private void addIfNotNull(List<View> list, View view) {
        if (view != null) {
            list.add(view);
        }
    }


    @Nullable
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        builder.setEnableDetailPage(false);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    private void showAd(final NativeUnifiedADData data) {
        // Binding runs first, so an exception from it reaches loadAd's catch before the view is
        // added or onAdLoaded is sent.
        bindAd(data);
        // adView is reused across loads, so it is detached from any earlier parent; otherwise
        // addView would throw because the view already has one.
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        Ui.removeAllViews(container);
        Ui.addView(container, adView);
        // For pattern type 2 the description is prefixed; a desc of "X" is sent as "视频广告：X", and
        // other types send desc unchanged.
        callback.onAdLoaded(data.getTitle(), (data.getAdPatternType() == 2 ? "视频广告：" : "") + data.getDesc());

    }


    private void bindAd(final NativeUnifiedADData data) {
        List<View> clickableViews = new ArrayList<View>();
        addIfNotNull(clickableViews, clickButton);
        addIfNotNull(clickableViews, topLayout);
        addIfNotNull(clickableViews, topRelativeLayout);
        addIfNotNull(clickableViews, bottomLayout);
        addIfNotNull(clickableViews, logoImage);
        addIfNotNull(clickableViews, circleLogo);
        addIfNotNull(clickableViews, clickBody);
        // Every non-null view collected above becomes a click target for the SDK.
        data.bindAdToView(context, adContainer, null, clickableViews);
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                Log.d("AD_LOG", "onADExposed: " + "广告被曝光回调");
                // Exposure is reported through onAdClicked with the posId of the current load.
                callback.onAdClicked(posId);
            }

            @Override
            public void onADClicked() {
                Log.d("AD_LOG", "onADClicked:  clickUrl: " + NativeUnifiedADData.ext.get("clickUrl"));
                // Clicks on app ads report AdConstants.DOWN; all others report 0.
                callback.onAdEvent(data.isAppAd() ? AdConstants.DOWN : 0);
            }

            @Override
            public void onADError(AdError error) {
                Log.d("AD_LOG", "onADError error code :" + error.getErrorCode() + "  error msg: " + error.getErrorMsg());

                callback.onAdFailed(error.getErrorCode(), error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                Log.d("AD_LOG", "onADStatusChanged: " + data.getProgress());
                // Each status change rewrites the button, for example to show download progress.
                updateButtonText(usingDefaultLayout, clickButton, data);
            }
        });

        updateButtonText(usingDefaultLayout, clickButton, data); // 初始化数据

        // If the Activity is already destroyed, media, image, icon and text binding are skipped,
        // since Glide.with rejects a destroyed Activity. The listener and click targets are
        // already bound, and showAd still adds the view and sends onAdLoaded, but onRenderSuccess
        // is never called.
        if (context != null && context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return;
            }
        }

        // Pattern type 2 takes the video path and every other type the single-image path; exactly
        // one of largeImage and mediaView stays visible.
        if (data.getAdPatternType() == 2) {
            Ui.setVisibility(largeImage, View.GONE);
            Ui.setVisibility(mediaView, View.VISIBLE);
            data.bindMediaView(mediaView, buildVideoOption(), new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    Log.d("AD_LOG", "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.d("AD_LOG", "onVideoLoading: ");
                }

                @Override
                public void onVideoReady() {
                    Log.d("AD_LOG", "onVideoReady");
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    // For video, render success waits until the video has loaded, not until it
                    // starts.
                    callback.onRenderSuccess();
                }

                @Override
                public void onVideoStart() {
                    Log.d("AD_LOG", "onVideoStart");

                }

                @Override
                public void onVideoPause() {
                    Log.d("AD_LOG", "onVideoPause: ");
                }

                @Override
                public void onVideoResume() {
                    Log.d("AD_LOG", "onVideoResume: ");

                }

                @Override
                public void onVideoCompleted() {
                    Log.d("AD_LOG", "onVideoCompleted: ");

                }

                @Override
                public void onVideoError(AdError error) {
                    Log.d("AD_LOG", "onVideoError: ");

                }

                @Override
                public void onVideoClicked() {
                    callback.onAdEvent(0);
                    Log.d("AD_LOG", "onVideoClicked");
                }

                @Override
                public void onVideoStop() {
                    Log.d("AD_LOG", "onVideoStop");

                }
            });
            // Playback is muted and started explicitly here, in addition to the autoplay options.
            data.setVideoMute(true);
            data.startVideo(); // 开始视频播放
        } else {
            Ui.setVisibility(largeImage, View.VISIBLE);
            Ui.setVisibility(mediaView, View.GONE);
            try {
                List<ImageView> list = new ArrayList<>();
                list.add(largeImage);
                // If binding throws, the exception is printed and rethrown, so loadAd reports it
                // as a failure with code 998 and onAdLoaded is not sent.
                data.bindImageViews(list, 0);
                // For images, render success is reported right after binding, with no wait for the
                // image to load.
                callback.onRenderSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }

        // 数据填充
        try {

            // The icon loads asynchronously; any exception while setting up the request is caught
            // and printed, so a bad icon never fails the ad.
            String icon = data.getIconUrl();

            if (OtherUtils.isNotEmpty(icon)) {
                RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
                builder.load(icon);
                // The memory cache is skipped while the disk cache keeps everything, so a repeated
                // icon is read from disk each time.
                builder.skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // One bitmap feeds both the square logo and a circular drawable for
                        // circleLogo.
                        Ui.setImageBitmap(logoImage, resource);
                        Ui.setImageDrawable(circleLogo, new CircleBitmapDrawable(resource));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String title = data.getTitle();
        String desc = data.getDesc();
        // Empty title or description is replaced with a visible placeholder text.
        Ui.setText(titleText, OtherUtils.isEmpty(title) ? "空标题" : title);
        Ui.setText(contentText, OtherUtils.isEmpty(desc) ? "空内容" : desc);
        // For app ads this label replaces the status-based text set a few lines above, until the
        // next onADStatusChanged rewrites it; the default layout gets the two-line form directly.
        if (data.isAppAd()) {
            if (usingDefaultLayout) {
                Ui.setText(clickButton, "点 击\n下 载");
            } else {
                Ui.setText(clickButton, "点击下载");
            }

        }
    }

    /**
     * Picks a label from the app status: non-app ads and unlisted statuses get "点击查看", and status
     * 4 shows progress, for example "37%". The default layout then gets the two-line format.
     */
    public static void updateButtonText(boolean usingDefaultLayout, Button clickButton, NativeUnifiedADData data) {
        if (!data.isAppAd()) {
            Ui.setText(clickButton, "点击查看");
        } else {
            switch (data.getAppStatus()) {
                case 0:
                    Ui.setText(clickButton, "下载");
                    break;
                case 1:
                    Ui.setText(clickButton, "启动");
                    break;
                case 2:
                    Ui.setText(clickButton, "更新");
                    break;
                case 4:
                    Ui.setText(clickButton, data.getProgress() + "%");
                    break;
                case 8:
                    Ui.setText(clickButton, "安装");
                    break;
                case 16:
                    Ui.setText(clickButton, "重新下载");
                    break;
                default:
                    Ui.setText(clickButton, "点击查看");
            }
        }
        // Only the default layout is reformatted, and formatButtonText itself leaves progress
        // texts untouched.
        if (usingDefaultLayout && clickButton != null) {
            formatButtonText(clickButton);
        }
    }

    /**
     * 将四个字的按钮文字排成两行，每行两个字并以空格隔开，如 "点击查看" 变成：
     * 点 击
     * 查 看
     *
     * @param button 要格式化的按钮
     */
    private static void formatButtonText(Button button) {
        if (button == null) return;

        String text = button.getText().toString();

        // 如果文字长度为4且不包含特殊字符（如%），则格式化
        if (text.length() == 4 && !text.contains("%")) {
            // The split works per char, so "重新下载" becomes "重 新" and "下 载" on two lines, while a
            // two-char label such as "启动" or any text with "%" stays as it is.
            StringBuilder formattedText = new StringBuilder();
            formattedText.append(text.substring(0, 1)).append(" ");

            formattedText.append(text.substring(1, 2)).append("\n");

            formattedText.append(text.substring(2, 3)).append(" ");

            formattedText.append(text.substring(3, 4));

            button.setText(formattedText.toString());
        }
    }


    /**
     * A custom layout is found by name through AdConfigManager. Otherwise the adType table is
     * used, and an unknown type falls back to the default small layout and marks
     * usingDefaultLayout.
     */
    public NativeAdRenderer(ViewGroup container, int adType, boolean customLayout, String layoutName) {
        this.adType = adType;
        this.container = container;
        this.context = container.getContext();
        if (customLayout) {
            adView = View.inflate(context, AdConfigManager.getInstance().getLayoutId(layoutName), null);
        } else if (layoutMap.containsKey(adType)) {
            adView = View.inflate(context, layoutMap.get(adType), null);
        } else {
            adView = View.inflate(context, defaultLayoutRes, null);
            usingDefaultLayout = true;
        }
        // The cast requires the view with id nac_root to be a NativeAdContainer.
        adContainer = (NativeAdContainer) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.nac_root);
        mediaView = (MediaView) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.mv_large);
        largeImage = (ImageView) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.iv_large);
        logoImage = (ImageView) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.iv_logo);
        circleLogo = (ImageView) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.iv_circle_logo);
        titleText = (TextView) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.tv_title);
        contentText = (TextView) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.tv_content);
        clickButton = (Button) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.btn_click);
        ViewGroup rootLayout = (ViewGroup) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.rl_root);
        clickBody = Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.click_body);
        FrameLayout flTop = (FrameLayout) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.fl_top);
        // An animated background on the top frame is started once, at construction.
        if (flTop != null) {
            Drawable drawable = flTop.getBackground();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).start();
            }
        }
        // Custom layouts never look up the top layouts, so those views are never registered as
        // click targets for them.
        if (!customLayout) {
            topLayout = (LinearLayout) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.ll_top);
            topRelativeLayout = (RelativeLayout) Ui.findViewById(adView, com.quarevex.wealthcalendar.R.id.rl_top);
        }
    }


    public void destroy() {
        if (adData != null) {
            // adData is cleared after destroy, so a second call does nothing.
            Log.d("AD_LOG", "销毁广告：" + adData.getTitle());
            adData.destroy();
            adData = null;
        }
    }

    public void loadAd(String posId, AdCallback callback) {
        // Any previous ad is released before a new request replaces it.
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
        this.posId = posId;
        this.callback = callback;
        // The listener reads callback through the field, so results always go to the callback of
        // the most recent loadAd call.
        NativeUnifiedAD adManager = new NativeUnifiedAD(App.getInstance(), posId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                LogUtils.i("AD_LOG", "onADLoaded=" + ads.size() + ("-" + AppUtils.getAdTypeName(adType)));
                try {
                    // Only the first ad is shown. An empty list fails with 999, and any exception
                    // thrown while showing fails with 998 and the exception's message.
                    if (ads.size() > 0) {
                        adData = ads.get(0);
                        showAd(adData);
                    } else {
                        NativeAdRenderer.this.callback.onAdFailed(999, "ads is empty");
                    }
                } catch (Exception e) {
                    NativeAdRenderer.this.callback.onAdFailed(998, e.getMessage());
                }

            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.e("AD_LOG", "adError=" + error.getErrorCode() + ("-" + error.getErrorMsg()) +("-" + AppUtils.getAdTypeName(adType)));
                NativeAdRenderer.this.callback.onAdFailed(error.getErrorCode(), error.getErrorMsg());
            }
        });
        adManager.setBrowserType(BrowserType.Inner); // 设置广告跳转类型
        adManager.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm); // 是否二次下载确认
        // Two ads are requested per load, but onADLoaded shows only the first.
        adManager.loadData(2); // 加载广告，一次请求2条
    }

    public void resume() {
        if (adData != null) {
            // Forwards resume to the current ad; it does nothing before the first ad loads or
            // after destroy.
            adData.resume();
        }
    }
}
