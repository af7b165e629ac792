/*
 * Shows one channel of the content feed as a paged, endlessly loading list, where positions 1, 11,
 * 21 and so on hold separate banner ad views. Data flows from loadAd into the NativeCPUManager SDK
 * and comes back through CpuAdListener, which appends to cpuDataList and notifies CpuAdapter; the
 * adapter reads that list straight from the fragment. If page 1 fails, an empty screen appears and
 * a Timer retries every second until some data arrives. The adapter, the listener and the timer
 * task each keep a fragment reference that onDestroyView clears through detach(), so late
 * callbacks do nothing.
 */
package com.quarevex.infoflow;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.CpuLpFontSize;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.umeng.UmengUtils;
import com.common.util.AppUtils;
import com.common.util.BaseNotify;
import com.common.util.RefreshAndLoadMoreView;
import com.common.util.UiUtils;
import com.quarevex.ad.mirevel.MyAdView;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.weather.WeatherManager;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class WebCpuFragment extends BaseFragment{

    private static final String TAG = "WebCpuFragment";
    private NativeCPUManager cpuManager;//CPU管理类
    private CpuAdapter adapter;
    /**
     * Shared list behind the adapter: CpuAdListener appends each loaded page here, a refresh
     * clears it first, and CpuAdapter indexes it directly.
     */
    private List<IBasicCPUData> cpuDataList = new ArrayList<>();
    private CpuAdListener adListener;
    /**
     * Timer and task exist only between a page-1 failure and the next non-empty load or view
     * destruction.
     */
    private Timer timer;
    private RefreshTask refreshTask;
    @BindView(R.id.native_list_view)
    RefreshAndLoadMoreView mRefreshAndLoadMoreView;
    /**
     * Overwritten in initData from the "channel_id" argument, which defaults to 0 when the bundle
     * lacks it.
     */
    private int channelId = 1001;
    /**
     * One-based page number: load-more and refresh increment it before requesting, a failed later
     * page decrements it, and the reload button resets it to 1.
     */
    private int page = 1;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rlempty;
    @BindView(R.id.web_loading)
    LinearLayout web_loading;
    /**
     * When true, the first request waits for onLazyLoadFinish; when false, initData makes it.
     */
    private boolean autoLoad = true;//自动加载广告数据
    /**
     * Set for good by the first non-null bus event; from then on positions 1, 11, 21… show content
     * rather than banner ads and become clickable.
     */
    private boolean notified = false;
    private Observer<BaseNotify> notifyObserver = new Observer<BaseNotify>() {
        @Override
        public void onChanged(@Nullable BaseNotify booleanBaseNotify) {
            if (booleanBaseNotify != null) {
                notified = true;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };
    /**
     * Kept so setCanScroll can change scrolling after the list exists.
     */
    private MyLinearLayoutManager layoutManager;//列表布局
    private boolean canScroll = true;//能否滚动列表


    /**
     * Guarded by the null check, so repeated page-1 errors do not stack timers; the first retry
     * runs after 1 s and then every 1 s until stopTimer.
     */
    private void startTimer(WebCpuFragment fragment) {
        if (timer == null) {
            timer = new Timer();
            refreshTask = new RefreshTask(fragment);
            timer.schedule(refreshTask, 1000, 1000);
        }
    }

    /**
     * detach() clears the task's reference in addition to cancelling, so a run already under way
     * on the timer thread sees null and skips its request.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (refreshTask != null) {
            refreshTask.detach();
        }
    }

    public static WebCpuFragment newInstance(int channelId, String location) {
        WebCpuFragment fragment = new WebCpuFragment();
        Bundle args = new Bundle();
        args.putInt("channel_id", channelId);
        args.putString("location", location);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the Timer's background thread, not the UI thread.
     */
    public class RefreshTask extends TimerTask {
        private WebCpuFragment fragment;

        public RefreshTask(WebCpuFragment fragment) {
            this.fragment = fragment;
        }

        public void detach() {
            fragment = null;
        }

        @Override
        public void run() {
            // Reads the field once into a local so a detach() between the check and the use cannot
            // null it mid-run.
            WebCpuFragment current = fragment;
            if (current != null) {
                loadAd(current.page);
            }
        }
    }

    /**
     * Static and holding the fragment only through a field that detach() clears, so SDK callbacks
     * arriving after onDestroyView return early.
     */
    private static class CpuAdListener implements
            NativeCPUManager.CPUAdListener {
        private WebCpuFragment fragment;

        public CpuAdListener(WebCpuFragment fragment) {
            this.fragment = fragment;
        }

        private void notifyAdapter() {
            if (fragment == null) {
                return;
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }

        public void detach() {
            fragment = null;
        }

        @Override
        public void onAdError(String error, int code) {
            if (fragment == null) {
                return;
            }
            // Only a failure on page 1 shows the reload screen and starts the one-second retry
            // timer. Failures on later pages end the loading indicator and step the page back.
            UmengUtils.onEvent("4929",  "有网时新闻资讯错误次数");
            //页数为1 显示重加载UI
            if (fragment.page == 1) {
                Ui.setVisibility(fragment.web_loading, View.GONE);
                Ui.setVisibility(fragment.rlempty, View.VISIBLE);
                //无网络时 刷新
                UmengUtils.onEvent("4925",  "无网时新闻资讯错误次数");
                fragment.startTimer(fragment);
            } else {
                // Example: a failed page 3 sets page to 2, so the next load-more asks for page 3
                // again.
                fragment.page--;
            }
            if(fragment.mRefreshAndLoadMoreView!=null) {
                fragment.mRefreshAndLoadMoreView.onLoadFinish();
            }
        }


        @Override
        public void onAdStatusChanged(String appPackageName) {
            if (fragment == null) {
                return;
            }
            if (!TextUtils.isEmpty(appPackageName)) {
                if (fragment.cpuDataList != null) {
                    int length = fragment.cpuDataList.size();
                    for (int i = 0; i < length; ++i) {
                        IBasicCPUData cpuData = fragment.cpuDataList.get(i);
                        if (cpuData != null && cpuData.isDownloadApp()) {
                            if (appPackageName
                                    .equals(cpuData.getAppPackageName())) {


                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> arg0) {
            if (fragment == null) {
                return;
            }
            if(fragment.mRefreshAndLoadMoreView!=null && fragment.mRefreshAndLoadMoreView.isRefreshing()) {
                //下拉刷新
                fragment.cpuDataList.clear();
                notifyAdapter();
            }
            if (arg0 != null && arg0.size() > 0) {
                // Any non-empty result ends page-1 retries and hides both the empty and loading
                // screens.
                fragment.stopTimer();
                Ui.setVisibility(fragment.rlempty, View.GONE);
                Ui.setVisibility(fragment.web_loading, View.GONE);
                fragment.cpuDataList.addAll(arg0);
                Log.d(TAG, "load webCpuFragment.nrAdList=" + fragment.cpuDataList.size() + " list=" + arg0.size());
                if (fragment.adapter != null) {
                    // The notify goes through UiUtils.post rather than being called directly in
                    // this callback.
                    UiUtils.post(()->notifyAdapter());
                }
            } else {
                //没数据 重新加载
                if (fragment.page == 1) {
                    // An empty page 1 is requested again at once; an empty later page just ends
                    // loading.
                    fragment.loadAd(fragment.page);
                }

            }
            // Runs on every path so the load-more footer never stays spinning.
            if(fragment.mRefreshAndLoadMoreView!=null) {
                fragment.mRefreshAndLoadMoreView.onLoadFinish();
            }
        }

        @Override
        public void onAdImpression() {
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

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_cpu;
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            channelId = getArguments().getInt("channel_id", 0);
            getArguments().getString("location", "");
        }
        setupViews();
        Ui.setVisibility(rlempty, View.GONE);
        adListener = new CpuAdListener(this);
        cpuManager = new NativeCPUManager(getActivity(), AppUtils.geBaiduMobAdAppId(getActivity()), adListener);
        cpuManager.setLpFontSize(CpuLpFontSize.REGULAR); //设置落地页字体大小
        cpuManager.setLpDarkMode(false);//关闭暗黑模式
        // 设置请求数量
        cpuManager.setPageSize(20);
        if (!autoLoad) {
            //不自动加载时 在此首次拉取广告
            loadAd(page);
        }
        // Observed with this fragment as lifecycle owner; onDestroyView removes the same observer
        // object.
        com.jeremyliao.liveeventbus.LiveEventBus.get("GONE_LOCAK_BAIDU_AD", BaseNotify.class).observe(this, notifyObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        com.jeremyliao.liveeventbus.LiveEventBus.get("GONE_LOCAK_BAIDU_AD", BaseNotify.class).removeObserver(notifyObserver);
        cpuDataList.clear();
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(null);
        adapter.detach();
        adapter = null;
        mRefreshAndLoadMoreView.setLoadAndRefreshListener(null);
        mRefreshAndLoadMoreView.destroy();
        mRefreshAndLoadMoreView = null;
        adListener.detach();
        adListener = null;
        stopTimer();
        if (networkCallback != null && NetworkUtils.isRegisteredNetworkStatusChangedListener(networkCallback)) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkCallback);
        }
        releaseAds();
        super.onDestroyView();

    }

    @Override
    protected void onLazyLoadFinish(View rootView) {
        super.onLazyLoadFinish(rootView);
        loadAd(page);
    }

    /**
     * RecyclerView的布局管理器
     */
    private static class MyLinearLayoutManager extends LinearLayoutManager {
        private boolean scrollEnabled = true;

        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.scrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            return scrollEnabled && super.canScrollVertically();
        }
    }

    private void setupViews() {
        // Pull-to-refresh is off here; refresh() can still start the refreshing state
        // programmatically.
        mRefreshAndLoadMoreView.setCanRefresh(false);
        mRefreshAndLoadMoreView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
            @Override
            public void onLoadMore() {
                // Pre-increment: from page 1 this requests page 2.
                loadAd(++page);
            }

            @Override
            public void onRefresh() {
                loadAd(++page);
            }
        });
        RecyclerView recyclerView = mRefreshAndLoadMoreView.getRecyclerView();
        recyclerView.setBackgroundColor(Color.WHITE);
        layoutManager = new MyLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Applies a value that setCanScroll may have stored before the view existed.
        layoutManager.setScrollEnabled(canScroll);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CpuAdapter(getActivity(), this);
        adapter.attachTo(recyclerView);
        adapter.setOnItemClickListener((parent, view, position) -> onItemClick(parent, view, position));
        Ui.setOnClickListener(btnRefresh, v -> onRefreshClick(v));
    }

    /**
     * Example: before notified, a tap on position 11 (11 % 10 == 1) is a banner slot and is
     * ignored, while position 12 goes to that item's handleClick; the size check protects against
     * a position beyond the list.
     */
    private void onItemClick(BaseRecyclerAdapter parent, View view,int position) {

        if (notified || position % 10 != 1) {

            // 由数据自己处理点击事件
            if (position < cpuDataList.size()) {
                IBasicCPUData cpuData = cpuDataList.get(position);
                cpuData.handleClick(view);
            }
        }
    }

    /**
     * Starting over from page 1 means a new failure again shows the empty screen and restarts the
     * retry timer.
     */
    private void onRefreshClick(View view) {
        page = 1;
        Ui.setVisibility(web_loading, View.VISIBLE);
        Ui.setVisibility(rlempty, View.GONE);
        loadAd(page);
    }

    /**
     * Has no list of its own: count and items come from the attached fragment, and after detach()
     * the count is 0.
     */
    public static class CpuAdapter extends BaseRecyclerAdapter {
        private WebCpuFragment fragment;
        private int defaultType = -1;
        private int spacing = 18;

        public void detach() {
            fragment = null;
        }

        public CpuAdapter(Context context, WebCpuFragment fragment) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.fragment = fragment;
        }

        @Override
        public int getItemCount() {
            if (fragment == null) {
                return 0;
            }
            int size = fragment.cpuDataList.size();
            return size;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public IBasicCPUData getItemData(int position) {
            if (fragment == null) {
                return null;
            }
            return fragment.cpuDataList.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            if (fragment != null && !fragment.notified &&  position % 10 == 1 ) {
                return 1;
            }
            IBasicCPUData adData = getItemData(position);
            if (adData != null) {
                return NativeCPUView.getViewType(adData);
            }
            return 0;
        }


        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = null;
            // Types 0 and 1 share the plain item layout; any other type wraps a NativeCPUView as
            // the root's first child, which onBindViewHolder looks up at index 0.
            if (viewType == 1 || viewType == 0) {
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_item, parent, false);


            } else {
                rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_native_listview_item, parent, false);
                NativeCPUView cpuAdView = new NativeCPUView(fragment.getActivity());
                cpuAdView.setStyle(defaultType, spacing);
                // 将cpuAdView添加到item的根布局中
                ((ViewGroup) rootView).addView(cpuAdView);

            }
            return new ItemViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            if (fragment == null) {
                super.onBindViewHolder(holder, position);
                return;
            }
            IBasicCPUData adData = getItemData(position);
            View rootView = holder.getItemView();
            // Banner slots ask the fragment for an ad in that slot's MyAdView.
            if (getItemViewType(position) == 1) {
                MyAdView adView = (MyAdView) holder.findView(R.id.my_adview);
                fragment.showAd(adView);

            } else {
                NativeCPUView cpuAdView = (NativeCPUView) ((ViewGroup) rootView).getChildAt(0);
                // Restyling, binding and the impression report are skipped when the view's
                // boundDataHash already equals this data's hash.
                if (cpuAdView.boundDataHash != adData.hashCode()) {
                    cpuAdView.setStyle(defaultType, spacing);
                    cpuAdView.setItemData(adData);// 将数据在信息流View上展示
                    // 调用信息流的onImpression将数据上报展现
                    adData.onImpression(rootView);
                }
            }
            super.onBindViewHolder(holder, position);
        }
    }


    private NetworkUtils.OnNetworkStatusChangedListener networkCallback = null;

    /**
     * Every MyAdView handed an ad, kept so releaseAds can destroy each one.
     */
    private List<MyAdView> adViews = new ArrayList<>();
    /**
     * Flips on each showAd so consecutive banner slots alternate between the two config keys.
     */
    private boolean alternate = false;

    public void releaseAds() {
        for (MyAdView ttAdNative : adViews) {
            ttAdNative.destroyAd();
        }
        adViews.clear();
    }

    /**
     * The contains check keeps a recycled view from being listed twice.
     */
    public void addAdView(MyAdView ttAdNative) {
        if (!adViews.contains(ttAdNative)) {
            adViews.add(ttAdNative);
        }
    }

    /**
     * Example: the first slot bound loads key 315, the next 318, the third 315 again.
     */
    public void showAd(MyAdView adView) {
        if (adView == null) {
            return;
        }
        if (!alternate) {
            loadAdView(adView, 315);
            alternate = true;
        } else {
            loadAdView(adView, 318);
            alternate = false;
        }
        addAdView(adView);
    }

    private void loadAdView(MyAdView adView, int mAdCodeConfigKey) {
        if (adView == null) {
            LogUtils.i("AdLoad", "loadCalendarAD错误 AdView为null");
            return;
        }
        // Width is set before loading, and the view's parent is passed along with the config key.
        adView.setmExpressViewWidthDp(MyAdView.getCommonTTAdViewWidth());
        adView.loadAdHideOnFail(getActivity(), mAdCodeConfigKey, (View) adView.getParent());
    }


    @Override
    public void destroyAdOnDestroyView() {

    }

    /**
     * Builds a fresh request each call, so city and scene parameters follow the current channel
     * and state.
     */
    public void loadAd(int page) {
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        // 设置一次性曝光后的下载确认弹窗策略
        builder.setDownloadAppConfirmPolicy(1);
        String customUserId = SPUtils.getInstance().getString("outerId");//固定的outerId，标识用户的唯一值
        // The user id is created once and persisted: a UUID without dashes has 32 hex characters,
        // of which the first 16 are kept and reused on later calls.
        if (TextUtils.isEmpty(customUserId)) {
            //生成并保存用户唯一id
            customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16); //16位
            SPUtils.getInstance().put("outerId", customUserId);
        }
        builder.setCustomUserId(customUserId);
        //本地频道设置城市参数
        if (channelId==1080) {
            builder.setCityIfLocalChannel(WeatherManager.getInstance().getCurrentCity());

        }
        if (channelId == 1090) {
            //视频处理
            builder.setListScene(19);
        }
        cpuManager.setRequestParameter(builder.build());
        // Requests time out after 5000 ms.
        cpuManager.setRequestTimeoutMillis(5000);

        // 加载该页的数据
        cpuManager.loadAd(page, channelId, true);
    }

    /**
     * Marking the view as refreshing makes onAdLoaded clear the list before adding results; the
     * request still goes to the next page number, not page 1.
     */
    public void refresh() {
        if(mRefreshAndLoadMoreView!=null) {
            mRefreshAndLoadMoreView.setRefreshing(true);
            mRefreshAndLoadMoreView.getRecyclerView().scrollToPosition(0);
        }
        loadAd(++page);
    }


    //自动加载广告数据
    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    /**
     * The flag is stored as well, so setupViews can apply it when the layout manager does not
     * exist yet.
     */
    public void setCanScroll(boolean canScroll) {
        if (layoutManager != null) {
            layoutManager.setScrollEnabled(canScroll);
        }
        this.canScroll = canScroll;
    }

}
