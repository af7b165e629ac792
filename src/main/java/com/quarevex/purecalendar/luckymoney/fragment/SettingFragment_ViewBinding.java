/*
 * Connects SettingFragment's fields to the views in its layout and sends clicks on seven of them
 * to SettingFragment.onclick. The constructor looks up each view by id, and a missing view or a
 * wrong type stops binding with an error. Each click handler is a DebouncingOnClickListener, which
 * ignores repeat clicks that arrive in quick succession. The clicked views are also kept here so
 * unbind can detach their listeners. unbind clears the fragment's view fields and these
 * references, and it may run only once.
 */
package com.quarevex.purecalendar.luckymoney.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevex.wealthcalendar.R;

/**
 * 设置页面视图绑定类
 * 由ButterKnife生成，用于将UI组件与代码关联
 */
public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private SettingFragment target;

    /**
     * Kept only so unbind can remove click listeners; the seek bar and the list have no click
     * handler and so no field here.
     */
    private View voiceCheckView;
    private View shakeCheckView;
    private View wechatCheckView;
    private View qqCheckView;
    private View goTipView;
    private View limitTimeView;
    private View goShortcutView;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        // 语音提醒开关
        View view =Utils.findRequiredView(source, R.id.tv_voice_notify_check, "field 'notifyCheck' and method 'onclick'");
        // The view is looked up once and then cast to TextView; the description string appears in
        // the error if the id is missing or the type is wrong.
        target.notifyCheck = Utils.castView(view, R.id.tv_voice_notify_check, "field 'notifyCheck'", TextView.class);
        voiceCheckView = view;
        // Every clickable view forwards to the single onclick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onclick receives its id.
                target.onclick(p0);
            }
        });
        // 红包语音选择列表
        target.rv_red = Utils.findRequiredViewAsType(source, R.id.rv_red, "field 'rv_red'", RecyclerView.class);

        // 震动提醒开关
        view = Utils.findRequiredView(source, R.id.tv_shake_notify_check, "field 'notifyshakeCheck' and method 'onclick'");
        target.notifyshakeCheck = Utils.castView(view, R.id.tv_shake_notify_check, "field 'notifyshakeCheck'", TextView.class);
        shakeCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // 微信红包开关
        view = Utils.findRequiredView(source, R.id.tv_wechat_check, "field 'tvWechatCeck' and method 'onclick'");
        target.tvWechatCeck = Utils.castView(view, R.id.tv_wechat_check, "field 'tvWechatCeck'", TextView.class);
        wechatCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // QQ红包开关
        view = Utils.findRequiredView(source, R.id.tv_qq_check, "field 'tvQQcheck' and method 'onclick'");
        target.tvQQcheck = Utils.castView(view, R.id.tv_qq_check, "field 'tvQQcheck'", TextView.class);
        qqCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // 跳转至提示页
        view = Utils.findRequiredView(source, R.id.tv_go_tip, "field 'tv_go_tip' and method 'onclick'");
        target.tv_go_tip = Utils.castView(view, R.id.tv_go_tip, "field 'tv_go_tip'", TextView.class);
        goTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // 语音音量设置
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_voice, "field 'mSeekBar'", SeekBar.class);
        // 时间段设置
        view = Utils.findRequiredView(source, R.id.tv_limit_time, "field 'tvlimittime' and method 'onclick'");
        // This label is both the shown time window and the button that opens the time dialog.
        target.tvlimittime = Utils.castView(view, R.id.tv_limit_time, "field 'tvlimittime'", TextView.class);
        limitTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // 创建快捷方式按钮
        view = Utils.findRequiredView(source, R.id.tv_go_shortcut, "field 'tvgoshortcut' and method 'onclick'");
        target.tvgoshortcut = Utils.castView(view, R.id.tv_go_shortcut, "field 'tvgoshortcut'", TextView.class);
        goShortcutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above catches any later call.
        this.target = null;

        // 清除所有视图引用
        target.notifyCheck = null;
        // Nulls every bound field so the fragment holds no views once its view is gone.
        target.rv_red = null;
        target.notifyshakeCheck = null;
        target.tvWechatCeck = null;
        target.tvQQcheck = null;
        target.tv_go_tip = null;
        target.mSeekBar = null;
        target.tvlimittime = null;
        target.tvgoshortcut = null;

        // 清除所有点击监听器
        voiceCheckView.setOnClickListener(null);
        // Each listener is removed before the reference is dropped, because the listener refers to
        // the fragment.
        voiceCheckView = null;

        shakeCheckView.setOnClickListener(null);
        shakeCheckView = null;

        wechatCheckView.setOnClickListener(null);
        wechatCheckView = null;

        qqCheckView.setOnClickListener(null);
        qqCheckView = null;

        goTipView.setOnClickListener(null);
        goTipView = null;

        limitTimeView.setOnClickListener(null);
        limitTimeView = null;

        goShortcutView.setOnClickListener(null);
        goShortcutView = null;
    }
}
