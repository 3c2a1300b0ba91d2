/*
 * A ViewPager that works out the horizontal drag direction from successive page offsets and
 * reports page changes and scroll phases through ChangeViewCallback. Both constructors register
 * pageChangeListener. onPageScrolled sets moveLeft or moveRight only while the state is dragging,
 * and onPageScrollStateChanged passes those flags on when settling begins and then clears them.
 * scrollCount limits onScrollStarted to once per gesture until the pager is idle again.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class QuestionViewPager extends ViewPager {

    private ChangeViewCallback changeViewCallback;
    private static final String TAG = QuestionViewPager.class.getSimpleName();
    private boolean moveLeft = false;
    private boolean moveRight = false;
    private boolean isScrolling = false;
    /**
     * -1 means no offset has been seen yet. After that it holds the offset from the previous
     * onPageScrolled call.
     */
    private int lastOffsetPixels = -1;
    /**
     * Counts the frames where the offset did not change during a drag. It is reset only when the
     * pager goes idle.
     */
    int scrollCount = 0;

    public interface ChangeViewCallback {
        void onPageChanged(int position);

        void onScrollStarted(int position);

        void onScrollSettled(boolean left, boolean right);

    }

    public QuestionViewPager(Context context) {
        super(context);
        initListener();
    }

    private void initListener() {
        addOnPageChangeListener(pageChangeListener);
    }


    /**
     * These give the direction from the latest frame. Both are false once settling has been
     * reported.
     */
    public boolean getMoveLeft() {
        return moveLeft;
    }

    public boolean getMoveRight() {
        return moveRight;
    }
    public void setChangeViewCallback(ChangeViewCallback callback) {
        changeViewCallback = callback;
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    public OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (isScrolling) {
                // A shrinking offset sets moveRight, for example 120 then 80 pixels. A growing
                // offset sets moveLeft.
                if (lastOffsetPixels > positionOffsetPixels) {
                    moveRight = true;
                    moveLeft = false;
                } else if (lastOffsetPixels < positionOffsetPixels) {
                    moveRight = false;
                    moveLeft = true;
                } else if (lastOffsetPixels == positionOffsetPixels) {
                    scrollCount++;
                    String s = "onPageScrolled: count ---------> " + scrollCount;
                    // Only the first unchanged frame of a gesture calls onScrollStarted. Later
                    // ones only clear the direction.
                    if (changeViewCallback != null && scrollCount == 1) {
                        changeViewCallback.onScrollStarted(position);
                    }
                    moveLeft = false;
                    moveRight = false;

                }

            }
            String s = "QuestionViewPager onPageScrolled  last :positionOffsetPixels  ," + lastOffsetPixels + ":" + positionOffsetPixels;
            // Updated on every call, even when not dragging, so the first drag frame is compared
            // with the last offset seen.
            lastOffsetPixels = positionOffsetPixels;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 当前滑动状态， 0 空闲，1 开始滑动 ， 2 滑动结束
            if (state == SCROLL_STATE_DRAGGING) {
                // Direction is tracked only while dragging. Settling and idle stop onPageScrolled
                // from changing the flags.
                isScrolling = true;
            } else {
                isScrolling = false;
            }
            String s = "QuestionViewPager  onPageScrollStateChanged : state:" + state;
            if (state == SCROLL_STATE_SETTLING) {
                String s2 = "QuestionViewPager  onPageScrollStateChanged  direction left ? " + moveLeft;
                String s3 = "QuestionViewPager  onPageScrollStateChanged  direction right ? " + moveRight;
                if (changeViewCallback != null) {
                    // Reports the direction once as the drag is released into settling, then
                    // clears it so it is not reported again.
                    changeViewCallback.onScrollSettled(moveLeft, moveRight);
                }
                moveLeft = false;
                moveRight = false;
            }
            if (state == SCROLL_STATE_IDLE) {
                // Clearing the count lets the next gesture call onScrollStarted again.
                scrollCount = 0;
            }

        }

        @Override
        public void onPageSelected(int position) {
            if (changeViewCallback != null) {
                changeViewCallback.onPageChanged(position);
            }
        }
    };

}
