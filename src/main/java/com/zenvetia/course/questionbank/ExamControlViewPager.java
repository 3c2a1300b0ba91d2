/*
 * A ViewPager for exam questions that pages normally when no questions are set, in read-only mode,
 * or when isPagingAllowed accepts the current question's correct values. Otherwise its intercept
 * and touch handlers hand events to ViewPager only until a leftward finger movement appears in the
 * gesture. After that, moves are consumed without paging. dragging is shared by both handlers and
 * dispatchTouchEvent, which clears it at the end of every gesture. questions needs an entry for
 * every page index, because getCurrentItem indexes it.
 */
package com.zenvetia.course.questionbank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.List;

public final class ExamControlViewPager extends ViewPager {

    /**
     * lastX is the previous x seen by onTouchEvent; downX is refreshed to the latest x on every
     * intercepted event, so moves compare with the previous event.
     */
    private float lastX;
    private float downX;
    private List<ExamQuestionEntity> questions;
    private boolean readOnly;
    /**
     * False from a restricted ACTION_DOWN until the gesture ends; while true, interception goes
     * straight to ViewPager.
     */
    private boolean allowIntercept = true;
    private boolean dragging = false;

    public ExamControlViewPager(@NonNull Context context) {
        super(context);
    }

    public ExamControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager's touch handling can throw IllegalArgumentException; it is logged and the event
     * reported as not handled, as in touchSuper.
     */
    private boolean interceptSuper(MotionEvent event){
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean touchSuper(MotionEvent event){
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        // Runs for every gesture, including unrestricted ones whose handlers never touch dragging,
        // so no drag state carries into the next gesture.
        if(action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP){
            dragging = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setQuestions(List<ExamQuestionEntity> questions, boolean readOnly) {
        this.questions = questions;
        this.readOnly = readOnly;
    }

    // 返回 true 时按 ViewPager 默认方式处理滑动
    private boolean isPagingAllowed() {
        if (questions == null || readOnly) {
            return true;
        }
        // Example: without sub-questions, correct 2 pages freely while 0 or 4 restricts; with
        // sub-questions valued 2 and 3 paging is free, but any 0 or 4 restricts. An empty
        // subQuestion list falls back to the parent's value.
        ExamQuestionEntity current = questions.get(getCurrentItem());
        if (CollectionUtils.isEmpty(current.subQuestion)) {
            return current.correct > 0 && current.correct < 4;
        } else {
            boolean canSwitch = true;
            for (ExamQuestionEntity item : current.subQuestion) {
                if (item.correct == 0 || item.correct == 4) {
                    canSwitch = false;
                    break;
                }
            }
            return canSwitch;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isPagingAllowed()) {
            return interceptSuper(ev);
        }

        // Multi-touch events are never intercepted while paging is restricted.
        if (ev.getPointerCount() > 1) {
            return false;
        }

        int drag = 0;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                allowIntercept = false;
                downX = ev.getX();
                return interceptSuper(ev);
            }
            case MotionEvent.ACTION_MOVE: {
                // x below the previous event's x means the finger moves left; dragging then stays
                // set until the gesture ends.
                if (ev.getX() - downX < 0) {
                    drag = 2;
                    dragging = true;
                } else {
                    drag = 1;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                dragging = false;
                allowIntercept = true;
                break;
            }
        }

        downX = ev.getX();

        // Once dragging is set, even rightward moves are not intercepted for the rest of the
        // gesture.
        if (allowIntercept) {
            return interceptSuper(ev);
        } else if (drag == 2) { // 向左滑动
            return false;
        } else if (drag == 1 && !dragging) {
            return interceptSuper(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isPagingAllowed()) {
            return touchSuper(ev);
        }

        if (ev.getPointerCount() > 1) {
            return false;
        }

        boolean consumed = true;

        float x = ev.getX();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                lastX = ev.getX();
                consumed = touchSuper(ev);
                break;
            }
            case MotionEvent.ACTION_UP: {
                dragging = false;
                consumed = touchSuper(ev);
                break;
            }
            case MotionEvent.ACTION_MOVE : {
                // A leftward move is consumed without reaching ViewPager, so the page does not
                // follow it; rightward moves reach ViewPager only before any leftward move.
                if (x - this.lastX < 0) {
                    dragging = true;
                } else if (!dragging) {
                    consumed = touchSuper(ev);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                consumed = touchSuper(ev);
                break;
            }
            default: {
                consumed = touchSuper(ev);
                break;
            }
        }
        lastX = x;

        return consumed;
    }
}
