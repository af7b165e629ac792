/*
 * Finds the channel name of the installed package. getChannelFromApk takes the APK path from
 * ApplicationInfo and tries readChannelBlock. If that throws or finds nothing, it falls back to
 * the manifest meta-data key UMENG_CHANNEL. readChannelBlock finds the ZIP
 * end-of-central-directory record and checks the signing block footer just before the central
 * directory. It then walks the block's ID-value pairs for the channel id and parses that value as
 * JSON.
 */
package app.channel.apk.reader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 本安装包的渠道：先读 APK 签名块里的渠道块（id 0x71777777，内容为 {"channel":"…"}），
 * 没有时取清单的 UMENG_CHANNEL。
 */
public class ChannelHelper {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    /**
     * Returns null when neither source has a channel; it throws only if the package lookup itself
     * fails.
     */
    public static String getChannelFromApk(Context context) throws Exception {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        String channel = null;
        try {
            // Any read or parse error in the signing block is swallowed so the manifest fallback
            // still gets a chance.
            channel = readChannelBlock(info.sourceDir);
        } catch (Exception ignored) {
        }
        if (channel == null && info.metaData != null) {
            Object value = info.metaData.get("UMENG_CHANNEL");
            channel = value == null ? null : value.toString();
        }
        return channel;
    }

    private static String readChannelBlock(String apkPath) throws Exception {
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            // The end record is 22 bytes plus a comment of at most 0xffff bytes, so the last 65557
            // bytes (or the whole file if shorter) must contain it.
            int tailSize = (int) Math.min(apk.length(), 0xffff + 22);
            ByteBuffer tail = read(apk, apk.length() - tailSize, tailSize);
            int eocd = -1;
            // Scans backward from the last position where a 22-byte record can start and stops at
            // the first signature match.
            for (int i = tailSize - 22; i >= 0 && eocd < 0; i--) {
                if (tail.getInt(i) == 0x06054b50) eocd = i;
            }
            if (eocd < 0) return null;
            // Offset 16 of the end record holds the central directory's start as an unsigned
            // 32-bit value, widened here to avoid a negative long.
            long cdOffset = tail.getInt(eocd + 16) & 0xffffffffL;
            // The signing block ends with an 8-byte size and a 16-byte magic directly before the
            // central directory; without the magic there is no signing block and the method gives
            // up.
            ByteBuffer footer = read(apk, cdOffset - 24, 24);
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
                return null;
            }
            long blockSize = footer.getLong(0);
            // The footer size counts everything after the block's leading 8-byte size field. The
            // pairs therefore start at cdOffset − blockSize and end 24 bytes before the central
            // directory; for example, blockSize 4096 reads 4072 bytes.
            if (blockSize < 24 || blockSize > cdOffset) {
                return null;
            }
            ByteBuffer pairs = read(apk, cdOffset - blockSize, (int) (blockSize - 24));
            // Each pair is an 8-byte length, then a 4-byte id, then length − 4 value bytes; fewer
            // than 12 bytes left ends the walk.
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int id = pairs.getInt();
                // A length too small to hold the id, or running past the remaining bytes, ends the
                // search with null instead of reading into the next pair.
                if (length < 4 || length - 4 > pairs.remaining()) {
                    return null;
                }
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    // optString with a null fallback yields null when the JSON has no channel key,
                    // which lets the manifest fallback run.
                    return new JSONObject(new String(value, "UTF-8")).optString("channel", null);
                }
            }
            return null;
        }
    }

    /**
     * Both ZIP and signing block fields are little-endian, so every buffer is read in that order.
     */
    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
