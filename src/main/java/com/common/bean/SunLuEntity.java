/*
 * Plain holder of six public strings, each null until assigned directly.
 */
package com.common.bean;

/**
 * 当日的金禄、互禄
 */
public class SunLuEntity {
    public String jinlu;
    public String jinluDetail;
    public String jinluExplain;
    public String hulu;
    public String huluDetail;
    public String huluExplain;
}
