/*
 * Listener for one ad slot's lifecycle: loaded, failed with a code, skipped with a reason, numeric
 * event, clicked and rendered.
 */
package com.quarevex.ad.mirevel;

public interface AdCallback {

    void onAdLoaded(String adop, String adType);

    /**
     * 广告加载失败
     */
    void onAdFailed(int code, String message);

    void onAdSkipped(String reason);

    /**
     * 广告事件id
     */
    void onAdEvent(int adType);

    /**
     * 广告展示（曝光）
     */
    void onAdClicked(String adop);

    /**
     * 信息流渲染成功
     */

    void onRenderSuccess();


}
