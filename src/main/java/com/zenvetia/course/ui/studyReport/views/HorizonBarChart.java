/*
 * Draws a horizontal progress bar along the bottom of the view, with a text label above the tip of
 * the fill and a subtitle to the left of the bar. setData turns current/total into a fill ratio
 * and builds the label text. onMeasure places the bar rectangle, starting barLeftMargin in from
 * the left. onDraw fills from the bar's left edge to the ratio point with a gradient, paints the
 * rest in flat #fafafa, then lays out the label background and both texts. onMeasure must run
 * before onDraw, because viewWidth and the bar's edges come from it.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;

public class HorizonBarChart extends View {

    String titleText;
    String subtitleText;
    Paint paint;
    RectF barRect;
    float barHeight;
    Shader gradientShader;
    Drawable background;
    int labelWidth;
    int labelHeight;
    int titleTextSize;
    int subtitleTextSize;
    int textColor;
    int barLeftMargin;
    int subtitleGap;
    float padding;

    int[] gradientColors;
    /**
     * Holds current/total; it is not clamped, so a current above total pushes the fill past the
     * right edge.
     */
    float progressRatio;
    int viewHeight;
    int viewWidth;

    public HorizonBarChart(Context context) {
        this(context, null);
    }

    public HorizonBarChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        titleText = "";
        subtitleText = "";
        paint = new Paint();
        barRect = new RectF();
        barHeight = DensityUtils.dpToPx(context, 16);

        background = ContextCompat.getDrawable(context, DrawableRes.horizon_chart_bg);
        labelWidth = (int) DensityUtils.dpToPx(context, 130);
        labelHeight = (int) DensityUtils.dpToPx(context, 23);

        titleTextSize = (int) DensityUtils.dpToPx(context, 14);
        subtitleTextSize = (int) DensityUtils.dpToPx(context, 14);
        padding = DensityUtils.dpToPx(context, 4);
        DensityUtils.dpToPx(context, 10);
        textColor = ContextCompat.getColor(context, ColorRes.color_value_888888);
        barLeftMargin = (int) DensityUtils.dpToPx(context, 80);
        subtitleGap = (int) DensityUtils.dpToPx(context, 10.5f);

    }


    /**
     * The counts in the label are cut to ints while the ratio keeps fractions: current 7.9 and
     * total 10 give a ratio of 0.79 but show 7/10.
     */
    public void setData(float current, float total, float countNum, String subtitle, int[] gradientColors) {
        if (total == 0) {
            progressRatio = 0f;
        } else {
            progressRatio = current / total;
        }
        titleText = "已掌握" + String.valueOf((int) current) + "/" + String.valueOf((int) total) + "，做题数" + String.valueOf((int) countNum) + "道";
        this.gradientColors = gradientColors;
        this.subtitleText = subtitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill length scales the space right of barLeftMargin. With viewWidth 500, margin 80
        // and ratio 0.5, right = 420 * 0.5 + 80 = 290.
        barRect.right = (viewWidth - barLeftMargin) * progressRatio + barLeftMargin;

        if (gradientColors != null) {
            // The gradient is rebuilt on every draw because it is anchored to the current tip, and
            // it runs from the tip back to the left edge. LinearGradient needs at least two
            // colors. With no colors set, the previous shader (or none) is used.
            gradientShader = new LinearGradient(barRect.right, barRect.top, barRect.left, barRect.bottom, gradientColors, null,
                    Shader.TileMode.REPEAT);
        }
        paint.setShader(gradientShader);

        canvas.drawRect(barRect, paint);
        // The shader is cleared so the track and the texts draw in plain colors.
        paint.setShader(null);
        paint.setColor(Color.parseColor("#fafafa"));
        canvas.drawRect(barRect.right, barRect.top, viewWidth, barRect.bottom, paint);

        //绘制label
        paint.setTextSize(titleTextSize);
        float stringWidth = paint.measureText(titleText);
        // Both label sizes only grow to fit the text plus padding on each side, so a shorter title
        // later keeps the larger label.
        if (labelWidth < stringWidth + padding * 2) {
            labelWidth = (int) (stringWidth + padding * 2);
        }
        if (labelHeight < titleTextSize + padding * 2) {
            labelHeight = (int) (titleTextSize + padding * 2);
        }


        // The label is centred on the fill tip, then clamped at both edges: a tip at x 40 with
        // width 130 gives left -25, which is pulled to 0.
        int labelLeft = (int) (barRect.right - labelWidth / 2);
        if (labelLeft < 0) {
            labelLeft = 0;
        }
        int labelRight = labelLeft + labelWidth;
        // The label sits half a padding above the bar, so the view needs height above the bar or
        // the label's top goes negative and is clipped.
        int labelBottom = (int) (barRect.top-padding /2);
        int labelTop = labelBottom - labelHeight;
        if(labelRight>viewWidth){
            labelLeft = viewWidth - labelWidth;
            labelRight = viewWidth;
        }
        background.setBounds(labelLeft,
                labelTop,
                labelRight,
                labelBottom);
        background.draw(canvas);

        paint.setColor(textColor);
        // labelHeight / 2 is integer division; the baseline sits one padding below the label's
        // middle.
        float textVertCenter = labelTop + labelHeight / 2;
        canvas.drawText(titleText, labelLeft + padding, textVertCenter + padding, paint);

        paint.setTextSize(subtitleTextSize);
        paint.setColor(Color.parseColor("#666666"));
        // The subtitle is right-aligned subtitleGap left of the bar start, inside the
        // barLeftMargin space, so long subtitles run off the left edge.
        canvas.drawText(subtitleText,
                barRect.left - subtitleGap - paint.measureText(subtitleText),
                barRect.bottom - padding / 2,
                paint
        );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // The bar takes the bottom barHeight pixels inside the padding; the space above it is left
        // for the label.
        barRect.bottom = viewHeight - getPaddingBottom();
        barRect.left = getPaddingLeft() + barLeftMargin;
        barRect.right = viewWidth - getPaddingRight();
        barRect.top = barRect.bottom - barHeight;
    }
}
