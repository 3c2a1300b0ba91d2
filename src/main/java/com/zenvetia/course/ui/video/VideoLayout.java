/*
 * Takes over touches everywhere except a 20dp square at its top-left corner, which children still
 * receive. Each press start it handles is reported to a Callback.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;

import com.zenvetia.core.utils.DisplayUtils;

public class VideoLayout extends FrameLayout {

    private Callback callBack;

    public VideoLayout(Context context) {
        this(context, null);
    }

    public VideoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float displayUtils = DisplayUtils.dpToPx(getContext(), 20.0F);
        // Intercepting from ACTION_DOWN routes the whole gesture to onTouchEvent; only points
        // within 20dp of both the left and top edges pass through.
        if (x <= displayUtils && y <= displayUtils) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getRawX();
        event.getRawY();
        // setCallBack must be called before the first press arrives; every event is consumed here.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            callBack.onTouchDown();
        }
        return true;
    }

    public void setCallBack(Callback callBack) {
        this.callBack = callBack;
    }

    interface Callback {
        void onTouchDown();
    }
}
