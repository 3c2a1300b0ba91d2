/*
 * Gives empty bodies to the ImListener callbacks, so a subclass overrides just the chat events it
 * needs, such as received messages, send results, mute status or login outcome. Being abstract, it
 * is used only through such subclasses.
 */
package com.zenvetia.course.ui.video.fragvideo.listeners

import com.melsanor.melsanor_live_sdk.listener.ImListener
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveAnnouncement
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveForbidStatus
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes
import com.melsanor.melsanor_live_sdk.websocket.packet.im.base.ImLiveUserInOutNotify

abstract class ImListenerAdapter : ImListener {
    override fun onReceiveMsgNotify(msgNotify: ImLiveReceiveMsgNotify.DataBean) {}
    override fun onForbidStatusNotify(dataBean: ImLiveForbidStatus.DataBean, isForbidden: Boolean) {}
    override fun onVideoMsgRecordFetchFailed(error: String) {}
    override fun onImKickOutNotify(reason: Int) {}
    override fun onSendMsgSuccess(msgData: ImLiveSendMsgRes.DataBean) {}
    override fun onUserInOutNotify(inOutNotifyData: ImLiveUserInOutNotify.DataBean) {}
    /**
     * Login failure causes no toast or state change here, so a subclass must override this to
     * react to it.
     */
    override fun onImLoginFailed(errorCode: Int, errorMsg: String) {
        "onImLoginFailed $errorMsg"
    }

    override fun onImLoginSuccess(imLoginResponse: ImLiveLoginRes.DataBean) {}
    /**
     * The announcement payload is nullable, unlike the other data beans in this adapter, so
     * overrides must handle null.
     */
    override fun onAnnouncementNotify(bean: ImLiveAnnouncement.DataBean?) {}
    override fun onUserBatchOffline(count: Int) {}
    override fun onSendMsgFailed(errorCode: Int, dataBean: ImLiveSendMsgRes.DataBean) {}
    override fun onChatRoomDissolve() {}
}
