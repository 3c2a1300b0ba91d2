/*
 * Draws a row of weekday labels, read from a string array resource, centered in seven equal
 * columns. Text color and size come from layout attributes; the size is given in sp and converted
 * to pixels once at construction.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.zenvetia.course.AttrRes;
import com.zenvetia.course.CourseAttrs;

public class WeekBarView extends View {
    private Paint paint;
    private int textSize;
    private int textColor;
    private String[] weekTexts;
    private DisplayMetrics displayMetrics;

    public WeekBarView(Context context) {
        this(context, null);
    }

    public WeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaint();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CourseAttrs.WeekBarView);
        textColor = typedArray.getColor(CourseAttrs.WeekBarView_week_text_color,
                Color.parseColor("#666666"));
        textSize = typedArray.getInteger(CourseAttrs.WeekBarView_week_text_size, 11);
        weekTexts = context.getResources().getStringArray(AttrRes.calendar_week);
        typedArray.recycle();
    }

    private void initPaint() {
        displayMetrics = getResources().getDisplayMetrics();
        paint = new Paint();
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        // Scales the sp size to pixels: 11 at scaledDensity 2.0 gives 22 px.
        paint.setTextSize(textSize * displayMetrics.scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        // Integer division leaves up to six pixels unused on the right; for example, width 700
        // gives 100 per column.
        int lineWidth = viewWidth / 7;

        for (int i = 0; i < weekTexts.length; i++) {
            int textWidth = (int) paint.measureText(weekTexts[i]);
            // Centers label i in its column: with 100 px columns and a 30 px label, x = 100 * i +
            // 35.
            int width = lineWidth * i + (lineWidth - textWidth) / 2;
            // Baseline that centers the text vertically, since ascent is negative: height 60,
            // ascent -20 and descent 5 give 30 + 7.5, truncated to 37.
            int height = (int) (viewHeight / 2 - (paint.ascent() + paint.descent()) / 2);
            canvas.drawText(weekTexts[i], width, height, paint);
        }
    }

    /**
     * An AT_MOST spec gets a fixed 300 by 30 dp, such as 900 by 90 px at density 3; other modes
     * take the spec size as given.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = 0;
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (modeWidth == MeasureSpec.AT_MOST) {
            viewWidth = (int) (300 * displayMetrics.density);
        } else {
            viewWidth = sizeWidth;
        }

        int viewHeight = 0;
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (modeHeight == MeasureSpec.AT_MOST) {
            viewHeight = (int) (30 * displayMetrics.density);
        } else {
            viewHeight = sizeHeight;
        }

        this.setMeasuredDimension(viewWidth, viewHeight);
    }
}
