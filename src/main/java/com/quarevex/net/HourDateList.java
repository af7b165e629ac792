/*
 * Data model wrapping one day's list of HourData entries under @ApiField.
 */
package com.quarevex.net;

import java.util.List;

/**
 * 一天的十二时辰
 */
public class HourDateList {
    @ApiField
    private List<HourData> hourData;

    public List<HourData> getHourData() {
        return hourData;
    }

    public void setHourData(List<HourData> hourData) {
        this.hourData = hourData;
    }
}
