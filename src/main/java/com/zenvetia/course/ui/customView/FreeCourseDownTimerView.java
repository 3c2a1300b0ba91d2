/*
 * Both setTime and the tick runnable work on secondsLeft, and showClock renders it as hh:mm:ss.
 * start posts the runnable on a main-looper handler. The runnable then reposts itself every second
 * until the count is 0, when it stops and calls the listener once. The running flag stops a second
 * start from making a second chain and ends a tick that runs after stop. setDay and detaching from
 * the window both call stop, so no tick overwrites the day text or keeps running.
 */
package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Count-down of a free class card: either a day count ("n 天后开课") or a clock hh:mm:ss that
 * goes down once a second after {@link #start()} and calls the listener when it reaches 0.
 */
public class FreeCourseDownTimerView extends AppCompatTextView {

    public interface OnTimerStopListener {
        void onTimerStop();
    }

    /**
     * The main looper makes every tick run on the UI thread, where setText can be called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerStopListener onTimerStopListener;
    private long secondsLeft;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that runs after stop ends here.
            if (!running) {
                return;
            }
            // The count never goes below 0, even if a tick runs at 0.
            if (secondsLeft > 0) {
                secondsLeft--;
            }
            showClock();
            // For setTime(0, 0, 3) then start, the clock shows 00:00:02 and 00:00:01, then
            // 00:00:00, and the listener is called.
            if (secondsLeft <= 0) {
                stop();
                if (onTimerStopListener != null) {
                    onTimerStopListener.onTimerStop();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public FreeCourseDownTimerView(Context context) {
        super(context);
    }

    public FreeCourseDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeCourseDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTimerStopListner(OnTimerStopListener listener) {
        this.onTimerStopListener = listener;
    }

    public void setTime(int hours, int minutes, int seconds) {
        // Long maths avoids int overflow; 1, 2, 3 gives 3723 s, shown as 01:02:03.
        secondsLeft = hours * 3600L + minutes * 60L + seconds;
        showClock();
    }

    public void setDay(int days) {
        // Stopping first keeps a pending tick from replacing the day text with the clock.
        stop();
        setText(String.format(Locale.CHINA, "%d 天后开课", days));
    }

    public void start() {
        // A start while running is ignored, so only one chain of ticks exists.
        if (running) {
            return;
        }
        running = true;
        // The first tick comes after one second; the set time shows until then.
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void showClock() {
        // Hours do not wrap at 24: 90000 s shows as 25:00:00.
        long h = secondsLeft / 3600;
        long m = secondsLeft % 3600 / 60;
        long s = secondsLeft % 60;
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
