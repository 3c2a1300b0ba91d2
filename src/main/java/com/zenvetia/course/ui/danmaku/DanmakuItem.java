/*
 * Models one scrolling comment: its baseline and text width are fixed at construction, its x is
 * recomputed from elapsed time on each update, and it draws itself until it has scrolled fully
 * past the left edge.
 */
package com.zenvetia.course.ui.danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DanmakuItem {
    private Paint paint;
    float textHeight;
    private int color;
    float textWidth;
    float currentX;
    private int track;
    String text;
    private int startX;
    private long startTime;


    public DanmakuItem(String text, Paint paint, int track, int viewWidth, int viewHeight, int color) {
        startTime = System.currentTimeMillis();
        this.text = text;
        this.paint = paint;
        this.track = track;
        this.startX = viewWidth;
        this.color = color;
        currentX = startX;
        textHeight = getTextHeight();
        textWidth = paint.measureText(text);
    }

    public int getTrack() {
        return this.track;
    }

    /**
     * The item moves linearly from the right edge to x 0 in 3000 ms and keeps going negative after
     * that; with viewWidth 1000 and 1500 ms elapsed, x = 1000 - 1000 * 0.5 = 500.
     */
    public float updateX() {
        long timePast = System.currentTimeMillis() - startTime;
        currentX = startX - startX * (timePast / 3000.0f);
        return currentX;
    }

    /**
     * The baseline is computed once, while the field is still 0; with a line height h of 30, track
     * 2 gives 2 * 1.1 * 30 + 30 = 96.
     */
    public float getTextHeight() {
        if (textHeight == 0) {
            Paint.FontMetrics metrics = paint.getFontMetrics();
            int textHeight = (int) Math.ceil(metrics.descent - metrics.top) + 2;
            this.textHeight = (float) (track * 1.1 * textHeight) + textHeight;
        }
        return textHeight;
    }

    public boolean draw(Canvas canvas) {
        if (canvas == null) {
            return false;
        }
        // The check uses the x from the previous update, so the item is dropped only once its
        // whole width lies left of the view.
        if (currentX < 0) {
            if (Math.abs(currentX) > textWidth) {
                // the whole item has scrolled off screen
                return false;
            }
        }

        paint.setColor(color);
        canvas.drawText(text, updateX(), getTextHeight(), paint);
        return true;
    }
}
