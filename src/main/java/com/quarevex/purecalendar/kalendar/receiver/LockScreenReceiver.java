/*
 * Handles screen-off broadcasts. It refreshes two notifications, then opens the activity for the
 * app's lock-screen action in a new task, but only when the lock-screen setting is on and the
 * splash screen is not showing. Screen-on broadcasts are accepted and do nothing.
 */
package com.quarevex.purecalendar.kalendar.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.common.notify.NotifyManager;
import com.common.notify.NotifyUtil;
import com.quarevex.purecalendar.App;

import app.constants.AppConfig;

import java.util.Date;

public class LockScreenReceiver extends BroadcastReceiver {
    @SuppressLint({"WrongConstant"})
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The setting defaults to true, so the lock screen opens unless false has been stored
        // under "lock_settings".
        boolean isOpenLockScreen = SPUtils.getInstance().getBoolean("lock_settings", true);
        try {
            String action = intent.getAction();
            Log.d("LockScreenReceiver", "action=" + action);
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                NotifyManager.getInstance().showNewsNofity();
                NotifyUtil.showNextNotifyStay();
                // shouldSkipLaunch returns false here, so only the setting and the splash flag
                // decide whether the activity opens.
                if (isOpenLockScreen && !App.splashShown
                        && !shouldSkipLaunch()) {
                    Intent lockIntent = new Intent();
                    lockIntent.setAction(AppConfig.LOCK_SCREEN_ACTION);
                    lockIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    // A receiver's context is not an activity, so startActivity needs the new-task
                    // flag to open an activity from it.
                    lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    lockIntent.addFlags(16777216);
                    context.startActivity(lockIntent);
                    new Date().getTime();
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            }
        } catch (Exception e) {
            // Any exception, including one from startActivity, is printed and swallowed inside
            // onReceive.
            e.printStackTrace();
        }

    }

    public boolean shouldSkipLaunch() {
        return false;
    }
}
