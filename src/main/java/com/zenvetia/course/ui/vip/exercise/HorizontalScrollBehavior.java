/*
 * Horizontal scroll rules tied to the target view's width. Flings animate toward zero, end
 * animations run out to the full width, and reported offsets are clamped to that range.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.view.View;
import android.widget.OverScroller;

public class HorizontalScrollBehavior extends OverScrollHandler {
    public HorizontalScrollBehavior(View target) {
        super(-1, target);
    }

    @Override
    public void startFling(OverScroller scroller, int startX, int duration) {
        // Starts at -|startX| and moves forward by |startX|, so it always ends at 0: a startX of
        // 120 or -120 both animate from -120 to 0.
        scroller.startScroll(-Math.abs(startX), 0, Math.abs(startX), 0, duration);
    }

    @Override
    public void onFlingEnd(OverScroller scroller, int startX, int duration) {
        // Runs from |startX| up to the view width; a startX of 300 on a 1080 px view scrolls from
        // 300 to 1080.
        scroller.startScroll(Math.abs(startX), 0, getView().getWidth() - Math.abs(startX), 0, duration);
    }

    @Override
    public ScrollPosition obtainState(int offsetX, int offsetY) {
        state.offsetX = offsetX;
        state.offsetY = offsetY;
        state.finished = false;
        // Finished is judged on the raw offset before clamping, so only an exact 0 counts, not a
        // negative value that is clamped to 0.
        if (offsetX == 0) {
            state.finished = true;
        }
        if (offsetX < 0) {
            state.offsetX = 0;
        }
        if (state.offsetX > getView().getWidth()) {
            state.offsetX = getView().getWidth();
        }
        return state;
    }

    @Override
    public boolean onTouchMove(int start, float move) {
        // True once the touch has moved more than one full view width to the left of its start.
        return move < start - getView().getWidth();
    }

    @Override
    public boolean onTouchDown(int start) {
        return start >= -getView().getWidth() * getIndex();
    }
}
