/*
 * Serializable holder of a day name, a date name and a count. It is filled either field by field
 * through setters after the no-argument constructor, or all at once through the three-argument
 * one.
 */
package com.common.bean;

import java.io.Serializable;

public class Holiday implements Serializable {
    private String dayName;
    private String dateName;
    private int num;

    public String getDateName() {
        return dateName;
    }

    public String getDayName() {
        return dayName;
    }

    public int getNum() {
        return num;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Leaves both names null and num at 0 until the setters run.
     */
    public Holiday() {
    }

    public Holiday(String dayName, String dateName, int num) {
        this.dayName = dayName;
        this.dateName = dateName;
        this.num = num;
    }

}
