/*
 * Writes a Bitmap as a PNG file, under a caller-chosen name, in the app's private files directory.
 */
package com.quarevex.purecalendar.luckymoney.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapFileUtils {

    /**
     * 把图片以 PNG 存到应用文件目录，返回文件路径，失败返回 ""
     */
    public static String saveBitmap(String name, Bitmap bitmap, Context context) {
        File file = new File(context.getFilesDir(), name);
        // try-with-resources closes the stream on both paths; an existing file of the same name is
        // overwritten, and any exception while opening or writing is printed and becomes the
        // empty-string return.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
