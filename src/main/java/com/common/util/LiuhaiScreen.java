/*
 * Decides whether the device screen has a cutout, using the platform DisplayCutout API on API 28
 * and later and device-specific probes below it. isLiuhaiScreen is the null-safe entry point into
 * hasNotchInScreen, which reads the cutout from the decor view's root insets and, if that chain
 * throws, falls back to hasNotchScreen, an OR of every probe plus the cutout check. Below API 28
 * one private probe is picked by a case-insensitive manufacturer match. The probes reach hidden or
 * vendor classes by reflection and treat each reflective failure as no cutout.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LiuhaiScreen {

    private static final String TAG = "LiuhaiScreen";
    /**
     * 圆角特性标志
     */
    public final static int VIVO_FILLET = 0x00000008;
    // 是否有凹槽
    public final static int VIVO_NOTCH = 0x00000020;

    /**
     * android 9.0 获取刘海区域信息
     */
    public static DisplayCutout isAndroidP(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Only a null decor view is caught here; root insets are null until the view is attached,
        // which also yields null.
        if (decorView == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null)
                return windowInsets.getDisplayCutout();
        }
        return null;
    }

    /**
     * 使用反射获取系统属性（仅小米）
     */
    public static int getInt(String key, Activity activity) {
        // Stays 0 unless the reflective call succeeds, so a failed call or a non-matching
        // manufacturer reads as 0.
        int result = 0;
        if (isXiaomi()) {
            try {
                ClassLoader classLoader = activity.getClassLoader();
                @SuppressWarnings("rawtypes") Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
                //参数类型
                @SuppressWarnings("rawtypes") Class[] paramTypes = new Class[2];
                paramTypes[0] = String.class;
                paramTypes[1] = int.class;
                // SystemProperties is a hidden platform class, so it is loaded by name and its
                // getInt(String, int) found by parameter types.
                Method getInt = SystemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = new Object[2];
                params[0] = new String(key);
                params[1] = new Integer(0);
                // The static method ignores the receiver passed to invoke; 0 is the default
                // returned for an unset key.
                result = (Integer) getInt.invoke(SystemProperties, params);

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 判断是否为小米手机
     */
    public static boolean isXiaomi() {
        // Exact, case-sensitive comparison, unlike the equalsIgnoreCase matching in
        // hasNotchInScreen.
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * 判断是否有华为刘海屏
     */
    public static boolean hasNotchAtHuawei(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The boxed result is unboxed; where the class is absent the catch blocks log and the
            // method reports no cutout.
            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            LogUtils.e(TAG, "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG, "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            LogUtils.e(TAG, "hasNotchAtHuawei Exception");
        } catch (Throwable e) {
            // 其他错误同样视为无刘海
        }
        return false;
    }

    /**
     * 判断是否有OPPO刘海屏
     */
    public static boolean hasNotchAtOPPO(Context context) {
        // Queried as a system feature, so no reflection is needed and an unknown feature name
        // simply gives false.
        boolean hasNotch = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        return hasNotch;
    }

    /**
     * 判断是否有VIVO刘海屏
     */
    public static boolean hasNotchAtVivo(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // The literal equals VIVO_NOTCH.
            return (boolean) get.invoke(FtFeature, 0x00000020);
        } catch (ClassNotFoundException e) {
            LogUtils.e(TAG, "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtils.e(TAG, "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            LogUtils.e(TAG, "hasNotchAtVivo Exception");
        } catch (Throwable e) {
            // 其他错误同样视为无刘海
        }
        return false;
    }


    /**
     * 华为
     */
    @SuppressWarnings("unchecked")
    private static boolean hasNotchHw(Activity activity) {
        // Same probe as hasNotchAtHuawei, but every failure returns false without logging.
        try {
            ClassLoader classLoader = activity.getClassLoader();
            @SuppressWarnings("rawtypes") Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断是否有刘海屏
     */
    public static boolean hasNotchInScreen(Activity activity) {
        //android  P 以上有标准API来判断是否有刘海屏
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutout displayCutout = null;
            try {
                // Any null along this chain, such as insets before the view is attached, throws
                // and switches to the OR of all probes in hasNotchScreen.
                displayCutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            } catch (Exception e) {
                return hasNotchScreen(activity);
            }
            // On API 28 and later a non-null cutout is the only test; a null cutout means no
            // cutout, with no device-specific probe consulted.
            if (displayCutout != null) {
                //  说明有刘海屏
                return true;
            } else {
                //  说明无刘海屏
                return false;
            }
        }
        String manufacturer = Build.MANUFACTURER;
        // An empty manufacturer can match no probe, so it returns false early.
        if (StringUtils.isEmpty(manufacturer)) {
            return false;
        }
        // Matching ignores case, so a manufacturer string in any case reaches the same probe;
        // unlisted manufacturers return false.
        if (manufacturer.equalsIgnoreCase("HUAWEI")) {
            return hasNotchHw(activity);
        } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
            return hasNotchXiaoMi(activity);
        } else if (manufacturer.equalsIgnoreCase("oppo")) {
            return hasNotchOPPO(activity);
        } else if (manufacturer.equalsIgnoreCase("vivo")) {
            return hasNotchVIVO(activity);
        } else {
            return false;
        }

    }

    /**
     * 判断是否有OPPO刘海屏
     */
    private static boolean hasNotchOPPO(Activity activity) {
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断是否有刘海屏
     */
    public static boolean hasNotchScreen(Activity context) {
        // Evaluated left to right with short-circuiting, stopping at the first probe that reports
        // true; getInt can return 1 only when its exact manufacturer check passes.
        return getInt("ro.miui.notch", context) == 1 || hasNotchAtHuawei(context) || hasNotchAtOPPO(context) || hasNotchAtVivo(context) || isAndroidP(context) != null;
    }

    /**
     * 判断VIVO是否有刘海屏
     */
    private static boolean hasNotchVIVO(Activity activity) {
        try {
            // Loaded with Class.forName rather than through the activity's class loader as
            // hasNotchAtVivo does.
            Class ftFeature = Class.forName("android.util.FtFeature");
            @SuppressWarnings("unchecked") Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            boolean huawei = (boolean) method.invoke(ftFeature, VIVO_NOTCH);
            return huawei;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断小米是否有刘海屏
     */
    private static boolean hasNotchXiaoMi(Activity activity) {
        try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getMethod("getInt", String.class, int.class);
            // Reads the property with default 0, so only a stored value of exactly 1 counts as a
            // cutout.
            int huawei = (int) method.invoke(systemProperties, "ro.miui.notch", 0);
            return huawei == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断是否有刘海屏
     */
    public static boolean isLiuhaiScreen(Activity activity) {
        // A null activity returns false instead of failing in the window lookups.
        if (activity == null) return false;
        return hasNotchInScreen(activity);
    }

}
