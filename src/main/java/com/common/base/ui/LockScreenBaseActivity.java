/*
 * Base for lock-screen pages: the first getSwipeBackLayout call makes the window background
 * transparent and wraps the activity's content in a SwipeBackLayout, which every later call
 * reuses.
 */
package com.common.base.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * 锁屏类页面的基类：内容放进 SwipeBackLayout，侧滑即可关闭。
 */
public abstract class LockScreenBaseActivity extends BaseActivity {
    private SwipeBackLayout swipeBackLayout;

    /** 第一次调用时（须在 setContentView 之后）把页面内容移入侧滑布局，窗口背景改为透明 */
    public SwipeBackLayout getSwipeBackLayout() {
        // Created and attached only once; later calls return the same layout.
        if (swipeBackLayout == null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            swipeBackLayout = new SwipeBackLayout(this);
            swipeBackLayout.attachToActivity(this);
        }
        return swipeBackLayout;
    }
}
