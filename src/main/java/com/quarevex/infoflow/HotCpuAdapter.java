/*
 * Feeds a list with hot-word rows built from IBasicCPUData items. setItems swaps the list and
 * notifies observers, and getCount treats a null list as empty. getView inflates a fresh
 * cpu_hot_item row on every call and does not reuse convertView. Each row shows the 1-based rank,
 * a viewer count, the hot word and a remote icon, and the first three rows get rank colours and a
 * trailing hot icon. A row click passes that row's data to the listener from
 * setOnItemClickListener. The listener is read at click time, so it may be set after rows are
 * built.
 */
package com.quarevex.infoflow;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.bumptech.glide.RequestBuilder;
import com.common.base.ui.Ui;
import com.quarevex.wealthcalendar.R;

import java.util.List;

public class HotCpuAdapter extends BaseAdapter {
    private List<IBasicCPUData> items;

    private LayoutInflater inflater;

    private Context context;

    private boolean isDark;

    private OnItemClickListener listener;

    /**
     * Base size in sp: the rank and title use it as is and the viewer count uses it minus 4, so 18
     * gives 14 sp.
     */
    private int textSize = 18;

    public HotCpuAdapter(Context context, boolean isDark, int textSize) {
        this.context = context;
        this.isDark = isDark;
        this.textSize = textSize;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<IBasicCPUData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public IBasicCPUData getItem(int position) {
        // Unlike getCount, this has no null guard, so it may only be called for positions below
        // getCount().
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final IBasicCPUData data = getItem(position);
        View view = inflater.inflate(R.layout.cpu_hot_item, parent, false);
        TextView itemTitle = view.findViewById(R.id.item_title);
        ImageView itemIcon = view.findViewById(R.id.item_icon);
        TextView itemRank = view.findViewById(R.id.item_rank);
        TextView itemHotLevel = view.findViewById(R.id.item_hotlevel);
        // The score is scaled by one million and rounded, so a score of 0.0123 shows as 12300
        // followed by the suffix.
        Ui.setText(itemHotLevel, Math.round(data.getScore() * 1E6) + "人在看");
        itemHotLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 4);
        Ui.setText(itemRank, (position + 1) + "");
        itemRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        itemTitle.setText(data.getHotWord() + "  ");
        // Only positions 0, 1 and 2 get a rank colour and the hot drawable; later rows keep the
        // layout's defaults.
        if (position == 0) {
            Ui.setTextColorResource(itemRank, R.color.red);
            itemTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.ic_hot), null);
        } else if (position == 1) {
            Ui.setTextColorResource(itemRank, R.color.darkorange);
            itemTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.ic_hot), null);
        } else if (position == 2) {
            Ui.setTextColorResource(itemRank, R.color.khaki);
            itemTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.ic_hot), null);
        }
        if (isDark) {
            Ui.setTextColorResource(itemTitle, R.color.nb_read_menu_text);
        }
        itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        ((RequestBuilder) com.bumptech.glide.Glide.with(context).load("https:" + data.getImage()).skipMemoryCache(true)).into(itemIcon);
        Ui.setOnClickListener(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data, v);
                }
            }
        });
        return view;
    }

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(IBasicCPUData data, View v);
    }
}
