/*
 * Starts one battery listener on the application context and logs each battery state callback at
 * error level. Calling startMonitoring again first unregisters and drops the previous listener, so
 * repeated calls replace the listener instead of adding another.
 */
package com.quarevex.purecalendar.kalendar.lock;

import android.content.Context;
import android.util.Log;

import com.quarevex.purecalendar.App;

public class BatteryListenerHelper {
    /**
     * Holds the listener from the latest startMonitoring call, or null before the first call.
     */
    private static BatteryListener batteryListener;
    private static String TAG = "BatteryListenerHelper";

    public static void startMonitoring() {
        Context context = App.getInstance().getApplicationContext();
        if (batteryListener != null) {
            batteryListener.unregister();
            batteryListener = null;
        }
        batteryListener = new BatteryListener(context);
        batteryListener.register(new BatteryListener.BatteryStateListener() {
            @Override
            public void onStateChanged() {
                Log.e(TAG, "BatteryListenerHelper --> onStateChanged ");
            }

            @Override
            public void onStatePowerConnected() {
                Log.e(TAG, "BatteryListenerHelper --> onStatePowerConnected ");
            }

            @Override
            public void onStatePowerDisconnected() {
                Log.e(TAG, "BatteryListenerHelper --> onStatePowerDisconnected ");
            }

            @Override
            public void onStateLow() {
                Log.e(TAG, "BatteryListenerHelper --> onStateLow ");
            }

            @Override
            public void onStateOkay() {
                Log.e(TAG, "BatteryListenerHelper --> onStateOkay ");
            }
        });
    }
}
