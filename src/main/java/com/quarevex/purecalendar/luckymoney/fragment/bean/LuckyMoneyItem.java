/*
 * Plain data holder for one received red-packet record, with a getter and setter per field and no
 * other logic; RedPacketUtils writes it with MyGson.toJson into the RED_FILE preferences and reads
 * it back with MyGson.fromJson.
 */
package com.quarevex.purecalendar.luckymoney.fragment.bean;

/**
 * 一条收到的红包记录。id 是收到时的毫秒数，也是 App.redPacketCallbacks 的键。
 */
public class LuckyMoneyItem {
    private long id;
    private long time;        //通知发出的时间
    /**
     * Stored as a plain int, so values other than 0 and 1 are not rejected here.
     */
    private int type;         //0 微信，1 QQ
    private String title;
    private String iconUrl;   //头像保存后的文件路径
    private boolean openInApp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isOpenInApp() {
        return openInApp;
    }

    public void setOpenInApp(boolean openInApp) {
        this.openInApp = openInApp;
    }
}
