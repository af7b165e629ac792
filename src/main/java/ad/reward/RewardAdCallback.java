/*
 * Reward-video callback contract that extends AdCallback with expose, reward, cache, completion,
 * reward-verification, skip and error events, which the reward tasks forward from their SDKs.
 */
package ad.reward;

import com.quarevex.ad.mirevel.AdCallback;
import com.qq.e.comm.util.AdError;

public interface RewardAdCallback extends AdCallback {

    void onADExpose();

    void onRewarded();//激励视频奖励到账

    void onVideoCached();//视频素材加载完成，可以播放
    void onVideoComplete();
    /**
     * 奖励校验回调
     *
     * @param rewardVerify 是否有效
     */
    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

    void onSkipped();
    void onError(AdError adError);
}
