/*
 * Shows one text label per hour slot, coloured by whether the label contains the character 凶.
 * Labels live in the adapter's own list, which setHourLabels replaces in place before redrawing
 * every row.
 */
package com.quarevex.purecalendar.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class HourLuckAdapter extends BaseRecyclerAdapter{

    private List<String> hourLabels;

    public HourLuckAdapter(FragmentActivity activity, int layoutID, @Nullable List<String> data) {
        this.layoutResId=layoutID;
        this.hourLabels = new ArrayList<>();
        this.hourLabels.addAll     (data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        String hourLabel = hourLabels.get(position); // 时辰标签
        TextView hourXiongJi = (TextView) holder.findView(R.id.tv_hour_xiong_ji);
        RelativeLayout llJiXiongBg = (RelativeLayout) holder.findView(R.id.ll_jixiong_bg);
        Ui.setText(hourXiongJi,hourLabel );
        // A label with 凶 anywhere in it gets color_D11A2D text on shape_hour_xiong; every other
        // label, including an empty one, gets color_24A538 on shape_hour_ji. Both branches set
        // both styles, so a recycled row never keeps the previous one.
        if (hourLabel.contains("凶")) {
            Ui.setTextColorResource(hourXiongJi,R.color.color_D11A2D);
            Ui.setBackgroundResource(llJiXiongBg,R.drawable.shape_hour_xiong);
        } else {
            Ui.setTextColorResource(hourXiongJi ,R.color.color_24A538);
            Ui.setBackgroundResource(llJiXiongBg,R.drawable.shape_hour_ji);
        }
        super.onBindViewHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return         hourLabels.size();
    }
    /**
     * Clears and refills the same list object, then redraws all rows, since which entries changed
     * is not tracked.
     */
    public void setHourLabels(List<String> hourLabels) {
        this.hourLabels.clear          ();
        this.hourLabels.addAll     (hourLabels);
        notifyDataSetChanged          ();
    }
}
