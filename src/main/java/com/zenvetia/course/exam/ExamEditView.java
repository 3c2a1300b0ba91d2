/*
 * Borderless edit text that draws its own 2dp underline: blue while it has focus, dark otherwise,
 * and grey when readOnly is set.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenvetia.core.utils.DisplayUtils;

public class ExamEditView extends AppCompatEditText {

    private int strokeWidth = 1;
    private boolean readOnly = false;

    public ExamEditView(Context context) {
        this(context, null);
    }

    public ExamEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ExamEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2dp converted to pixels and truncated; it serves as both the line width and the offset
        // from the bottom.
        strokeWidth = (int) DisplayUtils.dp2px(context, 2.0F);
        setBackground(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Focus is read on every draw, so the color follows focus whenever the view is redrawn.
        boolean focused = hasFocus();
        final int width = getWidth();
        final int height = getMeasuredHeight();

        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        if (!readOnly) {
            paint.setColor(Color.parseColor(focused ? "#6BBFFF" : "#353E54"));
        } else {
            paint.setColor(Color.parseColor("#D9D9D9"));
        }

        // The line is placed one stroke width above the measured bottom, so the whole stroke stays
        // inside the view.
        canvas.drawLine(getPaddingLeft(), height - strokeWidth, width - getPaddingRight() + getScrollX(), height - strokeWidth, paint);

    }
}
