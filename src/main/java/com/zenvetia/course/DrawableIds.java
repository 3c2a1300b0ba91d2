package com.zenvetia.course;

/**
 * Drawable ids of the video seek hints, mirroring R.drawable.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int video_fast_forward = R.drawable.video_fast_forward;
    public static final int video_retreat_quickly = R.drawable.video_retreat_quickly;
}
