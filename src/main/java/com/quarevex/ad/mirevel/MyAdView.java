/*
 * LinearLayout host for in-feed ads that owns at most one FlowAdController at a time. Each load
 * destroys the previous controller and creates a fresh one with the current width and callback, so
 * changes to either take effect on the next load. isAdAvailable, resumeAd and destroyAd forward to
 * the current controller and treat a missing one as no ad.
 */
package com.quarevex.ad.mirevel;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.common.base.ui.Ui;

import java.util.Date;

public class MyAdView extends LinearLayout {
    Context context;
    FlowAdController flowAdController;
    AdCallback callback;
    /**
     * 显示信息流的布局宽度单位dp
     */
    int expressViewWidthDp;
    private String tag = "MyAdView";

    /**
     * Width is assigned after the chained constructor runs. The XML constructors leave it at 0,
     * which makes the controller measure the view itself.
     */
    public MyAdView(Context context, int expressViewWidthDp) {
        this(context, null);
        this.expressViewWidthDp = expressViewWidthDp;


    }

    private void initView() {
        setGravity(Gravity.CENTER);
    }


    /**
     * 根据屏幕宽度获取信息流、插屏广告的宽度
     *
     * @return
     */
    public static int getCommonTTAdViewWidth() {
        // Screen width minus 20dp, in dp. For example, a 1080px screen at density 3 gives 1080 −
        // 60 = 1020px, which is 340dp.
        return com.blankj.utilcode.util.SizeUtils.px2dp(ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(20.0F));
    }

    public MyAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    public void destroyAd() {
        if (flowAdController != null) {
            flowAdController.destroyAd();
            flowAdController = null;
        }
    }


    public boolean isAdAvailable() {
        boolean flag = false;
        if (flowAdController != null && flowAdController.adAvailable) {
            flag = true;
        }
        return flag;
    }

    public void resumeAd() {
        if (flowAdController != null) {
            flowAdController.resumeAd();
        }
    }


    public void loadAd(Activity activity, int adType) {
        Log.d(tag, "刷新广告 adtype=" + adType + " " + new Date().getTime());
        if (flowAdController != null) {
            flowAdController.destroyAd();
            flowAdController = null;
        }
        flowAdController = new FlowAdController(activity, expressViewWidthDp, this, callback);
        flowAdController.loadAd(adType);


    }

    /**
     * 失败隐藏
     */
    public void loadAdHideOnFail(Activity activity, int adType, View mask) {
        Log.d(tag, "刷新广告 adtype=" + adType + " " + new Date().getTime());
        if (flowAdController != null) {
            flowAdController.destroyAd();
            flowAdController = null;

        }
        flowAdController = new FlowAdController(activity, expressViewWidthDp, this, callback);
        // false only when the slot is globally closed or has no usable strategy. A true result
        // means loading started, so a later failure does not hide the mask here.
        boolean adShown = flowAdController.loadAd(adType);
        if (!adShown) {
            if (mask != null) {
                Ui.setVisibility(mask, View.GONE);
            }
        }
    }

    public void clearCallback() {
        // The current controller keeps the callback it was built with; clearing affects only later
        // loads.
        callback = null;
    }


    public void setCall(AdCallback callback) {
        this.callback = callback;
    }


    public void setmExpressViewWidthDp(int mExpressViewWidthDp) {
        this.expressViewWidthDp = mExpressViewWidthDp;
    }
}
