/*
 * Adapts PlaybackControl to an optional NewVideoOnliveActivity by passing each call to the
 * activity method of the same name. With a null activity every call does nothing.
 */
package com.zenvetia.course.ui.video.fragvideo.utils

import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

/**
 * 基于 NewVideoOnliveActivity 的播放控制实现
 */
class NewVideoOnliveControl(
    private val activity: NewVideoOnliveActivity?
) : PlaybackControl {

    override fun play() {
        activity?.play()
    }

    override fun pause() {
        activity?.pause()
    }

    /**
     * A null activity reports not playing.
     */
    override fun isPlaying(): Boolean = activity?.isPlaying() ?: false

    override fun setFullScreen(isFullScreen: Boolean) {
        activity?.setFullScreen(isFullScreen)
    }
}
