/*
 * Builds and runs a fallback chain of reward-video tasks for one ad type. load() returns early
 * when offline, when App.adClosed or App.debugMode is set, or when the type's AdControllEntity is
 * missing or disabled. Otherwise it adds a primary task, and a secondary one unless the second
 * slot is disabled, then starts the chain. createTask picks the task class from the platform name
 * and render mode.
 */
package ad.reward;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.common.util.OtherUtils;
import com.quarevex.ad.mirevel.AdChain;
import com.quarevex.ad.bean.AdControllEntity;
import com.quarevex.purecalendar.App;

import ad.fullscreen.AdTaskContract;

import app.constants.EventReporter;

public class AdLoader {
    private FragmentActivity activity;
    private RewardAdCallback callback;

    public AdLoader(FragmentActivity activity, RewardAdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private AdTaskContract createTask(FragmentActivity activity, AdControllEntity item, int mAdType, String sceneId, String adPlatform, String code, RewardAdCallback callback) {
        // Any other platform, including a null one, gets TTRewardVideoTask. The code must not be
        // null, since it is trimmed.
        if ("广点通".equals(adPlatform)) {
            if (OtherUtils.equalsStr(item.getRender(), "自渲染")) {
                return new RewardVideoTask(mAdType, sceneId, code.trim(), adPlatform, activity, callback);
            }
            return new ExpressRewardVideoTask(mAdType, sceneId, code.trim(), adPlatform, activity, callback);
        }
        return new TTRewardVideoTask(mAdType, sceneId, code.trim(), adPlatform, activity, callback);
    }

    public void load(int adType) {
        if (!OtherUtils.isConnected()) return;
        AdControllEntity item = OtherUtils.getAdControllEntity(adType);
        if (!OtherUtils.isConnected() || App.adClosed || App.debugMode || item == null || item.isDisabled()) {
            return;
        }
        // Both tasks in the chain get this same scene id.
        String sceneId = EventReporter.generateGuid();

        AdChain<AdTaskContract> chain = new AdChain<>();

        chain.add(createTask(activity, item, adType, sceneId, item.getAdPlatform(), item.getAdCode(), callback));
        if (!item.isDisabled2()) {
            chain.add(createTask(activity, item, adType, sceneId, item.getAdPlatform2(), item.getAdCode2(), callback));
        }

        // The lambda only logs when loading fails.
        chain.loadWithFallback(() -> {
            LogUtils.e("广告完成加载失败了");
        });
    }
}
