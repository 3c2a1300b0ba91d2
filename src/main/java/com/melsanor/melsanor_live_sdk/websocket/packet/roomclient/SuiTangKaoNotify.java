package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * The teacher started an in-class quiz at a sequence of the class.
 */
public class SuiTangKaoNotify {
    private long lSequence;

    public long getlSequence() {
        return lSequence;
    }
}
