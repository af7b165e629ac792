/*
 * Read-only pair of a date string and a rest flag; with no setters or constructor, the fields keep
 * null and 0 unless filled from outside the class.
 */
package com.common.bean;

/**
 * 法定休息日与调休上班日，来自 rest.json
 */
public class RestDay {
    private String date;//yyyy-MM-dd
    private int rest;//1 休，其他为上班

    public String getDate() {
        return date;
    }

    public int getRest() {
        return rest;
    }
}
