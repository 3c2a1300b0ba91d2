/*
 * Replaces the text under the span with a fixed-size badge, either a drawable or a stroked rounded
 * rectangle, and draws that text centered inside it with its own paint. getSize reserves the badge
 * width plus left and right padding on the line, and draw places the badge rect vertically
 * centered on the line's font metrics before centering the text in it. The setters return this for
 * chaining.
 */
package com.zenvetia.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeSpan extends ReplacementSpan {
    /**
     * Badge size in pixels, used as given and not scaled with the text size.
     */
    private int badgeWidth;
    private int badgeHeight;
    @DrawableRes
    private int iconRes;

    private int borderColor;
    private float borderWidth;
    private float cornerRadius;
    private int paddingLeft;
    private int paddingRight;
    private Context context;
    //    绘制文案的画笔
    private TextPaint textPaint;

    public BadgeSpan(Context context, int badgeWidth, int badgeHeight) {
        this.iconRes = 0;
        this.cornerRadius = 0.0F;
        this.context = context;
        this.badgeWidth = badgeWidth;
        this.badgeHeight = badgeHeight;
        // Kept apart from the line's paint so badge text size and color don't follow the
        // surrounding text; center alignment makes drawText's x the text midpoint.
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

//    计算SPAN的 绘制区域，并通过Style方法绘制背景，返回Rect 可以继续进行 文案，绘制
    private Rect drawBadge(Canvas canvas, float left, int top, Paint paint) {
        FontMetricsInt fm = paint.getFontMetricsInt();
//        根据 text 的 top 和 bottom 的高度，计算出居中的 目标 top,目标高度保持一致，因为bind的时候 badgeHeight 和 badgeWidth 是 实际高度和宽度
        int halfTargetHeight = (fm.descent - fm.ascent - this.badgeHeight) / 2;
        int targetTop = top + fm.ascent + halfTargetHeight;

//        绘制背景到canvas
        Rect rect = new Rect((int)left + this.paddingLeft, targetTop, (int)(left + (float)this.paddingLeft + (float)this.badgeWidth), targetTop + this.badgeHeight);
        if (this.iconRes != 0) {
            // The drawable is loaded on every draw and stretched to the badge rect.
            Drawable drawable = this.context.getResources().getDrawable(this.iconRes);
            drawable.setBounds(rect);
            drawable.draw(canvas);
        } else {
            paint.setColor(this.borderColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.borderWidth);
            paint.setAntiAlias(true);
            RectF rectF = new RectF(rect);
            canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, paint);
        }

        return rect;
    }

    public BadgeSpan setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public BadgeSpan setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public BadgeSpan setPaddingRight(int pixel) {
        this.paddingRight = pixel;
        return this;
    }

    public BadgeSpan setTextColor(@ColorInt int color) {
        this.textPaint.setColor(color);
        return this;
    }

    public BadgeSpan setTextSize(float size) {
        this.textPaint.setTextSize(size);
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        canvas.save();
        // The baseline y is passed as top because drawBadge measures from the baseline using the
        // font ascent.
        Rect rect = this.drawBadge(canvas, x, y, paint);

//        再开始绘制文字
        FontMetricsInt fmInt = this.textPaint.getFontMetricsInt();
        float targetX = x + (float)this.paddingLeft + (float)(this.badgeWidth / 2);
        // Example: badgeHeight 24, text ascent -20 and descent 5 give 12 + 7 = 19, putting the
        // baseline 19 pixels below the rect top so the glyph box sits near the middle.
        float targetY = (float)(this.badgeHeight / 2) + (float)((Math.abs(fmInt.ascent) - fmInt.descent) / 2) + (float)rect.top;
        canvas.drawText(text.subSequence(start, end).toString(), targetX, targetY, this.textPaint);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable FontMetricsInt fm) {
        // fm is left untouched, so the line height comes from the surrounding text, not the badge.
        return this.badgeWidth + this.paddingLeft + this.paddingRight;
    }
}
