/*
 * Lists explanation types as single text cells and reports a tap through OnTypeSelectListener,
 * passing the chosen type's content id as a string. The listener is optional and read at click
 * time, so it can be set before or after rows are bound. setTypes refills the adapter's own list
 * in place and redraws every row.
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

public class ExplainTypeAdapter extends BaseRecyclerAdapter {

    private List<ExplainIdType> types;
    private OnTypeSelectListener listener;

    public ExplainTypeAdapter(FragmentActivity activity, int layoutID, @Nullable List<ExplainIdType> data) {
        this.layoutResId = layoutID;
        this.types = new ArrayList<>();
        this.types.addAll(data);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        TextView tvCenter = (TextView) holder.findView(R.id.tv_center);
        Ui.setText(tvCenter, types.get(position).getType());
        Ui.setOnClickListener(tvCenter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Concatenating with "" turns the id into a String; the entry is looked up in
                    // types at click time, using the position captured when the row was bound.
                    listener.onTypeSelected("" + types.get(position).getTypeContentId());
                }
            }
        });
        super.onBindViewHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public void setTypes(List<ExplainIdType> types) {
        this.types.clear();
        this.types.addAll(types);
        notifyDataSetChanged();
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a tapped type; it receives that type's content id as text.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(String typeId);
    }
}
