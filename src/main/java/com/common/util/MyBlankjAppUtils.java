/*
 * Static pass-throughs to utilcodex AppUtils, for the app's version code and for installing an APK
 * from a path.
 */
package com.common.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * utilcodex AppUtils 的薄封装。
 */
public class MyBlankjAppUtils {

    public static int getAppVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    /** 安装 apk 文件 */
    public static void installApp(String filePath) {
        AppUtils.installApp(filePath);
    }
}
