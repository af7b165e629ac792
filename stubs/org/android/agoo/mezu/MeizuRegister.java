// Stand-in for the Meizu push channel's registrar (Umeng vendor channel): registers nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
