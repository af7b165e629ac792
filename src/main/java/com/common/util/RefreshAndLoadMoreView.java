/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and places a hidden "加载中" footer below it, all
 * inside this vertical LinearLayout. A swipe gesture is forwarded to the listener's onRefresh.
 * When a scroll settles and the list cannot move further down, the nested scroll listener sets
 * isLoading, shows the footer and calls onLoadMore, but only while fewer than 200 items are
 * present and no earlier load is pending. The caller must call onLoadFinish once data arrives,
 * because that is what clears the flag and hides the footer. destroy detaches the scroll listener
 * and cuts its link back to this view.
 */
package com.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 为RecyclerView添加下拉刷新和加载
 */
public class RefreshAndLoadMoreView extends LinearLayout {
    /**
     * Load-more is requested only while the layout manager reports fewer than 200 items; at 200 or
     * more, reaching the bottom does nothing.
     */
    private static final int MAX_LIST_SIZE = 200;//当数量达到200就不加载了
    private RecyclerView mRecyclerView;
    private LinearLayout mFooterView;
    private SwipeRefreshLayout mRefreshLayout;
    private LoadAndRefreshListener mListener;

    /**
     * Kept as a field so destroy can remove the same instance that initView registered.
     */
    private MyOnScrollListener myOnScrollListener;

    public RefreshAndLoadMoreView(Context context) {
        super(context);
        initView(context);
    }

    public RefreshAndLoadMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshAndLoadMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * 初始化刷新控件、RecyclerView和底部加载指示器
     *
     * @param context
     */
    private void initView(Context context) {
        mRefreshLayout = new SwipeRefreshLayout(context);
        // A swipe on the refresh layout is forwarded to dispatchRefresh.
        mRefreshLayout.setOnRefreshListener(this::dispatchRefresh);
        setOrientation(VERTICAL);
        // A height of 0 with weight 1 gives the refresh layout all the height the wrap_content
        // footer leaves, so the footer stays pinned under the list.
        LinearLayout.LayoutParams wrapParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, 0, 1);
        addView(mRefreshLayout, wrapParams);

        mRecyclerView = new RecyclerView(context);
        wrapParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRefreshLayout.addView(mRecyclerView, wrapParams);
        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.HORIZONTAL);
        mFooterView.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);
        TextView textView = new TextView(context);
        textView.setText("加载中");
        wrapParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        mFooterView.addView(progressBar, wrapParams);
        wrapParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mFooterView.addView(textView, wrapParams);
        // The footer starts hidden; the scroll listener shows it and onLoadFinish hides it again.
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        myOnScrollListener = new MyOnScrollListener(this);
        mRecyclerView.addOnScrollListener(myOnScrollListener);
    }

    /**
     * After this call the listener's view reference is null, so any late scroll callback returns
     * at once and no further onLoadMore fires.
     */
    public void destroy() {
        mRecyclerView.removeOnScrollListener(myOnScrollListener);
        myOnScrollListener.destroy();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Set by the scroll listener when load-more is requested and cleared only by onLoadFinish, so
     * repeated idle states at the bottom do not trigger a second onLoadMore.
     */
    private boolean isLoading = false;
    private boolean refreshing = false;

    public void setLoadAndRefreshListener(LoadAndRefreshListener listener) {
        mListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshLayout.isRefreshing();
    }

    /**
     * Only the swipe gesture is enabled or disabled; load-more at the bottom is unaffected.
     */
    public void setCanRefresh(boolean can) {
        mRefreshLayout.setEnabled(can);
    }


    /**
     * 分发刷新事件
     */
    private void dispatchRefresh() {
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    /**
     * 加载更多和刷新监听
     */
    public interface LoadAndRefreshListener {
        /**
         * 加载更多
         */
        void onLoadMore();

        /**
         * 刷新数据
         */
        void onRefresh();
    }

    /**
     * 使用者应该在数据加载完毕后调用该函数
     */
    public void onLoadFinish() {
        // Used for both kinds of completion: it stops the refresh spinner and also releases the
        // load-more guard.
        setRefreshing(false);
        isLoading = false;
        mFooterView.setVisibility(GONE);
    }

    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * Static class with an explicit back-reference, so destroy can null that reference and the
     * listener no longer reaches the view.
     */
    public static class MyOnScrollListener extends RecyclerView.OnScrollListener {
        private static final String TAG = "WebCpuFragment";
        public RefreshAndLoadMoreView refreshAndLoadMoreView;

        public MyOnScrollListener(RefreshAndLoadMoreView refreshAndLoadMoreView) {
            this.refreshAndLoadMoreView = refreshAndLoadMoreView;
        }

        public void destroy() {
            refreshAndLoadMoreView = null;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (refreshAndLoadMoreView == null)
                return;
            // Checked only when scrolling comes to rest, not on every scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // canScrollVertically(1) false means the content cannot move further toward its
                // end, i.e. the last item is fully shown.
                if (!refreshAndLoadMoreView.mRecyclerView.canScrollVertically(1)) {
                    //不能下滑了
                    Log.d(TAG, "滑动到底部了");
                    int itemCount = 0;
                    RecyclerView.LayoutManager layoutManager = refreshAndLoadMoreView.mRecyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = null;
                    if (layoutManager != null) {
                        // The cast requires a LinearLayoutManager or a subclass; any other manager
                        // type throws ClassCastException here.
                        linearLayoutManager = (LinearLayoutManager) refreshAndLoadMoreView.mRecyclerView.getLayoutManager();
                    }

                    // Without a layout manager, itemCount stays 0, so the size limit does not
                    // block loading.
                    if (linearLayoutManager != null) {
                        itemCount = linearLayoutManager.getItemCount();
                    }

                    //如果还没有被加在
                    if (refreshAndLoadMoreView.mListener != null && (!refreshAndLoadMoreView.isLoading) && itemCount < MAX_LIST_SIZE) {
                        // The flag is set before the callback, so a listener that calls
                        // onLoadFinish synchronously inside onLoadMore still leaves the flag
                        // cleared.
                        refreshAndLoadMoreView.isLoading = true;
                        refreshAndLoadMoreView.mFooterView.setVisibility(VISIBLE);
                        refreshAndLoadMoreView.mListener.onLoadMore();
                    }

                } else {
                    //能下滑
                    Log.d(TAG, "滑动还没到底部");

                }
            }
        }
    }

}
