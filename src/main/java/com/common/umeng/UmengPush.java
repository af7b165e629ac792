/*
 * Sets up push messaging and keeps user tags in step with the server. initPush creates the shared
 * PushAgent and registers the vendor channels. A successful registration stores the device token
 * in App.lastUrl and rebuilds tagMap from the server's tag list. addPushTagForUser writes tags as
 * "type-value" and removes the previous value of that type first, except the registration type,
 * which keeps its first value. Tag writes run only once both App.lastUrl and tagMap are set.
 */
package com.common.umeng;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.util.UiUtils;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.discovery.activity.AboutUsActivity;
import com.quarevex.wealthcalendar.R;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import app.constants.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * 友盟
 */
public class UmengPush {

    private static final String TAG = "UmengPush";

    /**
     * This is assigned in setupPush, so every tag method depends on initPush having run first.
     */
    private static PushAgent umengPushAgent;

    /**
     * Maps each tag type to its current value on the server. It stays null until the first
     * successful tag list, is replaced as a whole by getUmengTag, and is updated after each
     * successful add.
     */
    public static HashMap<String,String> tagMap;

    /**
     * Empty items are ignored. If registration or the tag list is not ready yet, one retry is
     * posted after 10000 ms. doAddPushTagForUser checks again, so if things are still not ready
     * then, the tag is dropped.
     */
    public static void addPushTagForUser(String type,String item) {
        if(StringUtils.isEmpty(item)) return;
        if (!StringUtils.isEmpty(App.lastUrl) && tagMap!=null) {
            doAddPushTagForUser(type,item);
        }else{
            UiUtils.post(() -> doAddPushTagForUser(type,item),10000L);
        }
    }

