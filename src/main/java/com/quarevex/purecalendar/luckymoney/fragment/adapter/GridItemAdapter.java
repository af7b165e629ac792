/*
 * Shows a grid of icon items in a RecyclerView. The constructor copies the starting list into its
 * own items list, and onCreateViewHolder inflates the layout in layoutResId for every row.
 * onBindViewHolder fills each row's single image view, either from a URL or from a local resource.
 * setItems replaces the whole list and redraws every row, while getItems hands out that same
 * internal list.
 */
package com.quarevex.purecalendar.luckymoney.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.common.base.ui.Ui;
import com.common.bean.GridItemBean;
import com.common.util.ImageLoader;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class GridItemAdapter extends BaseRecyclerAdapter {

    /**
     * The adapter's own copy of the data, read by binding and getItemCount; it is assigned only in
     * the constructor and afterwards only cleared and refilled.
     */
    private List<GridItemBean> items;
    FragmentActivity activity8;

    /**
     * A null data list leaves the adapter empty, so getItemCount returns 0 until setItems is
     * called.
     */
    public GridItemAdapter(FragmentActivity activity, int layoutId, @Nullable List<GridItemBean> data) {
        this.layoutResId = layoutId;
        items = new ArrayList<>();
        if (data != null) {
            items.addAll(data);
        }
        this.activity8 = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        GridItemBean demo = items.get(position);
        ImageView img = (ImageView) holder.findView(R.id.item_ad_fuli_pic);
        // Use the local icon resource when no icon URL is set
        if (ObjectUtils.isEmpty(demo.getIconUrl())){
            Ui.setImageResource(img, demo.getIconResId());
        }else {
            // A non-empty URL is loaded with the activity given to the constructor as the context.
            ImageLoader.load(activity8, demo.getIconUrl(), img);
        }
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<GridItemBean> getItems() {
        return items;
    }

    public void setItems(List<GridItemBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
