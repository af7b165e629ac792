// Stand-in for the Baidu news feed SDK's NativeCPUManager: loadAd answers on the main thread with a page of plain items numbered by page; a click opens the item's page.
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String msg, int code);
        void onAdClick();
        void onAdImpression();
        void onAdStatusChanged(String appPackageName);
        void onContentClick();
        void onContentImpression();
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
    }

    private final CPUAdListener listener;
    private int pageSize = 10;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void setLpDarkMode(boolean dark) {
    }

    public void setLpFontSize(CpuLpFontSize size) {
    }

    /**
     * channelId and showAd are ignored and nothing is fetched; the Baidu SDK requests that
     * channel's content over the network, while here the items are built locally and only
     * onAdLoaded is called, never onAdError.
     */
    public void loadAd(int page, int channelId, boolean showAd) {
        List<IBasicCPUData> items = new ArrayList<>();
        for (int i = 1; i <= pageSize; i++) {
            items.add(new Item(page, i));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(items));
    }

    private class Item implements IBasicCPUData {
        private final String title;
        private final String image;
        private final double score;

        Item(int page, int n) {
            title = "第" + page + "页 第" + n + "条";
            image = "//localhost/cpu/" + page + "_" + n + ".png";
            score = (pageSize - n + 1) / 1000.0;
        }

        public String getType() { return "news"; }
        public String getTitle() { return title; }
        public List<String> getImageUrls() { return Collections.singletonList("https:" + image); }
        public String getHotWord() { return title; }
        public String getImage() { return image; }
        public double getScore() { return score; }
        public boolean isDownloadApp() { return false; }
        public String getAppPackageName() { return null; }
        public void handleClick(View view) {
            listener.onContentClick();
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https:" + image.replace(".png", ".html"))));
        }
        public void onImpression(View view) { listener.onContentImpression(); }
    }
}
