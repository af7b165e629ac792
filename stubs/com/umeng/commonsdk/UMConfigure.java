// Stand-in for Umeng's UMConfigure: set-up is accepted and sends nothing; this host has no OAID provider.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Set-up calls are ignored and getOaid always posts an empty OAID, unlike Umeng's real SDK.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public interface OnGetOaidListener {
        void onOAIDReady(String oaid);
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onOAIDReady(""));
    }
}
