/*
 * Lays out three children stacked vertically (a top pane, a handle bar and a bottom pane) around
 * one split position measured in pixels from the top. The handle's bottom edge sits at that
 * position and the bottom pane starts there. setupViews must run after the children are added,
 * because measuring and layout do nothing while the child references are null. Dragging the status
 * view, or the handle when none is given, moves the split within the minimum top and bottom
 * limits. On release, an ExamPageCallback is told whether the split ended at the top, at the
 * bottom or in between.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.zenvetia.course.CourseAttrs;

public class SplitView extends ViewGroup implements View.OnTouchListener {

    /**
     * Y in pixels of the boundary between the handle and the bottom pane. 0 means not yet
     * computed, and the next onMeasure fills it from splitRatio.
     */
    private int splitPosition;
    private View topView;
    private View handleView;
    private View bottomView;

    private float splitRatio; //上部分屏幕占总高度的比例
    private int minSplitTop; //最小分屏位置
    /**
     * Minimum pixels kept below the split while dragging down.
     */
    private int minSplitBottom;


    /**
     * Dead zone taken off each drag delta, so small finger jitter does not move the split.
     */
    private int touchSlop;
    /**
     * Y of the last ACTION_DOWN, relative to the touched view. When that view is the handle, it
     * moves with the split, so later move deltas measure only movement since the last layout.
     */
    private int downY = 0;
    /**
     * Computed once, at the first measure with splitPosition 0; resetSplit returns to it.
     */
    private int defaultSplitPosition;

    private ExamPageCallback slidingListener; //滑动监听

    public SplitView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    /**
     * attrs may be null, and then every value falls back to its default. With the 0.382 ratio, a
     * view 1000 px tall first splits at 382.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, CourseAttrs.SplitView);

        splitRatio = array.getFloat(CourseAttrs.SplitView_splitRatio, 0.382f);
        minSplitTop = array.getDimensionPixelSize(CourseAttrs.SplitView_minSplitTop, 0);
        minSplitBottom = array.getDimensionPixelSize(CourseAttrs.SplitView_minSplitBottom, 0);

        array.recycle();

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    /**
     * Binds children by index: 0 is the top pane, 1 the handle, 2 the bottom pane. Until this
     * runs, onMeasure and onLayout return early and the children are neither measured nor placed.
     */
    public void setupViews(View statusView) {
        topView = getChildAt(0);
        handleView = getChildAt(1);
        bottomView = getChildAt(2);

        if (statusView == null) statusView = handleView;
        statusView.setOnTouchListener(this);
    }

    /**
     * Uses the handle's current height, so it gives a useful value only after layout. The result
     * equals the top clamp in onTouch, so a later ACTION_UP reports "top".
     */
    public void showMinTop() {
        // 设置底部视图最大时，上面的最小高度
        splitPosition = Math.max(minSplitTop, handleView.getHeight());
        requestLayout();
    }

    public void resetSplit() {
        // 重置为分割线默认的位置
        splitPosition = defaultSplitPosition;
        requestLayout();
    }

    /**
     * The top pane fills 0 to splitPosition, and the handle takes the last handle-height pixels
     * above splitPosition, so it overlaps the top pane's bottom strip. Example: split 382 and
     * handle 40 place the handle at 342..382 and the bottom pane from 382 down.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (topView == null || handleView == null || bottomView == null)
            return;

        // top
        topView.layout(0, 0, topView.getMeasuredWidth(), topView.getMeasuredHeight());

        // handle bar
        handleView.layout(0, splitPosition - handleView.getMeasuredHeight(),
                handleView.getMeasuredWidth(), splitPosition);
        // bottom
        bottomView.layout(0, splitPosition, bottomView.getMeasuredWidth(),
                splitPosition + bottomView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets this view's own size first; the bottom pane's height is taken from
        // getMeasuredHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() != 3) return;

        if (topView == null || handleView == null || bottomView == null)
            return;

        // The top pane is measured to exactly splitPosition, the handle keeps its natural height,
        // and the bottom pane gets the rest: 1000 - 382 gives 618.
        int h = MeasureSpec.getSize(heightMeasureSpec);
        if (splitPosition == 0) {
            defaultSplitPosition = (int) ((float) h * splitRatio);
            splitPosition = defaultSplitPosition;
        }

        // top
        measureChild(topView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(splitPosition, MeasureSpec.EXACTLY));

        // handle bar. height adjust to handle bar height
        measureChild(handleView, widthMeasureSpec, heightMeasureSpec);

        //bottom
        measureChild(bottomView, widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() - splitPosition,
                        MeasureSpec.EXACTLY));
    }

    /**
     * DOWN returns true so this listener keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                int delta = (int) (event.getY() - downY);
                // Movement counts only beyond the slop, and the slop is subtracted: with a slop of
                // 8, a delta of +20 adds 12 and -20 subtracts 12.
                if (Math.abs(delta) > touchSlop) {
                    if (delta > 0) {
                        splitPosition += delta - touchSlop;
                    } else {
                        splitPosition += delta + touchSlop;
                    }
                    //限制范围
                    if (splitPosition < minSplitTop || splitPosition < handleView.getHeight()) {
                        // The top limit is the larger of minSplitTop and the handle height (e.g. 0
                        // and 40 give 40). The bottom limit is getHeight() minus minSplitBottom.
                        splitPosition = Math.max(minSplitTop, handleView.getHeight());
                    } else if (splitPosition > getHeight() || splitPosition > getHeight() - minSplitBottom) {
                        splitPosition = Math.min(getHeight(), getHeight() - minSplitBottom);
                    }

                    requestLayout();
                }
            }
            return true;
            case MotionEvent.ACTION_UP:
                // Without a listener, UP returns false and even a tap does not reset the split.
                if (slidingListener == null) {
                    return false;
                }
                // Exact equality with the clamp values, so only a drag that reached a limit counts
                // as top or bottom. Every other position reports mid.
                if (splitPosition == Math.max(minSplitTop, handleView.getHeight())) {
                    Log.e("split_debug", "top");
                    slidingListener.onPageRefresh();
                } else if (splitPosition == getHeight() - minSplitBottom) {
                    Log.e("split_debug", "bottom");
                    slidingListener.onPageFinish();
                } else {
                    Log.e("split_debug", "mid");
                    slidingListener.onPageReset();
                }
                // 只有在按下的位置和抬起的位置相同时才会返回默认位置
                if (downY == (int) event.getY()) {
                    // The listener has already been called with the position before this reset.
                    resetSplit();
                }
                return true;
            default:
                break;
        }

        return false;
    }

    public void setSplitViewSlidingListener(ExamPageCallback listener) {
        this.slidingListener = listener;
    }

}
