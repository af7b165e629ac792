/*
 * Shows strings as tappable labels and reports the tapped string to a JiriClickListener. isLucky
 * is fixed when the adapter is built, so every row uses the same colour and background pair.
 */
package com.quarevex.purecalendar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.quarevex.wealthcalendar.R;

import java.util.ArrayList;
import java.util.List;

public class JiriAdapter extends BaseRecyclerAdapter {

    public interface JiriClickListener {
        void onJiriClick(String yiJi);
    }

    boolean isLucky; //True:好  false坏

    private JiriClickListener clickListener;

    public void setClickListener(JiriClickListener listener) {
        clickListener = listener;
    }

    private List<String> items;

    public JiriAdapter(FragmentActivity context, int layoutId,
                       @Nullable List<String> items, boolean isLucky) {
        this.layoutResId = layoutId;
        this.items = new ArrayList<>();
        // A null list gives an empty adapter.
        if (items != null) {
            this.items.addAll(items);
        }
        this.isLucky = isLucky;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String yiJi = items.get(position);
        TextView tv_jiri_query = holder.findView(R.id.tv_jiri_query);
        Ui.setText(tv_jiri_query, yiJi);

        // Both branches set text colour and background, so a recycled row never keeps the other
        // pair.
        if (!isLucky) {
            Ui.setTextColorResource(tv_jiri_query, R.color.color_D11A2D);
            Ui.setBackgroundResource(tv_jiri_query, R.drawable.shape_hour_xiong);
        } else {
            Ui.setTextColorResource(tv_jiri_query, R.color.color_24A538);
            Ui.setBackgroundResource(tv_jiri_query, R.drawable.shape_hour_ji);
        }

        // The handler captures the string itself rather than the position, so the reported text is
        // always the text shown on that row. clickListener is read at tap time.
        Ui.setOnClickListener(tv_jiri_query, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onJiriClick(yiJi);
                }
            }
        });

        // Calling super last lets the base add the whole-row click when one is set.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
