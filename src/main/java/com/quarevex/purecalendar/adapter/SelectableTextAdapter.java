/*
 * Shows strings with one row at a time drawn as selected, tracked by selectedPosition, which
 * starts at 0. Taps arrive through the base row click listener, and setSelectedPosition rebinds
 * every row so that both the old and the new selection are redrawn.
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

public class SelectableTextAdapter extends BaseRecyclerAdapter {

    private List<String> items;
    int selectedPosition = 0;

    public SelectableTextAdapter(FragmentActivity context, int layoutId,
                                 @Nullable List<String> items) {
        this.layoutResId = layoutId;
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String item = items.get(position);

        TextView tvItem = holder.findView(R.id.tv_item);
        RelativeLayout rlBg = holder.findView(R.id.rl_bg);
        Ui.setText(tvItem, item);

        // The test uses the holder's layout position rather than the position argument. Each
        // branch sets both background and text colour, so a recycled row loses the selected look.
        if (selectedPosition == holder.getLayoutPosition()) {
            Ui.setBackgroundResource(rlBg, R.drawable.icon_select_item);
            Ui.setTextColorResource(tvItem, com.just.agentweb.R.color.white);
        } else {
            Ui.setBackgroundResource(rlBg, R.drawable.icon_no_select_item);
            Ui.setTextColorResource(tvItem, R.color.color_FBD2D1);
        }

        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSelectedPosition(int position) {
        // Passing the current position returns without rebinding.
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
