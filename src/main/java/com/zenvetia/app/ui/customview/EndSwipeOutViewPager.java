package com.zenvetia.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that reports a swipe towards the next page made on its last page.
 */
public class EndSwipeOutViewPager extends ViewPager {

    public interface OnSwipeOutListener {
        void onSwipeOut();
    }

    private OnSwipeOutListener onSwipeOutListener;
    private float startX;

    public EndSwipeOutViewPager(Context context) {
        super(context);
    }

    public EndSwipeOutViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        onSwipeOutListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                PagerAdapter adapter = getAdapter();
                if (adapter != null && getCurrentItem() == adapter.getCount() - 1
                        && startX - ev.getX() > getWidth() / 5f && onSwipeOutListener != null) {
                    onSwipeOutListener.onSwipeOut();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
