/*
 * Handles taps on push messages delivered through a phone maker's channel. The Umeng base activity
 * hands the tap intent to onMessage. onMessage parses the "body" JSON extra into a payload,
 * converts it to a NotifyBean and posts it to messageHandler as message 0. The handler either
 * opens the class named in the bean, inside the app's own package, or falls back to the FlashUI
 * splash screen. It then finishes without an exit animation. If parsing fails, Umeng event 4930 is
 * logged and FlashUI is opened instead.
 */
package com.quarevex.purecalendar.kalendar.activity.push;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.common.bean.NotifyBean;
import com.common.bean.UmengNotifyBean;
import com.common.umeng.UmengUtils;
import com.common.util.MyGson;
import com.quarevex.purecalendar.kalendar.activity.FlashUI;
import com.quarevex.wealthcalendar.R;
import com.umeng.message.UmengNotifyClickActivity;

/**
 * 用于处理厂商通道推送的消息
 */
public class MipushActivity extends UmengNotifyClickActivity {

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // A null bean is ignored, and in that case this activity is not finished
                    // either.
                    if (msg.obj!=null){
                        NotifyBean notifyBean = (NotifyBean) msg.obj;
                        LogUtils.i("MipushActivity","处理离线推送消息："+notifyBean.toString());
                        // "go_activity" makes the bean name a target activity; any other afterOpen
                        // value goes to the splash screen.
                        if ("go_activity".equals(notifyBean.getAfterOpen())){
                            Intent intent = new Intent();
                            // The target activity must be given as a full class name inside the
                            // app's package; the bean also copies its extras into the intent.
                            intent.setClassName("com.quarevex.wealthcalendar",notifyBean.getTargetActivity());
                            notifyBean.putDataToIntent(intent);
                            startActivity(intent);
                        }else {
                            startActivity(new Intent(MipushActivity.this, FlashUI.class));
                        }
                        finish();
                        // Called right after finish so the closing transition has no animation.
                        overridePendingTransition(0,0);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);

    }

    /**
     * 处理厂商通道推送消息的打开
     */
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        LogUtils.i("MipushActivity",body);
        try {
            UmengUtils.onEvent("2085","厂商通道消息打开数");
            // A null body or malformed JSON makes this line throw, which sends control to the
            // catch path below.
            UmengNotifyBean.Payload payload = MyGson.fromJson(body, UmengNotifyBean.Payload.class);
            // Message 0 is the only case the handler acts on.
            Message.obtain(messageHandler,0,payload.toNotifyBean()).sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
            UmengUtils.onEvent("4930","厂商通道打开错误次数");
            startActivity(new Intent(this,FlashUI.class));
            finish();
        }
    }

}
