/*
 * Contract for a video playback component: load an entity or path, control start, pause, seek and
 * speed, query position and duration, and release it.
 */
package com.zenvetia.course.ui.video.fragvideo.chat

import android.view.View

import com.zenvetia.course.entity.NewVideoEntity

interface VideoPlayer {
    fun setVideoEntity(entity: NewVideoEntity)

    fun getVideoController(): ChatViewModel

    fun setVideoPath(uri: String)

    fun start()

    fun pausePlayback()

    fun release()

    fun isPlaying(): Boolean

    fun getCurrentPosition(): Int

    fun getDuration(): Int

    /**
     * Target position is given in milliseconds.
     */
    fun seekTo(msec: Int)

    /** The player's surface, or null while the player is not ready. */
    fun getRenderView(): View?

    fun setSpeed(speed: Float)

    fun setTitle(title: String)

    fun reset()
}
