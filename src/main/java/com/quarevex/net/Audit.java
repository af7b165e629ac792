/*
 * Holds one ad record: name, promotion link, description, status code, and request context such as
 * channel, app id, city and command. Only ad, link, news, code, ipCity and cmd carry @ApiField, so
 * ProtoUtil copies just those six by name and leaves id, channel and appId untouched.
 */
package com.quarevex.net;

public class Audit {
    /**
     * Boxed, so it reads null until setId is called, where a primitive int would read 0 instead.
     */
    private Integer       id;

    /**
     * 广告名称
     */
    @ApiField
    private String        ad;

    /**
     * 推广链接
     */
    @ApiField
    private String        link;

    /**
     * 描述
     */
    @ApiField
    private String        news;

    /**
     * 状态
     */
    @ApiField
    private int           code;

    private String        channel;

    private String appId;

    @ApiField
    private String        ipCity;

    @ApiField
    private String        cmd;

    public Integer getId() {
        return id;
    }

    public String getAd() {
        return ad;
    }

    public String getLink() {
        return link;
    }

    public String getNews() {
        return news;
    }

    public int getCode() {
        return code;
    }

    public String getChannel() {
        return channel;
    }

	public String getAppId() {
        return appId;
    }

    public String getIpCity() {
        return ipCity;
    }

    public String getCmd() {
        return cmd;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setAd(String ad) {
        // Trims outer whitespace and keeps null as null; ProtoUtil.fromProto writes through this
        // setter, so values arriving from a message are trimmed too.
        this.ad = ad == null ? null : ad.trim();
    }

    public void setLink(String link) {
        this.link = link == null ? null : link.trim();
    }

    public void setNews(String news) {
        this.news = news == null ? null : news.trim();
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stored as given, like ipCity and cmd, unlike the trimming setters for ad, link, news and
     * appId.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

	public void setAppId(String appId) {
        this.appId = appId == null ? null : appId.trim();
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}
