/*
 * Owns the shared text paint and a per-frame table of horizontal tracks. On each frame it clears
 * the canvas, marks every track free, draws all items and drops those that return false. It then
 * marks as busy the tracks whose items are still within 50 px of the right edge, so allocateSlot
 * gives new comments a track that is not crowded where they enter.
 */
package com.zenvetia.course.ui.danmaku;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.List;

/**
 * 弹幕渲染类
 */
public class DanmakuRenderer {

    private int width;
    private int height;

    private Paint textPaint;
    private Paint clearPaint;


    private int slotCount;
    /**
     * true means the track is free; every track is reset to free at the start of each drawItems
     * call.
     */
    private boolean[] slotUsed;

    public DanmakuRenderer(int canvasWidth, int canvasHeight, float textSize) {
        width = canvasWidth;
        height = canvasHeight;
        initPaints(textSize);
    }

    private void resetSlots() {
        for (int i = 0; i < this.slotCount; ++i) {
            this.slotUsed[i] = true;
        }
    }

    private void clearCanvas(Canvas canvas) {
        canvas.drawPaint(clearPaint);
    }

    private void initPaints(float textSize) {
        textPaint = new Paint();
        textPaint.setColor(Color.GREEN);
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.top;
        // The track count is the view height divided by the rounded-up line height, e.g. 600 / 30
        // = 20; a view shorter than one line gives 0 tracks.
        this.slotCount = height / (int) Math.ceil(textHeight);
        slotUsed = new boolean[slotCount];

        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Claims the lowest free track; when none is free it returns 0, so extra comments share the
     * top track.
     */
    public int allocateSlot() {
        for (int i = 0; i < this.slotCount; ++i) {
            if (slotUsed[i]) {
                slotUsed[i] = false;
                return i;
            }
        }
        return 0;
    }

    public Paint getTextPaint() {
        return textPaint;
    }


    public void drawItems(Canvas canvas, List<DanmakuItem> items) {
        if (canvas == null) return;
        if (items == null) return;
        resetSlots();
        clearCanvas(canvas);

        int itemCount = items.size();
        if (itemCount == 0) return;
        for (int i = 0; i < itemCount; i++) {
            DanmakuItem item = items.get(i);
            if (item == null) {
                continue;
            }
            if (!item.draw(canvas)) {
                // Removing at i shifts later items down, so i and itemCount step back to visit the
                // next item.
                items.remove(i);
                i--;
                itemCount--;
            } else if (item.updateX() + item.textWidth  + 50 > width &&
                    item.getTrack() < slotUsed.length &&
                    item.getTrack() >= 0) {
                slotUsed[item.getTrack()] = false;
            }
        }
    }


}
