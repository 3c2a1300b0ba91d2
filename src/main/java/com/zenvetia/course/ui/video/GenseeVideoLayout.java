/*
 * A FrameLayout that the user drags around the screen by raw touch coordinates.
 * onInterceptTouchEvent records the raw point of each event and claims any touch outside a 20dp
 * square at the top-left, so those gestures reach onTouchEvent. onTouchEvent moves the view by the
 * raw delta on each ACTION_MOVE, but only after setCanDrag(true) and while
 * setSmallViewVisible(false) is in force.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;

import com.zenvetia.core.utils.DisplayUtils;

public class GenseeVideoLayout extends FrameLayout{

    /**
     * Raw screen point of the last handled event; the intercept step seeds it so the first move
     * delta starts from the press point.
     */
    protected float lastRawX;
    protected float lastRawY;

    /**
     * Lowest Y the view may reach while dragged, set through setMaxHight.
     */
    protected float maxHeight;

    protected VideoStateListener callBack;

    private boolean canDrag;
    private boolean smallViewVisible = false;

    public GenseeVideoLayout(Context context) {
        this(context, null);
    }

    public GenseeVideoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenseeVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        float x = ev.getX();
        float y = ev.getY();
        lastRawX = ev.getRawX();
        lastRawY = ev.getRawY();

        float inControlSize = DisplayUtils.dpToPx(getContext(), 20.0F);
        //只有左上角区域内的触摸交给子view处理
        if (!(x <= inControlSize) || !(y <= inControlSize)) {
            // Example: if 20dp is 60px, a touch at (70, 10) is claimed here, while one at (10, 10)
            // goes to the children.
            return true;
        }
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false leaves the gesture unconsumed, so its later events do not arrive and the
        // view stays put.
        if(!canDrag) return false;
        if (smallViewVisible) return false;
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (null != callBack){
                    callBack.onStateChanged();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = rawX - lastRawX;
                float dy = rawY - lastRawY;
                setX(getX() + dx);
                // Y is clamped from below: with maxHeight 200, getY() 210 and dy -30, the view
                // goes to 200, not 180. X has no bound.
                if (getY()+dy < maxHeight){
                    setY(maxHeight);
                }else {
                    setY(getY() + dy);
                }
                break;

            case MotionEvent.ACTION_UP:
                // These zeros are stored into lastRawX/lastRawY below; the next press reseeds them
                // before any move.
                rawX = 0;
                rawY  = 0;
                break;
        }

        lastRawX = rawX;
        lastRawY = rawY;

        return true;

    }

    public void setCallBack(VideoStateListener callBack) {
        this.callBack = callBack;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setMaxHight(float maxHight) {
        this.maxHeight = maxHight;
    }

    public void setSmallViewVisible(boolean smallViewVisible) {
        this.smallViewVisible = smallViewVisible;
    }
}
