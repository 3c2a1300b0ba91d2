/*
 * A FrameLayout that adds no behaviour of its own: its three constructors only pass through to
 * FrameLayout, so it can be built in code or inflated from XML with attributes and a default
 * style.
 */
package com.zenvetia.course.ui.video.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Layer over the live player where full-screen gift animations are shown. */
public class VideoOnliveFullScreenAnimation extends FrameLayout {

    public VideoOnliveFullScreenAnimation(Context context) {
        super(context);
    }

    public VideoOnliveFullScreenAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoOnliveFullScreenAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
