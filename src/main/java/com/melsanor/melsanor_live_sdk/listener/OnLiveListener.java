package com.melsanor.melsanor_live_sdk.listener;

import com.melsanor.melsanor_live_sdk.websocket.WebSocketClient;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.BeginLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ContinueLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EndLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PauseLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SuiTangKaoNotify;

/**
 * Events of a live class: its course, the users in it, quizzes, and the state of the IM and video
 * connections.
 */
public interface OnLiveListener {
    void onBeginLive(BeginLive beginLive);

    void onPauseLive(PauseLive pauseLive);

    void onContinueLive(ContinueLive continueLive);

    void onEndLive(EndLive endLive);

    void onVideoKickOutNotify(int reason);

    void onUserCountChange(int userCount);

    void onImWebSocketStateChanged(WebSocketClient.State state);

    void onVideoWebSocketStateChanged(WebSocketClient.State state);

    void onReceiveSuiTangKaoNotify(SuiTangKaoNotify suiTangKaoNotify);
}
