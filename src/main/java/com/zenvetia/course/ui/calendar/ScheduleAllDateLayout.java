/*
 * Container that records where each touch began and, while selectStatus is on, takes clearly
 * vertical drags away from its children. A downward drag of more than 150 px then notifies its
 * ScrollBackListener. Raw screen coordinates keep the measurement independent of which child got
 * the event.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import com.zenvetia.course.CourseDimenRes;

public class ScheduleAllDateLayout extends RelativeLayout {
    private float[] downPosition;
    private ScrollBackListener scrollBackListener;
    public boolean selectStatus = false;
    /**
     * Vertical travel in pixels a drag must exceed before interception is considered, read from a
     * dimension resource.
     */
    private int minDistance;

    public ScheduleAllDateLayout(Context context) {
        this(context, null);
    }

    public ScheduleAllDateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleAllDateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        downPosition = new float[2];
        minDistance = getResources().getDimensionPixelSize(CourseDimenRes.calendar_min_distance);
    }

    /**
     * Records the down point here, before children or onInterceptTouchEvent see the event, so
     * later moves measure from it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downPosition[0] = ev.getRawX();
            downPosition[1] = ev.getRawY();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            float currX = ev.getRawX();
            float currY = ev.getRawY();
            float distanceX = Math.abs(currX - downPosition[0]);
            float distanceY = Math.abs(currY - downPosition[1]);
            // 纵向滑动超过最小距离且明显大于横向滑动时, 按选中状态决定是否拦截
            if (distanceY > minDistance && distanceY > distanceX * 2) {
                // Example: a move 80 px down and 20 px across passes the twice-horizontal test, so
                // it is intercepted only if 80 exceeds minDistance and selectStatus is true.
                return selectStatus;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float currX = ev.getRawX();
        float currY = ev.getRawY();

        int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_MOVE) {
            handleVerticalDrag(ev);
        }

        // Consuming every event keeps the move stream coming to this view once it has the gesture.
        return true;
    }

    private void handleVerticalDrag(MotionEvent ev) {
        float currentY = ev.getRawY();
        float distanceY = currentY - downPosition[1];
        // Only downward travel counts, and the listener fires on every move past 150 px, not just
        // once; it must be set before such a drag.
        if (distanceY > 150) {
            scrollBackListener.onScrollBack();
        }
    }

    public void setScrollBackListener(ScrollBackListener scrollBackListener) {
        this.scrollBackListener = scrollBackListener;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
