/*
 * Supplies empty bodies for OnLiveListener callbacks, so subclasses override only what they
 * handle. These cover live begin, pause, continue and end, viewer count changes, and the state of
 * the video and IM sockets.
 */
package com.zenvetia.course.ui.video.fragvideo.listeners

import com.melsanor.melsanor_live_sdk.listener.OnLiveListener
import com.melsanor.melsanor_live_sdk.websocket.WebSocketClient
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.BeginLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ContinueLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EndLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PauseLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SuiTangKaoNotify

abstract class LiveListenerAdapter : OnLiveListener {
    override fun onUserCountChange(count: Int) {}
    /**
     * Video and IM sockets report state through separate callbacks, so a subclass tracking
     * connectivity must override both.
     */
    override fun onVideoWebSocketStateChanged(state: WebSocketClient.State) {}
    override fun onBeginLive(beginLive: BeginLive) {}
    override fun onPauseLive(pauseLive: PauseLive) {}
    override fun onImWebSocketStateChanged(imState: WebSocketClient.State) {}
    override fun onContinueLive(continueLive: ContinueLive) {}
    override fun onReceiveSuiTangKaoNotify(suiTangKaoNotify: SuiTangKaoNotify) {}
    override fun onEndLive(endLive: EndLive) {}
}
