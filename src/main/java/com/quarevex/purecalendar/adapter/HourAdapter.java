/*
 * Binds one row per HourData entry: it fills the text fields, marks the row 吉 or 凶, and highlights
 * the row whose hour name matches the device's current hour. Text goes through setTextIfPresent,
 * so layouts lacking some of these ids still bind. The array from MyHuangLiUtils.handleHourToTime
 * supplies element 2 to the animal field and element 1 to the direction line.
 */
package com.quarevex.purecalendar.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.quarevex.net.HourData;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HourAdapter extends BaseRecyclerAdapter {

    private List<HourData> hours;

    public HourAdapter(FragmentActivity context, int layoutId,
                       @Nullable List<HourData> items) {
        this.layoutResId = layoutId;
        hours = new ArrayList<>();
        // The list is copied, so later changes to the caller's list are not shown.
        hours.addAll(items);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        HourData hour = hours.get(position);

        holder.setTextIfPresent(R.id.shichen_tv_shishen, hour.getShiChen1() + "时");
        holder.setTextIfPresent(R.id.tv_time, hour.getTime());
        String[] timeToBreif = MyHuangLiUtils.handleHourToTime(hour.getShiChen());
        holder.setTextIfPresent(R.id.tv_animal, timeToBreif[2]);
        holder.setTextIfPresent(R.id.tv_year, "(" + hour.getShiChen1() + ")");
        holder.setTextIfPresent(R.id.tv_sha, hour.getShafang());
        holder.setTextIfPresent(R.id.tv_xing_shen, "星神：" + hour.getStarGod());
        holder.setTextIfPresent(R.id.tv_fang_xiang, "出行吉利方向：" + timeToBreif[1]);
        holder.setTextIfPresent(R.id.tv_yi_things, hour.getShiyi());
        holder.setTextIfPresent(R.id.tv_ji_things, hour.getShiji());

        TextView tvXj = holder.findView(R.id.tv_xj);
        // Any luck text containing 凶 gets the 凶 badge on shape_circle_999999. All other text,
        // including text with neither character, gets 吉 on shape_circle_f87a16.
        if (hour.getLuck().contains("凶")){
            Ui.setText(tvXj, "凶");
            Ui.setBackgroundResource(tvXj, R.drawable.shape_circle_999999);
        }else {
            Ui.setText(tvXj, "吉");
            Ui.setBackgroundResource(tvXj, R.drawable.shape_circle_f87a16);
        }

        // The current hour is read on every bind, so the highlight moves with the clock only when
        // rows are rebound. Both backgrounds are set explicitly so that a recycled row drops an
        // old highlight.
        int hour1 = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String nameOfHour = LunarCalendar.getInstance().getNameOfHour(hour1);

        LinearLayout llHourBg = holder.findView(R.id.ll_hour_bg);
        if (nameOfHour.equals(hour.getShiChen())) {
            Ui.setBackgroundResource(llHourBg, R.drawable.shape_bg_alamac_msg_select);
        }else {
            Ui.setBackgroundResource(llHourBg, R.drawable.shape_bg_alamac_msg);
        }


        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }
}
