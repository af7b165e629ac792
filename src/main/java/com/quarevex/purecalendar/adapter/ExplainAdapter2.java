/*
 * Lists ExplainIdType entries as single lines of text, showing each entry's type in
 * tv_center_list. The adapter keeps its own copy of the list, and refresh swaps the contents and
 * redraws every row.
 */
package com.quarevex.purecalendar.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.common.bean.ExplainIdType;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class ExplainAdapter2 extends BaseRecyclerAdapter {

    private List<ExplainIdType> items;

    public ExplainAdapter2(FragmentActivity activity, int layoutResId, @Nullable List<ExplainIdType> data) {
        this.layoutResId = layoutResId;
        items = new ArrayList<>();
        items.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ExplainIdType explainIdType = items.get(position);
        TextView tvCenter = (TextView) holder.findView(R.id.tv_center_list);
        Ui.setText(tvCenter, explainIdType.getType());
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears and refills the copy in place, then notifies for the whole data set, so no positions
     * from before the call are kept.
     */
    public void refresh(List<ExplainIdType> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
