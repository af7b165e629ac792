/*
 * Holds one entry of an hour-by-hour almanac: the 时辰 and its time span, luck, star god, 五行,
 * clashing zodiac and lucky direction, plus a second group of detail texts such as 冲煞, 日肖, 吉神, 凶神,
 * 诗意 and 煞方. The three filling constructors cover different subsets, so which fields are null
 * depends on the constructor used. Every field carries @ApiField, so ProtoUtil copies all of them
 * by name.
 */
package com.quarevex.net;

import java.io.Serializable;

/**
 * Every field is a String or an int, so default Java serialization covers the whole entry.
 */
public class HourData implements Serializable {
    @ApiField
    private String shiChen;//    时辰    丑时 虎时等

    @ApiField
    private String time;//   时间 00:00~00:59

    @ApiField
    private String luck;//   吉凶   吉利

    @ApiField
    private String starGod;//    星神

    @ApiField
    private String wuXing;//     五行 (风水命理)    冲龙()

    @ApiField
    private String shengXiao;//  冲生肖()

    @ApiField
    private String luckLoc;//    luckLoc 吉利方位   东

    /**
     * Only the eight-argument constructor or setItemType sets it; every other way of building the
     * object leaves it 0.
     */
    @ApiField
    private int itemType;//    标记     0 十二个时辰

    @ApiField
    private String shiChen1;//    时辰    丑时     ---详细说明

    @ApiField
    private String zhengchong;//     冲煞     龙

    @ApiField
    private String rixiao;//     日肖    狗(忌)  ;;

    @ApiField
    private String jisheng;//   吉神宜趋    吉期

    @ApiField
    private String xiongsha;//  凶神宜忌     日德 二仪 上吉 生气 金堂 除神吉庆

    @ApiField
    private String shiyi;//   诗意   东窗暗湿梅豆黄 蠹纸伤书取次功

    @ApiField
    private String shiji;//   事纪    梦到亡者女者旺

    @ApiField
    private String shafang;//    煞方     西

    @ApiField
    private String chaixi;// 拆洗  放船

    /**
     * Accessors are plain pass-through; ProtoUtil locates them by name, so each getX and setX must
     * match its field name with the first letter uppercased, e.g. shiChen1 gives getShiChen1.
     */
    public String getChaixi() {
        return chaixi;
    }

    public int getItemType() {
        return itemType;
    }

    public String getJisheng() {
        return jisheng;
    }

    public String getLuck() {
        return luck;
    }

    public String getLuckLoc() {
        return luckLoc;
    }

    public String getRixiao() {
        return rixiao;
    }

    public String getShafang() {
        return shafang;
    }

    public String getShengXiao() {
        return shengXiao;
    }

    public String getShiChen() {
        return shiChen;
    }

    public String getShiChen1() {
        return shiChen1;
    }

    public String getShiji() {
        return shiji;
    }

    public String getShiyi() {
        return shiyi;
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

    public String getXiongsha() {
        return xiongsha;
    }

    public String getZhengchong() {
        return zhengchong;
    }

    public void setChaixi(String chaixi) {
        this.chaixi = chaixi;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJisheng(String jisheng) {
        this.jisheng = jisheng;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    public void setLuckLoc(String luckLoc) {
        this.luckLoc = luckLoc;
    }

    public void setRixiao(String rixiao) {
        this.rixiao = rixiao;
    }

    public void setShafang(String shafang) {
        this.shafang = shafang;
    }

    public void setShengXiao(String shengXiao) {
        this.shengXiao = shengXiao;
    }

    public void setShiChen(String shiChen) {
        this.shiChen = shiChen;
    }

    public void setShiChen1(String shiChen1) {
        this.shiChen1 = shiChen1;
    }

    public void setShiji(String shiji) {
        this.shiji = shiji;
    }

    public void setShiyi(String shiyi) {
        this.shiyi = shiyi;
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

    public void setXiongsha(String xiongsha) {
        this.xiongsha = xiongsha;
    }

    public void setZhengchong(String zhengchong) {
        this.zhengchong = zhengchong;
    }

    /**
     * Needed because the other constructors suppress the default one: ProtoUtil.fromProto creates
     * list and nested elements with newInstance, which requires a no-argument constructor.
     */
    public HourData() {
    }

    /**
     * Prints only the eight summary fields, quoting itemType like a string; the detail fields set
     * by the fourteen-argument constructor never appear.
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
     * Parameter order differs from field order: after shiChen and time come shiChen1, starGod,
     * zhengchong and luck, and wuXing comes near the end, so positional callers must follow this
     * list. shengXiao and luckLoc stay null and itemType stays 0.
     */
    public HourData(String shiChen, String time, String shiChen1, String starGod, String zhengchong, String luck, String rixiao, String jisheng, String xiongsha, String shiyi, String shiji, String wuXing, String shafang, String chaixi) {

        this.shiChen = shiChen;
        this.time = time;
        this.shiChen1 = shiChen1;
        this.starGod = starGod;
        this.zhengchong = zhengchong;
        this.luck = luck;
        this.rixiao = rixiao;
        this.jisheng = jisheng;
        this.xiongsha = xiongsha;
        this.shiyi = shiyi;
        this.shiji = shiji;
        this.wuXing = wuXing;
        this.shafang = shafang;
        this.chaixi = chaixi;
    }

    /**
     * Fills only the summary group; every detail field stays null and itemType stays 0.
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

    /**
     * Same as the seven-argument form plus itemType; passing 0 gives the same object the
     * seven-argument form builds.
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
