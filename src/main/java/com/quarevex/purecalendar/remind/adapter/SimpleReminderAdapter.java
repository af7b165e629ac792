/*
 * Binds RemindItem rows in which a null event marks a header text row and other rows show a
 * reminder card with a type icon, a zero-padded time and a description. Card backgrounds follow
 * each row's isFirst and isLast flags, so a group's cards form one rounded block. Taps on the
 * stv_remind view go to itemLongClickListener.onItemClick with the bound position.
 */
package com.quarevex.purecalendar.remind.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.allen.library.SuperTextView;
import com.common.base.ui.Ui;
import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.remind.model.RemindItem;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleReminderAdapter extends BaseRecyclerAdapter {

    private List<RemindItem> items;

    /**
     * data is copied into a private list; null starts it empty.
     */
    public SimpleReminderAdapter(FragmentActivity activity, int layoutResId,
                                 @Nullable List<RemindItem> data) {
        this.layoutResId = layoutResId;
        items = new ArrayList<RemindItem>();
        if (data != null) {
            items.addAll(data);
        }
        this.activity = activity;
    }

    /**
     * data must be non-null; replaces all rows with a copy and rebinds every row.
     */
    public void replaceItems(List<RemindItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        RemindItem sku = items.get(position);
        final TextView txt = (TextView) holder.findView(R.id.tv_day_type);
        final LinearLayout fl_remind_info = (LinearLayout) holder.findView(R.id.ll_remind_info);
        final ItemViewHolder currentHolder = holder;
        // position is captured at bind time, so a tap reports the index the row had when it was
        // bound.
        Ui.setOnClickListener(Ui.findViewById(holder.itemView, R.id.stv_remind), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemClick(SimpleReminderAdapter.this, currentHolder.itemView, position);
                }
            }
        });
        // Header rows hide the card and show only the header text.
        if (sku.getEvent() == null) {
            Ui.setVisibility(txt, View.VISIBLE);
            Ui.setVisibility(fl_remind_info, View.GONE);
            Ui.setText(txt, sku.getHeader());
        } else {
            Ui.setVisibility(txt, View.GONE);
            Ui.setVisibility(fl_remind_info, View.VISIBLE);
            /*设置提醒提醒内容*/
            if (sku.isFirst() && sku.isLast()) {
                holder.findView(R.id.ll_remind_info).setBackgroundResource(R.drawable.bg_circle_rect_white);
            } else {

                if (sku.isFirst()) {
                    holder.findView(R.id.ll_remind_info).setBackgroundResource(R.drawable.bg_circle_rect_white_top);
                }
                if (sku.isLast()) {
                    holder.findView(R.id.ll_remind_info).setBackgroundResource(R.drawable.bg_circle_rect_white_bottom);
                }
            }
            // Unmatched types keep the anniversary drawable as the default; the case order differs
            // from DetailReminderAdapter, but the mapping is the same.
            int resid = R.drawable.myreminder_anniversary_bg;
            switch (sku.getEvent().getType()) {
                case "生日":
                    resid = R.drawable.myreminder_birthday_bg;
                    break;
                case "行程":
                    resid = R.drawable.myreminder_trip_bg;
                    break;
                case "重要":
                    resid = R.drawable.myreminder_important_bg;
                    break;
                case "纪念日":
                    resid = R.drawable.myreminder_anniversary_bg;
                    break;
            }
            holder.setImageResource(R.id.iv_remind_type, resid);

            SuperTextView ll_remind_info = (SuperTextView) holder.findView(R.id.stv_remind);
            // HH:mm with zero padding, e.g. hour 9 and minute 5 give "09:05".
            ll_remind_info.setLeftTopString((
                    sku.getEvent().getHour() < 10 ? ("0" + sku.getEvent().getHour()) : sku.getEvent().getHour() + ""
            ) + ":"
                    + (sku.getEvent().getMinute() < 10 ? ("0" + sku.getEvent().getMinute()) : ("" + sku.getEvent().getMinute())));
            ll_remind_info.setLeftBottomString(sku.getEvent().getDesc());
        }

        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
