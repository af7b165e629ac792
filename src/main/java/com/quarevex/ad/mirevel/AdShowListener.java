/*
 * One show callback per ad platform plus a close callback, each given the ad control entity.
 */
package com.quarevex.ad.mirevel;

import com.quarevex.ad.bean.AdControllEntity;

public interface AdShowListener {

    void showGdtAd(AdControllEntity mAdEntity);
    void showBaiduAd(AdControllEntity mAdEntity);
    void showTouTiaoAd(AdControllEntity mAdEntity);
    void closeAd(AdControllEntity mAdEntity);

}
