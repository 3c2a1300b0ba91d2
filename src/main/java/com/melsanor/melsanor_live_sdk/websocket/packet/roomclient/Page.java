package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * A courseware page the teacher turns to: its image; offline pages carry the live they belong to.
 */
public class Page {
    private String sUrl;
    private boolean offline;
    private long liveId;

    public String getsUrl() {
        return sUrl;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }
}
