/*
 * Starts the ad SDK at most once and hands out its TTAdManager, which TtAdController uses to
 * create its TTAdNative. The config picks the debug or release app id and debug mode from
 * DebugLog.isDebug().
 */
package com.quarevex.ad.mirevel;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.constants.AppConfig;
import app.constants.DebugLog;

public class TtAdSdkHelper {
    /**
     * Set right after TTAdSdk.init is called, not on success, so later init calls do not retry a
     * failed init.
     */
    private static boolean initStarted;
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(DebugLog.isDebug() ? AppConfig.debugAppId : AppConfig.releaseAppId)
                .useTextureView(true)
                .appName(AppUtils.getAppName())
                .titleBarTheme(-1)
                .allowShowNotify(true)
                .debug(DebugLog.isDebug())
                .directDownloadNetworkType(4, 5, 3)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }
    /**
     * True only after the SDK's success callback; a failure leaves it false.
     */
    public static boolean sdkInitialized;
    public static void init(Context context) {
        if (!initStarted) {
            TTAdSdk.init(context, buildConfig(), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    sdkInitialized = true;
                }
                @Override
                public void fail(int i, String s) {}
            });
            initStarted = true;
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
