package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

/**
 * A media file of a recorded class: its play URL, the streams shared with it, and its media type
 * (2: audio), download URL and size.
 */
public class PlaybackUrlInfo {
    private String playUrl;
    private SharedPlaybackUrlInfo[] sharedPlaybackUrlInfos;
    private int eMediaType;
    private String sUrl;
    private long lFileSize;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public SharedPlaybackUrlInfo[] getSharedPlaybackUrlInfos() {
        return sharedPlaybackUrlInfos;
    }

    public int geteMediaType() {
        return eMediaType;
    }

    public String getsUrl() {
        return sUrl;
    }

    public long getlFileSize() {
        return lFileSize;
    }
}
