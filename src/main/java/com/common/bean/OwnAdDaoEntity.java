/*
 * Own-ad record stored through LitePalSupport. The OwnAd constructor copies advertisingType, type,
 * photo and h5, while hasInAd and hasOutAd start false and change only through their setters.
 */
package com.common.bean;

import com.common.manager.LitePalSupport;
import com.quarevex.net.OwnAd;

/**
 * 自有广告，由 OwnAd 转存到 LitePal；首页悬浮窗也借它装第三方入口
 */
public class OwnAdDaoEntity extends LitePalSupport {
    private String advertisingType;
    private String type;
    private String photo;
    private String h5;
    private boolean hasInAd;
    private boolean hasOutAd;

    /**
     * Leaves every string null and both flags false until the setters are called.
     */
    public OwnAdDaoEntity() {
    }

    /**
     * own must not be null; each copied field is read from it directly.
     */
    public OwnAdDaoEntity(OwnAd own) {
        this.advertisingType = own.getAdvertisingType();
        this.type = own.getType();
        this.photo = own.getPhoto();
        this.h5 = own.getH5();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public boolean isHasInAd() {
        return hasInAd;
    }

    public void setHasInAd(boolean hasInAd) {
        this.hasInAd = hasInAd;
    }

    public boolean isHasOutAd() {
        return hasOutAd;
    }

    public void setHasOutAd(boolean hasOutAd) {
        this.hasOutAd = hasOutAd;
    }
}
