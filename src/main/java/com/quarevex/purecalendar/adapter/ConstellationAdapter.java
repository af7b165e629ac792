/*
 * Binds constellation entries to rows showing a name and a date, marking both text views selected
 * from each entry's isSelected flag. A click on the ll_star container reports the row through the
 * inherited itemLongClickListener's onItemClick. The adapter itself never changes isSelected, so
 * any change of selection has to come from outside, followed by a refresh.
 */
package com.quarevex.purecalendar.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.base.ui.Ui;
import com.common.bean.ConstellationPopRecycleBean;
import com.quarevex.wealthcalendar.R;

import java.util.List;

public class ConstellationAdapter extends BaseRecyclerAdapter {

     /**
      * Held by reference, not copied, so the caller's edits to this list are what rows show after
      * a refresh.
      */
     List<ConstellationPopRecycleBean> stars;

    public ConstellationAdapter(int layoutID, @Nullable List<ConstellationPopRecycleBean> data) {
        this.layoutResId=layoutID;
        this.stars=data;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // Both the entry bound here and the position reported on click come from the holder's
        // adapter position captured here, not from the position argument.
        final int finalPosition = holder.getAdapterPosition();
        ConstellationPopRecycleBean star = stars.get(finalPosition);
        holder.setTextIfPresent(R.id.tv_star,star.starName);
        holder.setTextIfPresent(R.id.tv_star_date,star.starDate);
        holder.findView(R.id.tv_star).setSelected(star.isSelected);
        holder.findView(R.id.tv_star_date).setSelected(star.isSelected);
                 Ui.setOnClickListener(Ui.findViewById(holder.itemView, R.id.ll_star), new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         if (itemLongClickListener != null) {
                             itemLongClickListener.onItemClick(ConstellationAdapter.this, holder.itemView, finalPosition);
                         }
                     }
                 });
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return stars.size();
    }

}
