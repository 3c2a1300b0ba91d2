/*
 * Adds divider lines between RecyclerView items. getItemOffsets reserves space on each item's
 * right and bottom, using edge tests in grids to skip the last column and row, and onDraw paints
 * lines into that space at each visible child's right or bottom edge. Lines come from the theme's
 * listDivider drawable, or from a filled paint of a given color with the five-argument
 * constructor. Linear and grid managers draw one line direction chosen by orientation; other
 * managers draw both.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecycleViewLineDivider extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

    private Paint paint;
    private Drawable divider;

    /**
     * Line thickness in pixels for both the reserved offset and the drawn line, also applied to
     * the theme drawable in place of its own size.
     */
    private int dividerSize = 2;
    /**
     * Right-hand gap for grid and staggered items; only reserved as offset, never drawn.
     */
    private int gridSpacing = 2;
    /**
     * Must be LinearLayoutManager.HORIZONTAL or VERTICAL; picks the offset side for linear items
     * and the line direction for linear and grid layouts.
     */
    private int orientation;

    /**
     * @param context     {@link Context}
     * @param orientation 坐标轴朝向
     */

    public RecycleViewLineDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;

        //获取listDivider样式
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // A theme without listDivider yields null here, and the draw loops then skip the drawable.
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 代码 画线
     */

    public RecycleViewLineDivider(Context context, int orientation, int dividerSize, int gridSpacing, int color) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        this.gridSpacing = gridSpacing;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // Clearing the theme drawable leaves the paint as the only line source.
        divider = null;
    }

    /**
     * 获取列数
     */

    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // Gives -1 for other managers; getItemOffsets calls this only for grid and staggered
        // managers.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * 是画否靠右竖线
     */
    private boolean isEndEdge(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 如果是最后一列，则不需要绘制右边
            return (pos + 1) % spanCount == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // 如果是最后一列，则不需要绘制右边
                return (pos + 1) % spanCount == 0;
            } else {

                // Rounds the count down to a multiple of spanCount: 10 items with spanCount 3 give
                // 9, so only position 9 is in the last column.
                childCount = childCount - childCount % spanCount;
                // 如果是最后一列，则不需要绘制右边
                return pos >= childCount;
            }
        }
        return false;
    }

    /**
     * 是否画靠底横线
     */
    private boolean isBottomEdge(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Finds the start of the last row: 10 items with spanCount 3 marks only position 9.
            // With 9 items positions 6 to 8 qualify.
            childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
            // 如果是最后一行，则不需要绘制底部
            return pos >= childCount;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Unlike the grid case, a count already divisible marks no last row: 9 items with
                // spanCount 3 give 9, so no position qualifies, while 10 items mark only position
                // 9.
                childCount = childCount - childCount % spanCount;
                // 如果是最后一行，则不需要绘制底部
                return pos >= childCount;
            } else {
                // Here each column's last item is at the bottom: spanCount 3 marks positions 2, 5
                // and 8.
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }

    /**
     * 横向画横线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        // Each line spans the parent's full content width, so in a grid every child of a row draws
        // over the same line.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Starts below the child's bottom margin, inside the bottom offset from
            // getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 竖向画竖线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight()
                - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Starts right of the child's right margin, inside the right offset; lines run the
            // full content height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount = -1;
        int childCount = -1;
        boolean bottomEdge = false;
        boolean endEdge = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = getSpanCount(parent);
            childCount = parent.getAdapter().getItemCount();
            // Bottom-row items reserve only the right gap, last-column items only the bottom line,
            // others both. The bottom test wins, so with 9 items and spanCount 3 position 8 gets
            // gridSpacing on the right.
            bottomEdge = isBottomEdge(parent, itemPosition, spanCount, childCount);//底部
            endEdge = isEndEdge(parent, itemPosition, spanCount, childCount);//右侧
            if (bottomEdge) {
                outRect.set(0, 0, gridSpacing, 0);
            } else {
                if (endEdge) {
                    outRect.set(0, 0, 0, dividerSize);
                } else {
                    outRect.set(0, 0, gridSpacing, dividerSize);
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // GridLayoutManager passes this test too, so grids draw only one direction; staggered and
        // other managers reach the else branch.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                drawHorizontal(c, parent);
            } else {
                drawVertical(c, parent);
            }
        } else {
            // Horizontal lines are painted after, over the vertical ones where they cross.
            drawVertical(c, parent);
            drawHorizontal(c, parent);
        }
    }
}
