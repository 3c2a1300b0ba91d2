/*
 * Draws a ring chart of three percentages (unmastered, weak, mastered) with a single legend row
 * under it. setRatios stores each percentage as a fraction and rebuilds the legend strings.
 * onMeasure fixes a square pie area at the top of the view, centred horizontally, with a hole half
 * the radius. draw paints three wedges clockwise from 12 o'clock, covers the centre with a white
 * circle, then places the legend outward from the middle label. The inputs are not normalized, so
 * the ring closes only when the three add up to 100.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.ColorRes;

public class ReportPieChart extends View {

    /**
     * Degrees in a full circle; each fraction is multiplied by it to get a wedge angle.
     */
    private float fullSweep = 360f;

    private float unmasteredRatio;
    private float masteredRatio;
    private float weakRatio;

    private Paint fillPaint;
    private RectF pieBounds;
    private Paint textPaint;
    private RectF unmasteredLegendRect;
    private RectF masteredLegendRect;
    private RectF weakLegendRect;

    private int unmasteredColor;
    private int masteredColor;
    private int weakColor;

    private int centerX;
    /**
     * Set in onMeasure to half the radius; it is the radius of the white circle that makes the
     * hole.
     */
    private float innerRadius;


    /**
     * 图例文字距离饼状图底部的距离
     */
    private int pieTextOffset;

    private int strokeWidth;

    /**
     * 图例方块区域的宽、高
     */
    private int legendBoxSize;

    private int textSize;
    private int textColor;

    /**
     * 饼装图的半径
     */
    private int radius;
    /**
     * 图例文字距离左边图例的距离
     */
    private int legendGap;
    /**
     * 文字之间的间隙
     */
    private int labelSpacing;

    /**
     * 图例方块底部相对文字基线的偏移
     */
    private float baselineGap;

    private String notMasteredLabel = "未掌握：";
    private String weakLabel = "薄弱：";
    private String masteredLabel = "掌握：";

    /**
     * Kept so initPaints can resolve colors and dp sizes after the super constructor.
     */
    private Context context;

    public ReportPieChart(Context context) {
        this(context, null);
    }

    public ReportPieChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initPaints();
    }

    /**
     * Every size is converted from dp once here and rounded to whole pixels, so a change of
     * density after construction is not picked up.
     */
    private void initPaints() {
        weakColor = ContextCompat.getColor(context, ColorRes.color_value_ffaf17);
        masteredColor = ContextCompat.getColor(context, ColorRes.color_value_b63cff);
        unmasteredColor = ContextCompat.getColor(context, ColorRes.color_value_ff4336);
        pieTextOffset  = Math.round(DensityUtils.dpToPx(context, 23));
        strokeWidth = Math.round(DensityUtils.dpToPx(context, 23));
        legendBoxSize = Math.round(DensityUtils.dpToPx(context, 13));
        textSize = Math.round(DensityUtils.dpToPx(context, 14));

        radius = Math.round(DensityUtils.dpToPx(context, 60));

        legendGap = Math.round(DensityUtils.dpToPx(context, 6));
        labelSpacing = Math.round(DensityUtils.dpToPx(context, 20));
        baselineGap = DensityUtils.dpToPx(context, 2);
        textColor = ContextCompat.getColor(context, ColorRes.color_value_888888);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(unmasteredColor);
        fillPaint.setStrokeWidth(strokeWidth);

        pieBounds = new RectF();

        new RectF();
        unmasteredLegendRect = new RectF();
        masteredLegendRect = new RectF();
        weakLegendRect = new RectF();

    }

    public void setRatios(int unmastered, int weak, int mastered) {
        // Each percentage becomes a fraction: 25 * 100 = 2500, * 0.01f = 25.0, / 100 = 0.25.
        masteredRatio = mastered * 100 * 0.01f / 100;
        weakRatio = weak * 100 * 0.01f / 100;
        unmasteredRatio = unmastered * 100 * 0.01f / 100;

        // The legend shows the raw ints, so the text and the wedge sizes always agree.
        notMasteredLabel = "未掌握：" + unmastered + "%";
        weakLabel = "薄弱：" + weak + "%";
        masteredLabel = "掌握：" + mastered + "%";

        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // A fraction of 0.25 gives a sweep of 90 degrees.
        float unmasteredSweep = fullSweep * unmasteredRatio;
        float masteredSweep = fullSweep * masteredRatio;
        float weakSweep = fullSweep * weakRatio;

        fillPaint.setColor(unmasteredColor);
        // Angle -90 is 12 o'clock; useCenter true closes each arc into a wedge that meets at the
        // centre.
        canvas.drawArc(pieBounds, -90, unmasteredSweep, true, fillPaint);

        // Each wedge starts where the previous one ended: an unmastered sweep of 90 starts the
        // next at 0 degrees, the 3 o'clock position.
        float thenStart = -90 + unmasteredSweep;
        fillPaint.setColor(weakColor);
        canvas.drawArc(pieBounds, thenStart, masteredSweep, true, fillPaint);
        thenStart += masteredSweep;
        fillPaint.setColor(masteredColor);
        canvas.drawArc(pieBounds, thenStart, weakSweep, true, fillPaint);

        //绘制圆形
        fillPaint.setColor(Color.WHITE);
        // The circle shares the pie's centre (half the width, radius down) and must be drawn after
        // the wedges to cut the hole.
        canvas.drawCircle(getMeasuredWidth() / 2, radius, innerRadius, fillPaint);

        //顺序不能变
        float weakLabelWidth = textPaint.measureText(weakLabel);
        // The middle label is centred on centerX, and its baseline sits pieTextOffset plus one
        // text height below the pie.
        float weakStartX = centerX - (weakLabelWidth / 2);
        float weakLabelY = pieBounds.bottom + pieTextOffset + textSize;

        canvas.drawText(weakLabel, weakStartX, weakLabelY, textPaint);
        // All three boxes share one bottom, baselineGap below the text baseline, and a height of
        // legendBoxSize, so they hang slightly below the text.
        unmasteredLegendRect.bottom = weakLegendRect.bottom = masteredLegendRect.bottom = weakLabelY + baselineGap;
        unmasteredLegendRect.top = weakLegendRect.top = masteredLegendRect.top = unmasteredLegendRect.bottom - legendBoxSize;

        // Items are placed leftward from the middle label: a box legendGap to its left, then a
        // label labelSpacing further left, then another box; each position depends on the one
        // before it.
        masteredLegendRect.right = weakStartX - legendGap;
        masteredLegendRect.left = masteredLegendRect.right - legendBoxSize;

        float masteredLableW = textPaint.measureText(masteredLabel);
        float masteredStartX = masteredLegendRect.left - labelSpacing - masteredLableW;
        canvas.drawText(masteredLabel,
                masteredStartX,
                weakLabelY,
                textPaint);

        weakLegendRect.right = masteredStartX - legendGap;
        weakLegendRect.left = weakLegendRect.right - legendBoxSize;

        // To the right, a box starts labelSpacing after the middle label ends, and its label
        // follows legendGap after the box.
        unmasteredLegendRect.left = weakStartX + weakLabelWidth + labelSpacing;
        unmasteredLegendRect.right = unmasteredLegendRect.left + legendBoxSize;

        canvas.drawText(notMasteredLabel, unmasteredLegendRect.right + legendGap, weakLabelY, textPaint);

        // The boxes are drawn only after all their positions have been worked out above.
        fillPaint.setColor(unmasteredColor);
        canvas.drawRect(unmasteredLegendRect, fillPaint);
        fillPaint.setColor(masteredColor);
        canvas.drawRect(masteredLegendRect, fillPaint);
        fillPaint.setColor(weakColor);
        canvas.drawRect(weakLegendRect, fillPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // super.onMeasure sets the size, so the layout must give enough height. With the default
        // sizes, the pie is 120dp tall and the legend baseline falls at 157dp (120 + 23 + 14).
        centerX = getMeasuredWidth() / 2;
        pieBounds.left = centerX - radius;
        pieBounds.top = 0;
        pieBounds.right = centerX + radius;
        pieBounds.bottom = radius * 2;

        innerRadius = 0.5f * radius;
    }
}
