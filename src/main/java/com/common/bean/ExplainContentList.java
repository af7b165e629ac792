/*
 * A label string and its content text, fixed at construction and read through getters.
 */
package com.common.bean;

/**
 * 解梦条目的一段解释，label 以 , 分隔
 */
public class ExplainContentList {
    private String label;
    private String content;

    public ExplainContentList(String label, String content) {
        this.label = label;
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }
}
