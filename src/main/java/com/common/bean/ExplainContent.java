/*
 * Dream-explanation entry whose id, title and content are set once in the constructor and only
 * read back.
 */
package com.common.bean;

/**
 * 解梦条目
 */
public class ExplainContent {
    private int id;
    private String title;
    private String content;

    public ExplainContent(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
