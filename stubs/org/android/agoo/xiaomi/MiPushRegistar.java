// Stand-in for the Xiaomi push channel's registrar (Umeng vendor channel): registers nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
