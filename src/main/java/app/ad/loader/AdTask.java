package app.ad.loader;

import com.quarevex.ad.mirevel.AdPool;

/**
 * Adds pause and destroy to AdPool; BaseAdTask supplies an empty pause.
 */
public interface AdTask<T extends AdPool> extends AdPool<T> {

    void pause();

    void destroy();


}
