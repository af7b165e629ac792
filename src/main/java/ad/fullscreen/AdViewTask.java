/*
 * Shows a full-screen native ad inside a dialog fragment. clear() adds a fresh
 * FullAdDialogFragment, and when that dialog shows, its container goes to loadAdInto, where a
 * NativeAdRenderer loads the ad into it. The renderer's callbacks report load, show, click and
 * close through the BaseAdTask report methods and CalendarActivity notifications. A click event or
 * a skip dismisses the dialog and sets the field to null. A missing container or a failed load
 * makes releaseAd tear down the dialog and renderer and hand over to nextTask, while closing the
 * dialog tells the caller's listener the ad finished.
 */
package ad.fullscreen;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.quarevex.ad.mirevel.AdCallback;
import app.mirevel.AdConfigManager;
import com.quarevex.ad.mirevel.FullAdDialogFragment;
import com.quarevex.ad.mirevel.NativeAdRenderer;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;

/**
 * 全屏广告位
 */

public class AdViewTask extends BaseAdTask {

    private String posId3;
    private FragmentActivity activity;
    private FullAdDialogFragment dialogFragment;
    /**
     * Created on the first load into a dialog and reused by later loads until clear() or releaseAd
     * destroys it and sets it to null.
     */
    NativeAdRenderer adView;
    private AdCallback listener;
    private String placementId;

    /**
     * config and posId are not stored. sceneId receives the platform argument, while posId and
     * posId3 both receive the sceneId argument, and posId3 is the id later passed to the
     * renderer's loadAd.
     */
    public AdViewTask(AdControllEntity config, String topOnPlacementId,int adType,
                        String platform, String sceneId,
                        String posId, FragmentActivity activity,
                        AdCallback listener) {
        super();
        this.sceneId = platform;
        this.posId = sceneId;
        this.posId3 = sceneId;
        this.activity = activity;
        this.adType = adType;
        this.placementId = topOnPlacementId;
        this.listener = listener;
    }

    private void onDialogShow() {
        loadAdInto(dialogFragment.flAd);
    }

    private void onDialogDismiss() {
        if (listener != null) {
            listener.onAdSkipped("finish");
        }
        CalendarActivity.notifyAdFinish(adType);

    }

    /**
     * Runs from the dialog's show callback, so dialogFragment is set when loading starts. An
     * existing renderer is reused, and a new one is bound to adContainer only when none exists.
     */
    private void loadAdInto(ViewGroup adContainer) {
        CalendarActivity.notifyAdClose(adType);
        reportRequest();
        if (adView == null) {
            if (adContainer == null) {
                // 逻辑错误
                reportError("逻辑错误：广告容器不存在");
                releaseAd();
                CalendarActivity.notifyAdOther(adType);
                return;
            }
            adView = new NativeAdRenderer(adContainer, adType, true, placementId);
        }

        adView.loadAd(posId3, new AdCallback() {
            @Override
            public void onAdFailed(int adnTp, String adSrcId) {
                // The failure key joins the two values with an underscore, so type 2 with source
                // "a1" reports "2_a1".
                reportError(adnTp + "_" + adSrcId);
                AdViewTask.this.releaseAd();
                CalendarActivity.notifyAdOther(adType);
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onAdLoaded(String s, String s1) {
                reportLoaded();
                dialogFragment.showCloseButton();
            }

            @Override
            public void onAdClicked(String s) {
                // The show is reported from this renderer's onAdClicked callback, and only the
                // task at position 0 records it with AdConfigManager, keyed by type and the
                // callback's string.
                reportShow();
                CalendarActivity.notifyAdShow(adType);
                CalendarActivity.notifyAdOther(adType);
                if (position == 0) {
                    AdConfigManager.getInstance().recordShownByType(adType, s);
                }
            }

            @Override
            public void onAdEvent(int i) {
                // The click is reported from onAdEvent, passing its int on, before the dialog is
                // dismissed. Nulling the field lets releaseAd skip the dismiss later.
                reportClick(i);
                Log.d("GdtNative...AdTask", "onADClicked: clickUrl");
                dialogFragment.dismissSafely();
                dialogFragment  = null;

            }

            @Override
            public void onAdSkipped(String s) {
                Log.d("GdtNative...AdTask", "onADClicked: clickUrl");
                reportClose();
                dialogFragment.dismissSafely();
                dialogFragment  = null;
                CalendarActivity.notifyAdFinish(adType);
                CalendarActivity.notifyAdOther(adType);
            }
        });


    }

    /**
     * Runs the next task only when one is set. dialogFragment may already be null after a click or
     * skip, hence the check.
     */
    private void releaseAd() {
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (nextTask != null) {
            nextTask.run();
        }
    }

    @Override
    public void clear() {
        // The old renderer is destroyed first, so the next loadAdInto builds a new one for the new
        // dialog's container.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        dialogFragment = FullAdDialogFragment.newInstance2();
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialogFragment, "full_ad")
                .commitAllowingStateLoss();
        // The commit only schedules the add, so these listeners are in place before the dialog
        // shows and calls onDialogShow.
        dialogFragment.setOnShowListener(() -> onDialogShow());
        dialogFragment.setOnCloseListener(() -> onDialogDismiss());
    }
}
