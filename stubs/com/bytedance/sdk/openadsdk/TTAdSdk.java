// Stand-in for the Pangle ad SDK's TTAdSdk: init succeeds at once on the main thread.
package com.bytedance.sdk.openadsdk;

import com.qq.e.comm.Placeholder;
import android.content.Context;

public class TTAdSdk {
    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Placeholder.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
