package com.zenvetia.course.ui.Download;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * List of running downloads whose rows slide sideways to show a delete button. While a row is
 * being swiped ({@link #setScrolling(boolean)} true) the list neither scrolls nor takes the touch
 * from it, and a move over the row that last swiped ({@link #setBlockTouchEventView}) stays with
 * that row.
 */
public class DownloadingListView extends ListView {
    private boolean scrolling;
    private View blockTouchEventView;

    public DownloadingListView(Context context) {
        super(context);
    }

    public DownloadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public void setBlockTouchEventView(View view) {
        this.blockTouchEventView = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrolling) {
            return false;
        }
        if (blockTouchEventView != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Rect rect = new Rect();
            blockTouchEventView.getHitRect(rect);
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrolling) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
