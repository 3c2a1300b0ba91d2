/*
 * A TimerTask that, on each run, takes and zeroes the frame count collected by FpsCounter and
 * reports it to a SampleCallback as frames per second. Constructing it starts counting, and stop
 * cancels the task and resets the counter.
 */
package com.zenvetia.app.util.qastatistics;

import java.lang.reflect.Field;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class PeriodicSampler extends TimerTask {

    private boolean periodRead = false;
    private long period = 1000; //TimerTask.period,默认设置为1s
    private AtomicInteger frameCount;
    private SampleCallback<Long> callback;

    public PeriodicSampler(SampleCallback<Long> callback) {
        this.callback = callback;
        frameCount = FpsCounter.startCounting();
    }

    public void stop() {
        cancel();
        FpsCounter.resetCounting();
    }

    @Override
    public void run() {
        if (!FpsCounter.isRunning()) {
            return;
        }
        // The scheduling period sits in a private TimerTask field and is read once by reflection;
        // if that read fails, the 1000 ms default stays.
        if (!periodRead) {
            try {
                Field period_field = java.util.TimerTask.class.getDeclaredField("period");
                period_field.setAccessible(true);
                period = period_field.getLong(this);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            periodRead = true;
        }

        int count = frameCount.getAndSet(0);
        // Frames per second is count × 1000 / period in ms, in integer arithmetic: 45 frames over
        // a 750 ms period gives 45000 / 750 = 60.
        callback.onSample(System.currentTimeMillis(),count * 1000 / period);
    }
}