    private static void doAddPushTagForUser(String type, String item) {
        if (!StringUtils.isEmpty(App.lastUrl) && tagMap!=null) {
            LogUtils.i(TAG,"开始：给用户打标记:"+item);
            // Suppose tagMap holds city→a and item is "b". "city-a" is deleted, then "city-b" is
            // added, and tagMap changes to city→b only if the add succeeds. The delete's result is
            // ignored, so the add goes ahead either way.
            if (tagMap.containsKey(type)) {
                if (TagTypes.isRegTag(type))return;//如果是注册标签，不要进行覆盖了
                if (item.equals(tagMap.get(type))) return;//相同不要覆盖
                if (TagTypes.isNotRegTag(type)) {//删除覆盖
                    umengPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, ITagManager.Result result) {
                        }
                    }, type + "-" + tagMap.get(type));
                }
            }
            umengPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                    LogUtils.i("完成：给用户打标记：" + item + " isSuccess=" + isSuccess);
                    // tagMap changes only inside this callback. A second call made before it
                    // arrives still compares against the old value.
                    if (isSuccess) tagMap.put(type, item);
                }
            }, type + "-" + item);
        }
    }

    private static void getUmengTag() {
        // Rebuilds tagMap from the server: "city-x" becomes city -> x. Tags without "-" are
        // deleted from the server. The value is the text after the first "-".
        umengPushAgent.getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean isSuccess, List<String> result) {
                if (isSuccess) {
                    // The map is replaced only on success. A null result leaves an empty, non-null
                    // map, which still lets tag writes proceed.
                    tagMap=new HashMap<>();
                    if (result!=null){
                        List<String> deleteTag=new ArrayList<>();
                        for (String aa:result){
                            if (aa.contains("-")){
                                String[] split = aa.split("-", 2);
                                tagMap.put(split[0],split[1]);
                            }else {
                                deleteTag.add(aa);
                            }
                        }
                        // Tags without a type prefix are removed in one call. The list is copied
                        // into an array because deleteTags takes the tags as separate arguments.
                        if (deleteTag.size()>0){
                            String[] strings=new String[deleteTag.size()];
                            deleteTag.toArray(strings);
                            umengPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                                @Override
                                public void onMessage(boolean isSuccess, ITagManager.Result result) {
                                }
                            },strings);
                        }
                    }
                }
            }
        });
    }

    /**
     * setupPush must come first, because it assigns umengPushAgent and registers the callbacks.
     * The vendor channel registrations follow in sequence.
     */
    public static void initPush(Context context) {
        setupPush(context);
        setupXiaoMi(context);
        setupHuawei();
        setupMeizu(context);
        setupOppo(context);
        setupVivo(context);
    }

    /**
     * Posts a heads-up notification only on Android O and later; below O it does nothing. Tapping
     * the notification opens a fixed web address, and its full-screen intent opens
     * AboutUsActivity. It is posted with id 3, and a background thread removes it about three
     * seconds later.
     */
    private static void sendHangNotification(Context context, UMessage uMessage) {
        RemoteViews body = new RemoteViews(context.getPackageName(), R.layout.notification_view_big_ad);
        RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_view_big_ad_small);
        Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://blog.example/article"));
        PendingIntent webPi = PendingIntent.getActivity(context, 0, webIntent, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "BIG_IMG");
            NotificationChannel mChannel = new NotificationChannel("BIG_IMG", "日历提醒", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );
            notificationManager.createNotificationChannel(mChannel);

            Intent fullScreenIntent = new Intent();
            fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fullScreenIntent.setClass(context, AboutUsActivity.class);
            // FLAG_CANCEL_CURRENT discards any existing PendingIntent matching this intent and
            // request code 0 before creating a new one.
            PendingIntent fullScreenPI = PendingIntent.getActivity(context, 0,
                    fullScreenIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            notificationManager.notify(3,notification.setContentTitle(uMessage.title)
                    .setContentText(uMessage.text)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setAutoCancel(true)
                    .setCustomContentView(bigView)
                    .setCustomBigContentView(body)
                    .setContentIntent(webPi)
                    .setFullScreenIntent(fullScreenPI,true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setCustomHeadsUpContentView(bigView)
                    .build());
            // A new thread is used so the three-second wait before cancelling id 3 does not block
            // the caller.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        NotificationManager notificationManager=(NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );
                        Thread.sleep(3000);
                        notificationManager.cancel(3);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Each vendor registrar below passes its credentials from AppConfig to its channel. This one
     * uses App.getInstance() instead of the passed context.
     */
    private static void setupHuawei() {
        HuaWeiRegister.register(App.getInstance());
    }

    private static void setupMeizu(Context context) {
        MeizuRegister.register(context, AppConfig.MEIZU_APP_ID, AppConfig.MEIZU_APP_KEY);
    }

    private static void setupOppo(Context context) {
        OppoRegister.register(context, AppConfig.OPPO_APP_KEY, AppConfig.OPPO_APP_SECRET);
    }

    /**
     * The device token stored in App.lastUrl is what addPushTagForUser checks to decide whether
     * tags can be written. getUmengTag is started only after registration succeeds.
     */
    private static void setupPush(Context context) {
        umengPushAgent = PushAgent.getInstance(context);
        umengPushAgent.setResourcePackageName("com.quarevex.purecalendar");
        umengPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.v(TAG,"友盟推送,注册成功：deviceToken：-------->" + deviceToken);
                App.lastUrl=deviceToken;
                getUmengTag();
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.e(TAG,"注册失败：deviceToken -------->  code:" + s + ",msg:" + s1);
            }
        });
        //处理通知栏消息点击事件
        umengPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage umessage) {
                LogUtils.i(TAG,"msg custom=" + umessage.custom + ",type=" + umessage.display_type);
                UmengUtils.onEvent("2086", "友盟通道消息打开数");

            }

        });
        //处理收到的推送消息
        umengPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage umessage) {
                UmengUtils.onEvent("2084", "友盟推送消息收到数");
                int builderId = umessage.builder_id;
                return super.getNotification(context, umessage);
            }

        });
    }

    private static void setupVivo(Context context) {
        VivoRegister.register(context);
    }

    private static void setupXiaoMi(Context context) {
        MiPushRegistar.register(context, AppConfig.XIAOMI_APP_ID, AppConfig.XIAOMI_APP_KEY);
    }

}
