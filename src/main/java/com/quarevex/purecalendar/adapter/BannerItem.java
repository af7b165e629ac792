/*
 * Holds one banner entry, an icon resource id and a text, read through getters; only the
 * three-argument constructor sets the fields.
 */
package com.quarevex.purecalendar.adapter;

public class BannerItem {
    private int iconResId;
    private String text;



    public String getText() {
        return text;
    }

    public int getIconResId() {
        return iconResId;
    }

    public BannerItem() {
    }

    public BannerItem(int iconResId, String text, int bgColor) {
        this.iconResId = iconResId;
        this.text = text;
    }
}
