/*
 * Exposes two fixed int constants, assigned once in the static initializer; the private
 * constructor keeps the class from being instantiated.
 */
package com.liulishuo.filedownloader;

public final class R$string {
    public static final int default_filedownloader_notification_content;
    public static final int default_filedownloader_notification_title;

    static {
        default_filedownloader_notification_content = 2131755156;
        default_filedownloader_notification_title = 2131755157;
    }

    private R$string() {
        super();
    }
}
