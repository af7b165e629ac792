/*
 * Ordered list of ad sources run as one fallback chain. Null sources are dropped on add, and an
 * empty chain posts the failure task at once without touching any item.
 */
package com.quarevex.ad.mirevel;

import com.common.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AdChain<T extends AdPool> {
    List<T> items = new ArrayList<>();

    public void add(T t) {
        if (t != null) {
            items.add(t);
        }
    }

    public T first() {
        if (items.size() > 0) {
            return items.get(0);
        }

        return null;
    }

    public void loadWithFallback(Runnable failTask) {
        if (items.size() == 0) {
            UiUtils.post(failTask);
            return;
        }

        // Each item receives the whole list and its own index before any loading starts.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).update(items, i);
        }

        items.get(items.size()-1).execute(() -> UiUtils.post(failTask));
        items.get(0).clear();
    }
}
