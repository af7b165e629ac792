/*
 * Static helpers that open system settings pages, keep permission state in the default SPUtils
 * preferences, and request a pinned launcher shortcut. openNotificationSettings records
 * have_start, updateListenerState mirrors the system's notification-listener grant into
 * have_notify, and createShortcut asks the launcher to pin a shortcut that opens
 * RedEvelopeActivity.
 */
package com.quarevex.purecalendar.luckymoney.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.SPUtils;
import com.quarevex.purecalendar.luckymoney.activity.RedEvelopeActivity;
import com.quarevex.wealthcalendar.R;

public class PermissionUtils {

    /**
     * 打开本应用的通知设置页（各厂商的自启动、后台运行开关也在这里），并记下用户已去设置
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent;
        // Android O and later have a direct notification-settings page selected by
        // EXTRA_APP_PACKAGE; older releases fall back to the general app-details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
        // Written right after startActivity, so it records that the settings page was launched,
        // not that the user changed anything there.
        SPUtils.getInstance().put("have_start", true);
    }

    /**
     * 按系统里通知使用权的实际状态更新 have_notify
     */
    public static void updateListenerState(Activity activity) {
        if (activity == null) return;
        // getEnabledListenerPackages lists the packages granted notification access, so
        // have_notify is true only while this package is in that set.
        SPUtils.getInstance().put("have_notify",
                NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.getPackageName()));
    }

    /**
     * 在桌面创建打开红包提醒的快捷方式
     */
    public static void createShortcut(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, RedEvelopeActivity.class).setAction(Intent.ACTION_VIEW);
        // The fixed id red_envelope makes repeated requests refer to the same shortcut; no
        // callback is passed to requestPinShortcut, so the outcome of the request is not observed.
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(activity, "red_envelope")
                .setShortLabel("红包提醒")
                .setIcon(IconCompat.createWithResource(activity, R.mipmap.ic_launcher))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(activity, info, null);
    }
}
