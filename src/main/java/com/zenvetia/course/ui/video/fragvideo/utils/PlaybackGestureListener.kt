/*
 * On a double tap, pauses and leaves full screen if the control reports playing; otherwise it
 * enters full screen and plays.
 */
package com.zenvetia.course.ui.video.fragvideo.utils

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * 双击切换播放/暂停的手势监听器
 */
class PlaybackGestureListener(
    private val playerControl: PlaybackControl?
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // A null control counts as not playing, so the else branch runs and its safe calls do
        // nothing.
        if (playerControl?.isPlaying() == true) {
            playerControl.setFullScreen(false)
            playerControl.pause()
        } else {
            playerControl?.setFullScreen(true)
            playerControl?.play()
        }
        // Returning true marks the double tap as handled.
        return true
    }
}
