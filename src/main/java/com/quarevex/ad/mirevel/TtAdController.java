/*
 * Loads ads from the bytedance open ad SDK and shows them in one ViewGroup container, using a
 * TTAdNative obtained from TtAdSdkHelper.getAdManager(). loadInfoFlowAd requests express ads,
 * keeps the first, binds its listeners and renders it; a successful render places the view in the
 * container and calls AdCallback. loadSplashAd requests a splash ad and also posts a 5-second
 * message to timeoutHandler, which calls onSplashSkip unless a load result has already set
 * adLoaded. destroy releases the current express ad and drops pending timeout messages.
 */
package com.quarevex.ad.mirevel;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.common.base.ui.Ui;
import com.common.util.MyUtil;

import app.mirevel.InstallGuide;

import java.util.List;

//穿山甲广告控制类
public class TtAdController {
    /**
     * The express ad currently shown; it is destroyed and replaced when a new load succeeds, and
     * released by destroy.
     */
    private TTNativeExpressAd expressAd;
    /**
     * loadInfoFlowAd sets this before the request starts, and the load and interaction listeners
     * read the field, so a later call sends the results of an earlier pending request to the newer
     * callback.
     */
    private AdCallback callback;
    private TTAdNative adNative;
    /**
     * Set by loadSplashAd; timeoutHandler calls it, and destroy checks whether it is set to decide
     * whether to clear pending messages.
     */
    private SplashAdCallback pageCallback;
    ViewGroup container;

    /**
     * timeoutHandler is created by a field initializer as a Handler built with the no-argument
     * constructor, so it binds to the constructing thread's Looper and construction needs a Looper
     * thread.
     */
    public TtAdController(ViewGroup container, Activity context) {
        this.container = container;
        adNative = TtAdSdkHelper.getAdManager().createAdNative(context);
    }

