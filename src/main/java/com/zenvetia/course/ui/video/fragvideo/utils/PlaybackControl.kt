/*
 * Player operations that gesture handling needs, implemented by an activity-backed and a
 * ViewModel-backed control.
 */
package com.zenvetia.course.ui.video.fragvideo.utils

/**
 * UI层对播放器的控制接口
 */
interface PlaybackControl {
    fun play()
    fun pause()
    fun isPlaying(): Boolean
    fun setFullScreen(isFullScreen: Boolean)
}
