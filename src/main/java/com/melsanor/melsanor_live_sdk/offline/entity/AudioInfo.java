package com.melsanor.melsanor_live_sdk.offline.entity;

/**
 * The audio file of a recorded class: its URL and size in bytes.
 */
public class AudioInfo {
    private final String url;
    private final long size;

    public AudioInfo(String url, long size) {
        this.url = url;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }
}
