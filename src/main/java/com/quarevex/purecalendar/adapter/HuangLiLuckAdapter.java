package com.quarevex.purecalendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * Grid of almanac entries with an icon, title, optional small icon and an unread count badge on
 * one entry.
 */
public class HuangLiLuckAdapter extends BaseRecyclerAdapter {

    private List<GridItemBean> items;
    FragmentActivity activity;
    private String msgTitle = "";
    /**
     * -1 means no badge is shown on any item.
     */
    private int msgNum = -1;

    public HuangLiLuckAdapter(FragmentActivity activity, int layoutResId, @Nullable List<GridItemBean> data) {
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
            // This check chooses between the local drawable resource and loading the icon from its
            // URL.
            if (ObjectUtils.isEmpty(day.getIconUrl())) {
                holder.setImageResource(R.id.iv_huangli_luck, day.getIconResId());
            } else {
                ImageLoader.load(activity, day.getIconUrl(), (ImageView) Ui.findViewById(holder.itemView, R.id.iv_huangli_luck));
            }
            holder.setTextIfPresent(R.id.tv_huangli_luck, day.getTitle());
            // The small icon needs both the item flag and the URL check to pass.
            if (day.isShowSmallIcon() && ObjectUtils.isNotEmpty(day.getSmallIconUrl())) {
                ImageLoader.load(activity, day.getSmallIconUrl(), (ImageView) Ui.findViewById(holder.itemView, R.id.iv_huangli_small_icon));
            }
            //设置未读信息
            TextView tvMsgNum = (TextView) Ui.findViewById(holder.itemView, R.id.tv_msg_num);
            // Only the item whose title equals msgTitle gets the badge, so at most one title is
            // marked at a time; a count of 0 still shows "0".
            if (msgTitle.equals(day.getTitle()) && msgNum != -1) {
                Ui.setVisibility(tvMsgNum, View.VISIBLE);
                // The count is joined to a string so it is shown as text, e.g. 3 becomes "3".
                Ui.setText(tvMsgNum, "" + msgNum);
            } else {
                Ui.setVisibility(tvMsgNum, View.GONE);
            }
        } else {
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

    /**
     * Returns the live list; changes made through it need a notify call to be drawn.
     */
    public List<GridItemBean> getItems() {
        return items;
    }

    /**
     * Replaces all items and redraws the whole grid.
     */
    public void refresh(List<GridItemBean> newData) {
        items.clear();
        items.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row because the badge may move from one title to another; a count of -1 hides
     * it.
     */
    public void setMsgCount(String title, int msgCount) {
        msgTitle = title;
        msgNum = msgCount;
        notifyDataSetChanged();
    }
}
