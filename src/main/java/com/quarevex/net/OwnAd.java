/*
 * Data model of one in-house ad with four string fields. photo and h5 carry @ApiFieldCompressible
 * as well as @ApiField, while the other two carry only @ApiField.
 */
package com.quarevex.net;

/**
 * 自有广告
 */
public class OwnAd {
    @ApiField
    private String advertisingType;

    @ApiField
    private String type;

    @ApiField
    @ApiFieldCompressible
    private String photo;

    @ApiField
    @ApiFieldCompressible
    private String h5;

    public String getAdvertisingType() {
        return advertisingType;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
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
}
