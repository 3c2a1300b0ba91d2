package com.melsanor.melsanor_live_sdk.websocket.packet.im.base;

/**
 * A user came into or left the room.
 */
public class ImLiveUserInOutNotify {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
