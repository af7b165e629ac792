/*
 * Data model wrapping one list of hot search terms as plain strings.
 */
package com.quarevex.net;

import java.util.List;

/**
 * 热搜词
 */
public class HotNewsList {
    @ApiField
    private List<String> hotNews;

    public List<String> getHotNews() {
        return hotNews;
    }

    public void setHotNews(List<String> hotNews) {
        this.hotNews = hotNews;
    }
}
