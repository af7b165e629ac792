/*
 * Resolves the server base URL from a system property, at class load and again on each initEnv,
 * always with a trailing slash. It also exposes two Android version checks.
 */
package app.constants;

import android.os.Build;

/**
 * 服务器环境。地址取自系统属性 wealthcalendar.server，默认是本机的服务端替身。
 */
public class EnvConfig {
    public static final String SERVER_KEY = "wealthcalendar.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8765/";

    /**
     * Static fields initialize in order, so envName copies the BASE_URL computed here.
     */
    public static String BASE_URL = serverUrl();
    /** 环境以服务器地址命名 */
    public static String envName = BASE_URL;

    private static String serverUrl() {
        String url = System.getProperty(SERVER_KEY, DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    public static void initEnv() {
        // Re-reads the property, so calling this after the property changes updates both fields
        // together.
        BASE_URL = serverUrl();
        envName = BASE_URL;
    }

    /** Android 6.0 以下：没有运行时权限，也不弹隐私协议 */
    public static boolean isLegacySdk() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /** 内置数据：0 取 ad_28.bin（Android 9 及以上），1 取 ad_21.bin */
    public static int getSdkFlag() {
        // P is API 28: for example, API 26 gives 1 and API 29 gives 0.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? 0 : 1;
    }
}
