/*
 * Bean of strings, booleans and two string lists describing one entry, each field marked @ApiField
 * and reached through plain accessors with no checks. The icon and link lists also carry
 * @ApiFieldCompressible; StringMapping describes an escape encoding for compressible fields, and
 * its decode returns any text without the ESC character unchanged. The three booleans start false
 * and the strings and lists start null, so an unset flag reads the same as false.
 */
package com.quarevex.net;

import java.util.List;

/**
 * 第三方入口配置
 */
public class ThirdPartyControlVo {
    @ApiField
    private String tag;

    @ApiField
    private String advertisingType;

    /**
     * Accessors are getIsShuffling and setIsShuffling, so under JavaBeans naming the property is
     * isShuffling rather than shuffling; keep field and accessor names in step if either changes.
     */
    @ApiField
    private boolean isShuffling;

    @ApiField
    private String location;

    @ApiField
    private String title;

    @ApiField
    private String channel;

    @ApiField
    private String state;

    /**
     * Separate from link: this class keeps no rule tying the two lists' sizes or order together,
     * so code reading both must check each length.
     */
    @ApiField
    @ApiFieldCompressible
    private List<String> icon;

    @ApiField
    @ApiFieldCompressible
    private List<String> link;

    /**
     * inAd and outAd are independent flags; both may be true or both false at once, as nothing
     * here enforces a choice between them.
     */
    @ApiField
    private boolean inAd;

    @ApiField
    private boolean outAd;

    @ApiField
    private String advertising;

    @ApiField
    private String outAdvertising;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
    }

    public boolean getIsShuffling() {
        return isShuffling;
    }

    public void setIsShuffling(boolean isShuffling) {
        this.isShuffling = isShuffling;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<String> getIcon() {
        return icon;
    }

    public void setIcon(List<String> icon) {
        this.icon = icon;
    }

    public List<String> getLink() {
        return link;
    }

    public void setLink(List<String> link) {
        this.link = link;
    }

    public boolean getInAd() {
        return inAd;
    }

    public void setInAd(boolean inAd) {
        this.inAd = inAd;
    }

    public boolean getOutAd() {
        return outAd;
    }

    public void setOutAd(boolean outAd) {
        this.outAd = outAd;
    }

    public String getAdvertising() {
        return advertising;
    }

    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public String getOutAdvertising() {
        return outAdvertising;
    }

    public void setOutAdvertising(String outAdvertising) {
        this.outAdvertising = outAdvertising;
    }
}
