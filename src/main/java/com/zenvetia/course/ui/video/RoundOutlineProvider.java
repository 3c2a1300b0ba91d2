/*
 * Gives the view an outline of its full size with 8dp corners, turned into pixels by the screen
 * density each time it is asked.
 */
package com.zenvetia.course.ui.video;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Outline with rounded corners for the floating video window (clipToOutline). */
public class RoundOutlineProvider extends ViewOutlineProvider {
    private static final float RADIUS_DP = 8f;

    @Override
    public void getOutline(View view, Outline outline) {
        // 8dp becomes 24 px at density 3.
        float radius = RADIUS_DP * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
