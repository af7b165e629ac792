/*
 * Shows ExplainIdType entries as single labels and reports a tap on a label to an
 * ExplainClickListener, passing the entry's type and its content id as a string. mode chooses the
 * label form: 0 puts 梦见 before the type, and any other value puts 吉日 after it.
 */
package com.quarevex.purecalendar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.common.bean.ExplainIdType;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class ExplainAdapter extends BaseRecyclerAdapter {

    private int mode; //0是梦见，其他是吉日

    public interface ExplainClickListener {
        void onExplainClick(String type, String fatherId);
    }

    private ExplainClickListener clickListener;

    public void setClickListener(ExplainClickListener listener) {
        clickListener = listener;
    }

    private List<ExplainIdType> items;

    public ExplainAdapter(FragmentActivity context, int layoutId,
                          @Nullable List<ExplainIdType> items, int mode) {
        this.layoutResId = layoutId;
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        // setItems refills this same copy.
        this.items = new ArrayList<>();
        this.items.addAll(items);

        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TextView tvCenter = holder.findView(R.id.tv_center);
        if (mode == 0) {
            Ui.setText(tvCenter, "梦见" + items.get(position).getType());
        } else {
            Ui.setText(tvCenter, items.get(position).getType() + "吉日");
        }

        // The handler captures the position the row was bound with and reads clickListener at tap
        // time, so a listener set after binding still receives taps.
        Ui.setOnClickListener(tvCenter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Appending "" turns the numeric content id into the String expected by
                    // fatherId.
                    clickListener.onExplainClick(
                            items.get(position).getType(), items.get(position).getTypeContentId() + "");
                }
            }
        });

        // Calling super last lets the base add the whole-row click when a listener is set.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ExplainIdType> items) {
        this.items.clear();
        this.items.addAll(items);
        // Every row is rebound because no per-item change is computed.
        notifyDataSetChanged();
    }
}
