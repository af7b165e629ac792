/*
 * Holds one day's almanac: Gregorian and lunar date, gan-zhi, gods, suitable and unsuitable items,
 * and hour tables. Callers fill it through setters and read it through getters. It implements
 * Serializable, so every field, including huanglidata and the values inside huangLiMap, must be
 * serializable for the bean to serialize.
 */
package com.common.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 一天的黄历
 */
public class HuangLiBean implements Serializable {
    private int year;
    private int month;
    private int day;
    private int lunarYear;
    private String lunarMonth;
    private String lunarDay;
    private String weekOfDay;
    private String weekDay;
    private String weekNum;
    private String yearGz;//干支年
    private String monthGz;
    private String dayGz;
    private String zodiac;
    private int ganZhiIndex;//日干支序号 0~59
    private String dizhiHour;//当前时辰
    private String eightZi;//八字
    private String popEightZi;
    private String xiGod;//喜神
    private String fuGod;//福神
    private String caiGod;//财神
    private String yangGod;//阳贵
    private String yingGod;//阴贵
    private String pengZu;//彭祖百忌
    private String chongSha;//冲煞
    private String taiShen;//胎神
    private String yiThings;//宜，空格分隔
    private String jiThings;//忌
    /**
     * Huanglidata carries its own yi and ji text; this bean keeps yiThings and jiThings
     * separately, and setting one never updates the other.
     */
    private Huanglidata huanglidata;
    /**
     * Both arrays are stored and returned by reference, so changes a caller makes to an array show
     * through the bean.
     */
    private String[] jiXiong;//十二时辰
    private int[] jiXiongIndex;//各时辰吉凶
    /**
     * Declared with Object values so setHuangLiMap can accept a map of any value type. The getter
     * returns the bean's own map, so changes by its caller change the bean.
     */
    private Map<String, Object> huangLiMap;
    /**
     * Stored by reference, so changes to the passed array show through the bean.
     */
    private String[] holidayDatas;//节气、公历节日、传统节日、特殊节日

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setLunarYear(int lunarYear) {
        this.lunarYear = lunarYear;
    }

    public String getLunarMonth() {
        return lunarMonth;
    }

    public void setLunarMonth(String lunarMonth) {
        this.lunarMonth = lunarMonth;
    }

    public String getLunarDay() {
        return lunarDay;
    }

    public void setLunarDay(String lunarDay) {
        this.lunarDay = lunarDay;
    }

    public void setWeekOfDay(String weekOfDay) {
        this.weekOfDay = weekOfDay;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    public String getYearGz() {
        return yearGz;
    }

    public void setYearGz(String yearGz) {
        this.yearGz = yearGz;
    }

    public String getMonthGz() {
        return monthGz;
    }

    public void setMonthGz(String monthGz) {
        this.monthGz = monthGz;
    }

    public String getDayGz() {
        return dayGz;
    }

    public void setDayGz(String dayGz) {
        this.dayGz = dayGz;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public int getGanZhiIndex() {
        return ganZhiIndex;
    }

    public void setGanZhiIndex(int ganZhiIndex) {
        this.ganZhiIndex = ganZhiIndex;
    }

    public String getDizhiHour() {
        return dizhiHour;
    }

    public void setDizhiHour(String dizhiHour) {
        this.dizhiHour = dizhiHour;
    }

    public String getEightZi() {
        return eightZi;
    }

    public void setEightZi(String eightZi) {
        this.eightZi = eightZi;
    }

    public String getPopEightZi() {
        return popEightZi;
    }

    public void setPopEightZi(String popEightZi) {
        this.popEightZi = popEightZi;
    }

    public String getXiGod() {
        return xiGod;
    }

    public void setXiGod(String xiGod) {
        this.xiGod = xiGod;
    }

    public String getFuGod() {
        return fuGod;
    }

    public void setFuGod(String fuGod) {
        this.fuGod = fuGod;
    }

    public String getCaiGod() {
        return caiGod;
    }

    public void setCaiGod(String caiGod) {
        this.caiGod = caiGod;
    }

    public String getYangGod() {
        return yangGod;
    }

    public void setYangGod(String yangGod) {
        this.yangGod = yangGod;
    }

    public String getYingGod() {
        return yingGod;
    }

    public void setYingGod(String yingGod) {
        this.yingGod = yingGod;
    }

    public String getPengZu() {
        return pengZu;
    }

    public void setPengZu(String pengZu) {
        this.pengZu = pengZu;
    }

    public String getChongSha() {
        return chongSha;
    }

    public void setChongSha(String chongSha) {
        this.chongSha = chongSha;
    }

    public String getTaiShen() {
        return taiShen;
    }

    public void setTaiShen(String taiShen) {
        this.taiShen = taiShen;
    }

    public String getYiThings() {
        return yiThings;
    }

    /**
     * Updates only this string; huanglidata is not touched.
     */
    public void setYiThings(String yiThings) {
        this.yiThings = yiThings;
    }

    public String getJiThings() {
        return jiThings;
    }

    public void setJiThings(String jiThings) {
        this.jiThings = jiThings;
    }

    public void setHuanglidata(Huanglidata huanglidata) {
        this.huanglidata = huanglidata;
    }

    public String[] getJiXiong() {
        return jiXiong;
    }

    public void setJiXiong(String[] jiXiong) {
        this.jiXiong = jiXiong;
    }

    public int[] getJiXiongIndex() {
        return jiXiongIndex;
    }

    public void setJiXiongIndex(int[] jiXiongIndex) {
        this.jiXiongIndex = jiXiongIndex;
    }

    public Map<String, Object> getHuangLiMap() {
        return huangLiMap;
    }

    public void setHolidayDatas(String[] holidayDatas) {
        this.holidayDatas = holidayDatas;
    }

    public void setHuangLiMap(Map<String, ?> huangLiMap) {
        // Copies into a new HashMap, so later changes to the caller's map do not reach the bean;
        // the values themselves are shared, and null stays null.
        this.huangLiMap = huangLiMap == null ? null : new HashMap<>(huangLiMap);
    }
}
