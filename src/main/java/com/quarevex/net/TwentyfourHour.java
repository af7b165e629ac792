/*
 * One hourly entry of four @ApiField strings plus a nested AirQuality object, read and replaced
 * through plain accessors. Temperature and wind power are text, so any numeric use needs parsing
 * first.
 */
package com.quarevex.net;

/**
 * 逐小时天气
 */
public class TwentyfourHour {
    @ApiField
    private String time;

    @ApiField
    private String temperature;

    @ApiField
    private String weatherDesc;

    @ApiField
    private String windPower;

    /**
     * Nested object reference, null until set, so reading its members needs a null check first.
     */
    @ApiField
    private AirQuality airQuality;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public AirQuality getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(AirQuality airQuality) {
        this.airQuality = airQuality;
    }
}
