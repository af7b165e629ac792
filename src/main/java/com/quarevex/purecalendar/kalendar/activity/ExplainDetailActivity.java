/*
 * Shows one explanation entry and lets the user browse related ones. loadExplainContent fetches
 * the entry for selectedId and its item list from ExplainDreamsDao, and loadExplainTypes builds
 * the tag chips from the DAO's banner list, one top type per banner for the current
 * App.explainIndex. Both do their database work on a pool thread and change the shared lists only
 * inside runnables posted through UiUtils.post. Tapping a tag switches selectedId, advances
 * explainIndex and reloads both, while refresh only advances and reloads tags. Content scrolls and
 * the lock overlay stays hidden only within three hours of the last reward-ad unlock, whose time
 * is kept in SPUtils.
 */
package com.quarevex.purecalendar.kalendar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ExplainContent;
import com.common.bean.ExplainContentList;
import com.common.bean.ExplainDreamsBanner;
import com.common.bean.ExplainIdType;
import com.common.umeng.UmengUtils;
import com.common.util.ExplainDreamsDao;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.quarevex.ad.mirevel.FullMireVel;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.ExplainContentAdapter;
import com.quarevex.purecalendar.kalendar.view.MyScrollView;
import com.quarevex.purecalendar.kalendar.view.flowlayout.FlowLayout;
import com.quarevex.purecalendar.kalendar.view.flowlayout.TagFlowLayout;
import com.quarevex.purecalendar.kalendar.view.flowlayout.TagAdapter;
import com.quarevex.wealthcalendar.R;
import com.qq.e.comm.util.AdError;

