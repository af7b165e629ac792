/*
 * Two callbacks that report whether adding a home-screen widget succeeded or failed.
 */
package com.common.keepalive;

/**
 * 桌面小部件添加结果。
 */
public interface WidgetCallback {
    void succussSet();

    void FailedSet();
}
