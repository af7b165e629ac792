package com.quarevex.net;

/**
 * 通知栏样式
 */
public class NotifyStyle {
}
