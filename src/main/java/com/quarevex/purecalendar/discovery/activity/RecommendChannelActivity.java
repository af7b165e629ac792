/*
 * Shows a search box prefilled from the hotWord extra above a list fed by NativeCPUManager, which
 * calls back into this activity through CPUAdListener. initData builds the adapter over the shared
 * items list, then the manager, then asks for page 1; onLoadMore asks for the next page,
 * onAdLoaded appends results, and onAdError steps the page counter back. The search button clears
 * the list and restarts from page 1.
 */
package com.quarevex.purecalendar.discovery.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseActivity;
import com.common.util.AppUtils;
import com.common.util.RefreshAndLoadMoreView;
import com.quarevex.infoflow.NativeCPUView;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 热词页点开的推荐频道：搜索框里是点的热词，下面是百度内容联盟推荐频道的信息流，滑到底加载下一页
 */
public class RecommendChannelActivity extends BaseActivity implements NativeCPUManager.CPUAdListener {
    /** 百度内容联盟的推荐频道 */
    private static final int CHANNEL_RECOMMEND = 1022;

    @BindView(R.id.llbg)
    LinearLayout llbg;
    @BindView(R.id.recom_ed)
    EditText contentEt;
    @BindView(R.id.recom_search)
    TextView searchTv;
    @BindView(R.id.hot_text_delete)
    ImageView text_deleteIcon;
    @BindView(R.id.linear_recommend_container)
    LinearLayout mLinearRecommendContainer;
    @BindView(R.id.native_list_view)
    RefreshAndLoadMoreView mRefreshLoadView;

    private NativeCPUManager cpuManager;
    /**
     * All pages loaded so far, appended in arrival order; the adapter reads it directly, so every
     * change must be followed by a notify call.
     */
    private final List<IBasicCPUData> items = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    private int page = 1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The same flag sets the background here and the landing-page dark mode below, so both
        // follow one extra, default false.
        boolean isDark = getIntent().getBooleanExtra("isdark", false);
        llbg.setBackgroundColor(isDark ? Color.BLACK : Color.WHITE);
        contentEt.setTextSize(getIntent().getIntExtra("textSize", 18));
        contentEt.setText(getIntent().getStringExtra("hotWord"));
        setOnClickListener(text_deleteIcon, v -> contentEt.setText(""));
        // Both handlers read adapter and cpuManager when they fire, not when registered; those
        // fields are assigned further down in initData, so they must be set before any tap or
        // load-more can arrive.
        setOnClickListener(searchTv, v -> {
            // requestAd takes only a page number, so a search reloads the channel from page 1
            // without sending the typed text.
            if (TextUtils.isEmpty(getText(contentEt).trim())) return;
            items.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            requestAd(page);
        });

        // Pull-to-refresh is off, which is why onRefresh below is empty; only scroll-to-bottom
        // loading is used.
        mRefreshLoadView.setCanRefresh(false);
        mRefreshLoadView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
            @Override
            public void onLoadMore() {
                requestAd(++page);
            }

            @Override
            public void onRefresh() {
            }
        });
        RecyclerView recyclerView = mRefreshLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                NativeCPUView view = new NativeCPUView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setStyle(-1, 12);
                return new ItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                NativeCPUView view = (NativeCPUView) holder.itemView;
                IBasicCPUData data = items.get(position);
                // When the view's boundDataHash already equals this item's hashCode, setItemData
                // and onImpression are skipped, so rebinding the same item to the same view does
                // not report another impression.
                if (view.boundDataHash != data.hashCode()) {
                    view.setItemData(data);
                    data.onImpression(view);
                }
                super.onBindViewHolder(holder, position);
            }
        };
        // A tap goes to the tapped item's own handleClick, given the row view.
        adapter.setOnItemClickListener((a, view, position) -> items.get(position).handleClick(view));
        adapter.attachTo(recyclerView);

        cpuManager = new NativeCPUManager(this, AppUtils.geBaiduMobAdAppId(this), this);
        cpuManager.setPageSize(20);
        cpuManager.setLpDarkMode(isDark);
        requestAd(page);
    }

    private void requestAd(int page) {
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        // outerId is created once and stored with SPUtils, so later requests and later launches
        // reuse it: a random UUID's 32 hex digits, with dashes removed, cut to the first 16.
        String outId = SPUtils.getInstance().getString("outerId");
        if (TextUtils.isEmpty(outId)) {
            outId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            SPUtils.getInstance().put("outerId", outId);
        }
        builder.setCustomUserId(outId);
        cpuManager.setRequestParameter(builder.build());
        cpuManager.setRequestTimeoutMillis(10 * 1000);
        cpuManager.loadAd(page, CHANNEL_RECOMMEND, true);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        // A null or empty result appends nothing but still ends the loading state below, so the
        // load-more view is released either way.
        if (list != null && list.size() > 0) {
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
        if (mRefreshLoadView != null) {
            mRefreshLoadView.onLoadFinish();
        }
    }

    @Override
    public void onAdError(String msg, int code) {
        // Rolling back keeps the next load-more on the failed page: if page 3 fails, page returns
        // to 2 and the next onLoadMore asks for 3 again; a failure on page 1 leaves it at 1.
        if (page > 1) {
            page--;
        }
        if (mRefreshLoadView != null) {
            mRefreshLoadView.onLoadFinish();
        }
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdStatusChanged(String appPackageName) {
    }

    @Override
    public void onContentClick() {
    }

    @Override
    public void onContentImpression() {
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    protected void onDestroy() {
        mRefreshLoadView.destroy();
        super.onDestroy();
    }

    @Override
    protected void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_channel;
    }
}
