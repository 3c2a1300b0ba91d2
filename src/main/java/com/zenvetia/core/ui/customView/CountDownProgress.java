package com.zenvetia.core.ui.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Round countdown: a ring that empties over the given time with the whole seconds left in its
 * middle. When the time is up it tells the finish listener; a countdown stopped before that does
 * not.
 */
public class CountDownProgress extends View {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private OnCountDownFinishListener finishListener;
    private ValueAnimator animator;
    private long countdownTime;
    /** Share of the time still left, 1 to 0. */
    private float left = 1f;

    public CountDownProgress(Context context) {
        this(context, null);
    }

    public CountDownProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.finishListener = listener;
    }

    /** Starts counting down from millis; a countdown already running is replaced. */
    public void setCountdownTime(long millis) {
        stopCountDown();
        countdownTime = millis;
        left = 1f;
        final ValueAnimator run = ValueAnimator.ofFloat(1f, 0f);
        run.setInterpolator(new LinearInterpolator());
        run.setDuration(millis);
        run.addUpdateListener(a -> {
            left = (float) a.getAnimatedValue();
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
        animator = run;
        run.start();
    }

    public void stopCountDown() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth() / 2;
        ring.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(ring, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#CE0000"));
        canvas.drawArc(ring, -90, 360 * left, false, ringPaint);
        long seconds = (long) Math.ceil(countdownTime * left / 1000.0);
        float baseline = ring.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(seconds + "s", ring.centerX(), baseline, textPaint);
    }
}
