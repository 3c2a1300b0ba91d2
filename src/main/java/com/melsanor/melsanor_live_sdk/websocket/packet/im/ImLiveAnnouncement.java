/*
 * Holds the announcement under data; DataBean declares no fields, so it exposes nothing.
 */
package com.melsanor.melsanor_live_sdk.websocket.packet.im;

/**
 * The room's announcement.
 */
public class ImLiveAnnouncement {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
