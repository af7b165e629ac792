/*
 * Wraps the analytics SDK. init performs one-time setup of common configuration and logging, then
 * starts push registration on its own thread. The event methods send each id both to MobclickAgent
 * and to EventReporter. The page and lifecycle methods forward directly to MobclickAgent.
 */
package com.common.umeng;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.common.util.AppUtils;
import com.quarevex.purecalendar.App;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.constants.EventReporter;

public class UmengUtils {

    private static final String TAG = "UmengUtils";
    /**
     * This guards init so that setup runs once per process.
     */
    private static boolean isInited;

    public static void init(final Context context, boolean isDebug) {
        if (isInited) return;
        // The flag is set before setup runs, so a later call returns early even if setupCommon
        // throws.
        isInited = true;
        LogUtils.i(TAG, "isDebug="+isDebug);
        setupCommon(context);
        UMConfigure.setLogEnabled(isDebug);
        // Push initialization runs on a separate thread so that registering the vendor channels
        // does not block the caller.
        new Thread() {
            @Override
            public void run() {
                UmengPush.initPush(context);
            }
        }.start();
    }

    /**
     * The name argument is only descriptive and is not passed on. EventReporter is called through
     * its conditional method, unlike onEventAndDot, which always reports.
     */
    public static void onEvent(String id, String name) {
        MobclickAgent.onEvent(App.getInstance(), id);
        EventReporter.reportEventIfEnabled(id);
    }

    public static void onEventAndDot(String id, String name) {
        MobclickAgent.onEvent(App.getInstance(), id);
        EventReporter.reportEvent(id);
    }

    public static void onPageEnd(String name) {
        MobclickAgent.onPageEnd(name);
    }

    public static void onPageStart(String name) {
        MobclickAgent.onPageStart(name);
    }

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }


    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }


    /**
     * Uses the same app key and channel name as init, both read from the package through AppUtils.
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, AppUtils.getPackageUmengAppKey(context), AppUtils.getPackageChannelName(context));
    }

    private static void setupCommon(Context context) {
        //1  = UMConfigure.DEVICE_TYPE_PHONE
        UMConfigure.init(context, AppUtils.getPackageUmengAppKey(context), AppUtils.getPackageChannelName(context),
                UMConfigure.DEVICE_TYPE_PHONE, AppUtils.getPackageUmengMsgSecret(context));
        UMConfigure.setProcessEvent(true);
        // Page collection is set to manual, so page statistics come only from the onPageStart and
        // onPageEnd calls in this class.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        Log.d(TAG, AppUtils.getTestDeviceInfo(context));
    }
}
