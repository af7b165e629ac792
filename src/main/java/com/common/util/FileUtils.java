/*
 * Wraps file reads and writes for the app: assets read as text or bytes, any path read or written
 * as bytes or strings through the utilcode FileIOUtils helpers, and fixed paths for a user flag
 * and an id string. The path constants are built from App.getInstance() when the class first
 * loads, so the App instance must exist before any member is touched. The user-flag pair prefers
 * the internal files directory and falls back to an external-storage copy only when reading.
 * packDataBase seeds a database file from assets once and leaves an existing file alone.
 */
package com.common.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.PathUtils;
import com.quarevex.purecalendar.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * External-storage location of the user flag; readOldOrNewUserFlag reads it as a fallback and
     * nothing in this class writes it.
     */
    public static final String USER_PATH0 = PathUtils.getExternalStoragePath() + "/" + App.getInstance().getPackageName() + "/users.txt";

    /**
     * Internal files-directory copy of the user flag; writeOldOrNewUserFlag writes it and
     * readOldOrNewUserFlag checks it first.
     */
    public static final String USER_PATH = App.getInstance().getFilesDir().getAbsolutePath() + "/users.db";
    /**
     * External-storage file holding the string shared by readFuid and writeFuid.
     */
    public static final String FUID_FILE_NAME = PathUtils.getExternalStoragePath() + "/" + App.getInstance().getPackageName() + "/fuid.txt";
    /**
     * Chunk size for is2Bytes; each read asks for at most this many bytes.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * 从assets 目录下读取文件内容，返回字符串
     */
    public static String getFromAssets(String fileName) {
        return ResourceUtils.readAssets2String(fileName);
    }

    /**
     * 同上面函数，区别是返回字节数组，这样可以做其他解码等
     */
    public static byte[] getBytesFromAssets(String fileName) {
        try {
            // An asset that cannot be opened throws IOException into the catch, so the method
            // returns null.
            InputStream is = Utils.getApp().getAssets().open(fileName);
            return is2Bytes(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从输入流中读内容，并存为字节数组
     */
    private static byte[] is2Bytes(InputStream inputStream) {

        if (inputStream == null) return null;
        ByteArrayOutputStream outStream = null;

        try {
            outStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            // read returns -1 only at end of stream, and each chunk of len bytes is appended as
            // is; a 20000-byte stream takes reads of 8192, 8192 and 3616 bytes.
            while ((len = inputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                outStream.write(buffer, 0, len);
            }

            return outStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The input stream is closed here on every path, so callers hand it over and must not
            // read from it afterwards.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取文件为二进制数组
     */
    public static byte[] getBytesFromFile(String filePath) {
        return FileIOUtils.readFile2BytesByStream(filePath);
    }

    /**
     * 保存二进制格式到文件
     */
    public static void saveBytesToFile(String filePath, byte[] bytes) {
        FileIOUtils.writeFileFromBytesByStream(filePath, bytes);
    }

    /**
     * 直接读取文件中的内容，返回字符串。
     */
    public static String readFile(String filePath) {
        File file = new File(filePath);
        // A missing file yields an empty string rather than null.
        String content = "";
        if (!file.exists()) {
            LogUtils.i(TAG, "readFile 文件不存在");
            return content;
        }
        content = FileIOUtils.readFile2String(file);
        // The full file content goes to the info log on every successful read.
        LogUtils.i(TAG, "readFile  path =" + filePath + ",content=" + content);
        return content;
    }

    /**
     * 将字符串写入到文件中
     */
    public static boolean writeFile(String filePath, String content) {
        // Returns the utilcode write result unchanged and logs the whole content with it.
        boolean isWrite = FileIOUtils.writeFileFromString(filePath, content);
        LogUtils.i(TAG, "writeFile isWrite=" + isWrite + ",content=" + content + ",path=" + filePath);
        return isWrite;
    }

    /**
     * 读历史新老用户标识，先读内部存储，不存在时再读sdcard
     */
    public static String readOldOrNewUserFlag() {
        // Example: if users.db exists its text is returned even when users.txt also exists; with
        // neither present the result is an empty string.
        File file = new File(FileUtils.USER_PATH);
        if (!file.exists()) {
            File file0 = new File(FileUtils.USER_PATH0);
            if (!file0.exists()) {
                return "";
            }
            return FileIOUtils.readFile2String(file0);
        }
        return FileIOUtils.readFile2String(file);
    }

    /**
     * 将新老用户标识写入内部存储文件
     */
    public static void writeOldOrNewUserFlag(String Flag) {
        LogUtils.i(TAG, "writeOldOrNewUserFlag sdcard path =" + USER_PATH);
        // Only the internal path is written, so once this succeeds readOldOrNewUserFlag no longer
        // consults the external copy; a failed write is not logged.
        boolean isWrite = FileIOUtils.writeFileFromString(USER_PATH, Flag);
        if (isWrite) {
            LogUtils.i(TAG, "writeOldOrNewUserFlag 写入成功=" + Flag);
        }
    }

    public static String readFuid() {
        // Reads through utilcode without an existence check, so a missing file gives whatever
        // readFile2String returns for it.
        return FileIOUtils.readFile2String(FUID_FILE_NAME);
    }

    public static void writeFuid(String content) {
        FileIOUtils.writeFileFromString(FUID_FILE_NAME, content);
    }

    @SuppressLint("SdCardPath")
    public static void packDataBase(Context context) {
        // The directory comes from the platform database path for that name, so the copy lands
        // where a database opened by that name is looked for.
        String DATABASE_PATH = context.getDatabasePath("jiemeng.db").getParent() + "/";
        String DATABASE_FILENAME = "jiemeng.db";
        File file = new File(DATABASE_PATH + DATABASE_FILENAME);
        // The copy runs only while the file is absent, so calls after a successful copy do
        // nothing.
        if (!file.exists()) {
            //判断数据库文件是否存在，若不存在则从assets导入
            File f = new File(DATABASE_PATH);
            if (!f.exists()) {
                // mkdir creates only the last directory level.
                f.mkdir();
            }
            InputStream is = null;
            OutputStream os = null;
            try {
                is = context.getAssets().open(DATABASE_FILENAME);
                os = new FileOutputStream(DATABASE_PATH + DATABASE_FILENAME);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1 KB chunks until read reports no more bytes.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                os.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the output is closed and the partial file deleted, so the exists
                // check fails again and the next call retries the whole copy.
                CloseUtils.closeIOQuietly(os);
                file.delete();
            } finally {
                // Closes both streams quietly on every path, including after the explicit closes
                // above.
                CloseUtils.closeIOQuietly(is, os);
            }
        }
    }

}
