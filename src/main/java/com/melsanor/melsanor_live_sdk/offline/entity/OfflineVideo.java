package com.melsanor.melsanor_live_sdk.offline.entity;

/**
 * A video file to download for a class: its URL and size in bytes.
 */
public class OfflineVideo {
    private final String url;
    private final long size;

    public OfflineVideo(String url, long size) {
        this.url = url;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }
}
