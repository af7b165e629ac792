/*
 * Lists red-packet entries in a RecyclerView, each row showing a title, a source text chosen by
 * type, an icon and a status button. The button's state comes from App.redPacketCallbacks: an
 * entry for the item's id shows the button styled as unviewed or viewed, and no entry hides it. A
 * tap on the status button goes to the registered OnLuckyMoneyClickListener unless the item is
 * flagged to open in the app, and a tap elsewhere on the row only shows a hint. setItems swaps the
 * list and redraws all rows.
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

import java.util.ArrayList;
import java.util.List;

public class LuckyMoneyAdapter extends BaseRecyclerAdapter {

    private List<LuckyMoneyItem> items;

    /**
     * Optional receiver of status-button taps; while it is null those taps do nothing.
     */
    private OnLuckyMoneyClickListener listener;

    public LuckyMoneyAdapter(FragmentActivity activity, int layoutId, @Nullable List<LuckyMoneyItem> data) {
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
        TextView tvTaskNum = (TextView) holder.findView(R.id.tv_task_num);
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.findView(R.id.cl_bg);
        Ui.setText(tv_lucky_title, demo.getTitle());

        // Type 0 selects the first message and any other type the second; the same split picks the
        // hint text in both click handlers below.
        Ui.setText(tv_lucky_describe, demo.getType() == 0 ? "微信给你发来一个红包" : "QQ给你发来一个红包");
        if (!TextUtils.isEmpty(demo.getIconUrl())) {
            ImageLoader.load(demo.getIconUrl(), img);
        } else {
            img.setImageResource(R.drawable.default_logo_48);
        }
        // Visibility 0 and 8 are View.VISIBLE and View.GONE, so rows without an entry show no
        // status button. Every branch sets the background, the text colour and the text, because
        // recycled holders keep the previous row's styling.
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
                if (!demo.isOpenInApp()) {
                    if (listener != null) {
                        // The position is read at tap time with getAdapterPosition, so it reflects
                        // where the row is now rather than where it was when bound.
                        listener.onLuckyMoneyClick(demo.getId(), holder.getAdapterPosition());
                    }
                } else {
                    ToastUtils.showShort(demo.getType() == 0 ? "请到微信中查看哦~" : "请到QQ中查看哦~");
                }
            }
        });

        Ui.setOnClickListener(constraintLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row itself reacts only when the id has no entry; when an entry exists, the
                // status button is the way in.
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


    public void setOnLuckyMoneyClickListener(OnLuckyMoneyClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<LuckyMoneyItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Callback for status-button taps, used by this adapter and by LuckyMoneyHistoryAdapter, given
     * the item's id and its current adapter position.
     */
    public interface OnLuckyMoneyClickListener {
        void onLuckyMoneyClick(long luckyMoneyId, int position);
    }
}
