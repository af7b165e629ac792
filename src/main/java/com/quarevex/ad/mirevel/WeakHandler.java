/*
 * A Handler that passes each non-null message to a MessageCallback held only through a
 * WeakReference, so messages are dropped once that callback has been collected.
 */
package com.quarevex.ad.mirevel;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    private final WeakReference<MessageCallback> listenerRef;

    public WeakHandler(MessageCallback messageCallback) {
        listenerRef = new WeakReference<>(messageCallback);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback listener = listenerRef.get();
        if (listener != null && msg != null) {
            listener.onMessage(msg);
        }
    }
    public interface MessageCallback {
        void onMessage(Message msg);
    }
}
