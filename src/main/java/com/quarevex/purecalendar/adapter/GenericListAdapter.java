/*
 * Base for single-layout adapters over a list of T: it stores the layout id and a copy of the
 * items, and counts rows from that copy, while subclasses bind the rows.
 */
package com.quarevex.purecalendar.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericListAdapter<T> extends BaseRecyclerAdapter {
    protected List<T> items;
    public GenericListAdapter(FragmentActivity context, int layoutId,
                              @Nullable List<T> items) {
        this.layoutResId = layoutId;
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
