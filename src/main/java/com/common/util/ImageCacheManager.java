package com.common.util;

import com.heytap.mcssdk.utils.LogUtil;
import com.quarevex.purecalendar.App;

import java.io.IOException;
import java.util.HashMap;

public class ImageCacheManager {

    //assets/icon 下的文件名
    private String[] names;

    /**
     * Created on the first getIns call.
     */
    private static ImageCacheManager ins;

    private HashMap<String, String> map;

    public static ImageCacheManager getIns() {
        if (ins == null) {
            ins = new ImageCacheManager();
        }
        return ins;
    }

    public String getCacheFile(String url) {
        // Keeps everything after the last slash; with no slash lastIndexOf gives -1 and the whole
        // string is kept. Example: a URL ending in /a/cat.png becomes cat.webp.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (fileName.endsWith("png")) {
            fileName = fileName.substring(0, fileName.length() - "png".length()) + "webp";
        }
        if (fileName.endsWith("jpg")) {
            fileName = fileName.substring(0, fileName.length() - "jpg".length()) + "webp";
        }
        // jpeg needs its own check because a name ending in jpeg does not end in jpg; all three
        // checks match the bare suffix without a dot.
        if (fileName.endsWith("jpeg")) {
            fileName = fileName.substring(0, fileName.length() - "jpeg".length()) + "webp";
        }
        if (isFileInAssert(fileName)) {
            LogUtil.e("使用内置图片" + fileName);
            return "file:///android_asset/icon/" + fileName;
        }
        // null tells callers to keep the original URL.
        return null;
    }

    public boolean isFileInAssert(String fileName) {

        try {
            // The listing is kept after the first successful call; if list throws, names stays
            // null and the next call tries again.
            if (names == null) {
                names = App.getInstance().getAssets().list("icon");
            }
            for (int i = 0; i < names.length; i++) {
                // Only the probe is trimmed; listed names are compared exactly and
                // case-sensitively.
                if (names[i].equals(fileName.trim())) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
