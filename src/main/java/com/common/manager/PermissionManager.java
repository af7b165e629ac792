/*
 * Wraps runtime permission checks and requests for location, phone state and storage around
 * AndPermission, reporting outcomes through PermissionCallback. The combined phone-state and
 * storage prompt first shows a custom popup that explains the missing groups; only its confirm
 * button starts the system request. That prompt is throttled per day by a counter in the
 * Permission preferences file, keyed by the tag plus today's date. Its progress is published in
 * the static dialog-showing flag, which the popup's buttons and the request callbacks reset.
 */
package com.common.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.Ui;
import com.common.huangli.DateUtils;
import com.common.keepalive.MyWallpaperService;
import com.common.umeng.UmengUtils;
import com.common.util.OtherUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.kalendar.view.PopupWindowWithMask;
import com.quarevex.wealthcalendar.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import app.constants.EnvConfig;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    /**
     * 定位
     */
    public static final String PERMISSION_LOCATION = "LOCATION";

    /**
     * 存储和设备权限
     */
    public static final String PERMISSION_IMEI_STORAGE = "IMEI_STORAGE";

    /**
     * With a limit of 1, each tag may prompt at most once per day as DateUtils.getToday defines
     * it.
     */
    public static final int MAX_PERMISSION_REQUEST_TIMES = 1;

    /**
     * 设备信息/存储权限弹框是否正在显示
     */
    public static boolean is_Permission_IMEI_STORAGE_Dailog_Showing;


    /**
     * Either fine or coarse location counts as having location access.
     */
    public static boolean hasPermissionLCATION() {
        return AndPermission.hasPermissions(App.getInstance(), "android.permission.ACCESS_FINE_LOCATION") || AndPermission.hasPermissions(App.getInstance(), "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * True only when both location permissions are permanently denied, the mirror of
     * hasPermissionLCATION, where one grant is enough.
     */
    public static boolean isAwayDeniedLOCATION(Activity mActivity) {
        return AndPermission.hasAlwaysDeniedPermission(mActivity, "android.permission.ACCESS_FINE_LOCATION") && AndPermission.hasAlwaysDeniedPermission(mActivity, "android.permission.ACCESS_COARSE_LOCATION");
    }

    // 只判断今日次数限制
    public static boolean isNeedRequestPermissionTodayByCountLimit(String methodTag) {
        // The date is part of the key, so each new day starts at count 0 without clearing older
        // entries.
        String key = methodTag + DateUtils.getToday();
        int count = SPUtils.getInstance("Permission").getInt(key, 0);

        return count < MAX_PERMISSION_REQUEST_TIMES;
    }

    /**
     * Reads, increments and writes back the day's counter as separate steps, not as one atomic
     * update.
     */
    public static void increaseRequestPermissionCount(String methodTag) {
        String key = methodTag + DateUtils.getToday();
        int count = SPUtils.getInstance("Permission").getInt(key, 0);
        count = count + 1;
        SPUtils.getInstance("Permission").put(key, count);
    }

    public static void requestPermissionLOCATION(Activity activity, PermissionCallback permissionCallback) {

        PermissionRequest permissionRequest = AndPermission.with(activity).runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION");

        permissionRequest.onGranted(permissions -> permissionCallback.onGranted());
        // Two permissions are requested, so a denied list of size 2 means nothing was granted. If
        // only one was denied, the other was granted and either alone satisfies
        // hasPermissionLCATION, so the caller is told granted.
        permissionRequest.onDenied(permissions -> {
            if (permissions.size() == 2) {
                permissionCallback.onDenied();
            } else {
                permissionCallback.onGranted();
            }
        });
        permissionRequest.start();
    }

    /**
     * A single permission, so the granted and denied callbacks map straight onto the caller's.
     */
    public static void requestPermissionREAD_PHONE_STATE(Activity activity, PermissionCallback permissionCallback) {

        PermissionRequest permissionRequest = AndPermission.with(activity).runtime()
                .permission(
                        "android.permission.READ_PHONE_STATE");

        permissionRequest.onGranted(permissions -> permissionCallback.onGranted());
        permissionRequest.onDenied(permissions -> permissionCallback.onDenied());
        permissionRequest.start();
    }

    /**
     * Storage read and write are asked for together and reported to the caller as one outcome.
     */
    public static void requestPermissionSTORAGE(Activity activity, PermissionCallback permissionCallback) {

        PermissionRequest permissionRequest = AndPermission.with(activity).runtime()
                .permission(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE");

        permissionRequest.onGranted(permissions -> permissionCallback.onGranted());
        permissionRequest.onDenied(permissions -> permissionCallback.onDenied());
        permissionRequest.start();
    }

    /**
     * Convenience overloads that pass one host and null for the other.
     */
    public static boolean requestPermission_IMEI_STORAGE_WithDailog(Activity activity) {

        return requestPermission_IMEI_STORAGE_WithDailog(activity, null);
    }

    public static boolean requestPermission_IMEI_STORAGE_WithDailog(Fragment fragment) {

        return requestPermission_IMEI_STORAGE_WithDailog(null, fragment);
    }

    /**
     * Returns true only when the explanation popup was shown. Every false return means no popup,
     * whether a guard failed or nothing is missing. The guards run in order: a host exists,
     * CalendarActivity is open and has stayed long, the SDK is not the legacy one, and today's
     * count allows another prompt.
     */
    @SuppressLint("WrongConstant")
    public static boolean requestPermission_IMEI_STORAGE_WithDailog(Activity activity, Fragment fragment) {
        if (activity == null && fragment == null) {
            return false;
        }
        // The dialog is shown only while CalendarActivity exists and has been open over 5 s,
        // whichever host is passed.
        if (CalendarActivity.instance == null) {
            return false;
        }

        if (!CalendarActivity.instance.hasStayedLong()) {
            return false;
        }
        if (EnvConfig.isLegacySdk()) {
            return false;
        }
        if (!isNeedRequestPermissionTodayByCountLimit(PERMISSION_IMEI_STORAGE)) {
            return false;
        }
        // Set before the remaining checks. It is cleared when nothing is missing, on decline, or by
        // the grant or deny callback of the request started below.
        is_Permission_IMEI_STORAGE_Dailog_Showing = true;

        // The activity wins as context when both hosts are given; with only a fragment, its
        // current context is used.
        Context context = activity == null ? fragment.getContext() : activity;

        boolean imeiGranted = AndPermission.hasPermissions(context,
                "android.permission.READ_PHONE_STATE");
        // From Android 10 (API 29) on, phone state therefore never enters the request list or the
        // popup text.
        if (!imeiGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imeiGranted = true;// 高版本不再需要此权限，无所谓结果
        }
        boolean storageGranted = AndPermission.hasPermissions(
                context,
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Holds only the missing permissions, in request order. Storage always adds read and write
        // together.
        final List<String> permissions = new ArrayList();
        if (!imeiGranted) {
            permissions.add("android.permission.READ_PHONE_STATE");
        }

        if (!storageGranted) {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE");
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // With nothing missing, the flag set above is cleared, no popup appears and the daily
        // count is not used up.
        if (permissions.size() == 0) {
            is_Permission_IMEI_STORAGE_Dailog_Showing = false;
            return false;
        }

        View view = null;
        if (activity != null) {

            view = activity.getLayoutInflater().inflate(
                    R.layout.permission_dialog_imei_layout, null);
        } else {
            view = fragment.getLayoutInflater().inflate(
                    R.layout.permission_dialog_imei_layout, null);
        }

        final PopupWindowWithMask popupWindow;
        if (activity != null) {
            popupWindow = OtherUtils.showPopupwindow(activity, view,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = OtherUtils.showPopupwindow(fragment, view,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Outside touches don't dismiss the popup, and the two buttons below are the code's ways
        // to close it. update() applies the changed flags to the popup that is already showing.
        popupWindow.setOutsideTouchable(false);

        popupWindow.setFocusable(false);
        popupWindow.update();
        /*********************************************
         * *****************show dialog***********************
         **********************************************/
        UmengUtils.onEvent("4936", "开启存储设备消息弹框显示");
        TextView tv_go_open = (TextView) Ui.findViewById(view, R.id.tv_go_open);
        ImageView tv_no_thanks = (ImageView) Ui.findViewById(view,
                R.id.tv_no_thanks);

        TextView tv_dialog_title1 = (TextView) Ui.findViewById(view, R.id.tv_dialog_title1);
        View tv_dialog_content1 = Ui.findViewById(view, R.id.tv_dialog_content1);

        TextView tv_dialog_title2 = (TextView) Ui.findViewById(view, R.id.tv_dialog_title2);
        View tv_dialog_content2 = Ui.findViewById(view, R.id.tv_dialog_content2);

        // Sections for groups that need nothing are hidden so the text matches the request list.
        // For example, with phone state granted only the storage title and content remain.
        if (imeiGranted) {
            Ui.setVisibility(tv_dialog_title1, View.GONE);
            Ui.setVisibility(tv_dialog_content1, View.GONE);
        }
        if (storageGranted) {
            Ui.setVisibility(tv_dialog_title2, View.GONE);
            Ui.setVisibility(tv_dialog_content2, View.GONE);
        }
        Context finalContext = context;
        Ui.setOnClickListener(tv_go_open, v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
            // Copies the list into the array form that permission() takes.
            String[] ary = new String[permissions.size()];
            for (int i = 0; i < permissions.size(); i++) {
                ary[i] = permissions.get(i);
            }
            UmengUtils.onEvent("4906", "设备信息/存储权限弹框\t");

            final PermissionRequest requst = AndPermission.with(
                    finalContext).runtime().permission(ary);

            // A grant that includes READ_EXTERNAL_STORAGE also saves the current wallpaper through
            // MyWallpaperService, and the flag is cleared afterwards.
            requst.onGranted(permissionList -> {
                if (permissionList.contains("android.permission.READ_PHONE_STATE")) {
                    UmengUtils.onEvent(
                            "4907",
                            "设备信息权限同意\t");
                }
                if (permissionList.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                    UmengUtils.onEvent(
                            "4908",
                            "存储权限同意\t");
                    MyWallpaperService.saveCurWallpaper(App.getInstance());
                }
                is_Permission_IMEI_STORAGE_Dailog_Showing = false;
            });
            // Logs analytics events according to which groups appear in the denied list, then
            // clears the flag.
            requst.onDenied(permissionList -> {
                if (permissionList.contains("android.permission.READ_PHONE_STATE")) {
                    UmengUtils.onEvent(
                            "4907",
                            "设备信息权限同意\t");
                }
                if (permissionList.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                    UmengUtils.onEvent(
                            "4924",
                            "存储权限拒绝\t");

                }

                is_Permission_IMEI_STORAGE_Dailog_Showing = false;
            });
            requst.start();
        });

        // Declining only closes the popup and clears the flag; the day's prompt still counts.
        Ui.setOnClickListener(tv_no_thanks, v -> {
            if (popupWindow != null)
                popupWindow.dismiss();
            is_Permission_IMEI_STORAGE_Dailog_Showing = false;
        });
        // Counted when the popup is shown, before the user answers, so dismissing it still uses up
        // today's allowance.
        increaseRequestPermissionCount(PERMISSION_IMEI_STORAGE);
        return true;
    }

    /**
     * Outcome callback for the single-purpose request methods; the combined popup flow does not
     * use it.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
