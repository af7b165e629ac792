/*
 * Immutable message that pairs an integer type with text.
 */
package com.common.util;

/**
 * LiveEventBus 上传递的通知：类型和附带的文字。
 */
public class BaseNotify {
    public final int type;
    public final String msg;

    public BaseNotify(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
