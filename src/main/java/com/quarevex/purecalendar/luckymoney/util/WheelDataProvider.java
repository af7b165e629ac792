/*
 * Builds the zero-padded text items for the hour and minute wheels; e.g. getData(4) gives 00
 * through 23.
 */
package com.quarevex.purecalendar.luckymoney.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮数据：第 i 项表示数值 i，两位补零。
 */
public class WheelDataProvider {

    private static final int TYPE_HOUR = 4;
    private static final int TYPE_MINUTE = 5;

    /**
     * @param type TYPE_HOUR 为 00~23，TYPE_MINUTE 为 00~59，其他为空
     */
    public static List<String> getData(int type) {
        // TYPE_HOUR and TYPE_MINUTE are private, so callers pass 4 or 5 directly; any other value
        // gives count 0 and an empty list.
        int count = type == TYPE_HOUR ? 24 : type == TYPE_MINUTE ? 60 : 0;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format("%02d", i));
        }
        return list;
    }
}
