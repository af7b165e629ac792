/*
 * One row of the favourable/unfavourable list. itemType is fixed at construction and picks the
 * kind of row, while title, contant and yi are filled through setters afterwards.
 */
package com.common.bean;

/**
 * 宜忌列表的一项
 */
public class TodayYiJiEntity {
    private int itemType;//0 事项，1 宜的说明，2 忌的说明
    private String title;
    private String contant;
    private boolean yi;

    public TodayYiJiEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContant() {
        return contant;
    }

    public void setContant(String contant) {
        this.contant = contant;
    }

    /**
     * Returns false unless setYi(true) was called, which is also the value for the explanation
     * rows that never set it.
     */
    public boolean getYi() {
        return yi;
    }

    public void setYi(boolean yi) {
        this.yi = yi;
    }
}
