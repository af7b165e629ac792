/*
 * Holds package-wide constants and a little mutable state. Most fields are fixed IDs, intent
 * actions and asset URLs read by other classes. The channel name starts as tt_wealth, and
 * loadUserChannel replaces it only when the running package name has an entry in packageChannels.
 * applyReleaseSettings sets the DebugLog switch from a JVM system property.
 */
package app.constants;

import com.blankj.utilcode.util.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本包的配置：应用名、默认底部栏、渠道、各平台 id、页面地址等。
 */
public class AppConfig {
    public static final String APP_NAME = "财富万年历";

    /** 首页默认底部栏，动态参数没有 tab 配置时使用 */
    public static final List<String> defaultTabs = Arrays.asList("万年历", "黄历", "天气", "小视频", "发现", "关于");
    /**
     * Not final, so any class can change these flags at runtime.
     */
    public static boolean lightStatusBar = true;
    public static boolean darkTheme = false;

    /**
     * Intent action strings.
     */
    public static final String LOCK_SCREEN_ACTION = "com.quarevex.calendar.action.LOCK_SCREEN";
    public static final String NOTIFY_SETTING_ACTION = "com.quarevex.calendar.action.NOTIFY_SETTING";

    /** 隐私政策与用户协议：包内的纯文本页 */
    public static final String privacyPolicyUrl = "file:///android_asset/privacy.txt";
    public static final String USER_AGREEMENT_URL = "file:///android_asset/agreement.txt";
    public static final String composeUrl = "https://horoscope.example/compose/";
    /** 连接它时首页提示"测试服" */
    public static final String testServerUrl = "http://127.0.0.1:8766/";

    /** 内置数据文件名前缀，如 wealth_ad_28.bin */
    public static final String assetPrefix = "wealth";
    /** 隐私弹窗文案中替换成应用名的占位词 */
    public static final String placeholderText = "[app_name]";
    /**
     * Equal to APP_NAME, so the placeholder in the privacy text becomes the app name.
     */
    public static final String replacementText = APP_NAME;

    public static final String debugAppId = "5000000";
    public static final String releaseAppId = "5100000";
    public static final String GDT_APP_ID = "1100000000";
    public static final String KS_APP_ID = "500000001";

    public static final String XIAOMI_APP_ID = "2882303761500000000";
    public static final String XIAOMI_APP_KEY = "5500000000000";
    public static final String OPPO_APP_KEY = "oppo_app_key";
    public static final String OPPO_APP_SECRET = "oppo_app_secret";
    public static final String MEIZU_APP_ID = "100000";
    public static final String MEIZU_APP_KEY = "meizu_app_key";

    /** 测试渠道：不弹隐私协议、直接初始化各 SDK */
    public static final String SPECIAL_CHANNEL = "ceshi";

    /** 广点通渠道及其应用商店 */
    private static final Map<String, String> channelConfigs = new HashMap<>();
    /** 包名对应的渠道 */
    private static final Map<String, String> packageChannels = new HashMap<>();
    /**
     * Used until loadUserChannel finds a mapping; it stays unchanged for any package not in
     * packageChannels.
     */
    private static String channelName = "tt_wealth";

    static {
        // Channel key mapped to the display name of its store; getChannelConfigs returns this live
        // map, so changes by callers affect every later reader.
        channelConfigs.put("tencent", "应用宝");
        channelConfigs.put("gdt", "广点通");
        packageChannels.put("com.quarevex.wealthcalendar", "tt_wealth");
    }

    public static Map<String, String> getChannelConfigs() {
        return channelConfigs;
    }

    public static String getChannelName() {
        return channelName;
    }

    /** 取当前包名对应的渠道 */
    public static void loadUserChannel() {
        // For example, package com.quarevex.wealthcalendar gives tt_wealth; any other package
        // keeps the current value.
        String channel = packageChannels.get(Utils.getApp().getPackageName());
        if (channel != null) {
            channelName = channel;
        }
    }

    /** 正式环境：调试日志只在 -Dwealthcalendar.debug=true 时打开 */
    public static void applyReleaseSettings() {
        // Boolean.getBoolean is true only when the property exists and equals true, ignoring case,
        // so an unset property turns debug off.
        DebugLog.setDebug(Boolean.getBoolean("wealthcalendar.debug"));
    }
}
