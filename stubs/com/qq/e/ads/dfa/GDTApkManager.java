// Stand-in for the GDT ad SDK's GDTApkManager: no ad app is ever downloaded here, so there is none to install.
package com.qq.e.ads.dfa;

import android.content.Context;

import com.qq.e.comm.Placeholder;

public class GDTApkManager {
    private final IGDTApkListener listener;

    public GDTApkManager(Context context, IGDTApkListener listener) {
        this.listener = listener;
    }

    public void loadGDTApk() {
        Placeholder.post(() -> listener.onApkLoad(null));
    }

    public void startInstall(GDTApk apk) {
    }
}
