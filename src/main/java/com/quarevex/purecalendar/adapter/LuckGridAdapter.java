/*
 * Fills grid cells from GridItemBean entries with an icon, a title, a description and an optional
 * small icon, hiding any cell whose isShowItem flag is false. The main icon comes from its URL
 * through ImageLoader when one is set, otherwise from a local resource id. The activity kept from
 * the constructor is the context for those loads. getItems exposes the adapter's own list.
 */
package com.quarevex.purecalendar.adapter;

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
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class LuckGridAdapter extends BaseRecyclerAdapter{

    private List<GridItemBean> items;
     /**
      * Context passed to ImageLoader for both the main icon and the small icon.
      */
     FragmentActivity activity2;
    public LuckGridAdapter(FragmentActivity activity, int layoutID, @Nullable List<GridItemBean> data) {

        this.layoutResId=layoutID;
        this.items = new ArrayList<>();
        this.items.addAll(data);
        activity2 = activity ;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        GridItemBean item = items.get(position);

        // A hidden cell still counts in getItemCount; GONE only collapses its view in the layout.
        if (item.isShowItem()) {
            Ui.setVisibility(holder.itemView,            View.VISIBLE);
            // When ObjectUtils.isEmpty accepts the icon URL, the local icon resource is used; otherwise the URL is
            // loaded.
            if (ObjectUtils.isEmpty(item.getIconUrl())) {
                holder.setImageResource(R.id.iv_huangli_luck, item.getIconResId());
            } else {
                ImageLoader.load(activity2,item.getIconUrl(),(ImageView) Ui.findViewById(holder.itemView,R.id.iv_huangli_luck));
            }
            holder.setTextIfPresent(R.id.tv_huangli_luck,item.getTitle());
            holder.setTextIfPresent(R.id.tv_huangli_luck_desc,item.getDesc()         );
            // The small icon is loaded only when its flag is set and ObjectUtils.isNotEmpty accepts its URL.
            if (item.isShowSmallIcon() && ObjectUtils.isNotEmpty(item.getSmallIconUrl())) {
                ImageLoader.load(activity2,item.getSmallIconUrl(),(ImageView) Ui.findViewById(holder.itemView,R.id.iv_huangli_small_icon));
            } else {
                ((ImageView) Ui.findViewById(holder.itemView,R.id.iv_huangli_small_icon)).setImageDrawable(null);
            }
        } else {
            // Only visibility changes here; the cell keeps whatever image and text it last showed,
            // hidden from view.
            Ui.setVisibility(holder.itemView,            View.GONE);

        }
        super.onBindViewHolder(holder,position);
    }
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the layout's own size
        // params, while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent,false);
        return new ItemViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return         items.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<GridItemBean> getItems() {
        return         items;
    }

}
