/*
 * Polls once a second, starting 20 seconds after construction, for a moment when a full-screen ad
 * may appear over the calendar, and shows it once. Each ShowCheckTask run on the Timer thread
 * checks the screen state and calls tryShowAd, which stops the timer after the first successful
 * load. postponeShow pushes the earliest show time forward, and cancelTimer stops polling.
 */
package app.mirevel;

import com.common.manager.PermissionManager;
import com.common.util.AppUtils;
import com.quarevex.ad.mirevel.AdMarkManager;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.purecalendar.kalendar.activity.CalendarActivity;
import com.quarevex.purecalendar.luckymoney.fragment.RedAdDialogFragment;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AdPopupTimer {
    private CalendarActivity activity;
    private Timer timer;
    /**
     * Set only after a successful load, so one instance shows at most one popup.
     */
    private boolean popupShown = false;
    private long delayUntil = 0;

    public AdPopupTimer(CalendarActivity activity) {
        this.activity = activity;

        timer = new Timer();
        timer.schedule(new ShowCheckTask(), 20000, 1000);
    }

    /**
     * Locks the same monitor as the block in tryShowAd, so the timer is cancelled and cleared once
     * even when both run together.
     */
    public synchronized void cancelTimer()
    {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public void postponeShow(int seconds)
    {
        long now = new Date().getTime();
        // Example: 30 seconds at time T sets the earliest show to T plus 30000 ms; a later call
        // replaces rather than extends the value.
        delayUntil = now + seconds * 1000;
    }

    public void tryShowAd() {
        if (!popupShown) {
            boolean loaded = FullMireVel.loadFullAd(activity, 306);
            // A failed load leaves polling running, so the next tick retries.
            if (loaded) {
                popupShown = true;
                synchronized (this) {
                    if (timer != null) {
                        timer.cancel();
                        timer.purge();
                        timer = null;
                    }
                }
            }
        }
    }

    class ShowCheckTask extends TimerTask {

        @Override
        public void run() {
            String topActivity = AppUtils.getTopActivity(activity);
            // Shows only after any postponement, with no marks, and with no splash, lock screen,
            // red dialog, exit or permission dialog active. The top activity name must also start
            // with "com.quarevex.".
            boolean processVisible = new Date().getTime() > delayUntil
                    && !AdMarkManager.getInstance().hasMarks()
                    && !topActivity.contains("FlashUI")
                    && !topActivity.contains("LockScreenActivity")
                    && !RedAdDialogFragment.isRedDialogShown
                    && !CalendarActivity.exiting
                    && !PermissionManager.is_Permission_IMEI_STORAGE_Dailog_Showing
                    && topActivity.startsWith("com.quarevex.");

            if (processVisible) {
                tryShowAd();
            }
        }
    }
}
