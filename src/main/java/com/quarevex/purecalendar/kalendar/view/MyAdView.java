/*
 * LinearLayout that centers its children by setting Gravity.CENTER at construction. The two
 * shorter constructors chain to the three-argument one with null attributes and style 0, so every
 * construction path applies the centering.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class MyAdView extends LinearLayout {

    Context context;

    public MyAdView(Context context) {
        this(context, null);
    }

    public MyAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        // 居中内容
        centerContent();
    }


    // Intentionally does nothing.
    public void setExpressViewWidth(int adWidth) {
    }

    /**
     * 使内容居中对齐
     */
    private void centerContent() {
        this.setGravity(Gravity.CENTER);
    }
}
