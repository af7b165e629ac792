package app.ad.loader;

import com.quarevex.ad.mirevel.AdPool;

/**
 * Adds resume and destroy to AdPool; BaseAdTask supplies an empty resume.
 */
public interface AdTask<T extends AdPool> extends AdPool<T> {

    void resume();

    void destroy();


}
