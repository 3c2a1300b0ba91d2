/*
 * Adapts PlaybackControl to VideoControlViewModel. Since isPlaying is always false,
 * PlaybackGestureListener always takes its play branch, so a double tap only toggles the controls'
 * visibility.
 */
package com.zenvetia.course.ui.video.fragvideo.utils

import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel

/**
 * 基于 ViewModel 的播放控制实现
 */
class ViewModelPlayerControl(
    private val viewModel: VideoControlViewModel?
) : PlaybackControl {

    override fun play() {
        // Toggles the controls rather than starting playback.
        viewModel?.toggleControlsVisibility()
    }

    override fun pause() {
    }

    override fun isPlaying(): Boolean = false

    override fun setFullScreen(isFullScreen: Boolean) {
    }
}
