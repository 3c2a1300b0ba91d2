/*
 * GridView fixed at five columns that measures itself to its full content height, so it can sit
 * inside a scrolling parent without scrolling on its own.
 */
package com.zenvetia.course.exam.answerSheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ExamAnswerGridView extends GridView {
    public ExamAnswerGridView(Context context) {
        super(context);
    }

    public ExamAnswerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExamAnswerGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //以最大高度测量，使网格全部展开
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted down by 2 so it fits in the size bits of a MeasureSpec, whose top
        // two bits hold the mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public int getNumColumns() {
        // Always reports five, whatever column count was set on the view.
        return 5;
    }
}
