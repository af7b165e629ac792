/*
 * Serializable id and name pair, fixed at construction and read through getters.
 */
package com.common.bean;

import java.io.Serializable;

/**
 * 周公解梦分类
 */
public class ExplainDreamsBanner implements Serializable {
    private int id;
    private String name;

    public ExplainDreamsBanner(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
