/*
 * Lets a subclass react, through onOutsideTouch, to touches that land outside the dialog window.
 * Dialog's normal touch handling still runs afterwards.
 */
package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public abstract class OutsideTouchDismissDialog extends Dialog{
    public OutsideTouchDismissDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    private boolean isTouchOutsideWindow(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decoreView = getWindow().getDecorView();
        // Coordinates are relative to the window, with slop as a margin; with slop 16 and width
        // 300, x = -10 counts as inside and x = 317 as outside.
        return x < -slop || y < -slop || x > decoreView.getWidth() + slop || y > decoreView.getHeight() + slop;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if(isTouchOutsideWindow(getContext(), event)) {
            onOutsideTouch();
        }
        return super.onTouchEvent(event);
    }

    protected abstract void onOutsideTouch();
}
