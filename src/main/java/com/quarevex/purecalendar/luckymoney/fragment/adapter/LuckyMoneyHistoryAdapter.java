/*
 * Lists past red-packet entries in a RecyclerView. Each row has the same title, source text, icon
 * and status button as in LuckyMoneyAdapter, plus a time column. The button's look and visibility
 * come from the entry in App.redPacketCallbacks for the item's id. Unlike LuckyMoneyAdapter, a
 * status-button tap goes to the listener whatever isOpenInApp says, and a tap on the rest of the
 * row only shows a hint when no entry exists. setItems replaces the list and redraws every row.
 */
package com.quarevex.purecalendar.luckymoney.fragment.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.allen.library.CircleImageView;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.Ui;
import com.common.util.ImageLoader;
import com.quarevex.purecalendar.App;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.luckymoney.fragment.bean.LuckyMoneyItem;
import com.quarevex.wealthcalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LuckyMoneyHistoryAdapter extends BaseRecyclerAdapter {

    private List<LuckyMoneyItem> items;

    /**
     * Receiver of status-button taps, typed with LuckyMoneyAdapter's callback interface; while it
     * is null those taps do nothing.
     */
    private LuckyMoneyAdapter.OnLuckyMoneyClickListener listener;

    public LuckyMoneyHistoryAdapter(FragmentActivity activity, int layoutId, @Nullable List<LuckyMoneyItem> data) {
        this.layoutResId = layoutId;
        items = new ArrayList<>();
        items.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        LuckyMoneyItem demo = items.get(position);

        CircleImageView img = (CircleImageView) holder.findView(R.id.icon_lucky_logo);
        TextView tv_lucky_title = (TextView) holder.findView(R.id.tv_lucky_title);
        TextView tv_lucky_describe = (TextView) holder.findView(R.id.tv_lucky_describe);
        // The status button here has the id tv_go rather than tv_task_num as in LuckyMoneyAdapter,
        // so the item layout must define that id.
        TextView tvTaskNum = (TextView) holder.findView(R.id.tv_go);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.findView(R.id.cl_bg);
        TextView tvTime = (TextView) holder.findView(R.id.tv_time);
        Ui.setText(tv_lucky_title, demo.getTitle());

        Ui.setText(tv_lucky_describe, demo.getType() == 0 ? "微信给你发来一个红包" : "QQ给你发来一个红包");
        // getTime is turned into a string and parsed back as a long, which is read as milliseconds
        // since the epoch and shown as month-day hour:minute in the device's default time zone. A
        // value given in seconds would therefore show a time close to the epoch.
        Ui.setText(tvTime, new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(String.valueOf(demo.getTime())))));
        if (!TextUtils.isEmpty(demo.getIconUrl())) {
            ImageLoader.load(demo.getIconUrl(), img);
        } else {
            img.setImageResource(R.drawable.default_logo_48);
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Both branches style the button fully,
        // because recycled holders keep the previous row's styling.
        if (App.redPacketCallbacks.get(demo.getId()) != null ) {
            Ui.setVisibility(tvTaskNum, 0);
            if (!App.redPacketCallbacks.get(demo.getId()).isViewed()){
                Ui.setBackgroundResource(tvTaskNum, R.drawable.red_shape_ff3535_radius_30);
                Ui.setTextColorResource(tvTaskNum, R.color.white);
                Ui.setText(tvTaskNum, "去查看");
            }else {
                Ui.setBackgroundResource(tvTaskNum, R.drawable.red_shape_cfcfcf_radius_30);
                Ui.setTextColorResource(tvTaskNum, R.color.color_4d4d4d);
                Ui.setText(tvTaskNum, "已查看");
            }
        }else {
            Ui.setVisibility(tvTaskNum, 8);
        }

        Ui.setOnClickListener(tvTaskNum, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // getAdapterPosition is read at tap time, so the reported position follows the
                    // row after inserts or removals since it was bound.
                    listener.onLuckyMoneyClick(demo.getId(), holder.getAdapterPosition());
                }
            }
        });

        Ui.setOnClickListener(constraintLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.redPacketCallbacks.get(demo.getId()) == null){
                    ToastUtils.showShort(demo.getType() == 0 ? "请到微信中查看哦~" : "请到QQ中查看哦~");
                }
            }
        });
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

    public void setItems(List<LuckyMoneyItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
