/*
 * Holds three @ApiField strings for one image entry with plain accessors; photo is also marked
 * @ApiFieldCompressible, and createTime stays a string, so any date handling must parse it first.
 */
package com.quarevex.net;

/**
 * 今日美图，由 NetEntity.ImageResult 填入
 */
public class TodayImage {
    @ApiField
    @ApiFieldCompressible
    private String photo;

    @ApiField
    private String quotes;

    @ApiField
    private String createTime;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getQuotes() {
        return quotes;
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
