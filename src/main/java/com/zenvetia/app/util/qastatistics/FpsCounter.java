/*
 * Counts frames on the main thread with a Choreographer callback that increments a shared counter
 * and re-registers itself for every frame while running is true.
 */
package com.zenvetia.app.util.qastatistics;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.concurrent.atomic.AtomicInteger;

public class FpsCounter {

    private static boolean running;
    private static AtomicInteger frameCounter = new AtomicInteger(0);
    private static Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!running) {
                return;
            }
            frameCounter.incrementAndGet();
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    public static boolean isRunning(){
        return running;
    }

    /**
     * Choreographer.getInstance is bound to the calling thread's Looper, so registration is posted
     * to the main thread. running becomes true only when that post runs, so isRunning may still be
     * false just after this method returns.
     */
    public static AtomicInteger startCounting() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                running = true;
                Choreographer.getInstance().postFrameCallback(frameCallback);
            }
        });
        return frameCounter;
    }

    /**
     * Clearing running makes the next doFrame return without re-posting, which ends the callback
     * chain.
     */
    public static void resetCounting() {
        running = false;
        frameCounter.set(0);
    }

}
