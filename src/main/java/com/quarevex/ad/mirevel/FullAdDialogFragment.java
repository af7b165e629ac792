/*
 * Full-screen, non-cancelable dialog that hosts an ad image with a close button. The close button
 * stays invisible until showCloseButton is called; tapping it runs the close listener and then
 * dismisses once. The show listener runs when the view is created, so it must be set before that.
 * show resets DialogFragment's internal shown state by reflection and commits with state loss
 * allowed.
 */
package com.quarevex.ad.mirevel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.base.ui.Ui;
import com.quarevex.wealthcalendar.R;

import java.lang.reflect.Field;

/**
 * 全屏广告
 */
@SuppressLint("ValidFragment")
public class FullAdDialogFragment extends DialogFragment {
    @BindView(R.id.fl_ad)
    public RelativeLayout flAd;
    @BindView(R.id.iv_ad)
    public ImageView ivAd;

    @BindView(R.id.iv_close)
    public ImageView ivClose;

    @BindView(R.id.fl_background)
    public FrameLayout flBackground;

    Unbinder binding;

    /**
     * Set by the first dismissSafely call so that later calls return early.
     */
    private boolean dismissed = false;

    private Runnable closeListener;
    private Runnable showListener;

    /**
     * 关闭事件
     */
    private void onCloseClick(View view) {
        // The listener runs before dismissal, while the views are still bound.
        if (closeListener != null) {
            closeListener.run();
        }
        dismissSafely();
    }

    /**
     * 获取实例
     *
     * @return FullAdDialogFragment .
     */
    public static FullAdDialogFragment newInstance2() {
        return new FullAdDialogFragment();
    }

    public void dismissSafely() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        // Allowing state loss avoids the IllegalStateException a plain dismiss throws after the
        // host has saved its state.
        dismissAllowingStateLoss();
    }


    /**
     * 显示关闭按钮
     *
     */
    public void showCloseButton() {
        Ui.setVisibility(ivClose, View.VISIBLE);
    }


    public void setOnCloseListener(Runnable closeListener) {
        this.closeListener = closeListener;

    }

    public void setOnShowListener(Runnable showListener) {

        this.showListener = showListener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate because setStyle must run before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_dialog, container, false);

        // Binding must come before the listener and visibility calls, since ivClose stays null
        // until ButterKnife fills it.
        binding = ButterKnife.bind(this, view);
        Ui.setOnClickListener(ivClose, this::onCloseClick);
        Ui.setVisibility(ivClose, View.INVISIBLE);


        if (showListener != null) {
            showListener.run();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the four view fields, so they must not be used after this point.
        binding.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        //设置强制关闭，且点击界面不关闭
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        //设置back键不关闭dialog
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN);


    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // FLAG_DIM_BEHIND is set with a dim amount of 0, so nothing behind the dialog is darkened.
        layoutParams.dimAmount = 0.0f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Clearing mDismissed and mShownByMe lets the same instance be shown again. If a field
        // cannot be found the error is printed and the add still goes ahead. Committing with state
        // loss avoids the exception a normal commit throws after state is saved.
        try {
            Class<?> DialogFragmentClass = DialogFragment.class;
            Object DialogFragmentObject = this;
            Field mShownByMeF = DialogFragmentClass.getDeclaredField("mDismissed");
            mShownByMeF.setAccessible(true);
            mShownByMeF.set(DialogFragmentObject, false);
            Field mShownByMeF2 = DialogFragmentClass.getDeclaredField("mShownByMe");
            mShownByMeF2.setAccessible(true);
            mShownByMeF2.set(DialogFragmentObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


}
