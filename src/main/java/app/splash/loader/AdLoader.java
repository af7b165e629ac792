/*
 * Contract for splash ad loaders: an AdPool that can also be preloaded before it is shown.
 */
package app.splash.loader;

import com.quarevex.ad.mirevel.AdPool;

public interface AdLoader<T extends AdPool> extends AdPool<T> {

    /**
     * 预加载
     */
    void preload();
}
