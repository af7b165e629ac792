// Stand-in for the Baidu news feed SDK's IBasicCPUData: one feed item.
package com.baidu.mobads.nativecpu;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    /** "news" for a content item. */
    String getType();
    String getTitle();
    List<String> getImageUrls();
    String getHotWord();

    /** A scheme-relative image URL ("//host/path"). */
    String getImage();
    double getScore();
    boolean isDownloadApp();
    String getAppPackageName();

    /** Opens the item's landing page and reports the click. */
    void handleClick(View view);
    void onImpression(View view);
}
