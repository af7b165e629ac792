// Stand-in for the WeChat sign-in server that WechatLoginActivity calls: every request is answered with no login.
package com.quarevex.purecalendar.util.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class HttpUtil {

    public static void sendRequest(Handler handler, String url, int what) {
        Message msg = handler.obtainMessage(what);
        Bundle data = new Bundle();
        data.putString("result", "{\"errcode\":41001,\"errmsg\":\"no login\"}");
        msg.setData(data);
        handler.sendMessage(msg);
    }

    public static void getImage(Handler handler, String url, int what) {
        handler.sendEmptyMessage(what);
    }
}
