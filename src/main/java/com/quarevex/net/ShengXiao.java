/*
 * Mutable bean of String fields, each marked @ApiField and reached through a getter and setter
 * pair that stores or returns the value as is, with no checks, trimming or conversion. Every field
 * starts null, and an empty string set later stays distinct from that unset null. Fields that look
 * numeric, such as year, lockyNum and fierceNum, are still Strings, so arithmetic or ordering
 * needs parsing first. No field depends on another and no getter derives a value from other
 * fields.
 */
package com.quarevex.net;

/**
 * 生肖性格
 */
public class ShengXiao {
    @ApiField
    private String name;

    /**
     * Text, not an int: compared as strings "1000" sorts before "999", so order entries only after
     * parsing.
     */
    @ApiField
    private String year;

    @ApiField
    private String five;

    @ApiField
    private String fo;

    @ApiField
    private String color;

    @ApiField
    private String fierceColor;

    /**
     * The name is spelled lockyNum in the field, getter and setter alike; anything that matches
     * properties by name must use this exact spelling.
     */
    @ApiField
    private String lockyNum;

    @ApiField
    private String fierceNum;

    @ApiField
    private String luckyFlower;

    /**
     * Likewise deirect and, below, shortcomming are the exact property names; renaming a field or
     * its accessors changes the property any name-based reader sees.
     */
    @ApiField
    private String deirect;

    @ApiField
    private String think;

    @ApiField
    private String gooder;

    @ApiField
    private String shortcomming;

    @ApiField
    private String work;

    @ApiField
    private String love;

    @ApiField
    private String money;

    @ApiField
    private String health;

    /**
     * should, shouldmain, taboo and taboomain are independent fields; setting one leaves the
     * others untouched.
     */
    @ApiField
    private String should;

    @ApiField
    private String shouldmain;

    @ApiField
    private String taboo;

    @ApiField
    private String taboomain;

    /**
     * Each getter returns the stored reference and each setter replaces it, so the last set wins
     * and null may be stored.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getFive() {
        return five;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public String getFo() {
        return fo;
    }

    public void setFo(String fo) {
        this.fo = fo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFierceColor() {
        return fierceColor;
    }

    public void setFierceColor(String fierceColor) {
        this.fierceColor = fierceColor;
    }

    public String getLockyNum() {
        return lockyNum;
    }

    public void setLockyNum(String lockyNum) {
        this.lockyNum = lockyNum;
    }

    public String getFierceNum() {
        return fierceNum;
    }

    public void setFierceNum(String fierceNum) {
        this.fierceNum = fierceNum;
    }

    public String getLuckyFlower() {
        return luckyFlower;
    }

    public void setLuckyFlower(String luckyFlower) {
        this.luckyFlower = luckyFlower;
    }

    public String getDeirect() {
        return deirect;
    }

    public void setDeirect(String deirect) {
        this.deirect = deirect;
    }

    public String getThink() {
        return think;
    }

    public void setThink(String think) {
        this.think = think;
    }

    public String getGooder() {
        return gooder;
    }

    public void setGooder(String gooder) {
        this.gooder = gooder;
    }

    public String getShortcomming() {
        return shortcomming;
    }

    public void setShortcomming(String shortcomming) {
        this.shortcomming = shortcomming;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getLove() {
        return love;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getShould() {
        return should;
    }

    public void setShould(String should) {
        this.should = should;
    }

    public String getShouldmain() {
        return shouldmain;
    }

    public void setShouldmain(String shouldmain) {
        this.shouldmain = shouldmain;
    }

    public String getTaboo() {
        return taboo;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public String getTaboomain() {
        return taboomain;
    }

    public void setTaboomain(String taboomain) {
        this.taboomain = taboomain;
    }
}
