/*
 * Empty defaults for promote notifications. Live delivers one nullable Promote and playback
 * delivers a nullable array, so subclasses overriding either must handle null.
 */
package com.zenvetia.course.ui.video.fragvideo.listeners

import com.melsanor.melsanor_live_sdk.listener.PromotesListener
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote

abstract class PromotesListenerAdapter : PromotesListener {
    override fun onLivePromotesNotify(promote: Promote?) {}
    override fun onPlaybackPromotesNotify(promotes: Array<out Promote>?) {}
}
