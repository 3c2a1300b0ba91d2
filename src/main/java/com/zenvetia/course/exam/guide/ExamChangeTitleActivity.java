/*
 * Base activity for exam screens that fits the action-bar title to its width and drives a mm:ss
 * countdown in the exam_count_down view. setTitleText waits for layout by posting, then tries 18
 * sp on one line, then 16 sp, and finally falls back to 14 sp on two ellipsized lines, using
 * fitsInWidth for each test. startCountDown replaces any running ExamCountDownTimer with a new one
 * ticking each second, and cancelCountDown stops it and blanks the text. Both countdown methods do
 * nothing when the layout has no countdown view.
 */
package com.zenvetia.course.exam.guide;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public class ExamChangeTitleActivity extends BaseActivity {
    private ExamCountDownTimer countDownTimer;

    /**
     * Applies the candidate size to the view before measuring, so the view keeps the last size
     * tried; empty text always counts as fitting. The text width is compared with the view width
     * minus horizontal padding, which is 0 until the view has been laid out.
     */
    private boolean fitsInWidth(TextView textView, float size, String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        float textWidth = textView.getPaint().measureText(text);
        textView.measure(Integer.MAX_VALUE, Integer.MAX_VALUE);
        if (textWidth <= textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight()) {
            return true;
        }
        return false;
    }

    /**
     * The text is cleared only when a timer exists, so a screen that never started one keeps its
     * text.
     */
    protected void cancelCountDown() {
        TextView countDownTextView = (TextView) findViewById(CourseViewIds.exam_count_down);
        if (countDownTextView == null) return;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTextView.setText(null);
        }
    }

    /**
     * Cancels any earlier timer first so two timers never write to the same view; timeMilli is the
     * total duration and ticks come every 1000 ms.
     */
    protected void startCountDown(long timeMilli, ExamCountDownTimer.OnFinishListener listener) {
        TextView countDownTextView = (TextView) findViewById(CourseViewIds.exam_count_down);
        if (countDownTextView == null) return;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new ExamCountDownTimer(timeMilli, 1000L, countDownTextView, "mm:ss");
        if (listener != null) {
            countDownTimer.setFinishListener(listener);
        }
        countDownTimer.start();
    }

    /**
     * Posting delays the fit test until the title has a width; measuring before layout would see
     * width 0 and always fall back to 14 sp.
     */
    protected void setTitleText(final String titleText) {
        final TextView titleView = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        titleView.setTextColor(AppUtils.getColor(this, ColorRes.color_value_323232));
        titleView.post(new Runnable() {
            @Override
            public void run() {
                if (fitsInWidth(titleView, 18, titleText)) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    titleView.setMaxLines(1);
                } else if (fitsInWidth(titleView, 16, titleText)) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    titleView.setMaxLines(1);
                } else {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    titleView.setMaxLines(2);
                    // Only the 14 sp case allows two lines, and text longer than that is cut with
                    // an ellipsis.
                    titleView.setEllipsize(TextUtils.TruncateAt.END);
                }
                titleView.setText(titleText);
            }
        });
    }

    @Override
    protected int getActionBarLayoutRes() {
        return LayoutIds.exam_actionbar_change_title;
    }
}
