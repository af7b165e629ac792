/*
 * Declares a self-typed pool contract: update from a list with a flag, execute, clear.
 */
package com.quarevex.ad.mirevel;

import java.util.List;

public interface AdPool<T extends AdPool> {
    void update(List<T> dataList, int adFlag);

    void execute(Runnable runnable);

    void clear();
}
