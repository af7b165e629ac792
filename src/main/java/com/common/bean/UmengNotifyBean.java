/*
 * Shapes of the JSON in an Umeng push message, with Payload turning it into a NotifyBean. Body
 * holds how the message opens, and extra holds the string parameters.
 */
package com.common.bean;

import java.util.Map;

/**
 * 友盟推送消息
 */
public class UmengNotifyBean {

    /**
     * 厂商通道打开时 Intent 里 "body" 的 JSON：body 里是打开方式，extra 里是与本地通知相同的参数
     */
    public static class Payload {
        public Body body;
        public Map<String, String> extra;

        /**
         * A null body or extra leaves its part of the result unset, and a key absent from extra
         * gives null through Map.get. notifyType, notifyOp, flashAdType and fromPushNews are never
         * filled here, so they keep 0, null and false.
         */
        public NotifyBean toNotifyBean() {
            NotifyBean nb = new NotifyBean();
            if (body != null) {
                nb.afterOpen = body.after_open;
                nb.targetActivity = body.activity;
            }
            if (extra != null) {
                nb.op = extra.get("op");
                nb.id = extra.get("id");
                nb.type = extra.get("type");
                nb.url = extra.get("url");
                nb.c = extra.get("c");
                nb.tip1 = extra.get("tip1");
                nb.tip2 = extra.get("tip2");
            }
            return nb;
        }
    }

    public static class Body {
        public String after_open;
        public String activity;
    }
}
