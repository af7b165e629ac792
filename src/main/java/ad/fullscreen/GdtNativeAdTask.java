/*
 * Shows a GDT native express (template) ad full screen in a dialog fragment. clear() adds a new
 * FullAdDialogFragment, and when it shows, loadNativeAd requests ads that fill the width and wrap
 * the height. It renders the first ad into the dialog's container and reveals the close button.
 * SDK callbacks report request, load, exposure, click, close, render and failure, and notify
 * CalendarActivity. With no ad, closeAd tears everything down and either runs nextTask or reports
 * finish, and closing the dialog also reports finish to the caller's listener.
 */
package ad.fullscreen;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.quarevex.ad.mirevel.AdCallback;
import app.mirevel.AdConfigManager;
import com.quarevex.ad.mirevel.FullAdDialogFragment;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 广点通原生模板全屏广告
 *
 */

public class GdtNativeAdTask extends  BaseAdTask{


    private NativeExpressADView adView;
    private String posId2;
    private FragmentActivity activity;
    private FullAdDialogFragment dialogFragment;
    private AdCallback listener;

    /**
     * config and posId are not kept. sceneId gets the platform argument, and posId and posId2 both
     * get the sceneId argument, with posId2 used as the ad unit id for the request and the shown
     * record.
     */
    public GdtNativeAdTask(AdControllEntity config, int adType,
                           String platform, String sceneId,
                           String posId, FragmentActivity activity, AdCallback listener) {
        super();
        this.sceneId = platform;
        this.posId = sceneId;
        this.posId2 = sceneId;
        this.activity = activity;
        this.adType = adType;
        this.listener = listener;
    }

    private void loadNativeAd(final ViewGroup flAd) {
        // These two run before the SDK object is built, so they fire once per load attempt whether
        // or not an ad arrives.
        CalendarActivity.notifyAdClose(adType);
        reportRequest();
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity,
                new ADSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT),
                posId2, new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                reportLoaded();
                // A view from an earlier load is destroyed before the first ad of the new list
                // replaces it. The remaining ads in the list are not used.
                if (adView != null) {
                    adView.destroy();
                }
                adView = ads.get(0);
                adView.render();
                Ui.addView(flAd, adView);
                dialogFragment.showCloseButton();
            }

            @Override
            public void onNoAD(AdError err) {
                CalendarActivity.notifyAdOther(adType);
                reportFailure(err.getErrorCode()+"-"+err.getErrorMsg());
                // closeAd is called only from here, after the failure has been reported with its
                // code and message joined by a dash.
                closeAd();
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                reportClick(0);
                dialogFragment.dismissSafely();
                dialogFragment  = null;
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                reportShow();
                CalendarActivity.notifyAdShow(adType);
                CalendarActivity.notifyAdOther(adType);
                // Only the task at position 0 records the exposure with AdConfigManager, keyed by
                // type and posId2.
                if (position == 0) {
                    AdConfigManager.getInstance().recordShownByType(adType, posId2);
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                reportClose();
                Log.i("GdtNative...AdTask", " 广告被关闭");
                dialogFragment.dismissSafely();
                dialogFragment = null;
                CalendarActivity.notifyAdFinish(adType);
                CalendarActivity.notifyAdOther(adType);
            }


            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                Log.i("GdtNative...AdTask", " 因为广告点击等原因离开当前app时调用");

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                Log.i("GdtNative...AdTask", " 广告展开遮盖时调用");

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                Log.i("GdtNative...AdTask", " 广告关闭遮盖时调用");
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                // Render failure is reported as a video error and render success as finished.
                // Neither closes the dialog.
                reportVideoError("广点通模板渲染失败");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                reportFinished();
            }
        });
        // Requests up to three ads, though onADLoaded uses only the first.
        nativeExpressAD.loadAD(3);
    }



    /**
     * Tears down the dialog and the ad view, then runs the next task, or reports finish to the
     * listener when no next task is set.
     */
    private void closeAd() {
        dialogFragment.dismissAllowingStateLoss();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if(nextTask != null) {
            nextTask.run();
        } else {
            notifyFinished();
        }
    }

    /**
     * Used by closeAd's no-next-task branch and by the dialog's close listener. It tells the
     * caller the ad ended with "finish" and sends the finish notification.
     */
    private void notifyFinished() {
        if (listener != null) {
            listener.onAdSkipped("finish");
        }
        CalendarActivity.notifyAdFinish(adType);
    }

    @Override
    public void clear() {
        dialogFragment = FullAdDialogFragment.newInstance2();
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(dialogFragment, "full_ad")
                .commitAllowingStateLoss();
        dialogFragment.setOnShowListener(new Runnable() {
            @Override
            public void run() {
                // The ad loads only once the dialog shows, into that dialog's flAd container.
                loadNativeAd(dialogFragment.flAd);
            }
        });
        dialogFragment.setOnCloseListener(() -> notifyFinished());
    }
}
