/*
 * Runs a countdown by reposting a Runnable on the view. setCountdownTime records the start on the
 * uptime clock and posts the first tick. Each tick recomputes the share of time left from the
 * elapsed time and redraws. onDraw turns that share into the ring's sweep and the seconds shown.
 * Clearing the running flag and removing the posted tick together end the chain, whether through
 * stopCountDown, a new start or detaching from the window.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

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
    /**
     * This is the longest wait between ticks, so the display updates about ten times a second.
     */
    private static final long TICK_MILLIS = 100;
    private boolean running;
    private long startTime;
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
        // Stopping first keeps two tick chains from running at once.
        stopCountDown();
        countdownTime = millis;
        startTime = SystemClock.uptimeMillis();
        left = 1f;
        running = true;
        post(tick);
    }

    public void stopCountDown() {
        // Each tick checks running first; clearing it and removing the queued tick both end the
        // chain.
        running = false;
        removeCallbacks(tick);
    }

    /** Counts on the clock, not with an animator, so the time holds when animations are off. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // A zero or negative time counts as already done, which also avoids dividing by zero;
            // such a countdown finishes on the first tick.
            left = countdownTime <= 0 ? 0f : Math.max(0f, 1f - (float) elapsed / countdownTime);
            invalidate();
            if (elapsed >= countdownTime) {
                running = false;
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            } else {
                // The last wait is shortened to land on the end: with 3000ms set and 2950 elapsed,
                // it waits 50ms instead of 100.
                postDelayed(this, Math.min(TICK_MILLIS, countdownTime - elapsed));
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops the countdown for good; reattaching the view does not resume it.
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
        // Seconds are rounded up from the time left. At the start, 3000ms shows 3s; with 2950
        // elapsed (a share of about 0.017) it still shows 1s.
        long seconds = (long) Math.ceil(countdownTime * left / 1000.0);
        float baseline = ring.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(seconds + "s", ring.centerX(), baseline, textPaint);
    }
}
