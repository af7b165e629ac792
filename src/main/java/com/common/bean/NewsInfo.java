/*
 * Serializable bean for one news-page link configuration with no logic of its own; each value is
 * returned exactly as it was set.
 */
package com.common.bean;

import java.io.Serializable;

/**
 * 资讯页的链接配置，多链接时 channel、h5 以 ; 分隔并一一对应
 */
public class NewsInfo implements Serializable {
    private String location;
    private String state;
    private String type;
    /**
     * Entry i of channel goes with entry i of h5 once both are split on ';', so any change to one
     * string must keep the other's count and order.
     */
    private String channel;
    private String h5;
    private int linkId;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    /**
     * Because the class is Serializable, linkId is written out with the other fields whenever the
     * object is serialized.
     */
    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }
}
