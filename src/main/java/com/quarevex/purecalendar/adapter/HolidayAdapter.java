/*
 * Binds Holiday entries to rows showing a day name, a day count and a date name. Each bind chooses
 * a today form or a countdown form from getNum, and breaks long day names into lines of four
 * characters. setHolidays refills the internal copy and rebinds every row.
 */
package com.quarevex.purecalendar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.common.bean.Holiday;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class HolidayAdapter extends BaseRecyclerAdapter {

    private ArrayList<Holiday> holidays;

    public HolidayAdapter(FragmentActivity context, int layoutId,
                          @Nullable List<Holiday> items) {
        this.layoutResId = layoutId;
        holidays = new ArrayList<>();
        // A null list leaves the adapter empty.
        if (items != null) {
            holidays.addAll(items);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Holiday item = holidays.get(position);

        TextView tvHolidayName = holder.findView(R.id.tv_holiday_name);
        TextView holiday_distance = holder.findView(R.id.holiday_distance);
        TextView holiday_name = holder.findView(R.id.holiday_name);
        TextView holiday_tip1 = holder.findView(R.id.holiday_tip1);
        TextView holiday_tip2 = holder.findView(R.id.holiday_tip2);

        // A count of 0 shows 今日 and hides both tips. Any other count shows the number and makes
        // the tips visible again, since a recycled row may have hidden them.
        if (item.getNum()==0){
            Ui.setText(holiday_distance, "今日");

            Ui.setVisibility(holiday_tip1, View.GONE);
            Ui.setVisibility(holiday_tip2, View.GONE);
        }else {
            Ui.setVisibility(holiday_tip1, View.VISIBLE);
            Ui.setVisibility(holiday_tip2, View.VISIBLE);
            Ui.setText(holiday_distance, item.getNum() + "");
        }

        String dayName = item.getDayName();

        // Names longer than four characters are broken into lines of four, and the third line
        // takes whatever is left. A six-character name gives lines of 4 and 2, a nine-character
        // name gives 4, 4 and 1, and a thirteen-character name gives 4, 4 and 5.
        if (dayName.length()>4){
            String s1 = dayName.substring(0, 4); //第一行数据

            String substring = dayName.substring(4);
            if (substring.length()>4){
                dayName=s1+"\n"+substring.substring(0,4)+"\n"+substring.substring(4);
            }else {
                dayName=s1+"\n"+substring;
            }
        }




        Ui.setText(tvHolidayName, dayName);
        Ui.setText(holiday_name, item.getDateName());
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    public void setHolidays(ArrayList<Holiday> holidays) {
        this.holidays.clear();
        this.holidays.addAll(holidays);
        notifyDataSetChanged();
    }
}
