package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view inside horizontally swiping parents and children: it takes a drag only when the drag
 * is more vertical than horizontal, so sideways swipes reach the pager or list they are meant for.
 */
public class NoConflicScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public NoConflicScrollView(Context context) {
        this(context, null);
    }

    public NoConflicScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoConflicScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
