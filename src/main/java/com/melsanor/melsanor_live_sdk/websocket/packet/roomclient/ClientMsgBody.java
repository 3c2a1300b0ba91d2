package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * One courseware event of a replay: its event type and its JSON.
 */
public class ClientMsgBody {
    private int eType;
    private String bytes;

    public int geteType() {
        return eType;
    }

    public String getBytes() {
        return bytes;
    }
}
