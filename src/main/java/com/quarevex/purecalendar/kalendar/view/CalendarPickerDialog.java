/*
 * Reuses DatePickerDialog's wheels and result map and changes only the left button. Its label
 * depends on showCancel, and a tap dismisses the popup and then calls onCancel. It also offers
 * dialog-style cancel setters that map onto PopupWindow's focus and outside-touch flags.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;

import java.util.Date;

/**
 * 万年历、黄历和日期计算页的日期选择弹窗（公历/农历），结果格式同 DatePickerDialog。
 * showCancel为true时左侧按钮为"取消"，为false时为"今天"（回到今天）。
 */
public class CalendarPickerDialog extends DatePickerDialog {

    private final CalendarPickListener pickListener;

    public CalendarPickerDialog(Context context, Date date, int type, boolean showCancel, CalendarPickListener listener) {
        super(context, date, type, listener);
        this.pickListener = listener;
        leftButton.setText(showCancel ? "取消" : "今天");
    }

    @Override
    protected void onLeftClick() {
        dismiss();
        pickListener.onCancel();
    }

    /** 返回键可否关闭 */
    public void setCancelable(boolean cancelable) {
        // update() applies the changed flag to a popup that is already showing.
        setFocusable(cancelable);
        update();
    }

    /** 点击弹窗外（遮罩）可否关闭 */
    public void setCanceledOnTouchOutside(boolean cancelable) {
        setOutsideTouchable(cancelable);
        update();
    }

    public interface CalendarPickListener extends DateSelectListener {
        /** 左侧按钮（取消/今天） */
        void onCancel();
    }
}
