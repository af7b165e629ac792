/*
 * Stores show counts, the per-position index and last-show times in SPUtils preference files whose
 * names start with today's date, so every value starts from zero on a new day.
 */
package app.mirevel;

import com.blankj.utilcode.util.SPUtils;
import com.common.huangli.DateUtils;

import java.util.Date;

public class PersistentAdRecorder implements AdRecorder {
    @Override
    public int getCount(String adPosName, String adCode) {
        return SPUtils.getInstance(DateUtils.getToday() + "@count").getInt(adPosName + ":" + adCode, 0);
    }

    @Override
    public int getIndex(String adPosName) {
        return SPUtils.getInstance(DateUtils.getToday() + "@index").getInt(adPosName, 0);
    }

    @Override
    public void recordShow(String adPosName, String adCode) {
        // The index is read and stored plus one before the per-code count, each in its own file
        // for today.
        int index = getIndex(adPosName);
        SPUtils.getInstance(DateUtils.getToday() + "@index").put(adPosName, index + 1);

        int count = getCount(adPosName, adCode);
        SPUtils.getInstance(DateUtils.getToday() + "@count").put(adPosName + ":" + adCode, count + 1);

        SPUtils.getInstance(DateUtils.getToday() + "@last_time").put(adPosName, new Date().getTime());
    }

    @Override
    public long getLastTime(String adPosName) {
        return SPUtils.getInstance(DateUtils.getToday() + "@last_time").getLong(adPosName, 0L);
    }

    @Override
    public void reset() {

    }
}
