/*
 * Data model nesting a list of HourDateList objects, which gives a list of hour lists, one per
 * day.
 */
package com.quarevex.net;

import java.util.List;

/**
 * 时辰吉凶表，每天一组
 */
public class HourDateList2 {
    @ApiField
    private List<HourDateList> hourDataList;

    public List<HourDateList> getHourDataList() {
        return hourDataList;
    }

    public void setHourDataList(List<HourDateList> hourDataList) {
        this.hourDataList = hourDataList;
    }
}
