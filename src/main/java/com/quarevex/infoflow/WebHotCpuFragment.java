/*
 * Shows a paged list of hot words from the Baidu native CPU SDK in a RefreshAndLoadMoreView.
 * initData builds the NativeCPUManager and the HotCpuAdapter, wires the adapter into the
 * RecyclerView and requests page 1. Each load-more then requests the next page. Results arrive in
 * onAdLoaded, which appends them to items and hands that list to the adapter, and the adapter in
 * turn updates the rows set up in showRows. Tapping a row opens RecommendChannelActivity with the
 * hot word, the dark flag and the text size.
 */
package com.quarevex.infoflow;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseFragment;
import com.common.util.AppUtils;
import com.common.util.RefreshAndLoadMoreView;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.discovery.activity.RecommendChannelActivity;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WebHotCpuFragment extends BaseFragment implements NativeCPUManager.CPUAdListener, HotCpuAdapter.OnItemClickListener {
    @BindView(R.id.native_list_view)
    RefreshAndLoadMoreView mRefreshLoadView;
    private HotCpuAdapter adapter;
    private boolean isDark = false;
    /**
     * Channel number sent with every loadAd call.
     */
    private int channelId = 1090;
    /**
     * Last requested page; onLoadMore increments it before the request and onAdError steps it
     * back, never below 1.
     */
    private int page = 1;
    private int textSize = 18;
    private NativeCPUManager cpuManager;
    /**
     * Collects every loaded page; it is cleared only when a result arrives while the view is
     * refreshing.
     */
    private List<IBasicCPUData> items = new ArrayList<>();

    public static WebHotCpuFragment newInstance() {
        WebHotCpuFragment fragment = new WebHotCpuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_cpu;
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdError(String arg0, int arg1) {
        // Undoes the increment from onLoadMore so the failed page is asked for again next time;
        // page 1 stays 1.
        if (page > 1) {
            page--;
        }
        if (mRefreshLoadView != null) {
            mRefreshLoadView.onLoadFinish();
        }
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdStatusChanged(String arg0) {

    }

    @Override
    public void onContentClick() {

    }

    @Override
    public void onContentImpression() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onItemClick(IBasicCPUData data, View clickView) {
        String hotWord = data.getHotWord();
        Intent intent = new Intent(getActivity(), RecommendChannelActivity.class);
        intent.putExtra("hotWord", hotWord);
        intent.putExtra("isdark", isDark);
        intent.putExtra("textSize", textSize);
        startActivity(intent);
    }

    /**
     * 请求百度广告数据
     *
     * @param page 页码
     */
    public void requestAd(int page) {
        // Requires cpuManager, so this must not run before initData has created it.
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        String outId = SPUtils.getInstance().getString("outerId");
        if (TextUtils.isEmpty(outId)) {
            // A random UUID has 32 hex digits once the dashes are removed; the first 16 are kept
            // and saved, so later requests reuse the same id.
            outId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            SPUtils.getInstance().put("outerId", outId);
        }
        builder.setCustomUserId(outId);
        builder.setListScene(19);
        cpuManager.setRequestParameter(builder.build());
        cpuManager.setRequestTimeoutMillis(10 * 1000);//请求广告超时时长
        cpuManager.loadAd(page, channelId, true);
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // With refresh switched off, the clear step in onAdLoaded depends on isRefreshing(), which
        // this fragment never starts.
        mRefreshLoadView.setCanRefresh(false);
        mRefreshLoadView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                requestAd(++page);
            }
        });
        //百度信息流
        cpuManager = new NativeCPUManager(getActivity(), AppUtils.geBaiduMobAdAppId(getActivity()), this);
        cpuManager.setPageSize(20);//一次请求加载广告条数
        // The adapter must exist before showRows, which registers an observer on it and reads its
        // count.
        adapter = new HotCpuAdapter(getActivity(), isDark, textSize);
        adapter.setOnItemClickListener(this);
        showRows(mRefreshLoadView.getRecyclerView());
        requestAd(page);
    }

    /** 列表每行放 HotCpuAdapter 做出的热词行，数据变了整表重绑 */
    private void showRows(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseRecyclerAdapter rows = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return adapter.getCount();
            }

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ItemViewHolder(row);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                ViewGroup row = (ViewGroup) holder.itemView;
                // Each bind takes a newly inflated view from the adapter and puts it into an
                // emptied FrameLayout, so a recycled row never keeps its old child.
                row.removeAllViews();
                row.addView(adapter.getView(position, null, row));
            }
        };
        // setItems calls notifyDataSetChanged on the list adapter, and this observer forwards it
        // as the RecyclerView adapter's own notify.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                rows.notifyDataSetChanged();
            }
        });
        rows.attachTo(list);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> arg0) {
        if (mRefreshLoadView != null && mRefreshLoadView.isRefreshing()) {
            items.clear();
        }
        // An empty or null page leaves the list as it was but still ends the loading indicator
        // below.
        if (arg0 != null && arg0.size() > 0) {
            items.addAll(arg0);
            // The same items list is passed every time, so the adapter sees all pages loaded so
            // far.
            adapter.setItems(items);
        }
        if (mRefreshLoadView != null) {
            mRefreshLoadView.onLoadFinish();
        }
    }

    @Override
    public void destroyAdOnDestroyView() {
    }
}
