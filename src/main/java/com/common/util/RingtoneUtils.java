/*
 * Builds Ringtone objects through RingtoneManager. It can return every ringtone of one type by
 * walking the manager's cursor, or a single ringtone from a URI string. Type values are
 * RingtoneManager's own constants, such as TYPE_RINGTONE.
 */
package com.common.util;

import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取铃声的工具类，电话铃声类型为1 通知类型为2
 */
public class RingtoneUtils {
    /**
     * 获取本地的铃声列表
     *
     * @param ringtoneType
     * @return
     */
    public static List<Ringtone> getRingtoneList(int ringtoneType, Context context) {
        // The result has one entry per cursor row, in cursor order; for a type with no rows it is
        // an empty list.
        List<Ringtone> ringtones = new ArrayList<>();
        RingtoneManager ringtoneManager = new RingtoneManager(context);
        ringtoneManager.setType(ringtoneType);
        Cursor cursor = ringtoneManager.getCursor();
        int num = cursor.getCount();
        Ringtone ringtone;
        for (int i = 0; i < num; i++) {
            // getRingtone(i) takes the row position, so indexes run from 0 to count minus 1.
            ringtone = ringtoneManager.getRingtone(i);
            ringtones.add(ringtone);
        }
        // The cursor is closed only after every Ringtone has been fetched, because getRingtone(i)
        // reads its position.
        cursor.close();
        return ringtones;
    }

    /**
     * 根据传过来的音频的路径返回Ringtone
     * @param uriPath
     * @param context
     * @return
     */
    public static Ringtone getRingtoneByUriPath(String uriPath, Context context) {
        // Defaults the type to TYPE_RINGTONE.
        return getRingtoneByUriPath(RingtoneManager.TYPE_RINGTONE, uriPath, context);
    }

    /**
     * 根据传过来的音频的路径返回Ringtone
     * @param RINGTONE_TYPE 铃声类型
     * @param uriPath
     * @param context
     * @return
     */
    public static Ringtone getRingtoneByUriPath(int RINGTONE_TYPE, String uriPath, Context context) {
        RingtoneManager ringtoneManager = new RingtoneManager(context);
        ringtoneManager.setType(RINGTONE_TYPE);
        return RingtoneManager.getRingtone(context, Uri.parse(uriPath));
    }
}
