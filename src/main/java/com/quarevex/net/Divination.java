/*
 * Serializable data model of a daily divination: a name, explanation and level plus seven topic
 * strings, all marked with @ApiField and with plain accessors.
 */
package com.quarevex.net;

import java.io.Serializable;

/**
 * 每日一卦
 */
public class Divination implements Serializable {
    /**
     * Implementing Serializable lets an instance go into an Intent or Bundle extra, and every
     * field is a String, which is serializable too.
     */
    @ApiField
    private String divinationName;

    @ApiField
    private String divinationExplain;

    @ApiField
    private String divinationLevel;

    @ApiField
    private String iconoclasm;

    @ApiField
    private String work;

    @ApiField
    private String business;

    @ApiField
    private String nomenclature;

    @ApiField
    private String goout;

    @ApiField
    private String dating;

    @ApiField
    private String making;

    public String getDivinationName() {
        return divinationName;
    }

    public void setDivinationName(String divinationName) {
        this.divinationName = divinationName;
    }

    public String getDivinationExplain() {
        return divinationExplain;
    }

    public void setDivinationExplain(String divinationExplain) {
        this.divinationExplain = divinationExplain;
    }

    public String getDivinationLevel() {
        return divinationLevel;
    }

    public void setDivinationLevel(String divinationLevel) {
        this.divinationLevel = divinationLevel;
    }

    public String getIconoclasm() {
        return iconoclasm;
    }

    public void setIconoclasm(String iconoclasm) {
        this.iconoclasm = iconoclasm;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getNomenclature() {
        return nomenclature;
    }

    public void setNomenclature(String nomenclature) {
        this.nomenclature = nomenclature;
    }

    public String getGoout() {
        return goout;
    }

    public void setGoout(String goout) {
        this.goout = goout;
    }

    public String getDating() {
        return dating;
    }

    public void setDating(String dating) {
        this.dating = dating;
    }

    public String getMaking() {
        return making;
    }

    public void setMaking(String making) {
        this.making = making;
    }
}
