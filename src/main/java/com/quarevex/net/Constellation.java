/*
 * Data model of one horoscope entry made of eighteen String fields marked with @ApiField. Each
 * field has a plain getter and setter with no checks or conversion.
 */
package com.quarevex.net;

/**
 * 星座运势
 */
public class Constellation {
    /**
     * typeTime is free text like every other field here, and nothing in this class parses it.
     */
    @ApiField
    private String typeTime;

    /**
     * comprehensive, love, work and financial each pair with a Reading field of the same stem
     * below. The class keeps the pairs side by side but does not link them.
     */
    @ApiField
    private String comprehensive;

    @ApiField
    private String love;

    @ApiField
    private String work;

    @ApiField
    private String financial;

    @ApiField
    private String comprehensiveReading;

    @ApiField
    private String loveReading;

    @ApiField
    private String workReading;

    @ApiField
    private String financialReading;

    @ApiField
    private String luckyColor;

    /**
     * luckyNumbers is one String, not a list, so any splitting into separate numbers happens
     * outside this class.
     */
    @ApiField
    private String luckyNumbers;

    @ApiField
    private String luckyConstellation;

    @ApiField
    private String bearing;

    @ApiField
    private String luckyDay;

    @ApiField
    private String luckyFood;

    @ApiField
    private String luckThings;

    @ApiField
    private String advantage;

    @ApiField
    private String disadvantage;

    /**
     * Every getter returns null for a field that was never set, since no field has an initializer.
     */
    public String getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(String typeTime) {
        this.typeTime = typeTime;
    }

    public String getComprehensive() {
        return comprehensive;
    }

    public void setComprehensive(String comprehensive) {
        this.comprehensive = comprehensive;
    }

    public String getLove() {
        return love;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getFinancial() {
        return financial;
    }

    public void setFinancial(String financial) {
        this.financial = financial;
    }

    public String getComprehensiveReading() {
        return comprehensiveReading;
    }

    public void setComprehensiveReading(String comprehensiveReading) {
        this.comprehensiveReading = comprehensiveReading;
    }

    public String getLoveReading() {
        return loveReading;
    }

    public void setLoveReading(String loveReading) {
        this.loveReading = loveReading;
    }

    public String getWorkReading() {
        return workReading;
    }

    public void setWorkReading(String workReading) {
        this.workReading = workReading;
    }

    public String getFinancialReading() {
        return financialReading;
    }

    public void setFinancialReading(String financialReading) {
        this.financialReading = financialReading;
    }

    public String getLuckyColor() {
        return luckyColor;
    }

    public void setLuckyColor(String luckyColor) {
        this.luckyColor = luckyColor;
    }

    public String getLuckyNumbers() {
        return luckyNumbers;
    }

    public void setLuckyNumbers(String luckyNumbers) {
        this.luckyNumbers = luckyNumbers;
    }

    public String getLuckyConstellation() {
        return luckyConstellation;
    }

    public void setLuckyConstellation(String luckyConstellation) {
        this.luckyConstellation = luckyConstellation;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getLuckyDay() {
        return luckyDay;
    }

    public void setLuckyDay(String luckyDay) {
        this.luckyDay = luckyDay;
    }

    public String getLuckyFood() {
        return luckyFood;
    }

    public void setLuckyFood(String luckyFood) {
        this.luckyFood = luckyFood;
    }

    public String getLuckThings() {
        return luckThings;
    }

    public void setLuckThings(String luckThings) {
        this.luckThings = luckThings;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getDisadvantage() {
        return disadvantage;
    }

    public void setDisadvantage(String disadvantage) {
        this.disadvantage = disadvantage;
    }
}
