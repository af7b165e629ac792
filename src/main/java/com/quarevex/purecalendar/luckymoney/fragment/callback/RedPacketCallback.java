/*
 * Pairs a received Notification with its record id and a viewed flag; the id and notification are
 * fixed at construction, and only the flag changes, through setClicked, which isViewed reads back.
 */
package com.quarevex.purecalendar.luckymoney.fragment.callback;

import android.app.Notification;

/**
 * 本次运行中收到的红包通知，用来跳回微信/QQ；clicked 为 true 表示已查看。
 */
public class RedPacketCallback {
    private final long id;
    private boolean clicked;
    private final Notification notification;

    public RedPacketCallback(long id, boolean clicked, Notification notification) {
        this.id = id;
        this.clicked = clicked;
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isViewed() {
        return clicked;
    }
}
