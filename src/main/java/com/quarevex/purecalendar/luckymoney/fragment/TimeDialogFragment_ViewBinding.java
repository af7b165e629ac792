/*
 * Connects TimeDialogFragment's fields to its layout and forwards clicks on its five buttons to
 * TimeDialogFragment.onclick. Each view is found by id, and a missing view stops the binding with
 * an error naming the field or method. The two wheels and the two labels are only assigned. The
 * five clickable views are also kept here so unbind can remove their listeners. unbind nulls the
 * fragment's fields and these references, and it may run only once.
 */
package com.quarevex.purecalendar.luckymoney.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.purecalendar.luckymoney.wheel.WheelView;
import com.quarevex.wealthcalendar.R;

/**
 * 时间选择对话框视图绑定类
 * 由ButterKnife生成，用于将UI组件与代码关联
 */
public class TimeDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the binding is released.
     */
    private TimeDialogFragment target;
    private View openButtonView;
    private View closeButtonView;
    private View noLimitView;
    /**
     * Cancel and confirm have no field in the fragment, so they are held only here for listener
     * removal.
     */
    private View noButtonView;
    private View yesButtonView;

    @UiThread
    public TimeDialogFragment_ViewBinding(TimeDialogFragment target, View source) {
        this.target = target;

        // 小时滚轮
        target.wheel_h = Utils.findRequiredViewAsType(source, R.id.wheel_h, "field 'wheel_h'", WheelView.class);
        // 分钟滚轮
        target.wheel_mi = Utils.findRequiredViewAsType(source, R.id.wheel_mi, "field 'wheel_mi'", WheelView.class);
        
        // 开始时间按钮
        View btnOpenView = Utils.findRequiredView(source, R.id.btn_open, "field 'btn_open' and method 'onclick'");
        // Looked up once as a View for the listener, then cast to LinearLayout for the field.
        target.btn_open = Utils.castView(btnOpenView, R.id.btn_open, "field 'btn_open'", LinearLayout.class);
        openButtonView = btnOpenView;
        // Debounced so quick repeat taps are ignored; every listener passes the clicked view to
        // onclick, which branches on its id.
        btnOpenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        
        // 结束时间按钮
        View btnCloseView = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onclick'");
        target.btn_close = Utils.castView(btnCloseView, R.id.btn_close, "field 'btn_close'", LinearLayout.class);
        closeButtonView = btnCloseView;
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        
        // 时间显示文本
        target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        
        // 无时间限制开关
        View btnNoLimitView = Utils.findRequiredView(source, R.id.btn_no_time_limit, "field 'btnnotimelimit' and method 'onclick'");
        target.btnnotimelimit = Utils.castView(btnNoLimitView, R.id.btn_no_time_limit, "field 'btnnotimelimit'", TextView.class);
        noLimitView = btnNoLimitView;
        btnNoLimitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        
        // 取消按钮
        noButtonView = Utils.findRequiredView(source, R.id.tv_no, "method 'onclick'");
        // Only the method is named in the lookup description, since tv_no has no field.
        noButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        
        // 确定按钮
        yesButtonView = Utils.findRequiredView(source, R.id.tv_yes, "method 'onclick'");
        yesButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeDialogFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // 清除所有视图引用
        target.wheel_h = null;
        // Nulls every bound field so the dialog holds no views once its view is destroyed.
        target.wheel_mi = null;
        target.btn_open = null;
        target.btn_close = null;
        target.tvCloseTime = null;
        target.tvStartTime = null;
        target.btnnotimelimit = null;

        // 清除所有点击监听器
        openButtonView.setOnClickListener(null);
        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        openButtonView = null;
        
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        
        noLimitView.setOnClickListener(null);
        noLimitView = null;
        
        noButtonView.setOnClickListener(null);
        noButtonView = null;
        
        yesButtonView.setOnClickListener(null);
        yesButtonView = null;
    }
}
