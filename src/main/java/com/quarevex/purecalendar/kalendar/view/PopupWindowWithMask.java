/*
 * Abstract popup window that adds a full-screen translucent window when shown and removes it on
 * dismiss. The constructor asks subclasses for the content view and size. Those abstract methods
 * therefore run before any subclass field initialisers. Both show overrides add the mask before
 * calling the superclass, and dismiss removes the mask first. At most one mask exists at a time,
 * held in maskView.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 带半透明遮罩的PopupWindow：显示时在弹窗下方加一层遮罩窗口，关闭时移除。
 * 子类提供内容View和宽高。
 */
public abstract class PopupWindowWithMask extends PopupWindow {

    protected Context context;
    private WindowManager windowManager;
    private View maskView;
    private boolean addMask = true;

    public PopupWindowWithMask(Context context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        setContentView(setContentView());
        setWidth(getContentWidth());
        setHeight(getContentHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Called from the superclass constructor, so an implementation must not depend on its own
     * fields, which are still unset at that point.
     */
    public abstract View setContentView();

    public abstract int getContentWidth();

    public abstract int getContentHeight();

    /**
     * Affects only later show calls; a mask that is already added stays until dismiss.
     */
    public void setAddMask(boolean addMask) {
        this.addMask = addMask;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        addMask(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addMask(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        removeMask();
        super.dismiss();
    }

    private void addMask(IBinder token) {
        // Skips when masking is off, when a mask is already present (so repeated shows never stack
        // masks), or when the anchor is not attached to a window and has no token.
        if (!addMask || maskView != null || token == null) {
            return;
        }
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.format = PixelFormat.TRANSLUCENT;
        // A panel window tied to the anchor's window token; it is added before the popup itself,
        // because both show overrides call this first.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        lp.token = token;
        maskView = new View(context);
        // Black at roughly half opacity: alpha 0x7F in the ARGB value.
        maskView.setBackgroundColor(0x7F000000);
        maskView.setFitsSystemWindows(false);
        // 点击遮罩等同于点击弹窗外部
        maskView.setOnClickListener(v -> {
            // Honours the outside-touchable flag, so a subclass that turns it off keeps the popup
            // open when the mask is tapped.
            if (isOutsideTouchable()) {
                dismiss();
            }
        });
        windowManager.addView(maskView, lp);
    }

    private void removeMask() {
        if (maskView != null) {
            // Removed synchronously, and the field is cleared so the next show can add a fresh
            // mask. A second dismiss call then does nothing here.
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }
}
