/*
 * Persists red-packet records and acts on the notifications behind them. saveRedPacket appends a
 * record under the next index and posts it on the LiveEventBus channel red; loadRedPackets reads
 * records back by counting down from the count it is given. triggerContentIntent looks up the
 * callback in App.redPacketCallbacks and fires its PendingIntent, and loadAlarmTime parses the
 * stored reminder window.
 */
package com.quarevex.purecalendar.luckymoney.util;

import android.app.PendingIntent;

import com.blankj.utilcode.util.SPUtils;
import com.common.util.MyGson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.luckymoney.fragment.bean.LuckyMoneyItem;
import com.quarevex.purecalendar.luckymoney.fragment.callback.RedPacketCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包记录的存取：第 i 条记录存在 RED_FILE 中键 i 下，RED_CURRENT 是已存的条数。
 */
public class RedPacketUtils {

    public static void saveRedPacket(LuckyMoneyItem item) {
        int current = SPUtils.getInstance().getInt("RED_CURRENT", 0);
        SPUtils.getInstance("RED_FILE").put(String.valueOf(current), MyGson.toJson(item));
        // The count lives in the default preferences while records live in RED_FILE; e.g. with
        // RED_CURRENT 3 the item is written under key "3" and the count becomes 4.
        SPUtils.getInstance().put("RED_CURRENT", current + 1);
        SPUtils.getInstance().put("have_data", true);
        //通知红包页有新红包
        LiveEventBus.get("red").post(item);
    }

    /**
     * 读出前 current 条记录，最新的在前
     */
    public static List<LuckyMoneyItem> loadRedPackets(int current) {
        List<LuckyMoneyItem> list = new ArrayList<>();
        // Counting down from current - 1 puts the highest key, the newest record, first; entries
        // for which MyGson.fromJson returns null are skipped, so the list can be shorter than
        // current.
        for (int i = current - 1; i >= 0; i--) {
            LuckyMoneyItem item = MyGson.fromJson(SPUtils.getInstance("RED_FILE").getString(String.valueOf(i)), LuckyMoneyItem.class);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 打开红包通知原本的跳转（回到微信/QQ），成功返回 1，失败返回 0
     */
    public static int triggerContentIntent(long id) {
        RedPacketCallback callback = App.redPacketCallbacks.get(id);
        // Returns 0 both for an id with no entry in App.redPacketCallbacks and for a notification
        // that carries no contentIntent.
        if (callback == null || callback.getNotification().contentIntent == null) {
            return 0;
        }
        try {
            callback.getNotification().contentIntent.send();
            return 1;
        } catch (PendingIntent.CanceledException e) {
            return 0;
        }
    }

    /**
     * 提醒时段 {开始时, 开始分, 结束时, 结束分}，全 0 表示不限时间
     */
    public static int[] loadAlarmTime() {
        int[] times = new int[4];
        // Stored as comma-separated text such as 8,30,22,0, read as 08:30 to 22:00.
        String[] parts = SPUtils.getInstance().getString("RED_ALA_TIME", "0,0,0,0").split(",");
        try {
            for (int i = 0; i < 4; i++) {
                times[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (Exception e) {
            return new int[4];
        }
        return times;
    }
}
