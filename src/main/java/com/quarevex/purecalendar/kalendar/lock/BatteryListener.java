/*
 * Wraps one broadcast receiver that turns battery and power broadcasts into calls on a
 * BatteryStateListener. It covers level changes, power connect and disconnect, and low and okay
 * battery. register stores the listener and registers the receiver on the given context.
 * unregister must later be called on the same instance to detach the receiver and clear the
 * listener. A broadcast that arrives with no listener or no action is ignored.
 */
package com.quarevex.purecalendar.kalendar.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 电池状态监听：电量变化、接通/断开电源、电量低/恢复
 */
public class BatteryListener {

    private final Context context;
    private BatteryStateListener listener;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (listener == null || intent.getAction() == null) return;
            switch (intent.getAction()) {
                case Intent.ACTION_BATTERY_CHANGED:
                    listener.onStateChanged();
                    break;
                case Intent.ACTION_POWER_CONNECTED:
                    listener.onStatePowerConnected();
                    break;
                case Intent.ACTION_POWER_DISCONNECTED:
                    listener.onStatePowerDisconnected();
                    break;
                case Intent.ACTION_BATTERY_LOW:
                    listener.onStateLow();
                    break;
                case Intent.ACTION_BATTERY_OKAY:
                    listener.onStateOkay();
                    break;
            }
        }
    };

    public BatteryListener(Context context) {
        this.context = context;
    }

    public void register(BatteryStateListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so onStateChanged can fire right after
        // registering, carrying the last known state.
        context.registerReceiver(receiver, filter);
    }

    public void unregister() {
        // The platform throws IllegalArgumentException if the receiver is not currently
        // registered, for example on a second call.
        context.unregisterReceiver(receiver);
        listener = null;
    }

    public interface BatteryStateListener {
        void onStateChanged();

        void onStatePowerConnected();

        void onStatePowerDisconnected();

        void onStateLow();

        void onStateOkay();
    }
}
