/*
 * Inline single-line editor placed beside an ExamBlankView while the blank is being edited. Each
 * text change is copied to the blank. On losing focus, it copies the text once more and removes
 * itself from its parent. It draws a 1dp underline in the same blue as its text.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenvetia.core.utils.DisplayUtils;

public class ExamBlankEditView extends AppCompatEditText {

    private int strokeWidth = 1;

    public ExamBlankEditView(Context context, final ExamBlankView blankView) {
        super(context);
        // Converts 1dp to pixels, truncated to int, for the underline width.
        strokeWidth = (int) DisplayUtils.dp2px(context, 1.0F);

        setBackgroundColor(Color.WHITE);
        setId(View.generateViewId());
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#6BBFFF"));
        setTextSize(14);
        setPadding(0, 0, 0, 0);
        setMaxLines(1);
        setSingleLine();
        setIncludeFontPadding(false);
        // These sizes are read before any layout pass, when both are 0; ExamBlankView then copies
        // its own layout params onto this view.
        setWidth(getWidth());
        setHeight(getHeight());
        setText(getText().toString());
        setSelection(getText().length());
        DisplayUtils.setupEditText(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                blankView.setText(s);
            }
        });
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ViewParent parent = getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        // Copies the final text back before the editor removes itself from the
                        // parent.
                        blankView.setText(getText());
                        ((ViewGroup) parent).removeView(ExamBlankEditView.this);
                    }
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getMeasuredHeight();

        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#6BBFFF"));
        // The line sits at the measured height plus the top padding, which is zero here. It is
        // extended right by scrollX so it follows horizontally scrolled text.
        canvas.drawLine(getPaddingLeft(), height + getPaddingTop(), width - getPaddingRight() + getScrollX(), height + getPaddingTop(), paint);
    }
}
