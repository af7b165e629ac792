// Stand-in for the Huawei push channel's registrar (Umeng vendor channel): registers nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
