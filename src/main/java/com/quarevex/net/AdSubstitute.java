/*
 * Data model of one fallback ad slot, with a numeric platform and four string settings, each
 * marked with @ApiField.
 */
package com.quarevex.net;

/**
 * 备用广告位
 */
public class AdSubstitute {
    /**
     * platform is a primitive int, so an unset value reads as 0 rather than null, unlike the
     * String fields.
     */
    @ApiField
    private int platform;

    @ApiField
    private String adCode;

    @ApiField
    private String adForm;

    @ApiField
    private String adStyle;

    @ApiField
    private String rendeForm;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdForm() {
        return adForm;
    }

    public void setAdForm(String adForm) {
        this.adForm = adForm;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public String getRendeForm() {
        return rendeForm;
    }

    public void setRendeForm(String rendeForm) {
        this.rendeForm = rendeForm;
    }
}
