/*
 * Shared fixed-size thread pool for background tasks, created eagerly. Tasks beyond the thread
 * count wait in the pool's unbounded queue.
 */
package com.common.util.threadtool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池（数据库、文件读取等），回到界面线程用 UiUtils.post。
 */
public class ViThreadPoolManager {
    private static final ViThreadPoolManager instance = new ViThreadPoolManager();
    /**
     * There are always at least two threads: one core gives 2, and eight cores give 8.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()));

    public static ViThreadPoolManager getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
