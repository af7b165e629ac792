// Stand-in for the OPPO push channel's registrar (Umeng vendor channel): registers nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
