/*
 * Starts the three ad SDKs once per process using IDs from AppConfig and the application context.
 * It also tells whether the current channel is the test channel, and reports app_start at most
 * once per calendar day by keeping the last reported day in shared preferences.
 */
package app.constants;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.common.huangli.DateUtils;
import com.common.util.AppUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.quarevex.ad.mirevel.TtAdSdkHelper;
import com.quarevex.purecalendar.App;

/**
 * 广告 SDK 初始化与启动上报。
 */
public class AdBootstrap {
    /**
     * Set before any SDK call, so a repeated init returns at once even if an earlier SDK call
     * threw.
     */
    private static boolean inited;

    /** 穿山甲、广点通、快手各初始化一次 */
    public static void init() {
        if (inited) {
            return;
        }
        inited = true;
        Context context = App.getInstance();
        TtAdSdkHelper.init(context);
        GDTAdSdk.init(context, AppConfig.GDT_APP_ID);
        // The Kuaishou SDK takes the DebugLog flag as it stands when init runs; changing the flag
        // later does not reach it.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(AppConfig.KS_APP_ID)
                .appName(AppConfig.APP_NAME)
                .debug(DebugLog.isDebug())
                .build());
    }

    public static boolean isSpecialChannel() {
        return AppConfig.SPECIAL_CHANNEL.equals(AppUtils.getChannelName());
    }

    /** 每天第一次启动上报一次 */
    public static void reportAppStart() {
        String today = DateUtils.getToday();
        // Any stored value other than today's string, including none on first launch, writes today
        // and reports once.
        if (!today.equals(SPUtils.getInstance().getString("APP_START_DAY"))) {
            SPUtils.getInstance().put("APP_START_DAY", today);
            EventReporter.reportEvent("app_start");
        }
    }
}
