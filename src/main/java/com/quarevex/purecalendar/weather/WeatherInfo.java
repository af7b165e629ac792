/*
 * Plain holder for one city's weather summary: whole-number temperatures, plus text for condition,
 * air quality, tip, update time, wind and life-index suggestion.
 */
package com.quarevex.purecalendar.weather;

public class WeatherInfo {

    private String city;

    /**
     * 最高气温
     */
    private int maxTemp;
    /**
     * 最低气温
     */
    private int minTemp;

    /**
     * 天气状况
     */
    private String weather;

    private String airQuality;

    /**
     * 提示语
     */
    private String tip;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 风速
     */
    private String wind;

    /**
     * 湿度
     */
    private int humidity;

    /**
     * 气压
     */
    private int pressure;

    /**
     * 生活指数
     */
    private String suggestion;

    /**
     * The life-index text is one string, and it stays null on a new instance until setSuggestion
     * is called.
     */
    public String getSuggestion() {
        return suggestion;
    }

    public String getWind() {
        return wind;
    }

    /**
     * humidity and pressure have getters but no setters, so an instance filled only through the
     * setters reports 0 for both.
     */
    public int getHumidity() {
        return humidity;
    }

    /**
     * Temperatures are ints, so fractional degrees are not held, and the default 0 cannot be told
     * apart from a real reading of 0.
     */
    public int getMaxTemp() {
        return maxTemp;
    }

    public String getCity() {
        return city;
    }

    public int getPressure() {
        return pressure;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public String getWeather() {
        return weather;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public String getTip() {
        return tip;
    }

    /**
     * updateTime is an unparsed string; no format is checked when it is set or read.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
