// Stand-in for Umeng analytics' MobclickAgent: events and pages are accepted and sent nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Every call here returns without effect, whereas Umeng's real agent records and uploads events.
 */
public class MobclickAgent {
    public enum PageMode {
        LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onKillProcess(Context context) {
    }
}
