/*
 * List row that is either a named group of LuckDayDaoEntity dates (LUCKDAY) or an ad slot
 * (LUCKDAY_AD). The two-argument constructor keeps the default LUCKDAY type.
 */
package com.common.bean;

import java.util.List;

public class LuckDayItemBean{
    public static final int LUCKDAY = 0;
    public static final int LUCKDAY_AD = 1;
    private int itemType = LUCKDAY;
    String name;
    List<LuckDayDaoEntity> dates;


    public List<LuckDayDaoEntity> getDates() {
        return dates;
    }

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public LuckDayItemBean(String name, List<LuckDayDaoEntity> dates) {
        this.name = name;
        this.dates = dates;
    }

    /**
     * Builds an ad row: the type is set to LUCKDAY_AD, and name and dates stay null.
     */
    public LuckDayItemBean(int itemType) {
        this.itemType = LUCKDAY_AD;
    }

    @Override
    public String toString() {
        return "LuckDayItemBean{" +
                "itemType=" + itemType +
                ", name='" + name + '\'' +
                ", dates=" + dates +
                '}';
    }
}
