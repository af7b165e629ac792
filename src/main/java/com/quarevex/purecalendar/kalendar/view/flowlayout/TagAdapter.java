/*
 * Holds the tag data list and the set of selected positions. One attached layout is notified
 * through a callback whenever data or selection changes. TagFlowLayout registers that callback
 * when given the adapter and reads isSelected for each position while it rebuilds.
 */
package com.quarevex.purecalendar.kalendar.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的数据适配器：每条数据生成一个标签View，可预先选中若干项。
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    /**
     * Positions are stored as given, without range checks. Duplicates collapse, and positions past
     * the end are never matched.
     */
    private final Set<Integer> selected = new HashSet<>();
    /**
     * Holds a single callback, so setting this adapter on a second layout replaces the first
     * layout's callback.
     */
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        // A null list counts as empty, so a layout builds no tags from it.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void setSelectedList(int... positions) {
        // Replaces the previous selection rather than adding to it; calling with no arguments
        // clears it.
        selected.clear();
        for (int p : positions) {
            selected.add(p);
        }
        notifyDataChanged();
    }

    boolean isSelected(int position) {
        return selected.contains(position);
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
