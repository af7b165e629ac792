/*
 * Shows a list of DisplayInfo entries, mapping each entry's label, value, note, extra and hint
 * onto five text views of its row. The list is private and changes only through replaceItems,
 * which copies the new entries and rebinds every row.
 */
package com.quarevex.purecalendar.remind.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.quarevex.purecalendar.adapter.BaseRecyclerAdapter;
import com.quarevex.purecalendar.adapter.ItemViewHolder;
import com.quarevex.purecalendar.remind.model.DisplayInfo;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class HolidayAdapter extends BaseRecyclerAdapter {

    private List<DisplayInfo> items;

    /**
     * data is copied into the private list; null leaves it empty.
     */
    public HolidayAdapter(FragmentActivity activity, int layoutResId,
                          @Nullable List<DisplayInfo> data) {
        this.layoutResId = layoutResId;
        items = new ArrayList<DisplayInfo>();
        if (data != null) {
            items.addAll(data);
        }
    }

    /**
     * Replaces all rows with a copy of data, which must be non-null, and rebinds every row.
     */
    public void replaceItems(List<DisplayInfo> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        DisplayInfo info = items.get(position);

        holder.setTextIfPresent(R.id.tv_my_things_holiday_name, info.label);
        holder.setTextIfPresent(R.id.tv_my_things_holiday_date, info.value);
        holder.setTextIfPresent(R.id.tv_my_things_holiday_rest, info.note);
        holder.setTextIfPresent(R.id.tv_my_things_holiday_work, info.extra);
        holder.setTextIfPresent(R.id.tv_my_things_holiday_day_from_now, info.hint);
        // The base class binding runs after the five texts are set.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
