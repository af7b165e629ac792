/*
 * Asks GDTApkManager for an app to suggest installing and starts its install guide at most once
 * per package per day. The day's guided packages are kept as a comma-joined string in
 * SharedPreferences under a key that ends with today's date. The callback runs whenever no guide
 * is started: no apk, a package already guided today, an error or an exception.
 */
package ad.guide;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.huangli.DateUtils;
import com.common.umeng.UmengUtils;
import com.qq.e.ads.dfa.GDTApk;
import com.qq.e.ads.dfa.GDTApkManager;
import com.qq.e.ads.dfa.IGDTApkListener;
import com.qq.e.comm.util.AdError;

/**
 *应用安装引导(有黑名单策略)
 *
 */
public class ApkInstallGuide {
    private final Activity activity;
    /**
     * A new date gives a new key, so the list starts empty each day.
     */
    private String blackListKey =
            "black_list_for_install_guide" + DateUtils.getToday();
    private String installedPackages = "";
    GDTApkManager apkManager = null;


    public ApkInstallGuide(Activity activity) {
        this.activity = activity;
        installedPackages = SPUtils.getInstance()
                .getString(blackListKey, "");

    }

    /**
     * 显示安装引导
     *
     * @param callback 跳过策略: 无安装引导/或已安装
     */
    public void showInstallGuide(final Runnable callback) {
        apkManager = new GDTApkManager(activity, new IGDTApkListener() {
            @Override
            public void onApkLoad(GDTApk gdtApk) {
                try {
                    if (gdtApk == null || apkManager == null) {
                        callback.run();
                        return;
                    }
                    LogUtils.i("AdApkInstallGuide", gdtApk.toString());
                    String packageName = gdtApk.getPackageName();
                    // Entries are stored with a leading comma, so after "a" and "b" the string is
                    // ",a,b". Adding a trailing comma lets ",a," match whole names only, so "ab"
                    // is not mistaken for "a".
                    if ((installedPackages + ",").contains("," + packageName + ",")) {
                        // 今天已经引导过该应用的安装
                        callback.run();
                    } else {
                        // The package is saved before the install starts, and the callback is not
                        // run on this path.
                        installedPackages = installedPackages + "," + packageName;
                        SPUtils.getInstance().put(blackListKey, installedPackages);
                        apkManager.startInstall(gdtApk);
                        // 记录上报数据
                        UmengUtils.onEvent("4926", "安装引导弹出次数");
                    }
                } catch (Exception e) {
                    callback.run();
                }
            }

            @Override
            public void onError(AdError adError) {
                LogUtils.i("AdApkInstallGuide", adError.getErrorCode() + ":" + adError.getErrorMsg());
                callback.run();
            }
        });
        apkManager.loadGDTApk();

    }


}
