/*
 * setBarPersents copies the groups and asks for a redraw. onMeasure takes the given width and
 * either the exact height or 150dp. onDraw splits the width evenly among the groups and scales
 * each group's bars to that group's own largest value, so heights cannot be compared across
 * groups. It then writes the group's label, if any, along the bottom.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.ColorRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of two upright bars, {average, own value} each (study time, questions done, correct
 * rate). Within a group the taller value fills the chart height and the other is drawn to scale.
 */
public class VerticalBarChart extends View {
    /**
     * Picked by group index; groups after the third get no label.
     */
    private static final String[] LABELS = {"学习时长", "做题数", "正确率"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * One array per group: index 0 takes the average colour, each later index the own colour.
     */
    private final List<float[]> barPersents = new ArrayList<>();
    private final int averageColor;
    private final int ownColor;
    private final int textColor;
    private final float barWidth;
    private final float textSize;

    public VerticalBarChart(Context context) {
        this(context, null);
    }

    public VerticalBarChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        averageColor = ContextCompat.getColor(context, ColorRes.color_value_888888);
        ownColor = ContextCompat.getColor(context, ColorRes.color_value_ff7767);
        textColor = ContextCompat.getColor(context, ColorRes.color_value_888888);
        barWidth = DensityUtils.dpToPx(context, 14);
        textSize = DensityUtils.dpToPx(context, 12);
    }

    public void setBarPersents(List<float[]> barPersents) {
        this.barPersents.clear();
        if (barPersents != null) {
            // The list is copied, but the arrays in it are shared with the caller.
            this.barPersents.addAll(barPersents);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Any height that is not exact, such as wrap_content, gets 150dp whatever the parent's
        // limit.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) DensityUtils.dpToPx(getContext(), 150);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int groups = barPersents.size();
        // No groups means nothing is drawn, not even labels.
        if (groups == 0) {
            return;
        }
        float groupWidth = getWidth() / (float) groups;
        // Two text sizes at the bottom are kept for the labels, and bars rise from above them.
        float chartBottom = getHeight() - textSize * 2;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < groups; i++) {
            float[] pair = barPersents.get(i);
            float max = 0;
            // max starts at 0, so an all-negative or all-zero group has max 0.
            for (float v : pair) {
                max = Math.max(max, v);
            }
            float centre = groupWidth * i + groupWidth / 2;
            for (int j = 0; j < pair.length; j++) {
                // {40, 80} gives ratios 0.5 and 1: own value at full height, average at half. With
                // max 0 every bar has no height.
                float ratio = max > 0 ? pair[j] / max : 0;
                // The bars sit side by side about the centre: with two bars of width w, they start
                // at centre-w and centre. Each is 0.8w wide, leaving a 0.2w gap.
                float left = centre - barWidth * pair.length / 2f + barWidth * j;
                rect.set(left, chartBottom - chartBottom * ratio, left + barWidth * 0.8f, chartBottom);
                paint.setColor(j == 0 ? averageColor : ownColor);
                canvas.drawRect(rect, paint);
            }
            if (i < LABELS.length) {
                paint.setColor(textColor);
                // Align.CENTER centres the label on the group, with its baseline half a text size
                // above the bottom.
                canvas.drawText(LABELS[i], centre, getHeight() - textSize / 2, paint);
            }
        }
    }
}
