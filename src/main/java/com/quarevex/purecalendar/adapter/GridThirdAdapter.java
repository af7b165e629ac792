/*
 * Shows grid cells with a title, a description and an icon for each GridItemBean, loading the icon
 * URL into iv_third through ImageLoader. Items whose show flag is off remain in the list and in
 * getItemCount but are bound as GONE. The list is copied once in the constructor and then handed
 * out as is by getItems, so edits made through that reference need a notify call from the caller.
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

public class GridThirdAdapter extends BaseRecyclerAdapter {

    private List<GridItemBean> items;
    FragmentActivity activity;

    public GridThirdAdapter(FragmentActivity activity, int layoutResId, @Nullable List<GridItemBean> data) {
        this.layoutResId = layoutResId;
        items = new ArrayList<>();
        items.addAll(data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        GridItemBean day = items.get(position);

        if (day.isShowItem()) {
            Ui.setVisibility(holder.itemView, View.VISIBLE);
            holder.setTextIfPresent(R.id.tv_title_third, day.getTitle());
            holder.setTextIfPresent(R.id.tv_des_third, day.getDesc());
            // Without a URL the image is cleared; otherwise a reused cell would still show the
            // icon of an earlier item.
            if (ObjectUtils.isNotEmpty(day.getIconUrl())) {
                ImageLoader.load(activity, day.getIconUrl(), (ImageView) Ui.findViewById(holder.itemView, R.id.iv_third));
            } else {
                ((ImageView) Ui.findViewById(holder.itemView, R.id.iv_third)).setImageDrawable(null);
            }
        } else {
            // Hidden items skip all field binding. Stale content stays in the view but is not
            // drawn while it is GONE.
            Ui.setVisibility(holder.itemView, View.GONE);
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
}
