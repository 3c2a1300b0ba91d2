/*
 * A ViewPager that watches its own page events to track drag direction and to notify a
 * ChangeViewCallback. Both constructors register pageChangeListener, which compares successive
 * pixel offsets while dragging and reports page selections. It calls onScrollSettled when a drag
 * that lowered the offset starts settling, and onEdgeReached when the user drags on the last page.
 * setItemNum needs the page count for the last-page test.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.ui.vip.exercise.QuestionViewPager;

public class HomeworkQuestionViewPager extends ViewPager {
    private static final String TAG = QuestionViewPager.class.getSimpleName();
    private HomeworkQuestionViewPager.ChangeViewCallback changeViewCallback;
    private boolean moveLeft = false;
    private boolean moveRight = false;
    private boolean isDragging = false;
    /**
     * -1 makes the first reported offset differ from it.
     */
    private int lastOffsetPixels = -1;

    int sameOffsetCount = 0;
    public OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        private boolean onLastPage;
        private boolean edgeCheckPending;

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if(HomeworkQuestionViewPager.this.isDragging) {
                // ViewPager reports the left-hand page, so the offset falls when dragging toward
                // the previous page and rises when dragging toward the next.
                if (HomeworkQuestionViewPager.this.lastOffsetPixels > positionOffsetPixels) {
                    HomeworkQuestionViewPager.this.notifyOnSettle = true;
                    HomeworkQuestionViewPager.this.moveRight = true;
                    HomeworkQuestionViewPager.this.moveLeft = false;
                } else if (HomeworkQuestionViewPager.this.lastOffsetPixels < positionOffsetPixels) {
                    HomeworkQuestionViewPager.this.notifyOnSettle = false;
                    HomeworkQuestionViewPager.this.moveRight = false;
                    HomeworkQuestionViewPager.this.moveLeft = true;
                } else if (HomeworkQuestionViewPager.this.lastOffsetPixels == positionOffsetPixels) {
                    HomeworkQuestionViewPager.this.sameOffsetCount += 1;
                    HomeworkQuestionViewPager.this.moveLeft = false;
                    HomeworkQuestionViewPager.this.moveRight = false;
                }

                // With one page, every page is the last.
                if (HomeworkQuestionViewPager.this.itemNum == 1) {
                    this.onLastPage = true;
                }

                // On the last page, a drag that leaves the offset at 0 fires onEdgeReached once.
                // The next drag or selection rearms it.
                if (this.edgeCheckPending && this.onLastPage && positionOffsetPixels == 0) {
                    if (HomeworkQuestionViewPager.this.changeViewCallback != null) {
                        HomeworkQuestionViewPager.this.changeViewCallback.onEdgeReached();
                    }
                    this.edgeCheckPending = false;
                }
            }

            HomeworkQuestionViewPager.this.lastOffsetPixels = positionOffsetPixels;
        }

        public void onPageSelected(int position) {
            // With itemNum 5, position 4 is the last page. With itemNum left at 0, no position
            // matches.
            this.onLastPage = HomeworkQuestionViewPager.this.itemNum - 1 == position;
            this.edgeCheckPending = true;
            if (HomeworkQuestionViewPager.this.changeViewCallback != null) {
                HomeworkQuestionViewPager.this.changeViewCallback.onPageChanged(position);
            }
        }

        public void onPageScrollStateChanged(int state) {
            if(state == ViewPager.SCROLL_STATE_DRAGGING) {
                this.edgeCheckPending = true;
                HomeworkQuestionViewPager.this.isDragging = true;
            } else {
                HomeworkQuestionViewPager.this.isDragging = false;
            }

            // Settling calls onScrollSettled only if the last drag step lowered the offset. It
            // then clears all flags, so getMoveLeft and getMoveRight read false after a release.
            if(state == ViewPager.SCROLL_STATE_SETTLING) {
                if (HomeworkQuestionViewPager.this.changeViewCallback != null && HomeworkQuestionViewPager.this.notifyOnSettle) {
                    HomeworkQuestionViewPager.this.changeViewCallback.onScrollSettled();
                }

                HomeworkQuestionViewPager.this.notifyOnSettle = false;
                HomeworkQuestionViewPager.this.moveLeft = false;
                HomeworkQuestionViewPager.this.moveRight = false;
            }

            if (state == ViewPager.SCROLL_STATE_IDLE) {
                HomeworkQuestionViewPager.this.sameOffsetCount = 0;
            }
        }
    };

    private int itemNum = 0;
    private boolean notifyOnSettle;

    public HomeworkQuestionViewPager(Context context) {
        super(context);
        this.registerPageListener();
    }

    private void registerPageListener() {
        this.addOnPageChangeListener(this.pageChangeListener);
    }

    public boolean getMoveLeft() {
        return this.moveLeft;
    }

    public boolean getMoveRight() {
        return this.moveRight;
    }

    public void setChangeViewCallback(HomeworkQuestionViewPager.ChangeViewCallback callback) {
        this.changeViewCallback = callback;
    }

    public void setItemNum(int num) {
        this.itemNum = num;
    }

    public HomeworkQuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.registerPageListener();
    }

    /**
     * Every call is skipped while no callback is set.
     */
    public interface ChangeViewCallback {
        void onPageChanged(int position);

        void onScrollSettled();

        void onEdgeReached();
    }
}
