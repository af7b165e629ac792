/*
 * Shows a row of zodiac names and gives the one equal to selectedZodiac the icon_zodiac_big
 * background, while all others get shape_white_stroke_30. The selection starts at the string in
 * the field initialiser and changes only through setSelectedZodiac.
 */
package com.quarevex.purecalendar.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class ZodiacAdapter extends BaseRecyclerAdapter {

    private List<String> items;
    private String selectedZodiac = "子鼠";

    public ZodiacAdapter(FragmentActivity activity, int layoutResId, @Nullable List<String> data) {
        this.layoutResId = layoutResId;
        items = new ArrayList<>();
        items.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String s = items.get(position);
        TextView tvSmallZodiac = (TextView) holder.findView(R.id.tv_small_zodiac);
        Ui.setText(tvSmallZodiac, s);
        // Matching uses String.equals on the item, so a selection that is not in the list, or is
        // null, highlights no row.
        if (s.equals(selectedZodiac)) {
            Ui.setBackgroundResource(tvSmallZodiac, R.drawable.icon_zodiac_big);
        } else {
            Ui.setBackgroundResource(tvSmallZodiac, R.drawable.shape_white_stroke_30);
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setSelectedZodiac(String zodiac) {
        this.selectedZodiac = zodiac;
        // Every row is rebound, so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }
}
