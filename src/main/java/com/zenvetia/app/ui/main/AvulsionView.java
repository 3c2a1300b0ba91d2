/*
 * Draws one row of short horizontal bars, evenly spaced from the left edge, across whatever width
 * the parent gives. Bar width, gap and height come from DisplayUtils.dpToPx and the fill color
 * from resources.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.shangxue.youtu.R;

public class AvulsionView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barCount;
    float barWidth;
    float barGap;
    int barHeight;

    public AvulsionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        int color = ContextCompat.getColor(context, R.color.color_value_8c8c8c);
        paint.setColor(color);
        barWidth = DisplayUtils.dpToPx(context, 5);
        barGap = DisplayUtils.dpToPx(context,2.5f);
        barHeight = (int) DisplayUtils.dpToPx(context, 1);
        int bgColor = ContextCompat.getColor(context, R.color.color_value_t0_ffffff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each bar starts one bar-plus-gap step after the previous one and runs from the top down
        // to barHeight.
        for(int i=0; i < barCount; i++){
            float l = i * (barWidth + barGap);
            float r = l + barWidth;
            canvas.drawRect(l,0,r,barHeight, paint);
        }
    }

    /**
     * Takes the offered width whatever the mode, fits as many bar-plus-gap slots as possible and
     * forces the height to one bar. With 10-pixel bars and 5-pixel gaps, a 300-pixel width gives
     * 300 / 15 = 20 bars.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        barCount = (int)(width / (barWidth + barGap));
        setMeasuredDimension(width, barHeight);

    }
}
