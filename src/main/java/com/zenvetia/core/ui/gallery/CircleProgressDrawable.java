/*
 * Draws a round progress indicator: a thin ring rendered once into an alpha-only bitmap by the
 * constructor, and a filled pie wedge on top whose sweep follows the drawable's level.
 * onLevelChange turns the level into a sweep angle and calls invalidateSelf, and draw reads that
 * angle, building the wedge bounds and paint lazily on first use. The wedge starts at 270 degrees,
 * the top of the circle, and grows clockwise.
 */
package com.zenvetia.core.ui.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zenvetia.core.utils.DisplayUtils;

public class CircleProgressDrawable extends Drawable {
    /**
     * Starts at 30, the same value onLevelChange gives for level 0, so a fresh drawable already
     * shows a small wedge.
     */
    private float sweepAngle = 30f;
    private RectF arcBounds;
    private Paint arcPaint;
    private int width;
    private int height;
    /**
     * Pie diameter in pixels (30dp); the wedge is a square of this size centered in the drawable,
     * giving a 15dp radius inside the 17.5dp ring.
     */
    private int padding;
    private Bitmap ringBitmap;

    public CircleProgressDrawable(Context context, int width, int height) {
        // Bitmap.createBitmap rejects sizes below 1, so both sides are clamped first.
        if (width < 1) {
            width = 1;
        }
        if (height < 1) {
            height = 1;
        }
        this.width = width;
        this.height = height;
        this.padding = (int) DisplayUtils.dp2px(context, 30f);
        // The bitmap matches the drawable size. ALPHA_8 keeps only the alpha channel of what is
        // drawn into it, so draw() tints it white.
        ringBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(ringBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#80ffffff"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dp2px(context, 1f));
        canvas.drawCircle(width / 2, height / 2, DisplayUtils.dp2px(context, 17.5f), paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Paint ringPaint = new Paint();
        ringPaint.setColor(Color.WHITE);
        canvas.drawBitmap(ringBitmap, 0, 0, ringPaint);

        // 绘制环形进度条
        if (arcBounds == null) {
            // Built once from the constructor sizes with integer division: width 100 and padding
            // 30 give left 35 and right 65.
            arcBounds = new RectF(
                    (width - padding) / 2,
                    (height - padding) / 2,
                    (width + padding) / 2,
                    (height + padding) / 2
            );
        }

        if (arcPaint == null) {
            arcPaint = new Paint();
            arcPaint.setAntiAlias(true);
            arcPaint.setColor(Color.parseColor("#80ffffff"));
        }
        Log.e("tiantian", "progress:" + (sweepAngle - 90));
        // useCenter true joins the arc ends to the center, so the wedge is filled rather than a
        // stroked arc.
        canvas.drawArc(arcBounds, 270, sweepAngle, true, arcPaint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Level 0..10000 maps to 30..360 degrees: level 5000 becomes 50 after dividing by 100,
        // then 30 + 3.3 * 50 = 195.
        if (level < 0) {
            sweepAngle = 0;
        } else if (level > 10000) {
            sweepAngle = 10000;
        } else {
            sweepAngle = level;
        }

        sweepAngle = sweepAngle / 100;
        sweepAngle = 30 + 3.3f * sweepAngle;
        invalidateSelf(); // 触发 draw 方法重绘
        return true;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
