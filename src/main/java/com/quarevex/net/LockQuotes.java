/*
 * Data model of one lock-screen quote with its creation time, both kept as strings; the time is
 * never parsed here.
 */
package com.quarevex.net;

/**
 * 锁屏语录
 */
public class LockQuotes {
    @ApiField
    private String quotes;

    @ApiField
    private String createTime;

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
