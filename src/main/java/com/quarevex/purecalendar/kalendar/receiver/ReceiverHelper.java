/*
 * Keeps one LockScreenReceiver registered on the application context for screen-off and screen-on
 * broadcasts. Registering again unregisters the held receiver first, so repeated calls do not
 * stack receivers. Unregistering when none is held does nothing.
 */
package com.quarevex.purecalendar.kalendar.receiver;

import android.content.IntentFilter;

import com.blankj.utilcode.util.LogUtils;
import com.quarevex.purecalendar.App;

public class ReceiverHelper {
    /**
     * One instance is registered under both filters, and a single unregisterReceiver call removes
     * it from both.
     */
    private static LockScreenReceiver lockScreenReceiver;

    /**
     * 反注册 锁屏监听
     */
    public static void unregisterLockReceiver() {
        if (lockScreenReceiver != null) {
            LogUtils.i("ReceiverHelper", "initLockReceiver 反注册锁屏广播");
            App.getInstance().unregisterReceiver(lockScreenReceiver);
            lockScreenReceiver = null;
        }
    }

    /**
     * 注册 锁屏监听
     */
    public static void registerLockReceiver() {
        LogUtils.i("ReceiverHelper", "initLockReceiver 注册锁屏广播");
        if (lockScreenReceiver != null) {
            App.getInstance().unregisterReceiver(lockScreenReceiver);
            lockScreenReceiver = null;
        }
        lockScreenReceiver = new LockScreenReceiver();
        final IntentFilter lockFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
        App.getInstance().registerReceiver(lockScreenReceiver, lockFilter);
        final IntentFilter lockFilterON = new IntentFilter("android.intent.action.SCREEN_ON");
        //屏幕唤醒广播
        App.getInstance().registerReceiver(lockScreenReceiver, lockFilterON);
    }
}
