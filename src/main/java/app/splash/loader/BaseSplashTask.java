/*
 * Base for splash ad tasks that form a fallback chain. Each task holds its slot, ad id, platform
 * and FlashAdHelper controller. Subclasses run nextTask when their own ad fails, which passes
 * control to the next task in the list.
 */
package app.splash.loader;

import com.quarevex.ad.mirevel.AdPool;
import com.quarevex.purecalendar.kalendar.activity.FlashAdHelper;

import java.util.List;

public abstract class BaseSplashTask<T extends AdPool> implements AdLoader<T> {
    protected int priority = 0x100;
    protected FlashAdHelper controller;
    protected Runnable nextTask = null;
    protected List<T> adList;
    protected String slotId;
    protected String adId;
    protected String platform;

    public BaseSplashTask(String slotId, String adId, String platform, FlashAdHelper controller) {
        this.slotId = slotId;
        this.adId = adId;
        this.platform = platform;
        this.controller = controller;
    }

    @Override
    public void execute(Runnable next) {
        this.nextTask = next;
    }

    @Override
    public void update(List<T> adList, final int curSuccessIndex) {
        this.adList = adList;
        if (curSuccessIndex < adList.size() - 1)
            nextTask = () -> {
                adList.get(curSuccessIndex + 1).clear();
            };
    }

    public void finishLoad() {
        controller.navigateToMain();
    }
}
