/*
 * Plain holder for one row of a birth-year lookup: the year number with its gan-zhi year text and
 * zodiac, set and read through accessors.
 */
package com.common.bean;

/**
 * 出生年份查询的一行
 */
public class BirthSearchDayEntity {
    private int year;
    private String yearGz;
    private String zodiac;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getYearGz() {
        return yearGz;
    }

    public void setYearGz(String yearGz) {
        this.yearGz = yearGz;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }
}
