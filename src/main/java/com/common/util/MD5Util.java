/*
 * Returns a string's MD5 digest as lowercase hexadecimal, using utilcodex.
 */
package com.common.util;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * 字符串的 MD5（小写十六进制）。
 */
public class MD5Util {

    public static String digest(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }
}
