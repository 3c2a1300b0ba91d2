/*
 * Callback receiving a source and target ViewGroup on swap.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.view.ViewGroup;

public interface ViewSwapListener {
    void onSwapViews(ViewGroup from, ViewGroup to);
}
