package com.melsanor.melsanor_live_sdk.websocket.packet.videoclient;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ClientMsgBody;

import java.util.Map;

/**
 * The courseware events of a stretch of a replay, by sequence.
 */
public class VideoBatchRes extends BaseVideoHttpRes {
    private Map<String, ClientMsgBody[]> sequenceMap;

    public Map<String, ClientMsgBody[]> getSequenceMap() {
        return sequenceMap;
    }
}
