/*
 * Supplies headline strings from a static cache. The cache is filled lazily from a protobuf file
 * in app storage, or from a bundled string array when that file is missing or unreadable.
 * refreshDataFromNet downloads a new list at most once per six hours, records the time, and stores
 * the raw bytes to the same file for later launches. So getAllHotNews and the refresh share both
 * the file and the cached array.
 */
package com.common.manager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.util.FileUtils;
import com.quarevex.net.HotNewsList;
import com.quarevex.net.ProtoUtil;
import com.quarevex.net.api.NetEntity;
import com.quarevex.purecalendar.App;
import com.quarevex.wealthcalendar.R;

import app.net.request.NetApi;
import app.net.request.ResultCallback;

import java.io.File;
import java.util.Date;

public class HotNewsManager {
    private static String TAG = "HotNewsManager";
    /**
     * Null until first read; once set, getAllHotNews never rereads the file.
     */
    private static String[] hotNews;

    public static String[] getAllHotNews() {
        if (hotNews == null) {
            // Parses the file as NetEntity.HotNewsList and copies its entries into the array
            // through ProtoUtil's conversion. Any exception leaves hotNews null, so the resource
            // fallback below applies.
            byte[] bytes = FileUtils.getBytesFromFile(getDataFile());
            if (bytes != null) {
                try {
                    NetEntity.HotNewsList hotNewsList = NetEntity.HotNewsList.parseFrom(bytes);
                    HotNewsList hotNewsList1 = new HotNewsList();
                    ProtoUtil.fromProtoV3(hotNewsList, hotNewsList1);
                    hotNews = new String[hotNewsList1.getHotNews().size()];
                    hotNewsList1.getHotNews().toArray(hotNews);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            if (hotNews == null) {
                hotNews = App.getInstance().getResources().getStringArray(R.array.news_list);
            }
        }
        return hotNews;
    }

    private static String getDataFile() {
        String path = App.getInstance().getFilesDir().getAbsolutePath();
        File file = new File(path, "hot_news.bin");

        return file.getAbsolutePath();
    }

    /**
     * Wraps the index around the list, e.g. index 7 with 5 headlines returns entry 2. Returns null
     * only when the list is empty.
     */
    public static String getHotNews(int index) {
        String[] allHotNews = getAllHotNews();
        if (allHotNews != null && allHotNews.length > 0) {

            return allHotNews[index % allHotNews.length];
        }
        return null;
    }

    public static void refreshDataFromNet() {
        Long lastRefreshTime = SPUtils.getInstance().getLong("SP_LAST_REFRESH_TIME", 0L);
        Long now = new Date().getTime();
        // 6 * 3600 * 1000 = 21,600,000 ms, six hours. The timestamp is written only on success, so
        // after a failure the next call tries again at once.
        if (now - lastRefreshTime > 6 * 3600 * 1000) {
            NetApi.getHotNews(new ResultCallback<HotNewsList>() {

                @Override
                public void onSucc(HotNewsList response, byte[] content) {
                    // The raw response bytes are saved, not the parsed list, so getAllHotNews can
                    // parse them with the same protobuf code on a later launch.
                    FileUtils.saveBytesToFile(getDataFile(), content);
                    SPUtils.getInstance().put("SP_LAST_REFRESH_TIME", now);
                    super.onSucc(response, content);
                }

                @Override
                public void onError(String errMsg) {

                    LogUtils.e(TAG, errMsg);

                }

                @Override
                public void onSucc(HotNewsList response) {
                    hotNews = new String[response.getHotNews().size()];
                    response.getHotNews().toArray(hotNews);
                }
            });
        }
    }
}
