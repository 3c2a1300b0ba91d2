/*
 * Stacks one full-width HtmlImgTextView inside a vertical LinearLayout, and setContent forwards
 * the question's material into it as HTML text.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenvetia.course.exam.question.HtmlImgTextView;

/**
 * Shows a question's material: HTML text with its images.
 */
public class ExerciseImageTextLayout extends LinearLayout {

    private final HtmlImgTextView contentView;

    public ExerciseImageTextLayout(Context context) {
        this(context, null);
    }

    public ExerciseImageTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The content view is built in code rather than inflated, so every instance holds exactly
        // this one child, full width and as tall as its text.
        contentView = new HtmlImgTextView(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null material shows nothing.
     */
    public void setContent(String content) {
        contentView.setHtmlText(content == null ? "" : content);
    }
}
