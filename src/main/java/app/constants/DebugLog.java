/*
 * Keeps a global debug switch and one start timestamp. resetTimer marks the start, and logElapsed
 * logs the milliseconds since then, but only when debug is on. fakeEmulatorLocation rewrites an
 * empty or Mountain View city only in debug mode.
 */
package app.constants;

import android.util.Log;

import com.amap.api.location.AMapLocation;

/**
 * 调试开关与耗时日志。
 */
public class DebugLog {
    private static final String TAG = "DebugLog";
    private static boolean debug;
    /**
     * One timestamp shared by all callers; each resetTimer restarts it for every following
     * logElapsed.
     */
    private static long startTime;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        DebugLog.debug = debug;
    }

    public static void resetTimer() {
        startTime = System.currentTimeMillis();
    }

    public static void logElapsed(String what) {
        if (debug) {
            Log.d(TAG, what + " 耗时 " + (System.currentTimeMillis() - startTime) + "ms");
        }
    }

    /** 调试时模拟器定位到国外（没有城市或 Mountain View）时，改用 wealthcalendar.city 指定的城市 */
    public static void fakeEmulatorLocation(AMapLocation location) {
        if (debug && location != null
                && (location.getCity() == null || location.getCity().isEmpty() || "Mountain View".equals(location.getCity()))) {
            // Changes the passed location in place; 北京市 is used when the property is unset.
            location.setCity(System.getProperty("wealthcalendar.city", "北京市"));
        }
    }
}
