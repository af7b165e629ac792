/*
 * Plain text holder for one lucky-day detail row: year-month, day, weekday, lunar date,
 * twelve-gods value, huangdao value and a number. All of them are kept as strings with no parsing
 * or checks, so whatever the caller passes is what the getters return.
 */
package com.common.bean;

/**
 * 吉日是详情
 */
public class LuckDayDetailEntity {
    //年月
    private String yearmonth;
    //天
    private String day;
    //星期
    private String week;
    //农历
    private String nongli;
    //十二神
    private String shiershen;
    //黄道
    private String huangdao;
    //数字
    private String days;

    /**
     * Always 0, because there is no setter and neither constructor assigns it, so every instance
     * reports the same row type.
     */
    private int itemType = 0;

    public String getDay() {
        return day;
    }

    public String getDays() {
        return days;
    }

    public String getHuangdao() {
        return huangdao;
    }

    public int getItemType() {
        return itemType;
    }

    public String getNongli() {
        return nongli;
    }

    public String getShiershen() {
        return shiershen;
    }

    public String getWeek() {
        return week;
    }

    public String getYearmonth() {
        return yearmonth;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setHuangdao(String huangdao) {
        this.huangdao = huangdao;
    }

    public void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public void setShiershen(String shiershen) {
        this.shiershen = shiershen;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }

    /**
     * Takes the seven values in field order and stores each string as passed, nulls included.
     */
    public LuckDayDetailEntity(String yearmonth, String day, String week, String nongli, String shiershen, String huangdao, String days) {
        this.yearmonth = yearmonth;
        this.day = day;
        this.week = week;
        this.nongli = nongli;
        this.shiershen = shiershen;
        this.huangdao = huangdao;
        this.days = days;
    }

    /**
     * itemType is left out of the printed form.
     */
    @Override
    public String toString() {
        return "LuckDayDetailEntity{" +
                "yearmonth='" + yearmonth + '\'' +
                ", day='" + day + '\'' +
                ", week='" + week + '\'' +
                ", nongli='" + nongli + '\'' +
                ", shiershen='" + shiershen + '\'' +
                ", huangdao='" + huangdao + '\'' +
                ", days='" + days + '\'' +
                '}';
    }

    /**
     * Leaves every text field null until its setter is called.
     */
    public LuckDayDetailEntity() {
    }
}
