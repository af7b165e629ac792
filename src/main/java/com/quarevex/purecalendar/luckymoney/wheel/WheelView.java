/*
 * Thin adapter over LoopView that keeps its own reference to the item list, so that selection
 * callbacks can report both the index and the text at that index.
 */
package com.quarevex.purecalendar.luckymoney.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.quarevex.purecalendar.remind.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包时段选择用的滚轮，基于 LoopView，选中时回调下标和文字。
 */
public class WheelView extends LoopView {

    private List<String> data = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        this.data = data;
        setItems(data);
    }

    public void setCurrentItem(int index) {
        setInitPosition(index);
    }

    public void setOnSelectListener(OnWheelSelectListener listener) {
        // The index comes from LoopView.getSelectedItem, which clamps it to the same list that
        // setData installed both here and in LoopView.
        setListener(index -> listener.onSelect(index, data.get(index)));
    }

    public interface OnWheelSelectListener {
        void onSelect(int index, String data);
    }
}
