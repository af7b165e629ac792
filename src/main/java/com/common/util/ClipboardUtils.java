/*
 * Forwards text to the utilcodex clipboard helper.
 */
package com.common.util;

/**
 * 复制文字到剪贴板。
 */
public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
