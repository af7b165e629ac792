/*
 * Plain mutable holder for one day of an auspicious-day search. It keeps a Date and a separate
 * millisecond value, plus display strings for month, day, week and lunar date and the almanac
 * fields. Each field has its own getter and setter, and no setter touches any other field.
 */
package com.common.bean;

import java.util.Date;

/**
 * 吉日查询的一天
 */
public class LuckDayDaoEntity {
    private Date date;
    /**
     * Set on its own through setLDate; setDate does not update it, so callers must keep the two in
     * step.
     */
    private long lDate;//date 的毫秒数
    private String yearmonth;//yyyy.MM
    private String day;
    private String week;
    private String nongli;//农历
    private String shiershen;//十二神
    private String huangdao;//黄道
    private String heidao;//黑道
    private String duichong;//对冲
    private String shengxiao;
    private String yi;//宜
    private String ji;//忌

    public Date getDate() {
        return date;
    }

    /**
     * Stores the Date reference, and Date is mutable, so changing that object afterward also
     * changes the bean's date.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public long getLDate() {
        return lDate;
    }

    /**
     * Holds whatever value is passed; nothing derives it from date or checks it against date.
     */
    public void setLDate(long lDate) {
        this.lDate = lDate;
    }

    public String getYearmonth() {
        return yearmonth;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getNongli() {
        return nongli;
    }

    public void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public String getShiershen() {
        return shiershen;
    }

    public void setShiershen(String shiershen) {
        this.shiershen = shiershen;
    }

    public String getHuangdao() {
        return huangdao;
    }

    public void setHuangdao(String huangdao) {
        this.huangdao = huangdao;
    }

    public String getHeidao() {
        return heidao;
    }

    public void setHeidao(String heidao) {
        this.heidao = heidao;
    }

    public String getDuichong() {
        return duichong;
    }

    public void setDuichong(String duichong) {
        this.duichong = duichong;
    }

    public String getShengxiao() {
        return shengxiao;
    }

    public void setShengxiao(String shengxiao) {
        this.shengxiao = shengxiao;
    }

    public String getYi() {
        return yi;
    }

    /**
     * Plain text as set by the caller; the bean does not parse or split it.
     */
    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }
}
