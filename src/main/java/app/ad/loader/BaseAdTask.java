/*
 * Holds shared state and reporting for a chain of ad tasks. Subclasses fill the protected fields
 * in their constructors, update places a task at a position in its list, and nextTask links it to
 * the task after it. Each report method sends one code to EventReporter: one code when adIndex is
 * 0 and a second code for any later index.
 */
package app.ad.loader;

import android.view.ViewGroup;

import com.quarevex.ad.mirevel.AdCallback;
import com.quarevex.ad.mirevel.AdPool;
import com.quarevex.ad.mirevel.FlowAdController;

import app.constants.EventReporter;

import java.util.List;

public abstract class BaseAdTask<T extends AdPool> implements AdTask<T> {

    protected int adType;
    protected String adId;
    protected String source;
    protected FlowAdController adController;
    protected ViewGroup container;
    protected AdCallback callback;
    protected int timeout = 0;

    protected List<T> adList;
    /**
     * Position of this task in adList; 0 marks the primary ad and selects the first code in each
     * report method.
     */
    protected int adIndex;

    /**
     * Run when a load fails; execute sets it, and update replaces it unless this task is last in
     * the list.
     */
    protected Runnable nextTask = null;

    @Override
    public void execute(Runnable runnable) {
        nextTask = runnable;
    }

    @Override
    public void update(List<T> list, int adIndex) {
        this.adList = list;
        this.adIndex = adIndex;
        // 不是列表中最后一个时，失败后由下一个广告接替请求
        if (adIndex < list.size() - 1) {
            nextTask = new Runnable() {
                @Override
                public void run() {
                    // Calling clear on the next task starts its load, as each subclass's clear
                    // does.
                    list.get(adIndex + 1).clear();
                }
            };
        }
    }

    @Override
    public void resume() {

    }


    /**
     * Sends code 14 for the primary task or 24 otherwise. It is the only report that goes through
     * reportAdShow and passes the event type along.
     */
    public void reportError(int type) {
        if (adIndex == 0)
            EventReporter.reportAdShow(adType, adId,
                    source, 14, type);
        else
            EventReporter.reportAdShow(adType, adId,
                    source, 24, type);
    }

    public void reportClose() {
        if (adIndex == 0)
            EventReporter.reportAdError(adType, adId,
                    source, 17, null, null);
        else
            EventReporter.reportAdError(adType, adId,
                    source, 27, null, null);
    }


    /**
     * Index 0 reports 11, every later index 21.
     */
    public void reportLoadFail(String str) {
        if (adIndex == 0)
            EventReporter.reportAdError(adType, adId,
                    source, 11, str, null);
        else
            EventReporter.reportAdError(adType, adId,
                    source, 21, str, null);

    }

    public void reportLoadSuccess() {
        if (adIndex == 0)
            EventReporter.reportAdError(adType, adId,
                    source, 12, null, null);
        else
            EventReporter.reportAdError(adType, adId,
                    source, 22, null, null);
    }

    public void reportRenderSuccess() {
        if (adIndex == 0)
            EventReporter.reportAdError(adType, adId,
                    source, 106, null, null);
        else
            EventReporter.reportAdError(adType, adId,
                    source, 206, null, null);
    }

    public void reportShow() {
        if (adIndex == 0)
            EventReporter.reportAdError(adType, adId,
                    source, 13, null, null);
        else
            EventReporter.reportAdError(adType, adId,
                    source, 23, null, null);
    }

    /**
     * As with load results, index 0 reports 10 and every later index 20.
     */
    public void reportRequest() {
        if (adIndex == 0)
            EventReporter.reportAdError(adType, adId,
                    source, 10, null, null);
        else
            EventReporter.reportAdError(adType, adId,
                    source, 20, null, null);

    }

}
