/*
 * Flow layout that places children in rows, left to right, opening a new row when the next child
 * would not fit. Spacing comes from the leftAndRightSpace and rowSpace attributes of
 * CourseAttrs.LineBreakLayout. onMeasure counts rows to size the view when its height is not
 * fixed, and onLayout places children with the same wrap test. The measured height therefore
 * matches the rows laid out, provided every child is as tall as the first.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity;
import com.zenvetia.course.CourseAttrs;
import com.zenvetia.course.ui.video.newVideo.dialog.FeedbackMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 标签默认不平均地分散在布局
 *
 */

public class LineAdaptiveLayout extends ViewGroup {

    /**
     * Horizontal gap after each child and vertical gap between rows, in pixels; each falls back to
     * 20 px when its attribute is not set.
     */
    private int leftRightSpace;
    private int rowSpace;

    private List<FeedBackLabelsEntity> labels = new ArrayList<>();

    public LineAdaptiveLayout(Context context) {
        this(context, null);
    }

    public LineAdaptiveLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineAdaptiveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CourseAttrs.LineBreakLayout);
        leftRightSpace = typedArray.getDimensionPixelSize(CourseAttrs.LineBreakLayout_leftAndRightSpace, 20);
        rowSpace = typedArray.getDimensionPixelSize(CourseAttrs.LineBreakLayout_rowSpace, 20);
        typedArray.recycle();
        String text = "ROW_SPACE=" + rowSpace + "   LEFT_RIGHT_SPACE=" + leftRightSpace;
    }

    public List<FeedBackLabelsEntity> getLables() {
        return labels;
    }

    /**
     * Children are laid out left to right from x=0, and each child is followed by a leftRightSpace
     * gap. A child wraps when its right edge would pass r - l - leftRightSpace. Example: l=0, r=300,
     * space=20, widths 100,100,100 give right edges 100, 220 and 340. 340 > 280, so the third
     * child starts row 1 with right=100.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int tagviewTotalWidth = 0;
        int row = 0;
        for (int j = 0; j < getChildCount(); j++) {
            View view = getChildAt(j);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();

            //在一行中，按照顺序累加
            tagviewTotalWidth += width;
            // Rows are stacked by this child's own height, so rows line up evenly only when
            // children share a height.
            int bottom = height * (row + 1) + rowSpace * row;
            int right = tagviewTotalWidth;
            if (tagviewTotalWidth > r - l - leftRightSpace) {
                //如果发现超过一行了,需要换行，首先行自增
                row++;
                tagviewTotalWidth = width;
                bottom = height * (row + 1) + rowSpace * row;
                right = width;
            }
            int left = right - width;
            int top = bottom - height;
            String info = "left = " + left + " top = " + top + " right = " + right + " botom = " + bottom;
            view.layout(left, top, right, bottom);
            // The gap is added after placement, so the next child's right edge includes it.
            tagviewTotalWidth += leftRightSpace;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //测量所有子view
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The child widths read below are valid only because measureChildren has already run.
        int mode = MeasureSpec.getMode(heightMeasureSpec);

        //获取高度
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an EXACTLY height the parent's size is used as is; otherwise the height is derived
        // from the row count. The width is taken from the spec in every mode.
        if (mode != MeasureSpec.EXACTLY) {

            int childTotalCount = getChildCount();
            //说明没有孩子,无需测量
            if (childTotalCount <= 0) {
                measureHeight = 0;
            } else {
                //按剩余宽度计算行数
                int lineWidth = measureWidth;
                int rowHeigh = 0;
                int row = 1;
                for (int i = 0; i < childTotalCount; i++) {
                    View childView = getChildAt(i);
                    int mesureWidth = childView.getMeasuredWidth();
                    String text = "标签宽度:" + mesureWidth + " 行数：" + row + "  剩余宽度：" + lineWidth;
                    // Same wrap test as onLayout: a child fits only if the remaining width covers
                    // it plus its trailing gap. Example: width 300, gap 20, three 100 px children
                    // leave 180, then 60, so the third opens row 2 with 180 left.
                    if (lineWidth >= mesureWidth + leftRightSpace) {
                        //累加减去距离
                        lineWidth = lineWidth - mesureWidth;
                    } else {
                        //说明需要另起一行
                        row++;
                        lineWidth = measureWidth - mesureWidth;
                    }
                    lineWidth = lineWidth - leftRightSpace; //宽度减去左右的空格距离

                }
                // Row height comes from the first child; with height 40 and rowSpace 20, two rows
                // give 40*2 + 20*1 = 100.
                rowHeigh = getChildAt(0).getMeasuredHeight();
                measureHeight = rowHeigh * row + rowSpace * (row - 1); //总高度=标签高度 * 行数 + rowSpace * (行数 - 1)
                String text = "总高度:" + measureHeight + " 行数：" + row + "  标签高度：" + rowHeigh;
            }
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    public void setLineSelectOncilckListener(FeedbackMarker onLineSelected) {

    }
}
