/*
 * Data model of a news link entry. Until reductionLike runs, getLink returns the text as received,
 * and afterwards it returns the decoded form.
 */
package com.quarevex.net;

import com.quarevex.net.api.StringMapping;

/**
 * 各位置的资讯链接
 */
public class NewsUrl {
    @ApiField
    private String locationName;

    @ApiField
    private String linkName;

    /**
     * 服务端以 StringMapping 编码下发，reductionLike 还原
     */
    @ApiField
    private String link;

    @ApiField
    private String state;

    /**
     * 还原链接。每个填好的对象只调一次。
     */
    public void reductionLike() {
        // Decoding overwrites the field, so the received form is no longer kept after this call.
        link = StringMapping.decode(link);
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
