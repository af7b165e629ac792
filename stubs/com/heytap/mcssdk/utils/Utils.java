// Stand-in for com.heytap.mcssdk.utils.Utils (heytap push SDK, not served).
package com.heytap.mcssdk.utils;

public class Utils {
    /** The number in the text, or 0 when the text is empty or not a number. */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            LogUtil.e("parseInt failed: " + text);
            return 0;
        }
    }
}
