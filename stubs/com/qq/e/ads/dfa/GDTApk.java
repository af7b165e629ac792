// Stand-in for the GDT ad SDK's GDTApk: an ad app downloaded but not yet installed.
package com.qq.e.ads.dfa;

public class GDTApk {
    private final String packageName;

    public GDTApk(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
