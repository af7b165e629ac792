/*
 * Tracks app downloads started from ads and later prompts installation of finished ones. Listeners
 * attached by the bind methods record each finished download's time in a static map shared by all
 * instances and drop it once installed. showGuide installs the first download finished more than
 * 15 seconds ago, or else shows the ApkInstallGuide dialog; showGuideIfIdle does this only when 15
 * seconds have passed since recordActionTime.
 */
package app.mirevel;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.common.umeng.UmengUtils;
import com.common.util.MyBlankjAppUtils;

import ad.guide.ApkInstallGuide;

import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class InstallGuide {
    private Activity activity;
    private ApkInstallGuide installDialogLoader = null;
    /**
     * Used both as the minimum age of a finished download and as the idle time required by
     * showGuideIfIdle.
     */
    private int popupIntervalMs = 15000;
    private long lastActionTime = 0;
    /**
     * Keyed by the listener's fileName and sorted by that key, holding the finish time in
     * milliseconds.
     */
    public static TreeMap<String, Long> downloadFinishTimes = new TreeMap<>();

    public InstallGuide(Activity activity) {
        this.activity = activity;
    }

    public static void bindFullScreenDownload(TTFullScreenVideoAd ad) {
        // Only ads whose interaction type is 4 get the listener; others are left as they are.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(createDownloadListener());
        }
    }

    public static void bindExpressDownload(TTNativeExpressAd ad) {
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(createDownloadListener());
        }
    }

    public static void bindSplashDownload(TTSplashAd ad) {
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(createDownloadListener());
        }
    }

    private static TTAppDownloadListener createDownloadListener() {
        return new TTAppDownloadListener() {
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // A repeated finish for the same file overwrites the earlier time.
                downloadFinishTimes.put(fileName, new Date().getTime());
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                downloadFinishTimes.remove(fileName);
            }

            @Override
            public void onIdle() {

            }
        };
    }

    private String findExpiredPackage() {
        // Entries are checked in key order, and the first one older than popupIntervalMs is
        // returned even if a later one is older.
        for (Map.Entry<String, Long> item : downloadFinishTimes.entrySet()) {
            Long downloadTime = item.getValue();
            if (new Date().getTime() - downloadTime > popupIntervalMs) {
                return item.getKey();
            }
        }

        return null;
    }

    private boolean installExpiredApp() {
        String pkgName = findExpiredPackage();
        if (!StringUtils.isEmpty(pkgName)) {
            // The fileName key is passed as the package name; removing it afterwards means each
            // download triggers this at most once unless it finishes again.
            MyBlankjAppUtils.installApp(pkgName);
            downloadFinishTimes.remove(pkgName);
            UmengUtils.onEvent("4926", "安装引导弹出次数");
            return true;
        }

        return false;
    }

    public void showGuide() {
        if (installDialogLoader == null) {
            installDialogLoader = new ApkInstallGuide(activity);
        }

        // The dialog only appears when no download was old enough to install.
        if (!installExpiredApp()) {
            installDialogLoader.showInstallGuide(() -> {
            });
        }
    }

    public void clearRecords() {
        downloadFinishTimes.clear();
    }

    public void recordActionTime() {
        lastActionTime = new Date().getTime();
    }

    public void showGuideIfIdle() {
        // lastActionTime starts at 0, so before any recordActionTime call the check always passes.
        if (new Date().getTime() - lastActionTime > popupIntervalMs) {
            showGuide();
        }
    }
}
