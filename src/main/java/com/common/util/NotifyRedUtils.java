/*
 * Singleton helper that sets the launcher icon's badge count by broadcast and, after a short
 * delay, opens a guide screen over the system permission settings.
 */
package com.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quarevex.purecalendar.luckymoney.activity.RedPermissionActivity;

/**
 * 桌面图标角标和通知权限引导。
 */
public class NotifyRedUtils {
    private static final NotifyRedUtils instance = new NotifyRedUtils();

    public static NotifyRedUtils getInstance() {
        return instance;
    }

    /** 通过启动器的角标广播设置图标上的数字（广播式启动器不需要 iconRes） */
    public void setBadgeCount(Context context, int count, int iconRes) {
        if (context == null) {
            return;
        }
        // Negative counts are sent as 0, along with this package and its launcher activity's class
        // name.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE")
                .putExtra("badge_count", Math.max(count, 0))
                .putExtra("badge_count_package_name", context.getPackageName())
                .putExtra("badge_count_class_name", launcherClass(context));
        context.sendBroadcast(intent);
    }

    public void resetBadgeCount(Context context, int iconRes) {
        setBadgeCount(context, 0, iconRes);
    }

    private static String launcherClass(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An empty class name is sent when the app has no launch intent or the intent has no
        // component.
        return launch == null || launch.getComponent() == null ? "" : launch.getComponent().getClassName();
    }

    /**
     * 打开系统设置后，在设置页上盖一层图示引导（RedPermissionActivity）：type 0 为通知使用权，1 为自启动。
     */
    public void showDialogInPermssion(View anchor, Activity activity, int type) {
        if (anchor == null || activity == null) {
            return;
        }
        // Runs 500 ms later through the anchor view's message queue, so the guide starts after a
        // short delay.
        anchor.postDelayed(() -> RedPermissionActivity.start(activity, type), 500);
    }
}
