/*
 * Returns the screen density through utilcodex ScreenUtils.
 */
package com.common.util;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * utilcodex ScreenUtils 的薄封装。
 */
public class MyBlankjScreenUtils {

    public static float getScreenDensity() {
        return ScreenUtils.getScreenDensity();
    }
}
