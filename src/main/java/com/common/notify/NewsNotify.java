/*
 * Fills a single-news notification layout from a rotating set of hot-news entries. Each call reads
 * the index stored in SPUtils and advances it for the next call. It then fetches that entry from
 * HotNewsManager and splits it on semicolons into title and text.
 */
package com.common.notify;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.common.manager.HotNewsManager;
import com.quarevex.wealthcalendar.R;
import com.qq.e.comm.util.StringUtil;

import java.util.Arrays;
import java.util.List;

public class NewsNotify {
    public static final  int TOTAL_GROUP_COUNT = 10;
    /**
     * Rotation range: 10 groups × 3 = 30 slots, indexes 0 to 29.
     */
    public static final int TOTAL_NEWS_COUNT = TOTAL_GROUP_COUNT * 3;

    @NonNull
    public static RemoteViews getRemoteViewSingleNews(Context context, int notificationSingleNews, List<String> list) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), notificationSingleNews);
        int index = SPUtils.getInstance().getInt("SP_LOCK_SCREEN_NEWS_INDEX", 0);
        // The stored index moves on before the fetch, so the next call shows the next entry; at 29
        // it wraps to 0.
        SPUtils.getInstance().put("SP_LOCK_SCREEN_NEWS_INDEX", ((index + 1)) % TOTAL_NEWS_COUNT);
        String hotNewsTitle = HotNewsManager.getHotNews(index);
        if(!StringUtil.isEmpty(hotNewsTitle)){
            String[] split = hotNewsTitle.split(";");
            // Every semicolon-separated part is appended to the caller's list, even when there are
            // too few parts to fill the view.
            list.addAll(Arrays.asList(split));
            // Part 0 is the title and part 2 the body; part 1 is not shown. With fewer than two
            // parts the layout text is left unchanged.
            if (split.length >= 2) {
                remoteViews.setTextViewText(R.id.notification_title, split[0].trim());
                if (split.length >= 3) {
                    remoteViews.setTextViewText(R.id.notification_text, split[2].trim());
                } else {
                    remoteViews.setTextViewText(R.id.notification_text, "点击查看详情>>");
                }
            }
        }
        return remoteViews;
    }
}
