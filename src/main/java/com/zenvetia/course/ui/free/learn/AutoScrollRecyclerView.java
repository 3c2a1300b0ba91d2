/*
 * Scrolls the list downward on its own through a self-reposting task. startAutoScroll sets both
 * flags and schedules ScrollTask 150 ms later, and each run scrolls by scrollStep and posts itself
 * again while both flags hold. A touch-down pauses by clearing only scrolling, so resumeOnRelease
 * survives and lifting the finger restarts the chain. stopAutoScroll clears both flags, so a later
 * release does not restart it.
 */
package com.zenvetia.course.ui.free.learn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.DisplayUtils;

import java.lang.ref.WeakReference;

/**
 *
 * 自动滚播
 * @see ScrollTask
 */

public class AutoScrollRecyclerView extends RecyclerView {
    /**
     * Set by startAutoScroll and cleared only by stopAutoScroll; it decides whether a finger lift
     * restarts scrolling.
     */
    private boolean resumeOnRelease;
    private boolean scrolling;

    /**
     *滚动步长
     */
    private int scrollStep = 0;

    ScrollTask scrollTask;

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scrollStep = (int) DisplayUtils.dipToPx(context, 3.8F);
        scrollTask = new ScrollTask(this);
    }

    public void startAutoScroll() {
        // Removes any pending task first so two posting chains never run side by side.
        if (scrolling) stopAutoScroll();

        resumeOnRelease = true;
        scrolling = true;
        postDelayed(scrollTask, 150);
    }

    public void stopAutoScroll() {
        resumeOnRelease = false;
        scrolling = false;
        removeCallbacks(scrollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (scrolling) {
                    scrolling = false;
                    removeCallbacks(scrollTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (resumeOnRelease) {
                    startAutoScroll();
                }
        }
        // Returns true for every action so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN, including the release that resumes scrolling.
        return true;
    }

    class ScrollTask implements Runnable {

        private final WeakReference<AutoScrollRecyclerView> viewRef;

        ScrollTask(AutoScrollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoScrollRecyclerView view = viewRef.get();
            if (view == null) return;

            if (view.scrolling && view.resumeOnRelease) {
                view.smoothScrollBy(0, scrollStep);
                view.postDelayed(view.scrollTask, 150);
            }
        }
    }
}
