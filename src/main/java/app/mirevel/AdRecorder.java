/*
 * Counts ad shows per position and code, and keeps each position's last-show time.
 */
package app.mirevel;

public interface AdRecorder {
    void recordShow(String adPosName, String adCode);
    int getCount(String adPosName, String adCode);
    int getIndex(String adPosName);
    void reset();
    long getLastTime(String adPosName);
}
