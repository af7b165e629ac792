/*
 * Wraps an inflated row and offers helpers that find a view by id and then set it, mostly through
 * Ui. setTextIfPresent skips ids the row does not contain, which lets one helper serve layouts
 * with different sets of views.
 */
package com.quarevex.purecalendar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.ui.Ui;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getItemView(){
        return itemView;
    }

    /**
     * The cast to T is unchecked, so asking for the wrong view class fails with ClassCastException
     * at the caller's assignment, not inside this method.
     */
    public <T extends View> T findView(@IdRes int resId) {
        return itemView.findViewById(resId);
    }

    /**
     * 为ImageView设置 imageResource
     */
    public void setImageResource(int viewId, int resource) {
        ImageView view = (ImageView) findView(viewId);
        Ui.setImageResource(view, resource);
    }
    /**
     * The listener is set directly on the found view rather than through Ui.
     */
    public void setOnClickListener2(int viewId, View.OnClickListener onClickListener) {
        View view = findView(viewId);
        view.setOnClickListener(onClickListener);
    }

    public void setText(@IdRes int viewId, CharSequence value) {
        TextView view = findView(viewId);
        Ui.setText(view, value);
    }
    public void setTextIfPresent(int viewId, String value) {
        TextView view = itemView.findViewById(viewId);
        if (view != null) {
            Ui.setText(view, value);
        }
    }
}
