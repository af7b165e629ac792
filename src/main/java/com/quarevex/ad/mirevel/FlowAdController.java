/*
 * Builds and runs the fallback chain for one in-feed ad slot drawn into a MyAdView. loadAd reads
 * the slot's ad control entity and rejects the slot when ads are globally closed or the entity is
 * missing or disabled. Otherwise it chains up to three configured platform tasks followed by an
 * own-ad task. Every task gets the same container, width, callback and operation id. destroyAd and
 * resumeAd act on whichever task was last stored through setCurrentAd.
 */
package com.quarevex.ad.mirevel;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.Ui;
import com.common.util.AppUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.purecalendar.App;

import app.constants.EventReporter;
import app.ad.loader.AdTask;
import app.ad.loader.BannerAdTask;
import app.ad.loader.InterstitialAdTask;
import app.ad.loader.NativeAdTask;
import app.ad.loader.OwnAdTask;
import app.ad.loader.SplashAdTask;

public class FlowAdController {
    Activity activity;
    /**
     * 显示信息流的布局宽度单位dp
     */
    int adWidth = 0;
    int adType;
    String logTag = "FlowMireVel";
    MyAdView container;
    AdControllEntity adEntity;
    /**
     * Starts true; loadAd clears it when it rejects the slot, and MyAdView.isAdAvailable reads it.
     */
    public boolean adAvailable = true;

    private AdCallback callback;
    /**
     * 记录广告执行到哪一步了
     */
    private AdTask currentAd;

    public FlowAdController(Activity activity, int adWidth, MyAdView container, AdCallback callback) {
        this.activity = activity;
        this.adWidth = adWidth;
        // A width of 0 means none was given, so the container's pixel width at construction time
        // is converted to dp.
        if (adWidth == 0 && container != null) {
            this.adWidth = MyUtil.px2dip(container.getWidth());
        }
        this.container = container;
        Ui.removeAllViews(this.container);
        this.callback = callback;
    }

    /**
     * The task type follows the platform label and, for the first label, the render mode. An
     * unknown label is logged and yields null, which AdChain.add skips. adForm and adStyle are not
     * read.
     */
    private AdTask createAdPlatform(AdControllEntity entity, int ad_group_no, String opId, String adCode, String adPlatform, String adForm, String adStyle, String render, Activity activity, AdCallback callback) {
        if ("广点通".equals(adPlatform)) {
            if (OtherUtils.equalsStr(render, "自渲染")) {
                return new InterstitialAdTask(this, entity, ad_group_no, opId, adCode, adPlatform, activity, container, adWidth, callback);
            } else {
                return new BannerAdTask(this, entity, ad_group_no, opId, adCode, adPlatform, activity, container, adWidth, callback);
            }
        } else if ("头条穿山甲".equals(adPlatform)) {
            return new SplashAdTask(this, entity, ad_group_no, opId, adCode, adPlatform, activity, container, adWidth, callback);
        } else if (("快手".equals(adPlatform))) {
            return new NativeAdTask(this, entity, ad_group_no, opId, adCode, adPlatform, activity, container, adWidth, callback);
        } else {
            LogUtils.e(logTag, "未知的广告平名名称" + adPlatform);
            return null;
        }
    }

    /**
     * 销毁广告，会把当前广告控制的容器清空
     */
    public void destroyAd() {
        Ui.removeAllViews(container);
        if (this.currentAd != null) {
            this.currentAd.destroy();
        }
    }

    /**
     * 在需要恢复广告的时候调用
     */
    public void resumeAd() {
        if (this.currentAd != null) {
            this.currentAd.resume();
        }
    }


    public boolean loadAd(int ad_group_no) {
        String op_id = EventReporter.generateGuid();
        // On this path adType and adEntity are not updated, so error code 16 is reported with the
        // previous entity's ad code, or an empty string if none was loaded before.
        if (App.adClosed) {
            EventReporter.reportAdError(ad_group_no, adEntity == null ? "" : adEntity.getAdCode(), op_id, 16, null, null);
            Ui.setVisibility(container, View.GONE);
            if (callback != null) {
                callback.onAdSkipped("审核模式");
            }
            adAvailable = false;
            return false;
        }
        this.adType = ad_group_no;
        adEntity = OtherUtils.getAdControllEntity(adType);
        LogUtils.i(logTag, "loadFullAd adtype=" + adType + " adTypeName=" + AppUtils.getAdTypeName(adType) + "，mAdEntity=" + adEntity);

        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(adEntity) || adEntity.isDisabled()) {
            Ui.setVisibility(container, View.GONE);
            if (callback != null) {
                callback.onAdSkipped("无策略或关闭状态");
            }
            adAvailable = false;
            return false;
        }

        // Adding AdTask values here relies on AdTask being an AdPool. The order is primary, then
        // second and third only if not disabled, then the own-ad task, which reuses the second
        // slot's code and platform. For example, with the third disabled the chain holds three
        // items.
        AdChain<AdPool> chain = new AdChain<>();

        chain.add(createAdPlatform(adEntity, ad_group_no, op_id, adEntity.getAdCode(), adEntity.getAdPlatform(), adEntity.getAdForm(), adEntity.getAdStyle(), adEntity.getRender(), activity, callback));

        if (!adEntity.isDisabled2()) {
            chain.add(createAdPlatform(adEntity, ad_group_no, op_id, adEntity.getAdCode2(), adEntity.getAdPlatform2(), adEntity.getAdForm2(), adEntity.getAdStyle2(), adEntity.getRender2(), activity, callback));
        }

        if (!adEntity.isDisabled3()) {
            chain.add(createAdPlatform(adEntity, ad_group_no, op_id, adEntity.getAdCode3(), adEntity.getAdPlatform3(), adEntity.getAdForm3(), adEntity.getAdStyle3(), adEntity.getRender3(), activity, callback));
        }

        chain.add(new OwnAdTask(this, adEntity, ad_group_no, op_id, adEntity.getAdCode2(), adEntity.getOwnAdType(), adEntity.getAdPlatform2(), activity, container, adWidth, callback));

        chain.loadWithFallback(() -> {
            LogUtils.e("广告完成加载失败了");
        });

        // true means the chain was started, not that an ad was shown; the fallback task only logs.
        return true;
    }

    /**
     * 刷新广告
     */
    public void reloadAd(Activity activity, int ad_group_no) {
        // Hands the load to the container, which destroys its current controller and builds a new
        // one, so the reload does not run on this instance. Without a container only an error is
        // logged.
        if (container != null) {
            Ui.removeAllViews(container);
            container.loadAd(activity, ad_group_no);
        } else {
            Log.e(logTag, "mExpressContainer is null，广告无父节点可以挂载");
        }
    }

    public void setCurrentAd(AdTask currentAd) {
        this.currentAd = currentAd;
    }
}