    private void bindExpressAd(final Activity activity, TTNativeExpressAd ad, final String advertisingId) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.w("ADLOG","TT被点击");
                callback.onAdEvent(type);
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.w("ADLOG","TT展示");
                callback.onAdClicked(advertisingId);

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.e("ADLOG","TT渲染失败=" + code + '-' + msg);
                callback.onAdFailed(code, msg);
            }

            @Override
            public void onRenderSuccess(View adView, float width, float height) {
                LogUtils.i("ADLOG","TT渲染成功"+adView+"-"+width+"-"+height);
                // Only when a container is set is the old content replaced by the rendered view
                // and onAdLoaded called with two empty strings; without a container the success
                // goes unreported.
                if (container != null) {
                    Ui.removeAllViews(container);
                    Ui.addView(container, adView);
                    callback.onAdLoaded("","");
                }
            }
        });

        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {  }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // Picking any dislike reason clears the container, which removes the ad view.
                Ui.removeAllViews(container);
            }

            @Override
            public void onCancel() {   }
        });
        InstallGuide.bindExpressDownload(ad);
    }

    public void destroy(){
        LogUtils.w("ADLOG","TTcontrol destory()");
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        // Only loadSplashAd sets pageCallback, so pending timeout messages are cleared only for
        // controllers that loaded a splash ad; after this the 5-second skip no longer fires.
        if (pageCallback!=null){
            timeoutHandler.removeCallbacksAndMessages(null);
        }

    }

    public void loadInfoFlowAd(final Activity activity, final String advertisingId, float width, AdCallback callback) {
        if ((adNative == null) || (container == null)) {
            callback.onAdFailed(999999, "头条loadInfoFlowAd mTTAdNative == null || mExpressContainer ==null");
            return;
        }
        // i is the screen width in dp. A width of 0 takes the container width through
        // MyUtil.px2dip and falls back to i when that is 0. A width above i is taken as pixels and
        // passed through MyUtil.px2dip, and any other width is used as given. On a 360 dp screen,
        // 300 stays 300, and 0 on an unmeasured container becomes 360.
        int i = SizeUtils.px2dp(ScreenUtils.getScreenWidth());
        if (width == 0) {
            width = container == null ? 0 : MyUtil.px2dip(container.getWidth());//根据父布局宽度设置广告大小，dp
            if (width == 0)width=i;
        }else if (width>i){
            width=MyUtil.px2dip(width);
        }
        this.callback = callback;
        LogUtils.i("ADLOG","加载头条广告,宽度dp="+width+"****"+ScreenUtils.getAppScreenWidth());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advertisingId) //广告位ID
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setExpressViewAcceptedSize(width, 0)//期望模板广告view的宽度，单位dp
                .setImageAcceptedSize(320,640)
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e("ADLOG","TT load error : " + code + ", " + message+" advertisingId="+advertisingId);
                Ui.removeAllViews(container);
                TtAdController.this.callback.onAdFailed(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result is reported to the caller as a failure through onAdFailed.
                if (ads == null || ads.size() == 0) {
                    TtAdController.this.callback.onAdFailed(999999, "头条loadInfoFlowAd ads empty");
                    return;
                }
                // The previous express ad is destroyed before the field is overwritten, because
                // after that nothing here holds a reference to it.
                if (expressAd != null) {
                    expressAd.destroy();
                }
                expressAd = ads.get(0);
                // Listeners are bound before render() so the render success or failure callback
                // reaches the listener set in bindExpressAd.
                bindExpressAd(activity, expressAd, advertisingId);
                expressAd.render();
            }
        });
    }

    /**
     * Relays splash interaction events to the SplashAdCallback. skipped separates a user skip,
     * reported as onSplashClosed, from the countdown running out, reported as onSplashSkip, so a
     * skip followed by the timer end is not reported twice.
     */
    private class SplashAdInteraction implements TTSplashAd.AdInteractionListener {
        private final String advertisingId;
        private final SplashAdCallback callback;
        private boolean skipped=false;
        public SplashAdInteraction(String advertisingId, SplashAdCallback callback) {
            this.advertisingId = advertisingId;
            this.callback = callback;
        }

        @Override
        public void onAdClicked(View view, int i) {
            LogUtils.v("ADLOG","TTcontrol 开屏广告点击=" + i);
            callback.onSplashTick(i);
            callback.onAdEvent(i);
        }

        @Override
        public void onAdShow(View view, int i) {
            LogUtils.v("ADLOG","TTcontrol 开屏广告展示");
            callback.onAdClicked(advertisingId);
        }

        @Override
        public void onAdSkip() {
            skipped=true;
            LogUtils.v("ADLOG","TTcontrol 开屏广告跳过");
            callback.onSplashClosed();
        }

        @Override
        public void onAdTimeOver() {
            LogUtils.v("ADLOG","TTcontrol 开屏广告倒计时结束");
            if (!skipped){
                callback.onSplashSkip();
            }
        }
    }
    private class SplashLoadListener implements TTAdNative.SplashAdListener {
         private final String advertisingId;
         private final SplashAdCallback callback;

         public SplashLoadListener(String advertisingId,SplashAdCallback callback) {
              this.advertisingId = advertisingId;
              this.callback = callback;
         }

         @MainThread
         @Override
         public void onTimeout() {
             // Each outcome sets adLoaded so that a still-pending timeoutHandler message does
             // nothing; only onSplashAdLoad also removes the message.
             adLoaded = true;
             LogUtils.v("ADLOG","TTcontrol 头条开屏广告加载超时");
             callback.onAdFailed(999999,"头条开屏广告加载超时");
         }

         @MainThread
         @Override
         public void onSplashAdLoad(TTSplashAd splashAd) {
             LogUtils.i("ADLOG","TTcontrol 开屏广告请求成功");
             // onAdLoaded and onSplashAdLoaded are called before the null check, so the callback
             // is told of the load even when splashAd is null.
             callback.onAdLoaded("","");
             callback.onSplashAdLoaded(splashAd);
             adLoaded = true;
             timeoutHandler.removeCallbacksAndMessages(null);
             if (splashAd == null) {
                 return;
             }
             //获取SplashView
             View splashView = splashAd.getSplashView();
             if (splashView!=null){
                 Ui.removeAllViews(container);
                 //把SplashView 添加到ViewGroup中
                 Ui.addView(container, splashView);
             }else{
                 callback.onSplashSkip();
             }
             //设置SplashView的交互监听器
             splashAd.setSplashInteractionListener(new SplashAdInteraction(advertisingId,callback));
             InstallGuide.bindSplashDownload(splashAd);
         }

         @MainThread
         @Override
         public void onError(int i, String s) {
             adLoaded = true;
             LogUtils.e("advertisingId="+advertisingId+" "+s);
             callback.onAdFailed(i,s);
         }
     }

    public void loadSplashAd(Activity activity, final String advertisingId, SplashAdCallback callback) {
        if ((adNative==null)||(container==null)) {
            callback.onAdFailed(999999, "头条loadSplashAd mTTAdNative == null || mExpressContainer ==null");
            return;
        }
        // pageCallback is stored before the message is posted because the timeout handler calls
        // it.
        this.pageCallback = callback;
        //超时未加载成功时由timeoutHandler跳到主页面
        timeoutHandler.sendEmptyMessageDelayed(1, 5000L);
        //创建广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advertisingId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setAdCount(2)
                .build();
        //拉取开屏广告
        adNative.loadSplashAd(adSlot,new SplashLoadListener(advertisingId,callback), 5000);

    }
    /**
     * loadSplashAd posts message 1. adLoaded starts false and nothing here resets it, so after any
     * splash result on this instance the message does nothing.
     */
    WeakHandler timeoutHandler = new WeakHandler(new WeakHandler.MessageCallback() {
        @Override
        public void onMessage(Message message) {
            if (message.what == 1) {
                if (!adLoaded) {
                    LogUtils.w("ADLOG","TTcontrol 广告已超时，跳到主页面");
                    pageCallback.onSplashSkip();
                }
            }
        }
    });
    boolean adLoaded;
}
