package com.zenvetia.core.ui.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that runs once across the view, from the right edge until it has left on the
 * left, and then tells the finish listener (which usually hides the view). Text size and colour
 * are the TextView's own.
 */
public class MarqueeView extends AppCompatTextView {

    public interface OnFinishListener {
        void onFinish();
    }

    /** Running speed of the text. */
    private static final float SPEED_DP_PER_SECOND = 50f;

    private OnFinishListener finishListener;
    private ValueAnimator animator;
    private float offset;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    /** Shows the text and starts one run; a run still going is dropped without finishing. */
    public void setContent(String content) {
        stop();
        setText(content);
        // The width is known only after layout.
        post(this::start);
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    private void start() {
        stop();
        float from = getWidth();
        float to = -getPaint().measureText(String.valueOf(getText()));
        float pxPerSecond = SPEED_DP_PER_SECOND * getResources().getDisplayMetrics().density;
        final ValueAnimator run = ValueAnimator.ofFloat(from, to);
        run.setInterpolator(new LinearInterpolator());
        run.setDuration((long) ((from - to) * 1000 / pxPerSecond));
        run.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        run.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == run) {
                    animator = null;
                }
                if (!cancelled && finishListener != null) {
                    finishListener.onFinish();
                }
            }
        });
        offset = from;
        animator = run;
        run.start();
    }

    private void stop() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator == null) {
            super.onDraw(canvas);
            return;
        }
        getPaint().setColor(getCurrentTextColor());
        canvas.drawText(String.valueOf(getText()), offset, getBaseline(), getPaint());
    }
}
