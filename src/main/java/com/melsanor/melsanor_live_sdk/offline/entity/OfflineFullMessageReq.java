package com.melsanor.melsanor_live_sdk.offline.entity;

/**
 * Asks the video service for a class by its live secret.
 */
public class OfflineFullMessageReq {
    private final String liveSecret;

    public OfflineFullMessageReq(String liveSecret) {
        this.liveSecret = liveSecret;
    }
}
