/*
 * Carries one day of a weather forecast as ten text values, among them the day, temperature,
 * sunrise and sunset times, air quality, precipitation and cloud cover. Every field carries
 * @ApiField, so ProtoUtil copies each one through a getter and setter it finds by name. Renaming a
 * field therefore means renaming its accessor pair and the matching message field together.
 */
package com.quarevex.net;

/**
 * 天气预报
 *
 */
public class ForecastsBean {


    /**
     * Kept as String like every field here, so times and temperatures travel as text and nothing
     * in this class parses or checks them.
     */
    @ApiField
    private String day;

    @ApiField
    private String dayItemf;

    @ApiField
    private String dayIconWrap;

    @ApiField
    private String dayTemp;

    @ApiField
    private String sunriseTime;

    @ApiField
    private String sunsetTime;

    @ApiField
    private String airQuality;

    @ApiField
    private String precipitation;

    @ApiField
    private String somaticTemp;

    @ApiField
    private String cloudCover;

    public String getAirQuality() {
        return airQuality;
    }

    public String getCloudCover() {
        return cloudCover;
    }

    public String getDay() {
        return day;
    }

    public String getDayIconWrap() {
        return dayIconWrap;
    }

    public String getDayItemf() {
        return dayItemf;
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getPrecipitation() {
        return precipitation;
    }

    public String getSomaticTemp() {
        return somaticTemp;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    /**
     * Accessors store and return values unchanged, with no trimming and null allowed;
     * ProtoUtil.toProto skips null values, so an unset field is not sent.
     */
    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public void setCloudCover(String cloudCover) {
        this.cloudCover = cloudCover;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayIconWrap(String dayIconWrap) {
        this.dayIconWrap = dayIconWrap;
    }

    public void setDayItemf(String dayItemf) {
        this.dayItemf = dayItemf;
    }

    public void setDayTemp(String dayTemp) {
        this.dayTemp = dayTemp;
    }

    public void setPrecipitation(String precipitation) {
        this.precipitation = precipitation;
    }

    public void setSomaticTemp(String somaticTemp) {
        this.somaticTemp = somaticTemp;
    }

    public void setSunriseTime(String sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public void setSunsetTime(String sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

}
