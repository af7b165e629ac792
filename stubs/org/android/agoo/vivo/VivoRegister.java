// Stand-in for the vivo push channel's registrar (Umeng vendor channel): registers nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
