/*
 * Empty defaults for PlayerListener's buffering and video-type callbacks, so subclasses override
 * only those they use.
 */
package com.zenvetia.course.ui.video.fragvideo.listeners

import com.melsanor.melsanor_live_sdk.listener.PlayerListener

abstract class PlayerListenerAdapter : PlayerListener {
    override fun onVideoTypeChange(type: Int) {}
    override fun onVideoBufferingEnd() {}
    override fun onVideoBufferingStart() {}
}
