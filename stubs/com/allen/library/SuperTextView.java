// Stand-in for com.allen.library.SuperTextView (SuperTextView library, not served).
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row: an icon, a top and a bottom text on the left, and a text on the right. */
public class SuperTextView extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView leftTop;
    private final TextView leftBottom;
    private final TextView right;

    /**
     * This stub reads none of the view's own XML attributes, so texts and icons appear only
     * through the setters. The library's SuperTextView applies them from the layout.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        addView(leftIcon);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        leftTop = new TextView(context);
        leftBottom = new TextView(context);
        left.addView(leftTop);
        left.addView(leftBottom);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        right = new TextView(context);
        addView(right);
    }

    public TextView getLeftBottomTextView() {
        return leftBottom;
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        leftTop.setText(text);
        return this;
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        leftBottom.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        right.setText(text);
        return this;
    }

    public SuperTextView setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClickListener(this));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
