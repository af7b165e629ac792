/*
 * Data model holding an air quality index and its level, both kept as strings rather than numbers.
 */
package com.quarevex.net;

public class AirQuality {
    @ApiField
    private String aqi;

    @ApiField
    private String level;

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
