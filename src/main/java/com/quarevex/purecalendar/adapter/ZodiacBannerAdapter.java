/*
 * Binds BannerItem entries to banner slides, setting each slide's image from the icon resource id
 * and its caption from the text. The items are copied into the adapter's own list at construction,
 * and nothing in this class changes them afterwards.
 */
package com.quarevex.purecalendar.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class ZodiacBannerAdapter extends BaseRecyclerAdapter {

    private List<BannerItem> items;

    public ZodiacBannerAdapter(FragmentActivity activity, int layoutID, @Nullable List<BannerItem> data) {
        this.layoutResId = layoutID;
        this.items = new ArrayList<>();
        this.items.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        BannerItem item = items.get(position);

        holder.setImageResource(R.id.banner_image, item.getIconResId());
        holder.setTextIfPresent(R.id.tv_zodiac, item.getText());
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
