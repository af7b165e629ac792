/*
 * Reports whether a view and all its ancestors are visible and whether some part of it is left
 * unclipped on screen.
 */
package com.common.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * 视图是否在屏幕上露出。
 */
public class ViewCheckUtils {

    public static boolean checkIsVisible(Context context, View view) {
        if (context == null || view == null || !view.isShown()) {
            return false;
        }
        return view.getLocalVisibleRect(new Rect());
    }
}
