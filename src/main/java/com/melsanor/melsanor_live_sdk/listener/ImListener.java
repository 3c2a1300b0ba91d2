/*
 * Callbacks an implementer receives for a class's chat: the IM login result, kick-outs, users
 * joining or leaving, chat bans, announcements, incoming messages, the outcome of a sent message,
 * fetched message history, batch offline counts and the chat room's dissolution. Login, sending
 * and history fetch each come as a success and failure pair, and the failure side carries a code,
 * reason or message instead of the data.
 */
package com.melsanor.melsanor_live_sdk.listener;

import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveAnnouncement;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveForbidStatus;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.base.ImLiveUserInOutNotify;

import java.util.List;

/**
 * Events of a class's chat (IM): login, messages, chat bans, announcements, users, history.
 */
public interface ImListener {
    void onImLoginSuccess(ImLiveLoginRes.DataBean dataBean);

    void onImLoginFailed(int code, String message);

    void onImKickOutNotify(int reason);

    void onUserInOutNotify(ImLiveUserInOutNotify.DataBean dataBean);

    void onForbidStatusNotify(ImLiveForbidStatus.DataBean dataBean, boolean isGroup);

    void onAnnouncementNotify(ImLiveAnnouncement.DataBean dataBean);

    void onReceiveMsgNotify(ImLiveReceiveMsgNotify.DataBean dataBean);

    void onSendMsgSuccess(ImLiveSendMsgRes.DataBean dataBean);

    /**
     * A failed send still hands over the response's DataBean along with the reason.
     */
    void onSendMsgFailed(int reason, ImLiveSendMsgRes.DataBean dataBean);

    void onVideoMsgRecordFetch(List<PullVideoMsgRecord.MessageRecord> list);

    void onVideoMsgRecordFetchFailed(String message);

    void onUserBatchOffline(int offlineCount);

    void onChatRoomDissolve();
}
