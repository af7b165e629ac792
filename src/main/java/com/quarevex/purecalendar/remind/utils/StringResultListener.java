/*
 * Has one abstract method, so callers may pass a lambda or method reference.
 */
package com.quarevex.purecalendar.remind.utils;

/**
 * 通过字符串返回结果的监听器
 */
public interface StringResultListener {

    void onResult(String result);
}
