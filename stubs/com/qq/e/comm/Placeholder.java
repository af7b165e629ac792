// Stand-in helper shared by the GDT, Pangle and Kuaishou ad SDK stand-ins: the placeholder ad (a solid view with the word 广告) and main-thread answers.
package com.qq.e.comm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Placeholder {
    public static final int COLOR = 0xFFE0E0E0;

    public static void post(Runnable r) {
        postDelayed(r, 0);
    }

    public static void postDelayed(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    /** Makes v the placeholder ad: a tap runs click; a tap on closeText (if given) runs close. */
    public static <T extends FrameLayout> T fill(T v, String closeText, Runnable click, Runnable close) {
        Context c = v.getContext();
        v.setBackgroundColor(COLOR);
        v.setMinimumHeight((int) (90 * c.getResources().getDisplayMetrics().density));
        v.addView(label(c, "广告", 20), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        v.setOnClickListener(x -> click.run());
        if (closeText != null) {
            TextView x = label(c, closeText, 14);
            x.setPadding(24, 12, 24, 12);
            x.setOnClickListener(y -> close.run());
            v.addView(x, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return v;
    }

    private static TextView label(Context c, String text, int sp) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextSize(sp);
        t.setTextColor(Color.DKGRAY);
        return t;
    }

    /** Runs shown once on the main thread after v is first attached to a window. */
    public static void onShown(View v, Runnable shown) {
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View w) {
                w.removeOnAttachStateChangeListener(this);
                post(shown);
            }

            @Override
            public void onViewDetachedFromWindow(View w) {
            }
        });
    }

    /** Shows the placeholder full screen; its × or back dismisses it, which runs closed. */
    public static Dialog show(Activity a, Runnable click, Runnable shown, Runnable closed) {
        Dialog d = new Dialog(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        d.setContentView(fill(new FrameLayout(a), "×", click, d::dismiss));
        d.setOnShowListener(x -> shown.run());
        d.setOnDismissListener(x -> closed.run());
        d.show();
        return d;
    }
}
