/*
 * Starts the persistent notification service and enables three widget and wallpaper components,
 * using the application context from Utils.getApp.
 */
package com.keep.alive;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;
import com.common.keepalive.AlarmHomeProvider;
import com.common.keepalive.MyAppWidgetProvider;
import com.common.keepalive.MyWallpaperService;
import com.common.notify.StayNotifyService;

/**
 * 保活：启动常驻通知服务，并登记桌面小部件和动态壁纸组件。
 */
public class KeepAliveBootstrap {

    public static void start() {
        Context context = Utils.getApp();
        StayNotifyService.start(context);
        PackageManager pm = context.getPackageManager();
        for (Class<?> component : new Class<?>[]{AlarmHomeProvider.class, MyAppWidgetProvider.class, MyWallpaperService.class}) {
            // DONT_KILL_APP keeps the running process alive while the component state changes, and
            // enabling a component that is already enabled changes nothing.
            pm.setComponentEnabledSetting(new ComponentName(context, component),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
