package com.zenvetia.core.ui.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer over the video that shows the barrage (bullet comments). It runs while it is on screen;
 * pause() holds it while the video is paused and resume() lets it go on. Pausing does not stop it:
 * isRunning stays true.
 */
public class BarrageView extends FrameLayout {

    private boolean paused;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRunning() {
        return isAttachedToWindow();
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
