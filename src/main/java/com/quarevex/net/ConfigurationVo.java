/*
 * Data model of one ad position's configuration. It holds its own string and int settings plus two
 * fallback AdSubstitute slots and an AdDaysVo rule set.
 */
package com.quarevex.net;

/**
 * 广告位配置
 */
public class ConfigurationVo {
    @ApiField
    private String adPos;

    @ApiField
    private String state;

    /**
     * limitType is a primitive int and defaults to 0 when never set, while the String and object
     * fields default to null.
     */
    @ApiField
    private int limitType;

    @ApiField
    private String ownAdType;

    /**
     * adSubstitute and adSubstitute2 share one type, and this class never chooses between them.
     */
    @ApiField
    private AdSubstitute adSubstitute;

    @ApiField
    private AdSubstitute adSubstitute2;

    /**
     * The nested AdDaysVo and AdSubstitute objects are stored and returned by reference, so
     * changing one through a getter changes this configuration.
     */
    @ApiField
    private AdDaysVo adDaysVo;

    public String getAdPos() {
        return adPos;
    }

    public void setAdPos(String adPos) {
        this.adPos = adPos;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public String getOwnAdType() {
        return ownAdType;
    }

    public void setOwnAdType(String ownAdType) {
        this.ownAdType = ownAdType;
    }

    public AdSubstitute getAdSubstitute() {
        return adSubstitute;
    }

    public void setAdSubstitute(AdSubstitute adSubstitute) {
        this.adSubstitute = adSubstitute;
    }

    public AdSubstitute getAdSubstitute2() {
        return adSubstitute2;
    }

    public void setAdSubstitute2(AdSubstitute adSubstitute2) {
        this.adSubstitute2 = adSubstitute2;
    }

    public AdDaysVo getAdDaysVo() {
        return adDaysVo;
    }

    public void setAdDaysVo(AdDaysVo adDaysVo) {
        this.adDaysVo = adDaysVo;
    }
}
