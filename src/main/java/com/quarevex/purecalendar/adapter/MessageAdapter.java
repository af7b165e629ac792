/*
 * Displays a list of plain strings, one per row in tv_msg. The constructor copies the given list,
 * and the private list has no setter, so the rows stay fixed for the adapter's lifetime.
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

public class MessageAdapter extends BaseRecyclerAdapter {

    private List<String> items;

    /**
     * The activity argument is not stored; only the layout id and a copy of the strings are kept.
     */
    public MessageAdapter(FragmentActivity activity, int layoutResId, @Nullable List<String> data) {
        this.layoutResId = layoutResId;
        items = new ArrayList<>();
        items.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String s = items.get(position);
        TextView tvMsg = (TextView) holder.findView(R.id.tv_msg);
        Ui.setText(tvMsg, s);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
