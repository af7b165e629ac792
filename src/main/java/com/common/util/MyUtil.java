/*
 * Static helpers: number parsing that falls back to a default, removal of words from a string, a
 * per-day JSON cache in SharedPreferences through SPUtils, a shared timer for logging elapsed
 * time, and dp/px conversion with the system display metrics.
 */
package com.common.util;

import android.content.res.Resources;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 容错的数字解析、按天缓存的数据、启动计时和 dp/px 换算。
 */
public class MyUtil {
    /**
     * Start time shared by saveTick and printTick; it is 0 until saveTick is first called.
     */
    private static long tick;

    /** 去掉首尾空白后解析；null、空串或格式不对时返回 def */
    public static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static int parseInt(String s) {
        return parseInt(s, 0);
    }

    /**
     * Follows the same fallback rules as parseInt.
     */
    public static long parseLong(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static float parseFloat(String s, float def) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static float parseFloat(String s) {
        return parseFloat(s, 0f);
    }

    public static boolean floatEquare(float a, float b) {
        // Uses a fixed absolute tolerance of 1e-6, not one scaled to the size of the values.
        return Math.abs(a - b) < 1e-6f;
    }

    /** 依次去掉 text 里的每个词，null 返回空串 */
    public static String strRemove(String text, String[] words) {
        if (text == null) {
            return "";
        }
        for (String word : words) {
            // Removal order matters: removing "ab" and then "b" from "abb" gives "", while the
            // reverse order gives "a".
            text = text.replace(word, "");
        }
        return text;
    }

    private static String today() {
        // Eight-digit day stamp in the device's time zone; getTodayData compares stored values
        // against it.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** 存为今天的数据，换天后 getTodayData 不再返回它 */
    public static void saveTodayData(String key, Object data) {
        // Stored as the day stamp followed directly by the JSON text.
        SPUtils.getInstance().put(key, today() + MyGson.toJson(data));
    }

    public static <T> T getTodayData(String key, Type type) {
        String value = SPUtils.getInstance().getString(key);
        String day = today();
        // A missing key reads as an empty string and fails this check, as does data saved on
        // another day.
        if (!value.startsWith(day)) {
            return null;
        }
        try {
            // Malformed JSON after the stamp yields null instead of throwing.
            return MyGson.fromJson(value.substring(day.length()), type);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveTick() {
        tick = System.currentTimeMillis();
    }

    public static void printTick(String tag, String msg) {
        Log.d(tag, msg + " " + (System.currentTimeMillis() - tick) + "ms");
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest integer: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
