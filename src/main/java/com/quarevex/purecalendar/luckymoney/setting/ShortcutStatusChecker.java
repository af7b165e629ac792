/*
 * Maps whether the launcher accepts pinned-shortcut requests onto one of three int codes, with
 * UNKNOWN kept for a missing Context.
 */
package com.quarevex.purecalendar.luckymoney.setting;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * 桌面快捷方式权限状态
 */
public class ShortcutStatusChecker {
    public static final int GRANTED = 0;
    public static final int DENIED = -1;
    public static final int UNKNOWN = 2;

    /**
     * 桌面支持创建快捷方式时为 GRANTED，否则为 DENIED（需到设置里开启）
     */
    public static int getStatus(Context context) {
        // Checked first so ShortcutManagerCompat is never handed a null Context.
        if (context == null) return UNKNOWN;
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context) ? GRANTED : DENIED;
    }
}
