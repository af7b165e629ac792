/*
 * Runs a caller's Runnable after dealing with the phone-state permission. Below Android Q, the
 * permission is requested only until a SharedPreferences flag is set. The flag is stored once the
 * first request has been answered, and splash event 21 (granted) or 22 (denied) is reported. The
 * runnable runs whether the permission was granted or denied; on Q and later it runs at once. A
 * null runnable is skipped in every branch.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.manager.PermissionManager;

import app.constants.EventReporter;

public class FlashPermissionHelper {
    private Activity activity;

    public FlashPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both outcomes call the same runnable, so the caller's flow continues whichever way the user
     * answers.
     */
    private void requestPhoneStatePermission(Runnable runnable){
        PermissionManager.requestPermissionREAD_PHONE_STATE(activity, new PermissionManager.PermissionCallback(){

            @Override
            public void onDenied() {
                LogUtils.i("应用运行权限被拒绝 READ_PHONE_STATE");
                EventReporter.reportSplash(22);
                if(runnable!=null){
                    runnable.run();
                }
            }

            @Override
            public void onGranted() {
                LogUtils.i("应用运行权限被允许 READ_PHONE_STATE");
                EventReporter.reportSplash(21);
                if(runnable!=null){
                    runnable.run();
                }
            }
        });
    }


    /**
     * 处理手机状态权限后执行runnable
     */
    public void runAfterPermission(Runnable runnable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (SPUtils.getInstance().getBoolean("requestPermissionREAD_PHONE_STATE_on_flash", false)) {//手机状态
                if (runnable != null) {
                    runnable.run();
                }
            } else {
                requestPhoneStatePermission(()->{
                    // The flag is written inside the callback, so if the request is never
                    // answered, the next launch asks again.
                    SPUtils.getInstance().put("requestPermissionREAD_PHONE_STATE_on_flash", true);
                    if (runnable != null) {
                        runnable.run();
                    }
                });
            }
        }else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
