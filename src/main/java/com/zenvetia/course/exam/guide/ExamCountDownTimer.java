/*
 * Counts down on an Android CountDownTimer and writes the remaining time as mm:ss into a TextView.
 * Every update is posted to the view so text changes run on its thread. The constructor blanks the
 * view, onTick writes each remaining value, and onFinish writes 00:00 in red before notifying the
 * optional finish listener.
 */
package com.zenvetia.course.exam.guide;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class ExamCountDownTimer extends CountDownTimer {
    private TextView timerView;
    /**
     * Applied only when the remaining time reaches 0.
     */
    private int errorColor = Color.parseColor("#CE0000");
    private OnFinishListener finishListener;

    public ExamCountDownTimer(long millisInFuture, long countDownInterval, TextView timerView, String format) {
        super(millisInFuture, countDownInterval);
        this.timerView = timerView;
        clearTimerText();
    }

    private void clearTimerText() {
        if (timerView != null) {
            timerView.post(new Runnable() {
                @Override
                public void run() {
                    timerView.setText(null);
                }
            });
        }
    }

    /**
     * Example: 125000 ms gives minutes floor(2.08) = 2 and seconds floor(5000 / 1000) = 5, so
     * "02:05". Minutes are not capped, so 100 minutes or more print as three digits.
     */
    private static String formatTime(long millisUntilFinished) {
        StringBuilder text = new StringBuilder();
        int minutes = (int) Math.floor(millisUntilFinished / 1000.0F / 60.0F);
        int seconds = (int) Math.floor((float) (millisUntilFinished - minutes * 60 * 1000) / 1000);
        if (minutes < 10) {
            text.append('0');
        }
        text.append(minutes).append(':');
        if (seconds < 10) {
            text.append('0');
        }
        text.append(seconds);
        return text.toString();
    }

    private void updateTime(final long millisUntilFinished) {
        if (timerView != null) {
            timerView.post(new Runnable() {
                @Override
                public void run() {
                    // Only the onFinish call passes exactly 0, so the red color marks expiry; it
                    // is never reset to another color here.
                    if (millisUntilFinished == 0) {
                        timerView.setTextColor(errorColor);
                    }
                    timerView.setText(formatTime(millisUntilFinished));
                }
            });
        }
    }

    public void setFinishListener(OnFinishListener listener) {
        finishListener = listener;
    }

    /**
     * Writes 00:00 first, then calls the listener if one was set.
     */
    @Override
    public void onFinish() {
        updateTime(0);
        if (finishListener != null) {
            finishListener.onCountDownFinished();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        updateTime(millisUntilFinished);
    }

    public interface OnFinishListener {
        void onCountDownFinished();
    }
}
