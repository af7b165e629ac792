/*
 * Delegates emptiness checks for any object to utilcodex ObjectUtils.
 */
package com.common.util;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * utilcodex ObjectUtils 的薄封装。
 */
public class MyBlankjObjectUtils {

    public static boolean isEmpty(Object obj) {
        return ObjectUtils.isEmpty(obj);
    }
}
