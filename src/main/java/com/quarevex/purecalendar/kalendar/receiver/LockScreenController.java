package com.quarevex.purecalendar.kalendar.receiver;

/**
 * 锁屏开关：开启时注册亮灭屏广播，关闭时反注册
 */
public class LockScreenController {

    public static void enable() {
        ReceiverHelper.registerLockReceiver();
    }

    public static void disable() {
        ReceiverHelper.unregisterLockReceiver();
    }
}
