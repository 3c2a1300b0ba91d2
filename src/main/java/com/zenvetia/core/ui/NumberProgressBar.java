/*
 * Draws a thin bar across the padded width, split by progress into three parts: a red done
 * stretch, the percentage text and a grey rest. setProgress clamps the value and asks for a
 * redraw. onDraw works out every position from the current width, the text width and the dp-scaled
 * gap. onMeasure sizes the height to one line of text.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written where the done part ends: done part,
 * "NN%", part still to go. Progress runs 0–100.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textGap;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bar height, gap and text size are given in dp and turned into pixels here; at density 2
        // the gap is 8px.
        float density = getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textGap = 4 * density;
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.parseColor("#CE0000"));
    }

    public int getProgress() {
        return progress;
    }

    /** Kept within 0–100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asked for is one line of text plus vertical padding; resolveSize lets an
        // exact or at-most height from the parent win.
        int wanted = (int) (textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // This is the room left for the bar once the text and a gap on each side are taken out.
        // Example at density 1: width 300, no padding and text 20 wide leave 272. At 50% the done
        // part ends at 136, the text starts at 140 and the grey part runs from 164 to 300.
        float usable = right - left - textWidth - 2 * textGap;
        float centerY = getHeight() / 2f;
        float doneEnd = left + usable * progress / MAX;
        barPaint.setColor(Color.parseColor("#CE0000"));
        canvas.drawRect(left, centerY - barHeight / 2, doneEnd, centerY + barHeight / 2, barPaint);
        // Subtracting half of descent plus ascent (ascent is negative) centres the text vertically
        // on the bar.
        canvas.drawText(text, doneEnd + textGap, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        barPaint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawRect(doneEnd + textWidth + 2 * textGap, centerY - barHeight / 2, right, centerY + barHeight / 2, barPaint);
    }
}
