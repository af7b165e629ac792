/*
 * Centered LinearLayout with a white background. Every constructor funnels into the three-argument
 * one, which stores the context and applies that styling. release does nothing.
 */
package com.quarevex.ad.mirevel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.just.agentweb.R;

public class MyAdCallView extends LinearLayout {


    Context context;

    public MyAdCallView(Context context) {
        this(context, null);
    }

    private void initView() {
        // The white color comes from the resource class of the imported web library package, not
        // from the app's own resources.
        setBackgroundColor(context.getResources().getColor(R.color.white));
        setGravity(Gravity.CENTER);
    }


    public MyAdCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAdCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void release() {

    }
}
