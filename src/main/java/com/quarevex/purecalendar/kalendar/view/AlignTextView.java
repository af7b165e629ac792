/*
 * Draws the text itself, line by line from the TextView's Layout, so that each non-final line
 * stretches to the content width. The last line, lines ending in a newline, and lines shorter than
 * two characters are drawn as they are. Every other line is drawn one character at a time, with
 * the same extra gap after each character.
 */
package com.quarevex.purecalendar.kalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的TextView：除段落末行外，每行字符间距均分剩余宽度。
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before the first layout pass there is no Layout, so default drawing is used.
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        // The available width excludes compound padding, so drawables beside the text keep their
        // space.
        float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
            // The newline is stripped after the check so it is never drawn.
            boolean paragraphEnd = i == layout.getLineCount() - 1 || line.endsWith("\n");
            line = line.replace("\n", "");
            float x = getCompoundPaddingLeft();
            float y = getExtendedPaddingTop() + layout.getLineBaseline(i);
            if (paragraphEnd || line.length() < 2) {
                canvas.drawText(line, x, y, paint);
                continue;
            }
            // The divisor is at least 1 because shorter lines returned above. Example: width 300
            // and a 5-character line measuring 240 spread the 60 spare pixels into 4 gaps of 15.
            float gap = (width - paint.measureText(line)) / (line.length() - 1);
            for (int c = 0; c < line.length(); c++) {
                String ch = String.valueOf(line.charAt(c));
                canvas.drawText(ch, x, y, paint);
                x += paint.measureText(ch) + gap;
            }
        }
    }
}
