/*
 * Singleton that sends the user to the system app-details page for this package; requestPermission
 * only forwards to openPermissionSettings, so the two behave the same.
 */
package com.quarevex.purecalendar.luckymoney.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的详情设置页，用户在那里开启“创建桌面快捷方式”权限
 */
public class ShortcutHelper {
    private static final ShortcutHelper INSTANCE = new ShortcutHelper();

    public static ShortcutHelper getInstance() {
        return INSTANCE;
    }

    public void openPermissionSettings(Activity activity) {
        if (activity == null) return;
        // The package: URI, built from the activity's own package name, selects this app's details
        // page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public void requestPermission(Activity activity) {
        openPermissionSettings(activity);
    }
}