import ad.reward.RewardAdCallback;
import ad.reward.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class ExplainDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dream_title)
    TextView tv_dream_title;
    @BindView(R.id.tv_explain_title)
    TextView tv_explain_title;
    @BindView(R.id.rv_list_explain_dreams)
    RecyclerView rv_list_explain_dreams;
    @BindView(R.id.rl_lock_unlock)
    RelativeLayout rl_lock_unlock;
    @BindView(R.id.sco)
    MyScrollView sco;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mTagFlowLayout;


    /**
     * typeList and tagNames are refilled together in the same order, so a tag's position also
     * indexes its ExplainIdType.
     */
    private List<String> tagNames = new ArrayList<>();
    private List<ExplainIdType> typeList = new ArrayList<>();
    /**
     * Refilled in place on each item load and handed to contentAdapter.
     */
    private List<ExplainContentList> contentList = new ArrayList<>();
    private ExplainContentAdapter contentAdapter;
    private TagAdapter<String> tagAdapter;
    /**
     * Starts as the intent's id extra and is replaced by the tapped tag's typeContentId;
     * loadExplainContent reads it from its pool thread.
     */
    private String selectedId;


    /**
     *  * 解锁广告成功
     *  
     */
    private void onAdUnlocked() {
        // Storing the time starts the three-hour window that checkAdUnlockState tests; the overlay
        // is hidden and scrolling re-enabled at once instead of waiting for the next check.
        long ll = System.currentTimeMillis();
        SPUtils.getInstance().put("explain_dreams_ad_time", ll);
        Ui.setVisibility(rl_lock_unlock, View.GONE);
        if (sco != null) {
            sco.setScroll(true);
        }
    }

    private void initTagFlowLayout() {
        tagAdapter = new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View tv = getLayoutInflater().inflate(R.layout.tv_flow, mTagFlowLayout, false);
                TextView tvTag = tv.findViewById(R.id.tv_flow_tag);
                ImageView ivTag = tv.findViewById(R.id.iv_small_hot);
                if (position < 3) {
                    //前三名显示热门
                    Ui.setVisibility(ivTag, View.VISIBLE);
                    Ui.setTextColorResource(tvTag, R.color.color_E94745);
                } else {
                    Ui.setVisibility(ivTag, View.GONE);
                    Ui.setTextColorResource(tvTag, R.color.color_333333);
                }
                Ui.setText(tvTag, o);
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);
        // 默认选中
        tagAdapter.setSelectedList(0, 1, 2);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                UmengUtils.onEvent("3935", "\u5468\u516c\u89e3\u68a6-\u70ed\u95e8\t3935\t\t\t");
                // explainIndex cycles through 1 to 25: 24 becomes 25, and 25 wraps to 1. It is
                // passed to getTop, so each click queries with a new value.
                if (App.explainIndex < 25) {
                    App.explainIndex += 1;
                } else {
                    App.explainIndex = 1;
                }
                if (sco != null) {
                    // Scrolling to the top and disabling scroll before the lock check means a
                    // locked result shows the overlay from the top; if still unlocked,
                    // checkAdUnlockState turns scrolling back on.
                    sco.scrollTo(0, 0);
                    sco.setScroll(false);
                }
                checkAdUnlockState();
                // position indexes typeList, which was filled in step with tagNames, so it names
                // the type under the tapped tag; the id is turned into a string for the DAO.
                selectedId = typeList.get(position).getTypeContentId() + "";
                loadExplainContent();
                // Reloads the tags with the advanced explainIndex, so the tag list is replaced
                // after each tap.
                loadExplainTypes();
                return false;
            }
        });
        // Loads the first set of tags; until that posts, the adapter shows the empty tagNames
        // list.
        loadExplainTypes();
    }

    /**
     *  * 检查广告解锁状态
     *  
     */
    private void checkAdUnlockState() {
        // A missing key reads as 0, so with no stored unlock the elapsed time equals the current
        // epoch time and the content starts locked.
        long adLastUnlockTime = SPUtils.getInstance().getLong("explain_dreams_ad_time", 0L);
        long currentTime = System.currentTimeMillis();
        long passedTime = currentTime - adLastUnlockTime;
        // 3 * 1000 * 60 * 60 is 10,800,000 ms, three hours: an unlock 2 hours ago gives 7,200,000
        // and stays open, one 4 hours ago gives 14,400,000 and locks.
        if (passedTime > 3 * 1000 * 60 * 60) {
            if (sco != null) {
                sco.setScroll(false);
            }
            Ui.setVisibility(rl_lock_unlock, View.VISIBLE);
        } else {
            // The counter lives on App, so it carries across openings; each check inside the
            // window adds one, and on the third it exceeds 2, resets to 0 and
            // FullMireVel.loadFullAd is called.
            App.adUnlockCount++;
            if (App.adUnlockCount > 2) {
                App.adUnlockCount = 0;
                FullMireVel.loadFullAd(this, 314);
            }
            if (sco != null) {
                sco.setScroll(true);
            }
            Ui.setVisibility(rl_lock_unlock, View.GONE);
        }
    }

    private void loadExplainTypes() {
        ViThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Both lists are built on the pool thread, then swapped in and the tag view
                // refreshed only after posting back to the UI thread.
                final List<ExplainIdType> types = new ArrayList<>();
                final List<String> names = new ArrayList<>();
                ExplainDreamsDao dream = new ExplainDreamsDao(ExplainDetailActivity.this);
                List<ExplainDreamsBanner> banner = dream.getBannerList();
                ExplainIdType explainIdType;
                if (CollectionUtils.isNotEmpty(banner)) {
                    for (int i = 0; i < banner.size(); i++) {
                        // getTop takes the banner id as a string plus the current explainIndex,
                        // which the tag-click and refresh paths advance before reloading.
                        explainIdType = dream.getTop(banner.get(i).getId() + "", App.explainIndex);
                        // Banners whose getTop returns null are skipped, so there can be fewer
                        // tags than banners.
                        if (explainIdType != null) {
                            types.add(explainIdType);
                            names.add(explainIdType.getType());
                        }
                    }
                }
                UiUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        typeList.clear();
                        tagNames.clear();
                        typeList.addAll(types);
                        tagNames.addAll(names);
                        // Both lists are swapped in the same runnable before notifying, keeping
                        // tag positions aligned with typeList for the click handler.
                        tagAdapter.notifyDataChanged();
                    }
                });
            }
        });
    }

    private void loadExplainContent() {
        ViThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ExplainDreamsDao dream = new ExplainDreamsDao(ExplainDetailActivity.this);
                // If selectedId matches no entry nothing is posted, and the titles and item list
                // keep their previous contents.
                ExplainContent explainContent = dream.getExplainContent(selectedId);
                if (explainContent == null) {
                    return;
                }
                List<ExplainContentList> contents = dream.getContentList(explainContent.getId() + "");
                if (explainContent != null) {
                    UiUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            Ui.setText(tv_dream_title, explainContent.getTitle());
                            Ui.setText(tv_explain_title, explainContent.getContent());
                        }
                    });
                }
                // An empty item list leaves the old items shown, although the titles above are
                // still updated.
                if (CollectionUtils.isNotEmpty(contents)) {
                    UiUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            contentList.clear();
                            contentList.addAll(contents);
                            contentAdapter.setContents(contentList);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setText(tvTitle, "\u5468\u516c\u89e3\u68a6");
        UmengUtils.onEventAndDot("3940", "\u67e5\u770b\u5468\u516c\u89e3\u68a6\u7684\u6570\u91cf\t3940\t");
        // Runs on every opening, so reopening inside the window also counts toward the ad counter.
        checkAdUnlockState();
        selectedId = getIntent().getStringExtra("id");
        rv_list_explain_dreams.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with the surrounding MyScrollView, whose
        // scrolling the lock state toggles.
        rv_list_explain_dreams.setNestedScrollingEnabled(false);
        contentAdapter = new ExplainContentAdapter(this, R.layout.item_seach_classfy_detail, contentList);
        rv_list_explain_dreams.setAdapter(contentAdapter);
        loadExplainContent();
        // Creates tagAdapter before its first loadExplainTypes call; the posted refresh uses
        // tagAdapter, so tags cannot be loaded before this.
        initTagFlowLayout();

    }

    /**
     * Receives clicks from the back, unlock and refresh views wired by
     * ExplainDetailActivity_ViewBinding and picks an action by view ID.
     */
    @OnClick
    public void onBack(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_unlock:
                showRewardAd();
                break;
            case R.id.tv_refresh:
                // Advances explainIndex as a tag tap does (25 wraps to 1) but leaves selectedId,
                // the content and the lock state as they are.
                if (App.explainIndex < 25) {
                    App.explainIndex += 1;
                } else {
                    App.explainIndex = 1;
                }
                loadExplainTypes();
                break;
            default:
                break;
        }
    }

    /**
     * Only onRewarded, onAdFailed and a validated onRewardVerify act, and each unlocks, so a
     * failed load also opens the content; onAdUnlocked may run more than once, which only rewrites
     * the time.
     */
    public void showRewardAd() {
        AdLoader rewardAdLoader = new AdLoader(this, new RewardAdCallback() {
            @Override
            public void onRewarded() {
                onAdUnlocked();

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onAdClicked(String adType) {

            }

            @Override
            public void onAdSkipped(String adType) {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onError(AdError error) {

            }

            @Override
            public void onAdLoaded(String adType, String adId) {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onSkipped() {

            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {
                onAdUnlocked();
            }

            @Override
            public void onRewardVerify(boolean validate, int rewardAmount, String rewardName, int errorCode,
                    String errorMsg) {
                if (validate) {
                    onAdUnlocked();
                }
            }

            @Override
            public void onAdEvent(int adOnEvent) {

            }
        });
        rewardAdLoader.load(311);
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain_detail;
    }
}
