/*
 * Carries the parameters of an opened notification or push from one Intent to another.
 * getDataFromIntent reads eleven extras into the fields and putDataToIntent writes the same eleven
 * back under the same keys, so a read followed by a put copies them onto a new Intent. afterOpen
 * and targetActivity are not among those extras: they are package-private and filled only from
 * inside the package, such as by UmengNotifyBean.Payload, and do not pass through either Intent
 * method.
 */
package com.common.bean;

import android.content.Intent;

/**
 * 通知、推送打开时随 Intent 传递的参数（字段包内可见，供 UmengNotifyBean.Payload 填写）
 */
public class NotifyBean {
    int notifyType;
    String notifyOp;
    String flashAdType;
    boolean fromPushNews;
    String op;
    String id;
    String type;
    String url;
    String c;//城市
    String tip1;
    String tip2;
    String afterOpen;
    String targetActivity;

    public void getDataFromIntent(Intent intent) {
        // A missing int or boolean extra falls back to 0 or false here, and a missing string extra
        // comes back as null.
        notifyType = intent.getIntExtra("notify_type", 0);
        notifyOp = intent.getStringExtra("notify_op");
        flashAdType = intent.getStringExtra("flash_ad_type");
        fromPushNews = intent.getBooleanExtra("is_from_push_news", false);
        op = intent.getStringExtra("op");
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        url = intent.getStringExtra("url");
        c = intent.getStringExtra("c");
        tip1 = intent.getStringExtra("tip1");
        tip2 = intent.getStringExtra("tip2");
    }

    public void putDataToIntent(Intent intent) {
        // Null strings are put as they are, so a later getDataFromIntent on this Intent reads them
        // back as null.
        intent.putExtra("notify_type", notifyType);
        intent.putExtra("notify_op", notifyOp);
        intent.putExtra("flash_ad_type", flashAdType);
        intent.putExtra("is_from_push_news", fromPushNews);
        intent.putExtra("op", op);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("c", c);
        intent.putExtra("tip1", tip1);
        intent.putExtra("tip2", tip2);
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getNotifyOp() {
        return notifyOp;
    }

    public String getFlashAdType() {
        return flashAdType;
    }

    public boolean isFromPushNews() {
        return fromPushNews;
    }

    public String getOp() {
        return op;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getC() {
        return c;
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public String getAfterOpen() {
        return afterOpen;
    }

    public String getTargetActivity() {
        return targetActivity;
    }
}
