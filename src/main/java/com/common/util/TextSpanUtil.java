/*
 * Builds one clickable text from matching lists of strings, colors and sp sizes and puts it on a
 * TextView. Each string becomes a segment with a pixel size span and a click span that paints its
 * color and reports the segment's index to the listener.
 */
package com.common.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 分段设置颜色、字号（sp）并可点击的文字。
 */
public class TextSpanUtil {

    public interface OnSpanClickListener {
        void onClick(int position);
    }

    /** 三个列表一一对应；点击第 i 段回调 onClick(i) */
    public static void setText(Context context, TextView textView, List<String> texts, List<Integer> colors,
                               List<Float> sizes, OnSpanClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Sizes are given in sp, and multiplying by scaledDensity gives pixels, so 14 sp at a
        // scaledDensity of 2.0 becomes a 28 px AbsoluteSizeSpan.
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            // colors and sizes are read with the same index as texts, so each must be at least as
            // long as texts and must hold no null.
            final int color = colors.get(i);
            int start = builder.length();
            builder.append(texts.get(i));
            builder.setSpan(new AbsoluteSizeSpan((int) (sizes.get(i) * scaled)), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    // The click span also draws its text, so the segment color is set here and the
                    // default link underline is removed.
                    paint.setColor(color);
                    paint.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        // Without LinkMovementMethod the ClickableSpans get no touches, and the transparent
        // highlight hides the pressed-link background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
