/*
 * Data model of ad settings keyed by days since install, filled through its @ApiField fields.
 * Getters and setters pass the list objects themselves, so changes made through a returned list
 * show up in this object.
 */
package com.quarevex.net;

import java.util.List;

/**
 * 按安装天数的广告配置，各列表按下标对应
 */
public class AdDaysVo {
    /**
     * Nothing here ties the nine list lengths together, so code that reads position i must check
     * it against every list it uses.
     */
    @ApiField
    private List<Integer> adDays;

    @ApiField
    private List<Integer> adCount;

    @ApiField
    private List<Integer> platform;

    /**
     * adCode, rendeForm, adStyle and adForm hold strings, while the other five lists hold
     * integers.
     */
    @ApiField
    private List<String> adCode;

    @ApiField
    private List<String> rendeForm;

    @ApiField
    private List<Integer> frequency;

    @ApiField
    private List<Integer> intervals;

    @ApiField
    private List<String> adStyle;

    @ApiField
    private List<String> adForm;

    /**
     * Each list field defaults to null, so a caller must expect null from any getter when nothing
     * has been assigned.
     */
    public List<Integer> getAdDays() {
        return adDays;
    }

    public void setAdDays(List<Integer> adDays) {
        this.adDays = adDays;
    }

    public List<Integer> getAdCount() {
        return adCount;
    }

    public void setAdCount(List<Integer> adCount) {
        this.adCount = adCount;
    }

    public List<Integer> getPlatform() {
        return platform;
    }

    public void setPlatform(List<Integer> platform) {
        this.platform = platform;
    }

    public List<String> getAdCode() {
        return adCode;
    }

    public void setAdCode(List<String> adCode) {
        this.adCode = adCode;
    }

    public List<String> getRendeForm() {
        return rendeForm;
    }

    public void setRendeForm(List<String> rendeForm) {
        this.rendeForm = rendeForm;
    }

    public List<Integer> getFrequency() {
        return frequency;
    }

    public void setFrequency(List<Integer> frequency) {
        this.frequency = frequency;
    }

    public List<Integer> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<Integer> intervals) {
        this.intervals = intervals;
    }

    public List<String> getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(List<String> adStyle) {
        this.adStyle = adStyle;
    }

    public List<String> getAdForm() {
        return adForm;
    }

    public void setAdForm(List<String> adForm) {
        this.adForm = adForm;
    }
}
