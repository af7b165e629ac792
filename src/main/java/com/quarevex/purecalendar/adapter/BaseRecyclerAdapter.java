/*
 * Base for the list adapters here: a subclass sets layoutResId, or registers layouts by view type
 * and inflates them itself, then binds its own views and calls super.onBindViewHolder last. The
 * super call puts the optional whole-row click on the row. A tap then runs through
 * handleItemClick, which checks the listener again and passes the row's position at the time of
 * the tap.
 */
package com.quarevex.purecalendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    //adapter的布局
    protected int layoutResId;
    //adapter的布局类型和布局方式
    protected Map<Integer, Integer> viewTypeLayouts;
    //item点击和长按接口
    protected OnItemClickListener itemLongClickListener;
    protected OnItemClickListener itemClickListener;
    protected FragmentActivity activity;
    //点击接口
    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }
    /**
     * Reached only through the listener set in onBindViewHolder; itemClickListener may have been
     * cleared since then. The position is read at click time and is NO_POSITION (-1) if the row was
     * removed.
     */
    private void handleItemClick(ItemViewHolder holder, View view) {
        if (itemClickListener == null) return;
        itemClickListener.onItemClick(this,view,holder.getAdapterPosition());
    }
    //添加布局类型
    protected void addItemType(int type, int layoutResId) {
        // The map is created on first use, and adding a type that is already present replaces its
        // earlier layout.
        if (viewTypeLayouts == null) {
            viewTypeLayouts = new HashMap<>();
        }
        viewTypeLayouts.put(type, layoutResId);
    }
    /*
     * 关联RecycleView
     */
    public void attachTo(RecyclerView recyclerView){
        recyclerView.setAdapter(this);
    }
    /**
     * The listener is attached only if one exists at bind time. setOnItemClickListener does not
     * notify the adapter, so rows already on screen pick up a new listener only when they are
     * bound again.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        //设置点击事件
        if (itemClickListener != null)
            holder.itemView.setOnClickListener((view) -> handleItemClick(holder, view));
    }
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A zero id means no layout was set; this check only logs and does not stop the inflate
        // below.
        if(layoutResId==0){
            com.blankj.utilcode.util.LogUtils.e("没有设置 layoutResId");
        }
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent keeps the
        // layout params from the item XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ItemViewHolder(view);
    }
    public void setOnItemLongClickListener(@Nullable OnItemClickListener listener) {
        itemLongClickListener = listener;
    }
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
