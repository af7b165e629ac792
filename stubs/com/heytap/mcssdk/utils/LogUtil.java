// Stand-in for com.heytap.mcssdk.utils.LogUtil (heytap push SDK, not served).
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String message) {
        Log.e("mcssdk", message);
    }
}
