/*
 * Third-party entry record kept through LitePalSupport and Serializable. All thirteen fields are
 * set once in the constructor and no setter exists, so they are only read afterwards. getFirstIcon
 * and getFirstLink give the first element of their list, or null when the list is null or empty.
 */
package com.common.bean;

import com.common.manager.LitePalSupport;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方入口，由 ThirdPartyControlVo 转存到 LitePal
 */
public class ThirdpartyEntity extends LitePalSupport implements Serializable {
    private String tag;
    private String advertisingType;
    private boolean isShuffling;
    private String location;
    private String title;
    private String channel;
    private String state;
    private List<String> icon;
    private List<String> link;
    private boolean inAd;
    private boolean outAd;
    private String advertising;
    private String outAdvertising;

    public ThirdpartyEntity(String tag, String advertisingType, boolean isShuffling, String location, String title, String channel, String state,
                            List<String> icon, List<String> link, boolean inAd, boolean outAd, String advertising, String outAdvertising) {
        this.tag = tag;
        this.advertisingType = advertisingType;
        this.isShuffling = isShuffling;
        this.location = location;
        this.title = title;
        this.channel = channel;
        this.state = state;
        // The lists are stored, not copied, so later changes the caller makes to them show through
        // getIcon, getLink and both getFirst methods.
        this.icon = icon;
        this.link = link;
        this.inAd = inAd;
        this.outAd = outAd;
        this.advertising = advertising;
        this.outAdvertising = outAdvertising;
    }

    public String getTag() {
        return tag;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public String getState() {
        return state;
    }

    public List<String> getIcon() {
        return icon;
    }

    public List<String> getLink() {
        return link;
    }

    /**
     * 没有图标时为 null
     */
    public String getFirstIcon() {
        return icon == null || icon.isEmpty() ? null : icon.get(0);
    }

    /**
     * Same rule as getFirstIcon: null for a null or empty list, otherwise element 0.
     */
    public String getFirstLink() {
        return link == null || link.isEmpty() ? null : link.get(0);
    }

    /**
     * hasInAd and hasOutAd return the constructor flags unchanged.
     */
    public boolean hasInAd() {
        return inAd;
    }

    public boolean hasOutAd() {
        return outAd;
    }

    public String getAdvertising() {
        return advertising;
    }
}
