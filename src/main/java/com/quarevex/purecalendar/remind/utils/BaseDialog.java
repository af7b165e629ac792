/*
 * Dialog base whose subclasses supply the window width and height. show hides an open soft
 * keyboard, shows the dialog only while the owning Activity isn't finishing, then applies gravity,
 * size and adjust-pan input mode.
 */
package com.quarevex.purecalendar.remind.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;

public abstract class BaseDialog extends Dialog {

    protected Context context;
    public  ActionListener listener;
    /**
     * 0 means unset, and getGravity then reports Gravity.CENTER.
     */
    private int gravity;

    /**
     * Theme 0 leaves the platform's default dialog theme in effect.
     */
    public BaseDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * Passed with getHeight to Window.setLayout, so it may be a pixel size or a LayoutParams
     * constant such as MATCH_PARENT.
     */
    public abstract int getWidth();

    public abstract int getHeight();

    public int getGravity() {
        return gravity == 0 ? Gravity.CENTER : gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public BaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // Skipped while the owning Activity is finishing.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            super.dismiss();
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onAction();
    }

    @Override
    public void show() {
        if (context instanceof Activity) {
            if (KeyboardUtils.isSoftInputVisible((Activity) context)) {
                KeyboardUtils.hideSoftInput((Activity) context);
            }
            if (!((Activity) context).isFinishing()) {
                super.show();
                Window window = getWindow();
                if (window != null) {
                    window.setGravity(getGravity());
                    window.setLayout(getWidth(), getHeight());
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }
        } else {
            super.show();
        }
    }
}
