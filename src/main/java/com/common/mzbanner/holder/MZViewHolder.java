/*
 * Page callbacks: createView builds a page's view, then onBind fills it with the data at a
 * position.
 */
package com.common.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播图一页的视图：创建并绑定数据
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
