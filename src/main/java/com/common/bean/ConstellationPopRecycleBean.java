/*
 * Mutable picker item with public name, date text and selected flag, set by the constructor and
 * changeable afterward.
 */
package com.common.bean;

/**
 * 星座/生肖选择弹窗的一项
 */
public class ConstellationPopRecycleBean {
    public String starName;
    public String starDate;
    public boolean isSelected;

    public ConstellationPopRecycleBean(String starName, String starDate, boolean isSelected) {
        this.starName = starName;
        this.starDate = starDate;
        this.isSelected = isSelected;
    }
}
