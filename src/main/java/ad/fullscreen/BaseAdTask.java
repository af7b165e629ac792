/*
 * Holds the shared state of one step in a chain of full-screen ad tasks and reports that step's
 * lifecycle events through EventReporter. Subclasses fill sceneId, posId and adType in their
 * constructors. A caller passes the whole task list and this task's index to update, which may
 * point nextTask at the following task's clear(). In the subclasses shown, clear() starts that
 * task's load, so running nextTask hands off to the next ad source. Each report method picks its
 * code by position: index 0 sends the first code and any later index the second, such as 13 versus
 * 23 or 105 versus 205.
 */
package ad.fullscreen;

import com.quarevex.ad.mirevel.AdPool;

import app.constants.EventReporter;

import java.util.List;

public abstract class BaseAdTask<T extends AdPool> implements AdTaskContract<T> {
    protected String sceneId;
    protected String posId;
    protected int adType;
    /**
     * Null until set by execute, or by update when a later task exists; for the last task update
     * keeps whatever execute stored.
     */
    protected Runnable nextTask = null;
    protected List<T> tasks;
    protected int position;

    @Override
    public void execute(Runnable runnable) {
        // A later update call overwrites this when the task is not last, so the order of execute
        // and update decides which runnable is kept.
        nextTask = runnable;
    }

    @Override
    public void update(List<T> tList, int curIndex) {
        tasks = tList;
        position = curIndex;
        // Example: with three tasks and curIndex 1, 1 < 2 holds and nextTask will clear task 2;
        // with curIndex 2 the test fails and nextTask is untouched. The runnable uses the captured
        // tList and curIndex, not the fields.
        if (position < tList.size() - 1) nextTask = new Runnable() {
            @Override
            public void run() {
                tList.get(curIndex + 1).clear();
            }
        };
    }


    /**
     * This reporter goes through reportAdShow with 14 or 24 and forwards the caller's code, such
     * as the click type an ad SDK passes in.
     */
    public void reportClick(int code) {
        if (position == 0) {
            EventReporter.reportAdShow(adType, posId, sceneId, 14, code);
        } else {
            EventReporter.reportAdShow(adType, posId, sceneId, 24, code);
        }
    }

    public void reportClose() {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 17, null, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 27, null, null);
        }
    }

    public void reportError(String str) {
        // Like the other methods, any position after 0 reports with the 2x code.
        // reportLoaded and reportRequest behave the same way.
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 11, str, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 21, str, null);
        }
    }

    public void reportLoaded() {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 12, null, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 22, null, null);
        }
    }

    /**
     * 这个是自己定义的失败
     */
    public void reportFailure(String str) {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 105, str, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 205, str, null);
        }
    }

    public void reportVideoError(String str) {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 107, str, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 207, str, null);
        }
    }

    public void reportFinished() {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 106, null, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 206, null, null);
        }
    }

    public void reportShow() {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 13, null, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 23, null, null);
        }
    }

    public void reportRequest() {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 10, null, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 20, null, null);
        }
    }

    public void reportStart() {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 101, null, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 201, null, null);
        }
    }


    public void reportSkip() {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 18, null, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 28, null, null);
        }
    }

    public void reportDismiss() {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 19, null, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 29, null, null);
        }
    }


    public void reportVideoStart() {
        if (position == 0) {
            EventReporter.reportAdError(adType, posId, sceneId, 108, null, null);
        } else {
            EventReporter.reportAdError(adType, posId, sceneId, 208, null, null);
        }
    }
}
