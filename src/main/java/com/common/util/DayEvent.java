/*
 * Callback interface with one method that receives a day as a string.
 */
package com.common.util;

/**
 * 某天第一次发生时的回调，day 为当天的日期串。
 */
public interface DayEvent {
    void oncurrentDay(String day);
}
