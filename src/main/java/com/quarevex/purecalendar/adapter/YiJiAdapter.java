/*
 * Renders a day's list of suitable and unsuitable entries, choosing a layout by each entity's item
 * type. getItemViewType reads the type, onCreateViewHolder maps it to a layout through layoutIds,
 * and onBindViewHolder fills that layout for the same type. Unlike the other adapters here, it
 * keeps the caller's list itself, so changes to that list show after a notify call.
 */
package com.quarevex.purecalendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.ui.Ui;
import com.common.bean.TodayYiJiEntity;
import com.quarevex.wealthcalendar.R;

import java.util.HashMap;
import java.util.List;

public class YiJiAdapter extends RecyclerView.Adapter<YiJiAdapter.YiJiViewHolder> {

    List<TodayYiJiEntity> items;
    /**
     * Maps view type to layout: 0 to item_rv_yiji, and both 1 and 2 to item_rv_yiji_icon. Types 1
     * and 2 differ only in the icon bound later.
     */
    private HashMap<Integer, Integer> layoutIds;

    public YiJiAdapter(List<TodayYiJiEntity> dataList) {
        this.items = dataList;
        layoutIds = new HashMap<>();
        putLayoutId(0, R.layout.item_rv_yiji);
        putLayoutId(1, R.layout.item_rv_yiji_icon);
        putLayoutId(2, R.layout.item_rv_yiji_icon);

    }

    private void putLayoutId(int viewType, int resLayout) {
        layoutIds.put(viewType, resLayout);
    }

    @Override
    public int getItemViewType(int position) {
        TodayYiJiEntity entity = items.get(position);
        return entity.getItemType();
    }

    @NonNull
    @Override
    public YiJiAdapter.YiJiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type must be a key of layoutIds. For any other type, get returns null, and
        // unboxing it to the layout id throws.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutIds.get(viewType), parent, false);
        return new YiJiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YiJiAdapter.YiJiViewHolder holder, int position) {
        TodayYiJiEntity entity = items.get(position);
        int itemType = entity.getItemType();
        // Types other than 0, 1 and 2 match no case, so nothing is bound for them.
        switch (itemType) {
            case 0:
                // getYi picks the title colour: color_24A538 when true and color_D11A2D when
                // false.
                if (entity.getYi()) {
                    holder.setTextColor(R.id.yj_tv_title, R.color.color_24A538);
                } else {
                    holder.setTextColor(R.id.yj_tv_title, R.color.color_D11A2D);
                }
                holder.setText(R.id.yj_tv_title, entity.getTitle());
                holder.setText(R.id.yj_tv_contant, entity.getContant());
                break;
            case 1:
                holder.setImage(R.id.yj_iv_icon, R.drawable.btn_lcon_should);
                break;
            case 2:
                holder.setImage(R.id.yj_iv_icon, R.drawable.btn_lcon_avoid);
                break;
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each view by id on every setter call instead of caching references.
     */
    public class YiJiViewHolder extends RecyclerView.ViewHolder {

        public YiJiViewHolder(@NonNull View view) {
            super(view);
        }

        public void setImage(int id, int resId) {
            ImageView imageView = (ImageView) Ui.findViewById(itemView, id);
            Ui.setImageResource(imageView, resId);
        }

        public void setText(int id, String text) {
            TextView textView = (TextView) Ui.findViewById(itemView, id);
            Ui.setText(textView, text);
        }

        public void setTextColor(int id, int resId) {
            TextView textView = (TextView) Ui.findViewById(itemView, id);
            Ui.setTextColorResource(textView, resId);
        }
    }
}
