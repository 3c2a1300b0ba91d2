/*
 * A Button that records where each press starts and whether it moved, and clicks itself when a
 * moved press ends in ACTION_CANCEL still within the platform touch slop of its start.
 * dispatchTouchEvent lets the normal Button handling run first and only then updates the downX,
 * downY and moved fields, so the super result is returned unchanged. onTouchEvent only logs the
 * result of the normal handling for each action.
 */
package com.zenvetia.course.ui.Download;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Button;

import androidx.core.view.MotionEventCompat;

public class DownloadDeleteButton extends Button {

    /**
     * Scaled touch slop in pixels from ViewConfiguration, set once in the constructor and used as
     * the radius in isWithinSlop.
     */
    private int touchSlop;
    private float downX;
    private float downY;
    /**
     * Set by any ACTION_MOVE and cleared only when ACTION_UP or ACTION_CANCEL arrives, so it
     * covers exactly one press.
     */
    private boolean moved = false;

    public DownloadDeleteButton(Context context) {
        this(context, null);
    }

    public DownloadDeleteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadDeleteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Compares squared distances so no square root is needed: with touchSlop 8 and a drift of (3,
     * 4) the sum is 25, which is at most 64, so the event counts as within slop. Both points are
     * view-local, from getX and getY.
     */
    private boolean isWithinSlop(MotionEvent event) {
        double xDiff = Math.pow(downX - event.getX(), 2);
        double yDiff = Math.pow(downY - event.getY(), 2);
        return (xDiff + yDiff) <= Math.pow(touchSlop, 2);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        // Super runs before any field is touched, so the recorded press state is updated only
        // after the normal dispatch has already handled the event.
        boolean result = super.dispatchTouchEvent(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                Log.e("duoduo", "DownloadDeleteButton dispatchTouchEvent ACTION_DOWN:" + result);
                break;
            case MotionEvent.ACTION_MOVE:
                moved = true;
                Log.e("duoduo", "DownloadDeleteButton dispatchTouchEvent ACTION_MOVE:" + result);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A press that saw any ACTION_MOVE and is cancelled within touch slop of the down
                // point gets an explicit performClick. A press that ends with ACTION_UP is left to
                // the normal click handling.
                if (moved) {
                    moved = false;
                    if (action == MotionEvent.ACTION_CANCEL && isWithinSlop(ev)) {
                        performClick();
                    }
                }
                // Cleared after the slop check above, so the next press measures from its own
                // ACTION_DOWN coordinates.
                downX = 0;
                downY = 0;
                Log.e("duoduo", "DownloadDeleteButton dispatchTouchEvent ACTION_CANCEL:" + result);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        boolean result = super.onTouchEvent(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.e("duoduo", "DownloadDeleteButton onTouchEvent ACTION_DOWN:" + result);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("duoduo", "DownloadDeleteButton onTouchEvent ACTION_MOVE:" + result);
                break;
            case MotionEvent.ACTION_UP:
                Log.e("duoduo", "DownloadDeleteButton onTouchEvent ACTION_UP:" + result);
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.e("duoduo", "DownloadDeleteButton onTouchEvent ACTION_CANCEL:" + result);
                break;
        }
        return result;
    }
}
