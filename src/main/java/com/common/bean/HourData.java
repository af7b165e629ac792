/*
 * Serializable row for the hour table, holding seven text columns (shiChen, time, luck, star god,
 * five element, zodiac, lucky direction) plus an int row type. Values come from one of two
 * constructors and can be changed through setters. The exception is itemType, which only the
 * eight-argument constructor can set.
 */
package com.common.bean;

import java.io.Serializable;

/**
 * 时辰表
 */
public class HourData implements Serializable {

    private String shiChen;
    private String time;
    private String luck;
    private String starGod; //星神
    private String wuXing; // 五行
    private String shengXiao; //生肖
    private String luckLoc;//吉时方位
    /**
     * Stays 0 when the seven-argument constructor is used and has no setter, so it cannot change
     * after construction.
     */
    private int itemType;

    /**
     * Leaves itemType at 0; use the eight-argument constructor for any other row type.
     */
    public HourData(String shiChen, String time, String luck, String starGod, String wuXing, String shengXiao, String luckLoc) {
        this.shiChen = shiChen;
        this.time = time;
        this.luck = luck;
        this.starGod = starGod;
        this.wuXing = wuXing;
        this.shengXiao = shengXiao;
        this.luckLoc = luckLoc;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLuck() {
        return luck;
    }

    public String getLuckLoc() {
        return luckLoc;
    }

    public String getShengXiao() {
        return shengXiao;
    }

    public String getShiChen() {
        return shiChen;
    }

    public String getStarGod() {
        return starGod;
    }

    public String getTime() {
        return time;
    }

    public String getWuXing() {
        return wuXing;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    public void setLuckLoc(String luckLoc) {
        this.luckLoc = luckLoc;
    }

    public void setShengXiao(String shengXiao) {
        this.shengXiao = shengXiao;
    }

    public void setShiChen(String shiChen) {
        this.shiChen = shiChen;
    }

    public void setStarGod(String starGod) {
        this.starGod = starGod;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWuXing(String wuXing) {
        this.wuXing = wuXing;
    }

    /**
     * itemType is an int yet is printed inside quotes like the text fields, for example
     * itemType='0'.
     */
    @Override
    public String toString() {
        return "HourData{" +
                "shiChen='" + shiChen + '\'' +
                ", time='" + time + '\'' +
                ", luck='" + luck + '\'' +
                ", starGod='" + starGod + '\'' +
                ", wuXing='" + wuXing + '\'' +
                ", shengXiao='" + shengXiao + '\'' +
                ", luckLoc='" + luckLoc + '\'' +
                ", itemType='" + itemType + '\'' +
                '}';
    }

    /**
     * Same as the seven-argument constructor but also sets itemType, the only way to give it a
     * non-zero value.
     */
    public HourData(String shiChen, String time, String luck, String starGod, String wuXing, String shengXiao, String luckLoc, int itemType) {
        this.shiChen = shiChen;
        this.time = time;
        this.luck = luck;
        this.starGod = starGod;
        this.wuXing = wuXing;
        this.shengXiao = shengXiao;
        this.luckLoc = luckLoc;
        this.itemType = itemType;
    }
}
