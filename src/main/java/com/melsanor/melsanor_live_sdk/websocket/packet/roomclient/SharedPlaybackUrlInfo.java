package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * A further stream shared with a playback URL.
 */
public class SharedPlaybackUrlInfo {
    private String playUrl;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
