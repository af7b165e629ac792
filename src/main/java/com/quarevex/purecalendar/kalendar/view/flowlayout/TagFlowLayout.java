/*
 * Flow layout whose tags come from a TagAdapter. Setting an adapter, and every later data or
 * selection notice from it, removes all tag views and builds them again. Each rebuild restores the
 * selected state and click handler of every tag.
 */
package com.quarevex.purecalendar.kalendar.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：由 TagAdapter 生成标签，选中项 setSelected(true)，点击标签回调下标。
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // Registers the rebuild as the adapter's change callback, so notifyDataChanged and
        // setSelectedList redraw the tags.
        adapter.setOnDataChanged(this::refreshTags);
        refreshTags();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void refreshTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = bindTag(adapter, i);
            tag.setSelected(adapter.isSelected(i));
            // Copy of the loop index for the lambda, which needs an effectively final value.
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    // The listener's boolean result is ignored, and clicks do not change selection
                    // in this class.
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    /**
     * Generic helper that captures the adapter's type so that the result of getItem can go back
     * into getView, which a wildcard-typed adapter alone would not allow.
     */
    private <T> View bindTag(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
