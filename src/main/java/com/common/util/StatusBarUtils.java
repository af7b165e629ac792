/*
 * Switches the status bar icons and text between dark and light. setStatusBarLightMode first tries
 * a window extra-flags call reached by reflection, then a bit in a vendor field of
 * WindowManager.LayoutParams, and finally the platform SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on API 23
 * and above. Each reflective helper returns false when its classes, fields or methods are missing,
 * and that result is what moves control on to the next step.
 */
package com.common.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 设置状态栏字体颜色的工具类
 *
 */
public class StatusBarUtils {

    /**
     * Returns false for a null window, or when either reflected field is absent or cannot be
     * accessed; the exception is swallowed.
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit mask comes from a static field, so the instance argument is null; the
                // current value comes from this window's params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // OR sets only the dark-icon bit, and AND with its complement clears only that
                    // bit, so other bits in the field keep their values.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed params take effect only after they are written back to the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }


    /**
     * The activity must be non-null, since getWindow is called on it. setExtraFlags takes a value
     * and a mask: dark passes the flag as both, setting it, while light passes 0 with the flag as
     * mask, clearing only that flag.
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                // If the flag class or the method is missing, the method returns false at once and
                // skips the platform flag below.
                return false;
            }
            // Reached only after the reflective call succeeded; a failure here is ignored and the
            // result stays true.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (dark) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag on the
                        // decor view, including LAYOUT_FULLSCREEN.
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置状态栏字体为深色或浅色
     *
     * @param activity
     * @param dark
     */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        // Below KitKat nothing is changed. The two branches run the same chain and differ only in
        // the final platform flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (dark) {
                if (!MIUISetStatusBarLightMode(activity, dark)) {
                    if (!FlymeSetStatusBarLightMode(activity.getWindow(), dark)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Reached only when both reflective helpers returned false.
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    }
                }
            } else {
                if (!MIUISetStatusBarLightMode(activity, dark)) {
                    if (!FlymeSetStatusBarLightMode(activity.getWindow(), dark)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        }
                    }
                }
            }
        }
    }

}
