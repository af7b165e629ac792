// Stand-in for the GDT ad SDK's IGDTApkListener.
package com.qq.e.ads.dfa;

import com.qq.e.comm.util.AdError;

public interface IGDTApkListener {
    void onApkLoad(GDTApk apk);
    void onError(AdError error);
}
