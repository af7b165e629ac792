/*
 * Keeps show counts and last-show times in HashMaps for the life of the process; reset clears all
 * three at once. Counts are kept per position and per position-code pair joined by ":".
 */
package app.mirevel;

import java.util.Date;
import java.util.HashMap;

public class MemoryAdRecorder implements AdRecorder {
    private HashMap<String, Integer> shownCountByKey = new HashMap<>();

    /**
     * Total shows per position, returned by getIndex as the scan start in selectAd.
     */
    private HashMap<String, Integer> shownCountByPos = new HashMap<>();

    private HashMap<String, Long> lastShownTime = new HashMap<>();

    @Override
    public void recordShow(String adPosName, String adCode) {
        if (shownCountByPos.containsKey(adPosName)) {
            shownCountByPos.put(adPosName, shownCountByPos.get(adPosName) + 1);
        } else {
            shownCountByPos.put(adPosName, 1);
        }

        String adKey = adPosName + ":" + adCode;
        if (shownCountByKey.containsKey(adKey)) {
            shownCountByKey.put(adKey, shownCountByKey.get(adKey) + 1);
        } else {
            shownCountByKey.put(adKey, 1);
        }

        lastShownTime.put(adPosName, new Date().getTime());
    }

    @Override
    public void reset() {
        shownCountByKey.clear();
        shownCountByPos.clear();
        lastShownTime.clear();
    }

    public int getCount(String adPosName, String adCode) {
        String adKey = adPosName + ":" + adCode;

        return shownCountByKey.containsKey(adKey) ? shownCountByKey.get(adKey) : 0;
    }

    @Override
    public long getLastTime(String adPosName) {
        // 0 when nothing is recorded, which lets any interval check pass.
        return lastShownTime.containsKey(adPosName) ? lastShownTime.get(adPosName) : 0;
    }

    public int getIndex(String adPosName) {
        return shownCountByPos.containsKey(adPosName) ? shownCountByPos.get(adPosName) : 0;
    }

}
