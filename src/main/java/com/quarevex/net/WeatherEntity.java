/*
 * Flat bean for one city's weather: current readings and air figures as @ApiField strings, plus
 * lists of forecasts, hourly entries, two kinds of warnings and index strings. Every accessor
 * simply reads or replaces its field; no value is computed, validated or converted, and nothing
 * links one field to another. All fields start null, so a partly filled instance is normal and
 * each consumer checks what it reads. List getters return the stored list itself, so edits through
 * it change this object.
 */
package com.quarevex.net;

import java.util.List;

/**
 * 天气，由 NetEntity.Tianqi 填入
 */
public class WeatherEntity {
    @ApiField
    private String city;

    /**
     * Temperature is kept as text; parse before comparing, since as strings "10" sorts before "9".
     */
    @ApiField
    private String weatherTemp;

    @ApiField
    private String weatherIconWrap;

    @ApiField
    private String weatherItemf;

    @ApiField
    private String weatherItems;

    @ApiField
    private String windSpeed;

    @ApiField
    private String somaticTemp;

    @ApiField
    private String airPressure;

    @ApiField
    private String visibility;

    /**
     * Sunrise and sunset are strings in whatever format the filler wrote; working out day length
     * needs both parsed the same way.
     */
    @ApiField
    private String sunriseTime;

    @ApiField
    private String sunsetTime;

    /**
     * Grade and score are stored independently; no accessor derives or checks one against the
     * other.
     */
    @ApiField
    private String airQualityGrade;

    @ApiField
    private String airQualityScore;

    /**
     * Fields pmten through othree are independent strings with no unit field of their own.
     */
    @ApiField
    private String pmten;

    @ApiField
    private String pmtwo;

    @ApiField
    private String notwo;

    @ApiField
    private String sotwo;

    @ApiField
    private String co;

    @ApiField
    private String othree;

    /**
     * Forecast entries as ForecastsBean objects, kept in whatever order the filler used, since
     * nothing here sorts them.
     */
    @ApiField
    private List<ForecastsBean> forecasts;

    /**
     * Each hourly entry carries its own AirQuality object, kept apart from the air fields on this
     * class; updating one does not touch the other.
     */
    @ApiField
    private List<TwentyfourHour> twentyfourHours;

    /**
     * EarlyWarning and OwnWarning entries live in two separate lists; showing every warning means
     * reading both, and either may be null or empty.
     */
    @ApiField
    private List<EarlyWarning> earlyWarnings;

    @ApiField
    private List<OwnWarning> ownWarnings;

    /**
     * Plain strings with no structure imposed here; any split into parts is up to the consumer.
     */
    @ApiField
    private List<String> indices;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWeatherTemp() {
        return weatherTemp;
    }

    public void setWeatherTemp(String weatherTemp) {
        this.weatherTemp = weatherTemp;
    }

    public String getWeatherIconWrap() {
        return weatherIconWrap;
    }

    public void setWeatherIconWrap(String weatherIconWrap) {
        this.weatherIconWrap = weatherIconWrap;
    }

    public String getWeatherItemf() {
        return weatherItemf;
    }

    public void setWeatherItemf(String weatherItemf) {
        this.weatherItemf = weatherItemf;
    }

    public String getWeatherItems() {
        return weatherItems;
    }

    public void setWeatherItems(String weatherItems) {
        this.weatherItems = weatherItems;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public String getSomaticTemp() {
        return somaticTemp;
    }

    public void setSomaticTemp(String somaticTemp) {
        this.somaticTemp = somaticTemp;
    }

    public String getAirPressure() {
        return airPressure;
    }

    public void setAirPressure(String airPressure) {
        this.airPressure = airPressure;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public void setSunriseTime(String sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    public void setSunsetTime(String sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    public String getAirQualityGrade() {
        return airQualityGrade;
    }

    public void setAirQualityGrade(String airQualityGrade) {
        this.airQualityGrade = airQualityGrade;
    }

    public String getAirQualityScore() {
        return airQualityScore;
    }

    public void setAirQualityScore(String airQualityScore) {
        this.airQualityScore = airQualityScore;
    }

    public String getPmten() {
        return pmten;
    }

    public void setPmten(String pmten) {
        this.pmten = pmten;
    }

    public String getPmtwo() {
        return pmtwo;
    }

    public void setPmtwo(String pmtwo) {
        this.pmtwo = pmtwo;
    }

    public String getNotwo() {
        return notwo;
    }

    public void setNotwo(String notwo) {
        this.notwo = notwo;
    }

    public String getSotwo() {
        return sotwo;
    }

    public void setSotwo(String sotwo) {
        this.sotwo = sotwo;
    }

    public String getCo() {
        return co;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public String getOthree() {
        return othree;
    }

    public void setOthree(String othree) {
        this.othree = othree;
    }

    /**
     * Returns the stored list, not a copy; callers that sort or trim it change this entity.
     */
    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public void setForecasts(List<ForecastsBean> forecasts) {
        this.forecasts = forecasts;
    }

    public List<TwentyfourHour> getTwentyfourHours() {
        return twentyfourHours;
    }

    public void setTwentyfourHours(List<TwentyfourHour> twentyfourHours) {
        this.twentyfourHours = twentyfourHours;
    }

    public List<EarlyWarning> getEarlyWarnings() {
        return earlyWarnings;
    }

    public void setEarlyWarnings(List<EarlyWarning> earlyWarnings) {
        this.earlyWarnings = earlyWarnings;
    }

    public List<OwnWarning> getOwnWarnings() {
        return ownWarnings;
    }

    public void setOwnWarnings(List<OwnWarning> ownWarnings) {
        this.ownWarnings = ownWarnings;
    }

    public List<String> getIndices() {
        return indices;
    }

    public void setIndices(List<String> indices) {
        this.indices = indices;
    }
}
