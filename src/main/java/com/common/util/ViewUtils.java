/*
 * Android view helpers. Three separate checks look for a navigation bar: system resources and
 * properties, a named decor-view child, and display size against content size. isAllScreenDevice
 * computes an aspect-ratio test once and caches it in static flags. showWindow adds an overlay
 * view through a WindowManager cached in a static field, and dissmissWindow reuses that field to
 * remove it. The remaining helpers build yes/no CustomDialogs, check whether an activity is the
 * base of a recent task, and bring up the soft keyboard.
 */
package com.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.common.base.ui.CustomDialog;
import com.common.base.ui.Ui;
import com.quarevex.wealthcalendar.R;

import java.lang.reflect.Method;
import java.util.List;

public class ViewUtils {

    /**
     * Resource entry name that isNavigationBarExist looks for among the decor view's children.
     */
    private static final String NAVIGATION = "navigationBarBackground";
    /**
     * Stays null until the first showWindow call, and until then dissmissWindow does nothing.
     */
    private static WindowManager windowManager;
    private static final String TAG = "ViewUtils";

    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the system resource is missing, which leaves the result
        // false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is reached by reflection. "1" forces false and "0" forces true; any
            // other value, or any exception, keeps the resource value.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    public static void dissmissWindow(View view) {
        if (windowManager != null && view != null) {
            windowManager.removeView(view);
        }
    }



    private static WindowManager.LayoutParams generateLayoutParams(Activity activity, int width, int height) {
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.width = width;
        windowParams.height = height;
        windowParams.gravity = Gravity.CENTER;

        // API 26 and above use the overlay window type, while older levels use TYPE_TOAST; the
        // window is centered with zero offsets.
        if (Build.VERSION.SDK_INT >= 26) {
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }

        windowParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.format = 1;
        return windowParams;
    }

    /**
     * The checked flag is set before the work runs. The first result, including an early false, is
     * returned by every later call for any context.
     */
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return mIsAllScreenDevice;
        }
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        float maxSize = 0;
        float minSize = 0;
        // Putting the shorter side first makes the ratio at least 1 in either orientation.
        // Example: 1080x2340 gives about 2.17, which is true; 1080x1920 gives about 1.78, which is
        // false.
        if (point.x < point.y) {
            minSize = point.x;
            maxSize = point.y;
        } else {
            minSize = point.y;
            maxSize = point.x;
        }
        float radio = maxSize/minSize;
        if (radio >= 1.97f) {
            mIsAllScreenDevice = true;
        } else {
            mIsAllScreenDevice = false;
        }
        return mIsAllScreenDevice;
    }

    public static boolean isExistMainActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the base activities of up to 10 recent tasks are compared. An instance of cls
            // that sits above a task's root is not found.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); // 获取最近运行的10个任务
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;  //跳出循环，优化效率
                }
            }
        }
        return flag;
    }

    public interface DialogCallback {
        void onYes();
        void onNo();
    }

    /**
     * content1 is the message, content2 the positive label and content3 the negative label. Each
     * button calls the callback and then dismisses. A null callback shows nothing.
     */
    public static void showYesOrNoDialog(Activity context, String content1, String content2, String content3, final DialogCallback callBack) {
        if (callBack == null) {
            return;
        }
        Dialog dialog = new CustomDialog.Builder(context).setMessage(content1).setPositiveButton(content2, (d, arg1) -> {
            callBack.onYes();
            d.dismiss();
        }).setNegativeButton(content3, (d, arg1) -> {
            callBack.onNo();
            d.dismiss();
        }).create();
        // The dialog is not shown when the activity is already finishing.
        if (!context.isFinishing()&&!dialog.isShowing()){
            dialog.show();
        }
    }

    public static void showYesOrNoDialog(Context context, @StringRes int contentRes, final DialogCallback callBack) {
        if (callBack == null) {
            return;
        }

        // Uses fixed OK/cancel labels and, unlike the Activity overload, shows the dialog without
        // a finishing check.
        new CustomDialog.Builder(context).setMessage(contentRes).setPositiveButton(R.string.btn_ok, (dialog, arg1) -> {
            callBack.onYes();
            dialog.dismiss();
        }).setNegativeButton(R.string.cancel, (dialog, arg1) -> {
                    callBack.onNo();
                    dialog.dismiss();
                }).create().show();
    }

    /**
     * The application context's WindowManager is cached on the first call and reused by later calls
     * and by dissmissWindow. Later calls remove the view, if attached, before adding it again.
     */
    public static void showWindow(Activity activity, View view, int width, int height) {
        WindowManager.LayoutParams windowParams = generateLayoutParams(activity, width, height);
        if (windowManager == null) {
            windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.addView(view, windowParams);
            }
        } else {
            // A non-null parent means the view is still attached, so it is removed and then added
            // again with the new parameters.
            if (view.getParent() != null) {
                dissmissWindow(view);
            }
            windowManager.addView(view, windowParams);
        }
    }


    /**
     * Returns true only when a direct child of the decor view has the resource entry name
     * navigationBarBackground.
     */
    public static boolean isNavigationBarExist(@NonNull Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                try {
                    vp.getChildAt(i).getContext().getPackageName();
                } catch (Exception e) {
                }
                // Children without an id are skipped before their resource name is looked up.
                if (vp.getChildAt(i).getId() != View.NO_ID
                        && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {

                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isNavigationBarShow_HUIWEI(Context context) {
        boolean show;
        // The bar counts as shown when the full display height differs from the usable height.
        // Example: real 2340 and usable 2210 gives true. Below API 17, the bar counts as shown
        // only when there is neither a permanent menu key nor a back key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = ((WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            show = realSize.y != size.y;
        } else {
            boolean menu = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            show = !(menu || back);
        }
        return show;
    }

    @SuppressLint("SwitchIntDef")
    public static boolean isScreenPortrait(Activity activity){
        // Uses the requested orientation, not the current one. Only LANDSCAPE and SENSOR_LANDSCAPE
        // return false, so unspecified, sensor and reverse-landscape all return true.
        int orientation = activity.getRequestedOrientation();
        //请求的方向为横屏时返回false
        if( orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE){
            return false;
        }else{
            return true;
        }
    }

    public static boolean phoneHasNav(Activity activity) {//是否存在NavigationBar，return true存在,return false不存在
        if (Build.VERSION.SDK_INT >= 14) {
            // Compares the content view's bottom edge in portrait, or its right edge otherwise,
            // with the real display size; any gap means a bar. Example: bottom 2210 against real
            // height 2340 gives true. A missing content view gives false.
            View contenttView = Ui.findViewById(activity.getWindow().getDecorView(), android.R.id.content);
            if (contenttView != null) {
                WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point outSizePoint = new Point();
                display.getRealSize(outSizePoint);
                boolean isScreenPortrait = isScreenPortrait(activity);
                if(isScreenPortrait){
                    int padding = contenttView.getBottom();
                    if (padding != outSizePoint.y) {
                        return true;
                    } else {
                        return false;
                    }
                }else{
                    int padding = contenttView.getRight();
                    if (padding != outSizePoint.x) {
                        return true;
                    } else {
                        return false;
                    }
                }

            }

        }
        return false;
    }

    /**
     * The view is made focusable in both modes before requestFocus, and the window's soft input
     * state then asks for the keyboard to stay visible.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
